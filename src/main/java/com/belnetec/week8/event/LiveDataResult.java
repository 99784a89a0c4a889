/*
 * Holds a load state, a success flag and an optional payload in public fields, with the int
 * constants START to ERROR naming the states.
 */
package com.belnetec.week8.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LiveDataResult<T> {
    public static final int START = 0;
    public static final int LOADING = 1;
    public static final int FINISH = 2;
    public static final int ERROR = 3;
    /**
     * Defaults to FINISH, so the no-argument constructor gives a finished result with isSuccess
     * false and null data.
     */
    public int state = FINISH;
    public boolean isSuccess;
    public T data;

    public LiveDataResult() {
    }

    public LiveDataResult(int state, boolean isSuccess) {
        this.isSuccess = isSuccess;
        this.state = state;
    }

    /**
     * Returns this so it can be chained after a constructor; the raw return type drops T.
     */
    public LiveDataResult setData(T data){
        this.data=data;
        return this;
    }

    public int getState() {
        return state;
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface Status {

    }
}
