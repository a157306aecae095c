package com.smart.cleaner.boost.batterysaver.booster.rx;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

/**
 * Forwards lifecycle callbacks to my_live.onStateChange(). Only calls with onAny set do anything.
 * A null logger never blocks the call. A non-null logger blocks it when logger.approveCall("onStateChange",
 * 1) returns false.
 */
public class Live_LifecycleAdapter implements GeneratedAdapter {
    final Live my_live;

    Live_LifecycleAdapter(Live live) {
        my_live = live;
    }

    @Override
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogged = logger != null;
        if (onAny) {
            if (!hasLogged || logger.approveCall("onStateChange", 1)) {
                my_live.onStateChange();
            }
            return;
        }
    }
}
