package org.melsatia;

import org.reactivestreams.Subscription;

/**
 * Callback interface
 */
public interface Callback<T> {
    /**
     * Called when an error occurs.
     */
    void onError(Throwable throwable);

    void onSubscribe(Subscription subscription);

    /**
     * Called when a value of type T arrives.
     */
    void onNext(T value);

    void onComplete();
}
