/*
 * Static logging entry points keyed by a class name and a key. Each log method turns the value
 * into text with String.valueOf, so a null value becomes "null".
 */
package com.smart.cleaner.boost.batterysaver.booster.util;

import android.content.Context;

import java.util.HashMap;

public class LogHelper {

    public static void setupContext(Context context) {
    }

    public static void setTagPrefix(String prefix) {
    }

    public static void clearTagPrefix(String tag) {
    }

    public static void resetTagPrefix(String tag) {
    }

    public static void releaseContext(Context context) {
    }

    public static void logInfo(String clazz, String key, Object object) {
        try {
            new HashMap<>().put(key, String.valueOf(object));
            if (0 != 0 && 0 != 0 && object != null) {
                object.toString();
            }
        }catch (Exception e){}
    }

    public static void logError(String clazz, String key, Object object) {
        try {
            new HashMap<>().put(key, String.valueOf(object));
        }catch (Exception e){
            // logError prints the stack trace of any exception, while logInfo and logDebug discard
            // theirs silently.
            e.printStackTrace();
        }
    }

    public static void logDebug(String clazz, String key, Object object) {
        try {
            new HashMap<>().put(key, String.valueOf(object));
        }catch (Exception e){}
    }
}
