/*
 * Converter whose reply and result share one type and whose conversion always yields null, so the
 * code check and unwrapping happen elsewhere.
 */
package com.belnetec.httputil.convert;

/**
 * A converter whose result has the reply's own type: it only names that type (as an anonymous
 * subclass) and leaves the code check and unwrapping to ServerResultFunction.
 */
public class ResponseConverter<T> extends Converter<T, T> {

    @Override
    public T convertResponse(T t) throws Throwable {
        // Always null, so the reply goes to the default handling.
        return null;
    }
}
