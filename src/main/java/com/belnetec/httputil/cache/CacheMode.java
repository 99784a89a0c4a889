package com.belnetec.httputil.cache;

/**
 * How a repository combines its local copy with the network.
 */
public enum CacheMode {
    /** network only */
    NO_CACHE,
    /** local copy only */
    ONLY_CACHE,
    /** network, and the local copy when the request fails */
    REQUEST_FAILED_READ_CACHE,
    /** the local copy if there is one, else the network */
    IF_NONE_CACHE_REQUEST,
    /** the local copy first, then the network */
    FIRST_CACHE_THEN_REQUEST
}
