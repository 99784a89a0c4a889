/*
 * Keeps weak references to a LifecycleProvider and an optional lifecycle event, and turns them
 * into an Rx transformer that ends a stream with that lifecycle. lifecycle() reads both references
 * at call time. A collected provider yields a pass-through, a missing event binds to the
 * provider's own lifecycle, and a set event binds until that event.
 */
package com.belnetec.devpkg.rx;

import com.trello.rxlifecycle4.LifecycleProvider;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

import java.lang.ref.WeakReference;

public class LifecycleModel<E> {


    /**
     * Weak, so this model does not keep the event object alive; getEvent returns null once it is
     * collected or after setEvent(null).
     */
    private WeakReference<E> eventWeakReference;
    private final WeakReference<LifecycleProvider<E>> mLifecycleProviderWeakReference;


    public LifecycleModel(LifecycleProvider<E> lifecycleProvider){
        this(lifecycleProvider, null);
    }

    public LifecycleModel(LifecycleProvider<E> lifecycleProvider, E e) {
        mLifecycleProviderWeakReference = new WeakReference<>(lifecycleProvider);
        setEvent(e);
    }

    public void setEvent(E e) {
        if (e == null) {
            eventWeakReference = null;
        } else {
            eventWeakReference = new WeakReference<>(e);
        }
    }

    public E getEvent(){
        if(eventWeakReference != null){
            return eventWeakReference.get();
        }
        return null;
    }

    /**
     * The choice is made on each call; a later setEvent does not change a transformer already
     * returned.
     */
    public  <T>  ObservableTransformer<T, T> lifecycle() {
        LifecycleProvider<E> lifecycleProvider = getLifecycleProvider();
        if(lifecycleProvider == null) {
            return new ObservableTransformer<T, T>() {
                @Override
                public ObservableSource<T> apply(Observable<T> upstream) {
                    return upstream;
                }
            };
        }

        E e = getEvent();
        if(e == null){
            return lifecycleProvider.bindToLifecycle();
        }else {
            return lifecycleProvider.bindUntilEvent(e);
        }
    }


    public LifecycleProvider<E> getLifecycleProvider() {
        if (mLifecycleProviderWeakReference != null) {
            return mLifecycleProviderWeakReference.get();
        }
        return null;
    }

}
