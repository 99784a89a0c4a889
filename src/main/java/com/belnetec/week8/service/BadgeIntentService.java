/*
 * Sets or clears the desktop badge number through DesktopCornerMark. The count comes either from
 * the caller or from the IM layer's unread total. enqueueWork unpacks an Intent and hands the
 * count to startService, and stopService cancels the notice. All three entry points are static, so
 * none of them reads the notification manager field.
 */
package com.belnetec.week8.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.imui.utils.MessageUtil;
import com.belnetec.week8.logic.im.notification.DesktopCornerMark;

public class BadgeIntentService {

    private static final String NOTIFICATION_CHANNEL = "xiaomi";
    public static final int notificationId = 999533;
    static final int JOB_ID = 10112;
    private NotificationManager mNotificationManager;


    /**
     * Shows the badge count the work carries in "badgeCount" (-1: the live unread total) at once;
     * this class is no service that a job could run.
     */
    public static void enqueueWork(Context context, Intent work) {
        try {
            // A missing extra yields -1, which sends startService down the live-count path. Any
            // exception thrown while showing the badge is caught and printed here.
            startService(context, work.getIntExtra("badgeCount", -1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupNotificationChannel() {
        NotificationChannel channel = new NotificationChannel(
                NOTIFICATION_CHANNEL,
                "ShortcutBadger Sample",
                NotificationManager.IMPORTANCE_DEFAULT);
        channel.enableVibration(false);
        channel.setVibrationPattern(new long[]{0});
        channel.setSound(null, null);
        channel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
        mNotificationManager.createNotificationChannel(channel);
    }

    /**
     * aliasVersion carries the badge count. A null context makes the call a no-op, even though the
     * context is not passed on to anything.
     */
    public static void startService(Context context, int aliasVersion) {
        if (context == null) {
            return;
        }
        //如果aliasVersion 大于或者等于0 说明是从外部传进来的角标，直接显示就行
        if(aliasVersion >= 0){
            DesktopCornerMark.showDeskMark(null,null,aliasVersion);
        }else {
            //如果aliasVersion 小于0 ,则要实时检测
            MessageUtil.getTotalUnreadCount(new ValueCallback<Long>() {
                @Override
                public void onSuccess(Long aLong) {
                    // The Long total is narrowed with intValue, so 12 unread shows as 12. The
                    // empty error callback leaves the badge unchanged.
                    DesktopCornerMark.showDeskMark(null,null,aLong.intValue());
                }

                @Override
                public void onError(int i, String s) {

                }
            });
        }
    }

    public static void stopService(Context context) {
        if (context == null) {
            return;
        }
        //结束提示
        DesktopCornerMark.cancelNotice();

    }

}
