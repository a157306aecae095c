/*
 * Writes a string or an int to the Android error log under the tag LogUtils, prefixed with "s = ".
 */
package com;

import android.util.Log;

public class LogUtilsS {
    public static void logStr(String s) {
        Log.e("LogUtils", "s = " + s);
    }

    public static void logInt(int s) {
        Log.e("LogUtils", "s = " + s);
    }
}
