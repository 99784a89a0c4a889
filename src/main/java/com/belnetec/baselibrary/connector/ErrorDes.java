/*
 * Chinese display messages named after the ErrorCode constants, so a code and its text pair up by
 * name rather than by value. There is no entry for OTHER_ERROR, and @StringDef checks only at
 * source level.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({ErrorDes.USER_NOT_LOGIN, ErrorDes.UNLOCK_NO, ErrorDes.USER_LOGGED_OFF, ErrorDes.USER_ARE_BANNED, ErrorDes.MAXIMUM_VIEWING_TIMES,
        ErrorDes.CANNOT_VIEW_SAME_SEX_INFO, ErrorDes.LOGIN_RISK_AUTH, ErrorDes.USERID_UN_NOT_NULL})
@Retention(RetentionPolicy.SOURCE)
public @interface ErrorDes {
    String USER_NOT_LOGIN = "用户未登录";
    String UNLOCK_NO = "未解锁";
    String USERID_UN_NOT_NULL = "用户ID不能为空";
    String LOGIN_RISK_AUTH = "";
    String USER_LOGGED_OFF = "用户已注销";//用户已注销
    String USER_ARE_BANNED = "用户被封禁";//用户被封禁
    String MAXIMUM_VIEWING_TIMES = "查看次数已到上限";
    String CANNOT_VIEW_SAME_SEX_INFO = "不能查看同性信息"; // 不能查看同性信息
}
