/*
 * Abstracts which RxJava Scheduler callers get, so implementations can be swapped.
 */
package com.smart.cleaner.boost.batterysaver.booster.repository;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler getScheduler();

}
