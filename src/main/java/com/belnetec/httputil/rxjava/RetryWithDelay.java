/*
 * Plugs into retryWhen: each upstream error becomes either a one-shot timer, whose emission makes
 * retryWhen resubscribe, or an error that ends the chain.
 */
package com.belnetec.httputil.rxjava;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * For retryWhen: resubscribes after a failure, one second later, up to maxRetries times; then the
 * failure goes on downstream. With 0 every failure goes on at once.
 */
public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {

    private static final long RETRY_DELAY_MILLIS = 1000;

    private final int maxRetries;

    /**
     * Counts failures over the whole life of this instance, since nothing resets it, so a reused
     * instance carries its count over.
     */
    private int retryCount;

    public RetryWithDelay(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) {
                // With maxRetries 2, the first and second failures raise the count to 1 and 2 and
                // retry after a second; the third makes 3 and goes downstream.
                if (++retryCount <= maxRetries) {
                    return Observable.timer(RETRY_DELAY_MILLIS, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
