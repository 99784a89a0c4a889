/*
 * Notification channel ids whose values are the Chinese channel names themselves, ranging from no
 * notice through silent, vibrate and ringtone to important-message notices. Because id and label
 * are one string, editing the text changes the id.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({NotifyChannelId.NO_NOTICE, NotifyChannelId.SILENT_NOTIFICATION, NotifyChannelId.VIBRATE_NOTIFICATION
        ,NotifyChannelId.RINGTONE_NOTIFICATION, NotifyChannelId.IMPORTANT_NOTICE})
@Retention(RetentionPolicy.SOURCE)
public @interface NotifyChannelId {
    /**
     * 无通知
     */
    String NO_NOTICE = "无通知";
    /**
     * 静默通知
     */
    String SILENT_NOTIFICATION = "静默通知";
    /**
     * 振动通知
     */
    String VIBRATE_NOTIFICATION = "振动通知";
    /**
     * 铃声通知
     */
    String RINGTONE_NOTIFICATION = "铃声通知";
    /**
     * 消息重要通知
     */
    String IMPORTANT_NOTICE = "消息重要通知";
}
