// Stand-in for androidx.room.rxjava3.RxRoom (room-rxjava3 is not served): only createSingle, which
// the checked-in generated DAOs call.
package androidx.room.rxjava3;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

public final class RxRoom {

    private RxRoom() {
    }

    /**
     * A Single that runs the callable on each subscription and emits its result; whatever the
     * callable throws (EmptyResultSetException among them) reaches the subscriber as an error.
     */
    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (Throwable e) {
                emitter.tryOnError(e);
            }
        });
    }
}
