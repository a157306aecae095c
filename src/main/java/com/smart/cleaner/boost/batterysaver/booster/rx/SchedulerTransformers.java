/*
 * Reusable stream transformers that set two threads: the thread on which subscription and upstream
 * work run, chosen by subscribeOn, and the Android main thread, on which downstream callbacks
 * arrive, chosen by observeOn. Each transformer is one stateless shared instance, and the generic
 * getters only cast it to the caller's element type.
 */
package com.smart.cleaner.boost.batterysaver.booster.rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

public class SchedulerTransformers {
    /**
     * The io scheduler draws on a growing thread pool, so several subscriptions can do blocking
     * work at the same time.
     */
    private static final ObservableTransformer io2main =
            upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    private static final ObservableTransformer computation2main =
            upstream -> upstream.subscribeOn(Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    /**
     * A new thread is created for each subscription, and it is not reused afterwards.
     */
    private static final ObservableTransformer newThread2main =
            upstream -> upstream.subscribeOn(Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    /**
     * Every subscription shares one background thread, so work from separate streams runs one at a
     * time in submission order.
     */
    private static final ObservableTransformer single2main =
            upstream -> upstream.subscribeOn(Schedulers.single()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    /**
     * Unlike the others, this one adds only the final .observeOn(...) step and no .subscribeOn(...) step.
     */
    private static final ObservableTransformer mainThread =
            upstream -> upstream.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    /**
     * The unchecked cast is sound because the lambda passes items through unchanged and never
     * relies on their type.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> ioToMain() {
        return (ObservableTransformer<T, T>) io2main;
    }

    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> computationToMain() {
        return (ObservableTransformer<T, T>) computation2main;
    }

    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> newThreadToMain() {
        return (ObservableTransformer<T, T>) newThread2main;
    }

    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> singleToMain() {
        return (ObservableTransformer<T, T>) single2main;
    }

    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> mainThread() {
        return (ObservableTransformer<T, T>) mainThread;
    }
}
