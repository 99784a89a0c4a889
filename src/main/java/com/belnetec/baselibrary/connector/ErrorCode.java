/*
 * Integer error codes. The 1000s cover login, unlock and user-id state, the 2000s cover account
 * status and viewing limits, and 12345 is a catch-all. ErrorDes holds matching text under the same
 * names, except for OTHER_ERROR.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({ErrorCode.USER_NOT_LOGIN, ErrorCode.UNLOCK_NO, ErrorCode.USER_LOGGED_OFF, ErrorCode.USER_ARE_BANNED, ErrorCode.MAXIMUM_VIEWING_TIMES
        , ErrorCode.CANNOT_VIEW_SAME_SEX_INFO, ErrorCode.LOGIN_RISK_AUTH, ErrorCode.OTHER_ERROR, ErrorCode.USERID_UN_NOT_NULL})
@Retention(RetentionPolicy.SOURCE)
public @interface ErrorCode {
    int USER_NOT_LOGIN = 1000;
    int UNLOCK_NO = 1001;
    int USERID_UN_NOT_NULL = 1002;
    int LOGIN_RISK_AUTH = 1100;
    int OTHER_ERROR = 12345;
    int USER_LOGGED_OFF = 2000;//用户已注销
    int USER_ARE_BANNED = 2001;//用户被封禁
    int MAXIMUM_VIEWING_TIMES = 2002;//查看次数已到上限
    int CANNOT_VIEW_SAME_SEX_INFO = 2003; // 不能查看同性信息
}
