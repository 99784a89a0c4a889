/*
 * Serializable holder for one cached value; CacheManager reads it back from a blob.
 */
package com.belnetec.httputil.cache;

import java.io.Serializable;

/**
 * One cached reply, as CacheManager stores it (serialized) under its key.
 */
public class CacheEntity<T> implements Serializable {

    /**
     * Fixed, so blobs written earlier still deserialize as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private T data;

    public T getData() {
        return data;
    }
}
