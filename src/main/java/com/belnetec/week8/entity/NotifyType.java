/*
 * Int codes for message notification modes, from -1 to 3, checked by lint through a source-only
 * IntDef; the meaning of each mode is given only by the comments beside it.
 */
package com.belnetec.week8.entity;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 消息通知类型
 * 无通知， 收到消息无任何震动提示。
 * 有通知， 有震动有预览。
 * 静音， 有震动，无铃声，无通知。
 * 震动, 无震动，有通知。
 */
@IntDef(value = {
        NotifyType.WITHOUT_NOTICE,
        NotifyType.HAVE_ALL,
        NotifyType.NOTHING,
        NotifyType.MUTE,
        NotifyType.DO_NOT_VIBRATE
})
@Retention(RetentionPolicy.SOURCE)
public @interface NotifyType {
    /**
     * 无提示
     */
    int WITHOUT_NOTICE = -1;
    /**
     * 有震动有预览
     */
    int HAVE_ALL = 0;
    int NOTHING = 1;
    /**
     * 有震动，无铃声，无通知
     */
    int MUTE = 2;
    /**
     * 无震动，有通知
     */
    int DO_NOT_VIBRATE = 3;

}
