/*
 * Makes a notification listener observable by lifecycle-aware code through
 * ServiceLifecycleDispatcher. Each callback tells the dispatcher before calling super, following
 * that library's contract. Its events come from onCreate, onBind, onStart and onDestroy.
 * Subclasses that override these must call super, as @CallSuper marks.
 */
package com.smart.cleaner.boost.batterysaver.booster.service;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.ServiceLifecycleDispatcher;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.support.annotation.CallSuper;
import android.support.annotation.RequiresApi;

/**
 * A NotificationListenerService that is a LifecycleOwner, as LifecycleService is for a plain
 * Service: created in onCreate, started when bound or started, destroyed in onDestroy.
 */
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public abstract class NotificationListenerLifecycleService extends NotificationListenerService
        implements LifecycleOwner {

    /**
     * Created with the service as owner; getLifecycle returns the lifecycle it drives.
     */
    private final ServiceLifecycleDispatcher dispatcher = new ServiceLifecycleDispatcher(this);

    @CallSuper
    @Override
    public void onCreate() {
        dispatcher.onServicePreSuperOnCreate();
        super.onCreate();
    }

    @CallSuper
    @Override
    public IBinder onBind(Intent intent) {
        dispatcher.onServicePreSuperOnBind();
        // Binding is how the system attaches a listener, so this is where ON_START usually comes
        // from.
        return super.onBind(intent);
    }

    @SuppressWarnings("deprecation")
    @CallSuper
    @Override
    public void onStart(Intent intent, int startId) {
        dispatcher.onServicePreSuperOnStart();
        super.onStart(intent, startId);
    }

    // Calls onStart, so ON_START is dispatched from there.
    @CallSuper
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // Dispatches the stop and destroy events before super, so observers still see a working
        // service.
        dispatcher.onServicePreSuperOnDestroy();
        super.onDestroy();
    }

    @Override
    public Lifecycle getLifecycle() {
        return dispatcher.getLifecycle();
    }
}
