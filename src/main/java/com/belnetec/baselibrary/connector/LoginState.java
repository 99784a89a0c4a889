/*
 * Login state codes: -1 logged out, 0 not logged in, 1 logging in, and 2 a login error; checked at
 * source level only.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({LoginState.LOGGED_OUT, LoginState.NOT_LOGIN, LoginState.LOGGING_IN, LoginState.LOGIN_EXCEPTION })
@Retention(RetentionPolicy.SOURCE)
public @interface LoginState {
    int LOGGED_OUT = -1;
    int NOT_LOGIN = 0;
    int LOGGING_IN = 1;
    int LOGIN_EXCEPTION = 2;
}
