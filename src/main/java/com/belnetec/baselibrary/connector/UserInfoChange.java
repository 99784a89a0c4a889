/*
 * Names kinds of user info change as String constants; the values mix lowercase, upper case and
 * camelCase, so each must be used exactly as written.
 */
package com.belnetec.baselibrary.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用户更改信息的类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface UserInfoChange {
    String SIGN_CHANGE = "sign_change";
    String AVATAR_CHANGE = "AVATAR_CHANGE";
    String MOBILE_CHANGE = "mobile_change";
    String ONE_KEY_SAY_HELLO_TIMES_CHANGE = "onKeySayHelloTimesChange";
}
