/*
 * Abstract reply-to-result mapping whose type arguments ServerResultFunction reads from anonymous
 * subclasses; null means "use the default handling".
 */
package com.belnetec.httputil.convert;

/**
 * Turns a reply into the result a caller wants. Subclasses are created as anonymous classes with
 * both type arguments, so ServerResultFunction can read the result type (the second one) from
 * the subclass; returning null leaves the reply to ServerResultFunction's default handling.
 */
public abstract class Converter<T, R> {

    /**
     * May throw any Throwable.
     */
    public abstract R convertResponse(T t) throws Throwable;
}
