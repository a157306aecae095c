/*
 * Dagger-style factory for MainSchedulerProvider. get() goes through provideScheduler to
 * newScheduler, and createScheduler builds one directly; each call makes a new provider, so any
 * reuse depends on whatever caches the result.
 */
package com.smart.cleaner.boost.batterysaver.booster.repository.impl;

import dagger.internal.Factory;

public final class MainSchedulerProviderFactory implements Factory {
    private static final MainSchedulerProviderFactory INSTANCE = new MainSchedulerProviderFactory();

    @Override
    public Object get() {
        return provideScheduler();
    }

    public MainSchedulerProvider provideScheduler() {
        return newScheduler();
    }

    public static MainSchedulerProvider newScheduler() {
        return new MainSchedulerProvider();
    }

    public static MainSchedulerProviderFactory getInstance() {
        return INSTANCE;
    }

    public static MainSchedulerProvider createScheduler() {
        return new MainSchedulerProvider();
    }
}
