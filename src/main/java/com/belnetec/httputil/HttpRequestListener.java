/*
 * Generic callback contract for one request that yields a T: start, success or cached success,
 * error, cancel, and a finish flag that carries an ApiException.
 */
package com.belnetec.httputil;

import com.belnetec.httputil.exception.ApiException;

public interface HttpRequestListener<T> {
    void onStart();

    /**
     * 完成
     *
     * @param isSuccessful true:成功 ，false:失败
     */
    void onFinish(boolean isSuccessful, ApiException e);

    /**
     * 成功
     */
    void onSuccess(T t);

    /**
     * 缓存成功
     */
    void onCacheSuccess(T t);

    void onError(ApiException e);

    void onCancel();

    /**
     * 取消
     */
    void cancel(T t);
}
