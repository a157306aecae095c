/*
 * Predicate that is true when an ApplicationInfo has the FLAG_SYSTEM bit set in its flags; test
 * throws ClassCastException for any other object.
 */
package com.smart.cleaner.boost.batterysaver.booster.rx.predicate;

import android.content.pm.ApplicationInfo;

import io.reactivex.functions.Predicate;

/**
 * System App Predicate
 */

public class SystemAppPredicate implements Predicate {

    @Override
    public boolean test(Object o) throws Exception {
        return isSystemApp((ApplicationInfo) o);
    }

    public boolean isSystemApp(ApplicationInfo info) throws Exception {
        return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }
}
