package com.smart.cleaner.boost.batterysaver.booster.util;

import java.util.concurrent.TimeUnit;

/**
 * Estimate, in MB, of the "residual files" category: it grows by MB_PER_HOUR for every hour since
 * the last clean, up to MAX_MB (also when never cleaned).
 */
public final class JunkStats {

    private static final long MB_PER_HOUR = 2;

    private static final long MAX_MB = 200;

    private JunkStats() {
    }

    public static long getJunkSize(long lastOptimizedTime) {
        long hours = TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - lastOptimizedTime);
        return Math.min(hours * MB_PER_HOUR, MAX_MB);
    }

    /**
     * Called after a clean. Nothing to keep here: the estimate starts again from 0 through the clean time
     * that AppPrefs.markItemOptimized("junk_files") stores next.
     */
    public static void reset() {
    }
}
