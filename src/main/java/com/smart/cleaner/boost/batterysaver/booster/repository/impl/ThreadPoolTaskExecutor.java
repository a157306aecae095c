/*
 * Backs TaskExecutor with a pool of 3 core and 5 maximum threads, where threads above the core
 * idle out after 10 seconds. With an unbounded LinkedBlockingQueue, ThreadPoolExecutor adds
 * threads beyond the core only when the queue is full, so tasks wait behind at most 3 running
 * threads. Threads are named android_0, android_1 and so on.
 */
package com.smart.cleaner.boost.batterysaver.booster.repository.impl;

import android.support.annotation.NonNull;

import com.smart.cleaner.boost.batterysaver.booster.repository.TaskExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ThreadPoolTaskExecutor implements TaskExecutor {

    private final ThreadPoolExecutor threadPool;

    @Inject
    ThreadPoolTaskExecutor() {
        this.threadPool = new ThreadPoolExecutor(3, 5, 10, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new NamedThreadFactory());
    }

    @Override
    public void execute(@NonNull Runnable command) {
        threadPool.execute(command);
    }

    private static class NamedThreadFactory implements ThreadFactory {

        private int threadCount = 0;

        @Override
        public Thread newThread(@NonNull Runnable r) {
            return new Thread(r, "android_" + threadCount++);
        }

    }

}
