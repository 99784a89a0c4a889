/*
 * Converter from reply type T to result type R whose conversion always yields null, leaving
 * unwrapping to ServerResultFunction.
 */
package com.belnetec.httputil.convert;

/**
 * A converter that only names the reply type T and the result type R (as an anonymous subclass):
 * ServerResultFunction checks the code and hands out the reply's data as R.
 */
public class SimpleConverter<T, R> extends Converter<T, R> {

    @Override
    public R convertResponse(T t) throws Throwable {
        // Always null; the type arguments carry all the meaning.
        return null;
    }
}
