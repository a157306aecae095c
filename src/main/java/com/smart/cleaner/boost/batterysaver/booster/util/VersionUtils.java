/*
 * Compares the running API level with a given level; the longer names delegate to isAtLeast or
 * isBelow.
 */
package com.smart.cleaner.boost.batterysaver.booster.util;

import android.os.Build;

/**
 * Comparisons of Build.VERSION.SDK_INT with an API level.
 */
public final class VersionUtils {

    private VersionUtils() {
    }

    public static boolean isAtLeast(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }

    public static boolean isAtLeastSdk(int sdk) {
        return isAtLeast(sdk);
    }

    public static boolean isApiAtLeast(int sdk) {
        return isAtLeast(sdk);
    }

    public static boolean isSdkAtLeast(int sdk) {
        return isAtLeast(sdk);
    }

    /**
     * isBelow(x) is always the opposite of isAtLeast(x).
     */
    public static boolean isBelow(int sdk) {
        return Build.VERSION.SDK_INT < sdk;
    }

    public static boolean isSdkBelow(int sdk) {
        return isBelow(sdk);
    }

    /**
     * Strictly greater: on API 26, isSdkAbove(26) is false while isAtLeast(26) is true.
     */
    public static boolean isSdkAbove(int sdk) {
        return Build.VERSION.SDK_INT > sdk;
    }
}
