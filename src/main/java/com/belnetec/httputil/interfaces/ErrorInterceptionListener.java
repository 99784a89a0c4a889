/*
 * Callback that sees every failed request first; returning true means it handled the error.
 */
package com.belnetec.httputil.interfaces;

import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;

/**
 * Set once on RetrofitClient: sees every failed request first (e.g. a token failure, to send the
 * user back to log in); returning true keeps the error from the observer's onError.
 */
public interface ErrorInterceptionListener {

    /**
     * Gets both the error and the observer the request belongs to.
     */
    boolean errorInterception(ApiException exception, HttpRxObserver<?> observer);
}
