/*
 * Codes unlock actions as consecutive ints 0 to 8; DO_NOT_NOTHING is 0, the value an int field
 * holds until assigned.
 */
package com.belnetec.baselibrary.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 解锁类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface UnlockType {
    int DO_NOT_NOTHING = 0;
    int UNLOCK = 1;
    int JUMP_TO_CHAT = 2;
    int VIP = 3;
    int EB = 4;
    int SEND_MESSAGE = 5;
    int EB_UNLOCK_ALBUM = 6;
    int UNLOCK_WECHAT_BY_VIP = 7;
    int UNLOCK_WECHAT_BY_YC = 8;
}
