/*
 * Two static stores: an unkeyed CompositeDisposable, and a map from each key to its own
 * CompositeDisposable, created on first use. remove decides by its argument: a Disposable that is
 * not itself a key is disposed on its own, while any other key disposes and forgets its whole
 * group.
 */
package com.belnetec.devpkg.rx.bus;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds subscriptions so they can be disposed later, either one by one or all those added under a
 * key (for example a page or a class).
 */
public class RxSubscriptions {

    private static final CompositeDisposable sSubscriptions = new CompositeDisposable();
    private static final Map<Object, CompositeDisposable> sKeyed = new HashMap<>();

    public static void add(Disposable disposable) {
        // Null is ignored. This overload takes no lock and relies on CompositeDisposable's own
        // thread safety.
        if (disposable != null) {
            sSubscriptions.add(disposable);
        }
    }

    public static synchronized void add(Object key, Disposable disposable) {
        if (key == null || disposable == null) {
            return;
        }
        CompositeDisposable group = sKeyed.get(key);
        if (group == null) {
            group = new CompositeDisposable();
            sKeyed.put(key, group);
        }
        group.add(disposable);
    }

    /**
     * Disposes the given subscription, or, for any other key, every subscription added under it.
     */
    public static synchronized void remove(Object keyOrDisposable) {
        if (keyOrDisposable == null) {
            return;
        }
        if (keyOrDisposable instanceof Disposable && !sKeyed.containsKey(keyOrDisposable)) {
            Disposable disposable = (Disposable) keyOrDisposable;
            // remove disposes it as well when it was added here.
            if (!sSubscriptions.remove(disposable)) {
                // Reached for a disposable not in the unkeyed store, for instance one added under
                // a key. It is disposed directly, but stays in its keyed group until that group is
                // removed.
                disposable.dispose();
            }
            return;
        }
        CompositeDisposable group = sKeyed.remove(keyOrDisposable);
        if (group != null) {
            group.dispose();
        }
    }
}
