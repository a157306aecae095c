/*
 * Holds two shared executors created once when the class loads: a cached thread pool for
 * background work and a Handler on the main looper. Every main-thread name funnels into
 * postDelayed.
 */
package com.smart.cleaner.boost.batterysaver.booster.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background executor and one main-thread Handler. Every name but runInBackground posts to
 * the main thread, after the given delay if any.
 */
public final class ThreadUtils {

    /**
     * A cached pool starts a new thread whenever none is idle, so background tasks run in parallel
     * and in no set order.
     */
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    /**
     * Bound to the main looper, so it can be used from any thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static void runInBackground(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static void post(Runnable runnable) {
        // A zero delay still queues the task; called on the main thread it runs after the current
        // work, not at once.
        postDelayed(runnable, 0);
    }

    public static void runOnMainThread(Runnable runnable) {
        postDelayed(runnable, 0);
    }

    public static void runOnMainThread(Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }

    public static void postToMain(Runnable runnable) {
        postDelayed(runnable, 0);
    }

    public static void postToMain(Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }

    public static void runOnUiThread(Runnable runnable) {
        postDelayed(runnable, 0);
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }
}
