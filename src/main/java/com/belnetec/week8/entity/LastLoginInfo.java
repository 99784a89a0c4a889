/*
 * Serializable holder pairing an int login type with a string. Both are set in the constructor and
 * can be replaced through setters. Nothing is validated, so any int and a null string are
 * accepted.
 */
package com.belnetec.week8.entity;

import java.io.Serializable;

/**
 * 文件描述：上次登录的数据存储
 */
public class LastLoginInfo implements Serializable {
    private static final long serialVersionUID = 9082152360055518627L;
    private int loginType;
    private String mobileLast;
    public LastLoginInfo(int loginType ,String mobileLast){
        this.loginType = loginType;
        this.mobileLast = mobileLast;
    }
    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getMobileLast() {
        return mobileLast;
    }

    public void setMobileLast(String mobileLast) {
        this.mobileLast = mobileLast;
    }
}
