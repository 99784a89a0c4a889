/*
 * Result callback that receives either one success value of type T or an ApiException.
 */
package com.belnetec.common.callback;

import com.belnetec.httputil.exception.ApiException;

public interface SimpleCallback<T> {

    void onError(ApiException e);

    void onSuccess(T t);

}
