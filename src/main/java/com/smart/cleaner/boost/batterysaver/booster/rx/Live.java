package com.smart.cleaner.boost.batterysaver.booster.rx;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Ties a stream to a LifecycleOwner: the stream completes when the owner reaches DESTROYED.
 * Live_LifecycleAdapter forwards every lifecycle event to onStateChange().
 */
public class Live<T> implements ObservableTransformer<T, T>, LifecycleObserver {

    private final LifecycleOwner owner;
    // Keeps its value, so a stream composed after the owner died ends at once.
    private final BehaviorSubject<Boolean> destroyed = BehaviorSubject.create();

    private Live(LifecycleOwner owner) {
        this.owner = owner;
        owner.getLifecycle().addObserver(this);
        onStateChange();
    }

    public static <T> Live<T> bind(LifecycleOwner owner) {
        return new Live<>(owner);
    }

    public static <T> Live<T> bindToLifecycle(LifecycleOwner owner) {
        return bind(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onStateChange() {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED && !destroyed.hasValue()) {
            owner.getLifecycle().removeObserver(this);
            destroyed.onNext(true);
        }
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.takeUntil(destroyed);
    }
}
