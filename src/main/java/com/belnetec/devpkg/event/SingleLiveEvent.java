/*
 * setValue raises a pending flag before the value goes out. Every observer registered through
 * observe is wrapped, and the wrapper delivers only if it can clear that flag atomically. So with
 * several observers, only the first one notified receives the value and the rest see nothing.
 */
package com.belnetec.devpkg.event;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData for one-off events: each value set is delivered once, to one observer, and is not
 * replayed to observers that attach later or after a configuration change.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, t -> {
            // Only the first observer to see a pending value consumes it.
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // The flag must be raised before super.setValue, which notifies active observers at once;
        // raising it afterwards would leave them nothing to consume.
        mPending.set(true);
        super.setValue(t);
    }

    /**
     * Fires the event without a value, for events of type Void.
     */
    @MainThread
    public void call() {
        setValue(null);
    }
}
