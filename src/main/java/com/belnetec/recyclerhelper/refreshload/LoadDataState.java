/*
 * Holds the status of one data-loading operation: one of four int states, plus a flag saying
 * whether another load may start. A new instance starts idle with loading allowed. isLoading is
 * true only in the LOADING state. Instances can be written with Java serialization.
 */
package com.belnetec.recyclerhelper.refreshload;

import androidx.annotation.IntDef;

import java.io.Serializable;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class LoadDataState implements Serializable {

    /**
     * <p>默认空闲状态</p>
     */
    public static final int LOAD_NONE = 0;
    /**
     * <p>加载中</p>
     */
    public static final int LOADING = 1;
    /**
     * <p>加载成功</p>
     */
    public static final int LOAD_SUCCESS = 2;
    /**
     * <p>加载失败</p>
     */
    public static final int LOAD_FAIL = 3;

    /**
     * SOURCE retention means the annotation only guides lint checks; any int can still be passed
     * at runtime.
     */
    @IntDef(value = {LOAD_NONE, LOADING, LOAD_SUCCESS, LOAD_FAIL})
    @Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {}

    private static final long serialVersionUID = 5827157412707908465L;

    @State
    private int state;
    /**
     * setState leaves this flag alone, so callers keep the flag and the state in step themselves.
     */
    private boolean allowLoading;

    public LoadDataState(){
        this(LOAD_NONE, true);
    }

    public LoadDataState(@State int state, boolean allowLoading) {
        this.state = state;
        this.allowLoading = allowLoading;
    }

    @State
    public int getState() {
        return state;
    }

    public void setState(@State int state) {
        this.state = state;
    }

    public boolean isAllowLoading() {
        return allowLoading;
    }

    public void setAllowLoading(boolean allowLoading) {
        this.allowLoading = allowLoading;
    }

    public boolean isLoading(){
        return state == LOADING;
    }
}
