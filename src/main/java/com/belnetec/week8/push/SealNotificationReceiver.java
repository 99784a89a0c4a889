/*
 * Handles push callbacks from the io.rong.push client. For an arriving notification with a current
 * account that UserUtil.isStartMatchActivity rejects, it plays a sound, asks for the unread count
 * and, if the app is in the background, queues BadgeIntentService. Clicks for the same kind of
 * account are delegated to NotificationCheckUtils, and other accounts only get a log line.
 * Third-party push state callbacks can raise a static flag that triggers one update prompt on the
 * current activity.
 */
package com.belnetec.week8.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belnetec.common.callback.SimpleCallback;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.week8.im.MessageUtil;
import com.belnetec.week8.im.notification.NotificationCheckUtils;
import com.belnetec.week8.im.notification.SoundPoolUtils;
import com.belnetec.week8.model.ProfileManager;
import com.belnetec.week8.service.BadgeIntentService;
import com.belnetec.week8.utils.UserUtil;

import io.rong.push.PushType;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class SealNotificationReceiver extends PushMessageReceiver {
    private static final String TAG = "SealNotificationReceiver";
    /**
     * This is public and static, so any code can set it. It is read and cleared on the next
     * onThirdPartyPushState call.
     */
    public static boolean needUpdate;

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, final PushNotificationMessage pushNotificationMessage) {
        LogUtil.e(TAG, "onNotificationMessageArrived");
        AppAccount currentUser = ProfileManager.getInstance().getUserModel();
        if (currentUser != null && !UserUtil.isStartMatchActivity(currentUser)) {
            SoundPoolUtils.getInstance()
                    .init(context)
                    .playVoice(500);
            // The count arrives asynchronously, so this method returns false before the callback
            // runs.
            MessageUtil.getTotalUnreadCount(new SimpleCallback<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    if (!AppManager.getAppManager().isForeground()) {
                        // Work is queued only while the app is in the background, and the intent
                        // carries a fixed badgeCount of -1.
                        BadgeIntentService.enqueueWork(context,
                                new Intent(context, BadgeIntentService.class).putExtra("badgeCount", -1));
                    }
                }

                @Override
                public void onError(ApiException e) {

                }
            });
            return false;
        } else {
            LogUtil.e(TAG, "渠道用户未付费");
        }
        // Returns true when no account is loaded or the account fails the check.
        return true;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        LogUtil.e(TAG, "onNotificationMessageClicked");
        AppAccount currentUser = ProfileManager.getInstance().getUserModel();
        if (currentUser != null && !UserUtil.isStartMatchActivity(currentUser)) {
            return NotificationCheckUtils.onNotificationMessageClicked(context, pushType, pushNotificationMessage);
        } else {
            LogUtil.e(TAG, "渠道用户未付费");
        }
        return true;
    }

    @Override
    public void onThirdPartyPushState(PushType pushType, String token, long resultCode) {
        LogUtil.e(TAG, "onThirdPartyPushState");
        super.onThirdPartyPushState(pushType, token, resultCode);
        // Only this one result code with PushType.HUAWEI sets the flag; other codes leave it
        // unchanged.
        if (pushType.equals(PushType.HUAWEI) && resultCode == 907135003) {
            needUpdate = true;
        }
        if (needUpdate) {
            // The flag is cleared before the activity is looked up. If no activity is current, the
            // prompt is skipped and will not be retried until the flag is set again.
            SealNotificationReceiver.needUpdate = false;
            Activity activity = AppManager.getAppManager().currentActivity();
            if (activity != null) {
                RongPushClient.resolveHMSCoreUpdate(activity);
            }
        }
    }
}
