/*
 * Injectable singleton SchedulerProvider that hands out RxJava's Android main-thread scheduler, so
 * work observed on it runs on the UI thread. The package-private constructor is reached by
 * injection or by the factory.
 */
package com.smart.cleaner.boost.batterysaver.booster.repository.impl;

import com.smart.cleaner.boost.batterysaver.booster.repository.SchedulerProvider;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MainSchedulerProvider implements SchedulerProvider {

    @Inject
    MainSchedulerProvider() { }

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }

}
