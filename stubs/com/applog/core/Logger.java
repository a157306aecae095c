// Stands in for com.applog.core.Logger (maker's logging library, not served): formats the message into
// the given format and writes it to android.util.Log.
package com.applog.core;

import android.util.Log;

public final class Logger {
    private static final String TAG = "AppLog";

    private Logger() {
    }

    public static void log(String format, String msg) {
        Log.d(TAG, String.format(format, msg));
    }
}
