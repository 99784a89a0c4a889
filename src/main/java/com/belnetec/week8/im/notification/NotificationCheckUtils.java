/*
 * Decides whether an incoming IM message may raise a notification, and routes taps on push
 * notifications. getNotificationType combines the logged-in account with the stored user settings,
 * using isDisturbTime to test the do-not-disturb window against the device clock.
 * onNotificationMessageClicked accepts clicks from a fixed set of push channels and hands them to
 * startChat. startChat either opens the chat for a target id or brings the app forward and
 * requests the conversation list.
 */
package com.belnetec.week8.im.notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.UserSettings;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.week8.entity.NotifyTypeInfo;
import com.belnetec.week8.im.entity.CustomConversation;
import com.belnetec.week8.im.entity.ImMessage;
import com.belnetec.week8.model.ProfileManager;
import com.belnetec.week8.ui.main.MainActivity;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.utils.UserUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.rong.push.PushType;
import io.rong.push.notification.PushNotificationMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NotificationCheckUtils {

    public static NotifyTypeInfo getNotificationType(ImMessage message) {
        UserSettings userSettings = ProfileManager.getInstance().getUserSettings(null);
        AppAccount userModel = ProfileManager.getInstance().getUserModel();
        // The type stays -1 (no notification) unless an account is loaded, isStartMatchActivity is
        // false, closeNotificationTime is at most 0, and do-not-disturb is either off or outside
        // its window. In that case the type is 0. The show-detail setting is passed through in
        // every case.
        int notifyType = -1;
        if(userModel != null && !UserUtil.isStartMatchActivity(userModel)){
            if (userSettings.getCloseNotificationTime() <= 0 && (!userSettings.getDoNotDisturb() || !isDisturbTime(userSettings))) {
                notifyType = 0;
            }
        }
        return new NotifyTypeInfo(notifyType, userSettings.getShowMessageDetail());
    }

    public static boolean isDisturbTime(UserSettings userSettings) {
        // The window is expected as "HH:mm - HH:mm". Any string that fails to split or parse is
        // caught and treated as outside the window.
        String doNotDisturbTime = userSettings.getDoNotDisturbTime();
        if (!TextUtils.isEmpty(doNotDisturbTime)) {
            try {
                String[] split = doNotDisturbTime.split(" - ");
                int startHour = Integer.parseInt(split[0].split(":")[0]);
                int startMinute = Integer.parseInt(split[0].split(":")[1]);

                int endHour = Integer.parseInt(split[1].split(":")[0]);
                int endMinute = Integer.parseInt(split[1].split(":")[1]);

                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.CHINA); //只显示时分
                String[] strings = formatter.format(new Date()).split(":");

                int hour = Integer.parseInt(strings[0]);
                int minute = Integer.parseInt(strings[1]);
                // A window that wraps past midnight is cut to the half that contains the current
                // hour. Example "22:00 - 07:00": at 23:30 the end becomes 24, giving 22–24, so the
                // result is true. At 06:45 the start becomes 00:00, giving 0–7, so the result is
                // true. At 07:30 the hour equals the end hour and 30 > 00, so the result is false.
                if (endHour <= startHour) {
                    if (hour >= startHour) {
                        endHour = 24;
                    } else {
                        startHour = 0;
                        startMinute = 0;
                    }
                }
                // Hours strictly inside the range are in the window; only the boundary hours also
                // compare minutes.
                if (hour >= startHour && hour <= endHour) {
                    if (hour == startHour && minute < startMinute) {
                        return false;
                    }
                    if (hour == endHour && minute > endMinute) {
                        return false;
                    }
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    public static boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message) {
        boolean isPushNotificationBack = false;
        // Clicks from any other push type return false and open nothing.
        if (pushType == PushType.XIAOMI || pushType == PushType.MEIZU || pushType == PushType.VIVO || pushType == PushType.GOOGLE_FCM || pushType == PushType.RONG) {
            isPushNotificationBack = true;
            startChat(context, message.getTargetId(), CustomConversation.convertConversationType(message.getConversationType()));
        }
        return isPushNotificationBack;
    }


    public static void startChat(Context context, String targetId, int type) {
        if (!TextUtils.isEmpty(targetId)) {
            ActivityRouter.startChat(context, type, targetId, "", null);
        } else {
            // An empty activity stack starts the app through its launch intent.
            boolean appIsResume = AppManager.getActivityStack().size() == 0;
            if (appIsResume) {
                Intent launchIntent = context.getPackageManager().
                        getLaunchIntentForPackage(context.getPackageName());
                ActivityCompat.startActivity(context, launchIntent, null);
            } else {
                // Otherwise the current activity's task is sent to the back, and MainActivity is
                // started with FLAG_ACTIVITY_NEW_TASK, which lets the start succeed from a
                // non-activity context.
                Activity activity = AppManager.getAppManager().currentActivity();

                if(activity != null){
                    activity.moveTaskToBack(false);
                }

                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityCompat.startActivity(context, intent, null);
            }

            // This event is posted only when no target id was given, after the activity start has
            // been requested.
            LiveEventBus.get("START_CONVERSATION_LIST").post("");
        }
    }

}
