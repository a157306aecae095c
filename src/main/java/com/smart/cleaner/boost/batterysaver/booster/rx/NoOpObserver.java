package com.smart.cleaner.boost.batterysaver.booster.rx;

import io.a.i.e;

/**
 * Dummy Observer
 */

public class NoOpObserver<T> extends e<T> {
    /**
     * Every callback is empty, so values, completion and any Throwable passed in are silently
     * dropped.
     */
    @Override
    public void d_() {

    }

    @Override
    public void a(Throwable e) {

    }

    @Override
    public void a_(T t) {

    }
}
