/*
 * Codes user info tags as ints 0 to 2; NORMAL is 0, the default of an unset int field.
 */
package com.belnetec.baselibrary.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UserInfoTag {
    int NORMAL = 0;
    //查看用户信息
    int CHECK_USER_INFO = 1;
    //查看钱包
    int CHECK_WALLET = 2;
}
