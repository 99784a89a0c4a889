/*
 * Every event travels through a single PublishSubject, serialized so that posts from several
 * threads reach subscribers one at a time. register filters that stream by type. Nothing is
 * cached, so an event posted before a subscriber registers never reaches it.
 */
package com.belnetec.devpkg.rx.bus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * Process-wide event bus: posted objects reach the subscribers registered for their type at the
 * time of posting.
 */
public class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * The events of the given type (and its subtypes) posted from now on.
     */
    public <T> Observable<T> register(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
