package com.smart.cleaner.boost.batterysaver.booster.util;

import com.smart.cleaner.boost.batterysaver.booster.App;

import java.util.concurrent.TimeUnit;

/**
 * Estimate, in MB, of the "residual files" category: it grows by MB_PER_HOUR for every hour since
 * the last clean, up to MAX_MB (also when never cleaned).
 */
public final class JunkStats {

    private static final long MB_PER_HOUR = 2;

    private static final long MAX_MB = 200;

    private static final String KEY_RESET_TIME = "junk_stats_reset_time";

    private JunkStats() {
    }

    public static long getJunkSize(long lastOptimizedTime) {
        long since = Math.max(lastOptimizedTime, App.getPrefs().getLong(KEY_RESET_TIME, 0L));
        long hours = TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - since);
        return Math.min(hours * MB_PER_HOUR, MAX_MB);
    }

    /**
     * Called after a clean; the estimate starts again from 0.
     */
    public static void reset() {
        App.getPrefs().edit().putLong(KEY_RESET_TIME, System.currentTimeMillis()).apply();
    }
}
