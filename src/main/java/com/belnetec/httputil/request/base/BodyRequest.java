package com.belnetec.httputil.request.base;

/**
 * Base type of a request that carries a body; RetrofitClient.request only creates one.
 */
public class BodyRequest<R> {
}
