/*
 * Holds notification channel names as String constants whose values are the Chinese text itself,
 * so editing a value changes the exact string every caller receives.
 */
package com.belnetec.baselibrary.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NotifyChannelName {

    String NO_NOTICE = "无通知";
    String IMPORTANT_NOTICE = "消息重要通知";
    String VIBRATE_NOTIFICATION = "振动通知";
    String RINGTONE_NOTIFICATION = "铃声通知";
    String SILENT_NOTIFICATION = "静默通知";
}
