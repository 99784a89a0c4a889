/*
 * Login method codes: 0 none, 1 one-key login, 2 verification code, and 3 WECHAT_LOGIN, checked by
 * lint through @IntDef.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({LoginMethod.NONE, LoginMethod.ONE_KEY_LOGIN, LoginMethod.VERIFICATION_CODE_LOGIN,LoginMethod.WECHAT_LOGIN})
@Retention(RetentionPolicy.SOURCE)
public @interface LoginMethod {
    int NONE = 0;
    int ONE_KEY_LOGIN = 1;
    int VERIFICATION_CODE_LOGIN = 2;
    int WECHAT_LOGIN = 3;
}
