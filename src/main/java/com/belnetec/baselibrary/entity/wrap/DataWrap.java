/*
 * Carries the outcome of an operation. It is either a success flag with data, or an ApiException
 * with the flag left false. An optional tag and two extra payloads can be attached. Setters that
 * return `this` can be chained after `create`.
 */
package com.belnetec.baselibrary.entity.wrap;

import com.belnetec.httputil.exception.ApiException;

/**
 * 数据包裹
 *
 * @param <T>
 */
public class DataWrap<T> {
    private boolean isSuccess;
    private T data;
    private ApiException exception;
    private Object tag;
    /**
     * 扩展数据
     */
    private Object exaData;
    private Object exaData1;

    public static <T> DataWrap<T> create(boolean success, T data) {
        return new DataWrap<>(success, data);
    }

    /**
     * Returns a raw DataWrap; isSuccess stays false and data stays null.
     */
    public static DataWrap create(ApiException apiException) {
        return new DataWrap<>(apiException);
    }

    public DataWrap(boolean isSuccess, T data) {
        this.isSuccess = isSuccess;
        this.data = data;
    }

    public DataWrap(ApiException exception) {
        this.exception = exception;
    }

    public DataWrap<T> setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public DataWrap<T> setExaData(Object data) {
        this.exaData = data;
        return this;
    }

    public Object getExaData() {
        return exaData;
    }

    public DataWrap<T> setExaData1(Object data) {
        this.exaData1 = data;
        return this;
    }

    public Object getExaData1() {
        return exaData1;
    }

    /**
     * Returns exaData typed as whatever the caller assigns it to; null exaData gives null.
     */
    public <DATA> DATA getCastExaData() {
        DATA data = null;
        try {
            data = (DATA)exaData;
        } catch (ClassCastException e){
            e.printStackTrace();
        }
        return data;
    }

    public Object getTag() {
        return tag;
    }

    /**
     * False whenever either tag is null, even when both are; otherwise delegates to
     * this.tag.equals.
     */
    public boolean equalsTag(Object tag) {
        if (tag != null && this.tag != null) {
            return this.tag.equals(tag);
        }
        return false;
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

    public DataWrap<T> setData(T data) {
        this.data = data;
        return this;
    }

    public ApiException getException() {
        return exception;
    }

    public void setException(ApiException exception) {
        this.exception = exception;
    }
}
