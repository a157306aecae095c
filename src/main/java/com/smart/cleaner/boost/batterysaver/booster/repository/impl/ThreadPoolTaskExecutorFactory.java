/*
 * Factory for ThreadPoolTaskExecutor in the same shape as the scheduler factory: get(),
 * provideExecutor, newExecutor and createExecutor each build a new executor, and so a new thread
 * pool, per call.
 */
package com.smart.cleaner.boost.batterysaver.booster.repository.impl;

import dagger.internal.Factory;

public final class ThreadPoolTaskExecutorFactory implements Factory {
    private static final ThreadPoolTaskExecutorFactory INSTANCE = new ThreadPoolTaskExecutorFactory();

    @Override
    public Object get() {
        return provideExecutor();
    }

    public ThreadPoolTaskExecutor provideExecutor() {
        return newExecutor();
    }

    public static ThreadPoolTaskExecutor newExecutor() {
        return new ThreadPoolTaskExecutor();
    }

    public static ThreadPoolTaskExecutorFactory getInstance() {
        return INSTANCE;
    }

    public static ThreadPoolTaskExecutor createExecutor() {
        return new ThreadPoolTaskExecutor();
    }
}
