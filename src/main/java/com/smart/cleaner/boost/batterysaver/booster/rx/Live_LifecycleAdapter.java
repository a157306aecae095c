package com.smart.cleaner.boost.batterysaver.booster.rx;

import android.arch.lifecycle.d;
import android.arch.lifecycle.e;
import android.arch.lifecycle.g;
import android.arch.lifecycle.l;

/**
 * Forwards lifecycle callbacks to my_live.onStateChange(). Only calls with onAny set do anything.
 * A null logger never blocks the call. A non-null logger blocks it when logger.a("onStateChange",
 * 1) returns false.
 */
public class Live_LifecycleAdapter implements d {
    final Live my_live;

    Live_LifecycleAdapter(Live live) {
        my_live = live;
    }

    @Override
    public void callMethods(g lifecycleOwner, e.a_2 event, boolean onAny, l logger) {
        boolean hasLogged = logger != null;
        if (onAny) {
            if (!hasLogged || logger.a("onStateChange", 1)) {
                my_live.onStateChange();
            }
            return;
        }
    }
}
