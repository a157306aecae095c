// Stands in for the maker's event bus (com.vellaria: common.bus.EventBus, base.bus.EventBus, base.rx.EventBus,
// common.rxbus.EventBus, common.bus.RxBus, bus.rx.RxBus): one process-wide bus that all of those names meant.
package com.vellaria.common.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    private final Subject<Object> subject = PublishSubject.create().toSerialized();

    private EventBus() {
    }

    public static EventBus getDefault() {
        return INSTANCE;
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    /** Delivers the event to every current subscriber whose type it matches. */
    public void post(Object event) {
        subject.onNext(event);
    }

    /** Events of the given type posted from now on. */
    public <T> Observable<T> toObservable(Class<T> type) {
        return subject.ofType(type);
    }

    public <T> Observable<T> observe(Class<T> type) {
        return toObservable(type);
    }
}
