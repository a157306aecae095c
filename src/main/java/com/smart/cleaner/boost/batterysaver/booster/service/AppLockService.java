/*
 * Background service that checks the foreground app every 200 ms on the main thread. When the app
 * in front changes to a package the user selected, it adds a full-screen lock view through
 * WindowManager; when the new app is not selected, it removes the view. checkForegroundApp keeps
 * currentPackage, set by updateForegroundPackage, and previousPackage, so the lock reacts only
 * when the foreground app changes. Screen-off broadcasts stop polling and clear the saved package
 * details, and screen-on broadcasts start polling again. Stop requests end the service, and
 * onDestroy starts it again while app lock is still enabled.
 */
package com.smart.cleaner.boost.batterysaver.booster.service;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.AppPrefs;
import com.smart.cleaner.boost.batterysaver.booster.util.LogHelper;
import com.smart.cleaner.boost.batterysaver.booster.util.PackageUtils;
import com.smart.cleaner.boost.batterysaver.booster.util.ThreadUtils;
import com.smart.cleaner.boost.batterysaver.booster.util.VersionUtils;
import com.smart.cleaner.boost.batterysaver.booster.view.applock.AppLockView;
import com.smart.cleaner.boost.batterysaver.booster.ui.common.OverlayTipManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * App Lock Service implementation
 */

public class AppLockService extends Service {

    private static final String TAG = "AppLockService";
    private static final String ACTION_STOP = "stopAppLockService";
    /**
     * Set in onCreate and cleared in onDestroy; startHelperService does nothing while it is null.
     */
    public static AppLockService instance;
    private BroadcastReceiver screenReceiver = null;
    private WindowManager windowManager;
    private ActivityManager activityManager;
    private UsageStatsManager usageStatsManager;
    private AppLockView lockView;
    /**
     * Last package handled by checkForegroundApp; the lock view is shown or hidden again only when
     * the foreground package differs from this one.
     */
    private String previousPackage = "";
    private String currentPackage = "";
    /**
     * One event object reused for every usage query, so that each poll does not allocate a new
     * one.
     */
    private UsageEvents.Event event;
    private io.reactivex.disposables.Disposable timerDisposable;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        // Must be set before startHelperService runs, because that method returns early when
        // instance is null.
        instance = this;
        super.onCreate();
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                super.startForeground(1220, new Notification());
            }
            startHelperService();
        } catch (Exception e) {
        }

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Only one of the two managers is set here. updateForegroundPackage repeats the check and
        // fetches the usage manager if access is granted later; if it is revoked, the resulting
        // exception is caught there.
        if (PackageUtils.canQueryUsageStats(this)) {
            usageStatsManager = (UsageStatsManager) getSystemService(USAGE_STATS_SERVICE);
        } else {
            activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        }
    }

    /**
     * Each start command other than stop restarts the polling timer, while the screen receiver is
     * registered only once.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null
                && intent.getAction() != null
                && intent.getAction().equals(ACTION_STOP)) {
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        startMonitoring();
        registerScreenReceiver();

        return super.onStartCommand(intent, START_STICKY, startId);
    }

    private void registerScreenReceiver() {
        if (null == screenReceiver) {
            IntentFilter filter = new IntentFilter();
            filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);

            screenReceiver = new ScreenStateReceiver();
            registerReceiver(screenReceiver, filter);
        }
    }

    /**
     * Cancels the current timer at once, then starts a new one from an io thread; both polling
     * methods are synchronized, so they do not run against each other.
     */
    private void startMonitoring() {
        stopPolling();
        io.reactivex.schedulers.Schedulers.io()
                .scheduleDirect(() -> AppLockService.this.startPolling());
    }

    private synchronized void startPolling() {
        if (!AppPrefs.isAppLockEnabled()) {
            return;
        }

        stopPolling();
        // The first tick comes 200 ms after subscribing, and later ticks follow every 200 ms on
        // the main thread. An error goes to ignoreError and ends the timer until the next
        // startMonitoring.
        timerDisposable = io.reactivex.Observable.interval(200L, 200L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((io.reactivex.functions.Consumer<Long>) timer -> AppLockService.this.onTimerTick(timer),
                        (io.reactivex.functions.Consumer<Throwable>) AppLockService::ignoreError);
    }

    private void onTimerTick(Long aLong) throws Exception {
        checkForegroundApp();
    }

    private synchronized void stopPolling() {
        if (null != timerDisposable && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * Checks run in order: a visible overlay tip, app lock switched off, or no password stops the
     * check before the foreground app is queried. An empty package also ends it, and in that case
     * previousPackage is not changed.
     */
    private void checkForegroundApp() {
        try {
            if (OverlayTipManager.getInstance().isShowing()) {
                return;
            }

            if (!AppPrefs.isAppLockEnabled()) {
                return;
            }

            if (!AppPrefs.hasPassword()) {
                return;
            }

            updateForegroundPackage();
            if (PackageUtils.isEmpty((CharSequence) currentPackage)) {
                return;
            }

            if (null == previousPackage) {
                previousPackage = "";
            }

            // Example: if the previous package is "a" and the current one is "A", the check
            // returns and the lock is not added again on each tick. A package that was recently
            // optimized returns here too, and previousPackage keeps its old value.
            if (previousPackage.equalsIgnoreCase(currentPackage)
                    || AppPrefs.isRecentlyOptimizedPackage(currentPackage)) {
                return;
            }

            if (AppPrefs.isPackageSelected(currentPackage)) {
                showLockView(currentPackage);
            } else {
                hideLockView();
            }

            // Reached only after a show or hide, so the next tick with the same package is
            // skipped.
            previousPackage = currentPackage;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, AppLockService.class);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * stopService ends the service directly; the ACTION_STOP branch in onStartCommand runs only
     * when that action arrives through startService.
     */
    public static void stop(Context context) {
        try {
            Intent intent = new Intent(context, AppLockService.class);
            intent.setAction(ACTION_STOP);
            context.stopService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            instance = null;
            stopPolling();
            unregisterReceiver(screenReceiver);
            // Restarts the service right after it is destroyed, unless app lock was switched off.
            if (AppPrefs.isAppLockEnabled()) {
                AppLockService.start(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any lock view already on screen is removed first, so only one overlay is ever attached; the
     * listener reports success or failure for this package.
     */
    @SuppressLint("NewApi")
    private void showLockView(String packageName) {
        try {
            if (null != lockView) {
                hideLockView();
            }

            lockView = new AppLockView(this);
            lockView.setPackageName(packageName);
            lockView.setAppLockerViewListener(success -> AppLockService.this.onLockViewResult(packageName, success));
            WindowManager.LayoutParams params = createLayoutParams();
            windowManager.addView(lockView, params);

            LogHelper.setTagPrefix("应用锁 - 锁屏");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The view is hidden whatever the result, and only a successful unlock records the package.
     */
    private void onLockViewResult(String packageName, boolean success) {
        hideLockView();
        if (success) {
            AppPrefs.recordPackageDetail(packageName);
        }

        LogHelper.setTagPrefix("应用锁 - 解锁");
    }

    private void hideLockView() {
        if (null == windowManager || null == lockView) {
            return;
        }

        try {
            windowManager.removeView(lockView);
            // Release waits 300 ms and is skipped if the removed view is attached again by then.
            final AppLockView removedView = lockView;
            ThreadUtils.postDelayed(() -> releaseLockView(removedView), 300L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the view only if it is still detached. The field is cleared only when it still
     * points at this view, because showLockView may have put a newer view in place during the 300
     * ms wait.
     */
    private void releaseLockView(AppLockView view) {
        if (null != view && null == view.getParent()) {
            view.release();
            if (lockView == view) {
                lockView = null;
            }
        }
    }

    /**
     * The window type depends on the OS version and then on the device board name. The window
     * fills the screen in portrait, shows above the lock screen and dismisses the keyguard, and it
     * adds hardware acceleration from KitKat onward.
     */
    private WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams wl = new WindowManager.LayoutParams();

        if (VersionUtils.isAtLeast(Build.VERSION_CODES.O)) {
            wl.type = 2038;
        } else if (Build.BOARD.equalsIgnoreCase("xiaomi")) {
            wl.type = WindowManager.LayoutParams.TYPE_SYSTEM_DIALOG;
        } else {
            wl.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        wl.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        wl.flags = WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            wl.flags = wl.flags | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;
        }

        wl.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        wl.windowAnimations = R.style.Animation_LockView;
        return wl;
    }

    /**
     * Does nothing below API 18, or before onCreate has set instance. Otherwise it attaches the
     * running service to EcmoService and starts EcmoService, and any error is ignored.
     */
    @TargetApi(16)
    public static void startHelperService() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return;
        }

        if (null == instance) {
            return;
        }

        try {
            EcmoService.attach(instance);
            Intent intent = new Intent(instance, EcmoService.class);
            instance.startService(intent);
        } catch (Throwable e) {
        }
    }

    @SuppressLint("NewApi")
    private void updateForegroundPackage() {
        try {
            if (PackageUtils.canQueryUsageStats(this)) {
                if (null == usageStatsManager) {
                    usageStatsManager = (UsageStatsManager) getSystemService(USAGE_STATS_SERVICE);
                }
                long currentTime = System.currentTimeMillis();
                UsageEvents uEvents = usageStatsManager.queryEvents(currentTime - 6000L, currentTime + 3000L);
                if (null == event) {
                    event = new UsageEvents.Event();
                }
                List<String> results = new ArrayList<>();
                while (uEvents.hasNextEvent()) {
                    uEvents.getNextEvent(event);
                    if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                        results.add(event.getPackageName());
                    }
                }

                if (!results.isEmpty()) {
                    currentPackage = results.get(results.size() - 1);
                } else {
                    currentPackage = "";
                }
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                ComponentName componentName = activityManager.getRunningTasks(1).get(0).topActivity;
                if (null != componentName) {
                    currentPackage = componentName.getPackageName();
                }
            } else {
                List<ActivityManager.RunningAppProcessInfo> appList = activityManager.getRunningAppProcesses();
                if (appList.size() > 0) {
                    if (appList.get(0).importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        currentPackage = appList.get(0).pkgList[0];
                    } else {
                        currentPackage = "";
                    }
                } else {
                    currentPackage = "";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void ignoreError(Throwable throwable) throws Exception {
    }

    /**
     * Screen off stops polling and clears the saved package details on an io thread; screen on
     * restarts monitoring through startMonitoring.
     */
    private final class ScreenStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (null == intent.getAction()) {
                return;
            }

            String action = intent.getAction();
            switch (action) {
                case Intent.ACTION_SCREEN_OFF:
                    stopPolling();
                    io.reactivex.schedulers.Schedulers.io().scheduleDirect(() -> AppPrefs.clearPackagesDetail());
                    break;
                case Intent.ACTION_SCREEN_ON:
                    startMonitoring();
                    break;
            }
        }
    }
}
