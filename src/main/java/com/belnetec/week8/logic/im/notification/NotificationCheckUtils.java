/*
 * Decides how an incoming message should alert the user, and what a tap on a message notification
 * opens. getNotificationType reads user settings from the database, or fresh defaults, and keeps
 * the default type "无通知" when there is no profile, when UserUtil.isStartMatchActivity holds, or
 * when a close-notification time is set. Otherwise it maps the voice and vibration switches to one
 * of four type strings, though in do-not-disturb mode only outside the window found by
 * isDisturbTime. isDisturbTime parses the stored window and asks DateTimeManager whether the
 * current time falls in it. startChat opens the given conversation or, without one, brings up the
 * main screen and posts an event on the "chat_list" key.
 */
package com.belnetec.week8.logic.im.notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belnetec.baselibrary.entity.NotifyTypeInfo;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.manager.UserSettingsManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.week8.logic.main.MainActivity;
import com.belnetec.week8.utils.ActivityRouter;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class NotificationCheckUtils {


    /**
     * Every return pairs the chosen type with the settings' show-detail flag.
     */
    public static NotifyTypeInfo getNotificationType(String conversationType) {

        String notificationType = "无通知";
        // Falls back to fresh settings when the database has none, so the checks below always have
        // settings to read.
        UserSettings userSettings = UserSettingsManager.getUserSettingsFromDb(null,
                false);
        if (userSettings == null) {
            userSettings = UserSettingsManager.getNewUserSettings(null);
        }

        UserDetailInfo userDetailInfo = ProfileManager.getInstance().getUserModel();

        if (userDetailInfo == null) {
            return new NotifyTypeInfo(notificationType, userSettings.isShowMessageDetail());
        }

        if (UserUtil.isStartMatchActivity(userDetailInfo)) {
            return new NotifyTypeInfo(notificationType, userSettings.isShowMessageDetail());
        }

        // Any positive value suppresses notifications, whatever the value.
        if (userSettings.getCloseNotificationTime() > 0) {
            return new NotifyTypeInfo(notificationType, userSettings.isShowMessageDetail());
        }

        //开启免打扰模式
        if (userSettings.isDoNotDisturb()) {
            // Inside the window the type stays "无通知"; outside it, the mapping is the same as when
            // do-not-disturb is off.
            if (!isDisturbTime(userSettings)) {
                // Voice and vibration give "消息重要通知", voice only "铃声通知", vibration only "振动通知",
                // neither "静默通知"; the last is also the channel id DesktopCornerMark uses.
                if (userSettings.isNoticeVoice() && userSettings.isNoticeVibration()) {
                    notificationType = "消息重要通知";
                } else if (userSettings.isNoticeVoice() && !userSettings.isNoticeVibration()) {//bell alert
                    notificationType = "铃声通知";
                } else if (!userSettings.isNoticeVoice() && userSettings.isNoticeVibration()) {
                    notificationType = "振动通知";
                } else if (!userSettings.isNoticeVoice() && !userSettings.isNoticeVibration()) {
                    notificationType = "静默通知";
                } else {
                    notificationType = "消息重要通知";
                }
            }
        } else {
            if (userSettings.isNoticeVoice() && userSettings.isNoticeVibration()) {
                notificationType = "消息重要通知";
            } else if (userSettings.isNoticeVoice() && !userSettings.isNoticeVibration()) {//bell alert
                notificationType = "铃声通知";
            } else if (!userSettings.isNoticeVoice() && userSettings.isNoticeVibration()) {
                notificationType = "振动通知";
            } else if (!userSettings.isNoticeVoice() && !userSettings.isNoticeVibration()) {
                notificationType = "静默通知";
            } else {
                notificationType = "消息重要通知";
            }
        }

        return new NotifyTypeInfo(notificationType, userSettings.isShowMessageDetail());
    }

    /**
     * 是否在免打扰时间内
     *
     * @return true,在；false,不在
     */
    public static boolean isDisturbTime(UserSettings userSettings) {

        // A null argument loads settings the same way getNotificationType does.
        if (userSettings == null) {
            userSettings = UserSettingsManager.getUserSettingsFromDb(null,
                    false);
            if (userSettings == null) {
                userSettings = UserSettingsManager.getNewUserSettings(null);
            }
        }

        //免打扰时间
        String disturbTime = userSettings.getDoNotDisturbTime();

        boolean isDisturbTimeHasValue = false;

        if (!TextUtils.isEmpty(disturbTime)) {
            try {
                // Expects "H:mm - H:mm", so "22:00 - 07:30" gives 22, 0, 7 and 30; a missing part
                // or a non-number throws, is caught, and leaves the result false.
                String[] splitTime = disturbTime.split(" - ");
                int startHour = Integer.parseInt(splitTime[0].split(":")[0]);
                int startMinute = Integer.parseInt(splitTime[0].split(":")[1]);
                int endHour = Integer.parseInt(splitTime[1].split(":")[0]);
                int endMinute = Integer.parseInt(splitTime[1].split(":")[1]);
                isDisturbTimeHasValue = DateTimeManager.isCurrentInTimeScope(startHour, startMinute, endHour, endMinute);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return isDisturbTimeHasValue;
    }

    /**
     * The arguments after the conversation id are passed to ActivityRouter.startChat as fixed
     * values.
     */
    public static void startChat(Context context, String conversationId, int conversationType) {
        if (!TextUtils.isEmpty(conversationId)) {
            ActivityRouter.startChat(context, conversationType, conversationId, "",
                    "", -1, null);
        } else {
            // When the app has exited it is started through its launch intent rather than the main
            // activity directly.
            if (AppManager.getInstance().isAppExit()){
                LaunchManager.startActivity(context,context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()),null);
            }else {
                // Otherwise the current task is sent back and MainActivity is started with
                // FLAG_ACTIVITY_NEW_TASK, which a non-activity context needs to start an activity.
                Activity currentActivity = AppManager.getInstance().currentActivity();
                if (currentActivity != null) {
                    currentActivity.moveTaskToBack(false);
                }
                //点击后返回到会话列表页
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                LaunchManager.startActivity(context,intent,null);
            }
            // Sent only when no conversation id is given, after either launch route.
            LiveEventBus.get("chat_list").post("");
        }
    }
}
