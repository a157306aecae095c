// Stands in for the maker's "EcoSystem" licence/key check library (the app's package, maker code, not in
// the sources). Plain stand-in: it accepts no key, and its set-up shows nothing.
package com.smart.cleaner.boost.batterysaver.booster.service;

import android.app.Activity;

public final class EcoSystem {
    private EcoSystem() {
    }

    /** True when the key is refused; the caller then finishes the activity. No key is accepted. */
    public static boolean check(Activity activity, String key) {
        return true;
    }

    public static void init(Activity activity, String appName, String backgroundAsset, String text,
                            String iconAsset, int color, Object a, Object b, Object c, Object d) {
    }
}
