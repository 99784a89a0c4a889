/*
 * Carries one outcome: either a success flag with data, or an ApiException. An optional tag and
 * extra data can be attached through setters that return the same instance, so they chain onto
 * create.
 */
package com.belnetec.common.entity;

import com.belnetec.httputil.exception.ApiException;

public class DataWrap<T> {

    private ApiException exception;

    private boolean isSuccess;

    private T data;

    private Object tag;

    private Object exaData;

    public static <T> DataWrap<T> create(boolean isSuccess, T data){
        return new DataWrap(isSuccess, data);
    }

    public static <T> DataWrap<T> create( ApiException exception){
        return new DataWrap<>(exception);
    }

    public DataWrap(boolean isSuccess, T data) {
        this.isSuccess = isSuccess;
        this.data = data;
    }

    /**
     * This constructor leaves isSuccess false and data null, so an error wrap reads as a failure.
     */
    public DataWrap(ApiException exception) {
        this.exception = exception;
    }


    /**
     * Returns this so the tag can be set in the same expression as create.
     */
    public DataWrap<T> setTag(Object tag){
        this.tag = tag;
        return this;
    }

    public DataWrap<T> setExaData(Object exaData){
        this.exaData = exaData;
        return this;
    }

    public Object getExaData() {
        return exaData;
    }

    public Object getTag() {
        return tag;
    }

    /**
     * Returns false when either side is null; otherwise the result is tag.equals(object).
     */
    public boolean equalsTag(Object object){
        if(object==null) return false;
        return tag == null?false:tag.equals(object);
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public ApiException getException() {
        return exception;
    }

    public void setException(ApiException exception) {
        this.exception = exception;
    }
}
