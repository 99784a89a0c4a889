/*
 * Gson target for a server error payload; there are no setters, so code and msg are filled only by
 * parsing.
 */
package com.belnetec.imlib.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 自定义错误（ImErrorElem.CUSTOM_CODE 时描述中的 JSON）：服务端错误码与提示
 */
public class CustomError implements Serializable {

    /**
     * Fixed so that instances serialized earlier still deserialize after the class changes.
     */
    private static final long serialVersionUID = 1503629871208376410L;

    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
