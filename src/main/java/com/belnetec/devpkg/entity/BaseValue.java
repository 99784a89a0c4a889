/*
 * Immutable pair, set once by the constructor; desc is stored unchecked, so it may be null.
 */
package com.belnetec.devpkg.entity;

/**
 * A code with its description.
 */
public class BaseValue {

    private final int code;
    private final String desc;

    public BaseValue(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
