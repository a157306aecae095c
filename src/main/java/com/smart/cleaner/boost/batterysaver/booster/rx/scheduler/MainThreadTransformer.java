/*
 * Shared transformer that hides upstream errors and delivers every result on the Android main
 * thread.
 */
package com.smart.cleaner.boost.batterysaver.booster.rx.scheduler;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Use singleton pattern
 */

public class MainThreadTransformer<T> implements ObservableTransformer<T, T> {
    private static final MainThreadTransformer INSTANCE = new MainThreadTransformer();

    @SuppressWarnings("unchecked")
    public static <T> MainThreadTransformer<T> getInstance() {
        return INSTANCE;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // An error turns into a plain completion with no error signal. Because observeOn comes
        // after that step, both items and this completion reach the main thread.
        return upstream.onErrorResumeNext(Observable.empty()).observeOn(AndroidSchedulers.mainThread());
    }
}
