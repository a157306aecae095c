/*
 * Observer whose completion, error and item callbacks all do nothing, so a stream subscribed with
 * it is consumed and its errors are dropped.
 */
package com.smart.cleaner.boost.batterysaver.booster.rx;

import io.reactivex.observers.DisposableObserver;

/**
 * Dummy Observer
 */

public class NoOpObserver<T> extends DisposableObserver<T> {
    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(T t) {

    }
}
