/*
 * Keeps the app icon badge in step with a message count by posting one notification that carries
 * the count, plus a second badge route chosen from Build.MANUFACTURER. showDeskMark is the entry
 * point: it maps negative counts to 0 and picks showHuaWeiDeskMark, showXiaoMiDeskMark,
 * showSamsungDeskMark or the default path. Each path gets its notification from getNotification,
 * which clamps the count to 0..99 and returns null at 0. The notification goes out under
 * NOTIFY_ID, as the foreground notification of the given Service or through NotificationManager. A
 * count of 0 or less stops that service or cancels the notification instead.
 */
package com.belnetec.week8.logic.im.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.week8.R;

import me.leolin.shortcutbadger.ShortcutBadger;

public class DesktopCornerMark {


    /**
     * Upper bound applied by detectMarkNumber, so larger counts are shown as 99.
     */
    private static final int MARK_MAX_COUNT = 99;
    /**
     * Every post, startForeground and cancel uses this one id, so each new count replaces the
     * earlier notification rather than adding another.
     */
    public static final int NOTIFY_ID = 999533;
    private static final String TAG = "DesktopCornerMark";

    /**
     * Fallback activity class for the badge calls when the package manager gives no launch intent.
     */
    private static final String SPLASH_CLASS_NAME = "com.belnetec.week8.logic.im.message.LaunchEntryActivity";

    private boolean isInFrontDesk = true;

    private int imMarkCount = 0; //im的桌面角标数
    private int noticeMarkCount = 0;//业务通知的桌面角标数


    /**
     * Exact match on the lowercased manufacturer string; any other value falls through to the
     * default path in showDeskMark.
     */
    public static boolean isXiaoMi() {
        return "xiaomi".equals(getPhoneMode().toLowerCase());
    }

    public static boolean isHuaWei() {
        return "huawei".equals(getPhoneMode().toLowerCase());
    }

    public static boolean isSamsung(){
        return "samsung".equals(getPhoneMode().toLowerCase());
    }

    private static String getPhoneMode() {
        return Build.MANUFACTURER;
    }

    /**
     * Null when the package has no launcher entry, which getLauncherClassName turns into
     * SPLASH_CLASS_NAME.
     */
    private static ComponentName getLauncherComponentName() {
        Intent intent = getContext().getPackageManager()
                .getLaunchIntentForPackage(getContext().getPackageName());
        if (intent == null){
            return null;
        }
        return intent.getComponent();
    }

    private static String getLauncherClassName() {
        ComponentName componentName = getLauncherComponentName();
        if (componentName == null){
            return SPLASH_CLASS_NAME;
        }
        return componentName.getClassName();
    }

    /**
     * 查看通知是否打开
     *
     * @return true打开，false关闭
     */
    private boolean notificationIsOpen() {
        return NotificationManagerCompat.from(AppUtils.getApp()).areNotificationsEnabled();
    }



    private static Context getContext() {
        return AppUtils.getApp();
    }

    private boolean isSupportDeskMark() {
        return isHuaWei() || isXiaoMi() || isSamsung();
    }


    /**
     * @param service 前台服务，拉起一个通知
     * @param intent  未使用
     * @param count   显示的数值， 华为专用
     */
    public static void showHuaWeiDeskMark(Service service, Intent intent, int count) {
        // The notification is posted with the count as given, while the provider below gets the
        // clamped value, so 150 becomes 99 in the bundle.
        showNotification(service, intent, count);
        try {
            count = detectMarkNumber(count);
            Bundle bundle = new Bundle();
            bundle.putString("package", getContext().getPackageName());
            //入口Activity的类名
            String className = getLauncherClassName();
            bundle.putString("class", className);
            bundle.putInt("badgenumber", count);
            // Provider method "change_badge" on the launcher settings authority; any exception is
            // caught and logged, leaving only the notification as the badge source.
            getContext().getContentResolver().
                    call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                            "change_badge", null, bundle);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("showHuaWeiDeskMark is Error");
        }
    }

    /**
     * 显示默认角标
     *
     * @param service
     * @param intent
     * @param count
     */
    private static void showDefaultDeskMark(Service service, Intent intent, int count) {
        showNotification(service, intent, count);
    }

    /**
     * 展示带角标数的通知
     */
    private static void showNotification(Service service,
                                         Intent intent, int count) {
        Notification notification = getNotification(count, service, intent);
        // Null when the count clamps to 0, when no NotificationManager is available, or when
        // building threw.
        if (notification != null) {
            if (service != null){
                // With a service, startForeground both posts the notification and keeps that
                // service in the foreground; without one it is a plain notify.
                service.startForeground(NOTIFY_ID, notification);
            } else {
                getNotificationManager().notify(NOTIFY_ID,notification);
            }
        }
        // getNotification returns null for a clamped count of 0, so a zero or negative count
        // posts nothing and stops the service or cancels the notice of an earlier count.
        if (count <= 0){
            if (service != null){
                service.stopSelf();
            } else {
                getNotificationManager().cancel(NOTIFY_ID);
            }
        }

    }


    /**
     * Clamps the count first, so -4 and 0 give null and 250 builds a notification whose text and
     * setNumber both use 99. Tapping opens a VIEW intent limited to this package with
     * conversation_type 0 in its extras.
     */
    private static Notification getNotification(int count, Service service, Intent intent){
        try {

            count = detectMarkNumber(count);
            NotificationManager notificationManager = getNotificationManager();
            // Checked before the manager lookup result, so a zero count returns null even when a
            // manager exists.
            if (count == 0){
                return null;
            }

            if (notificationManager == null){
                return null;
            }


            //点击图标跳转的界面
            Intent clickIntent = new Intent("android.intent.action.VIEW",
                    Uri.parse("xs://week8:8080/chat"));
            clickIntent.setPackage(AppUtils.getApp().getPackageName());
            //conversation_type 单聊
            Bundle bundle = new Bundle();
            //标识单聊
            bundle.putInt("conversation_type", 0);
            clickIntent.putExtras(bundle);
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= 24) {
                flags = PendingIntent.FLAG_MUTABLE;
            }
            PendingIntent pt = PendingIntent.getActivity(getContext(), 0, clickIntent, flags);
            // The same string is passed as the builder channel and to setChannelId; setNumber and
            // the badge icon type carry the count to launchers that read badges from
            // notifications.
            return new NotificationCompat.Builder(getContext(), "静默通知")
                    .setContentTitle("系统消息")
                    .setContentText(String.format("您有%s条消息", count))
                    .setSmallIcon(R.drawable.app_icon_round)
                    .setAutoCancel(true)
                    .setContentIntent(pt)
                    .setChannelId("静默通知")
                    .setNumber(count)
                    .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                    .build();
        } catch (Exception e){
            e.printStackTrace();
            LogUtil.e("showXiaoMiDeskMark is Error");
        }
        return null;
    }


    /**
     * getSystemService may return null, which getNotification and cancelNotice check for and
     * showNotification does not.
     */
    private static NotificationManager getNotificationManager() {
        return (NotificationManager) AppUtils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
    }



    /**
     * @param count : 小米 : 角标上的值
     */
    private static void showXiaoMiDeskMark(Service service,Intent intent, int count) {
        // ShortcutBadger gets the raw count while the notification holds the clamped one, so 150
        // applies 150 to the badge and 99 to setNumber.
        Notification notification = getNotification(count, service, intent);
        if (notification != null){
            // Applied before notify or startForeground, so the count is attached to the
            // notification before it is posted.
            ShortcutBadger.applyNotification(getContext().getApplicationContext(), notification, count);
            if (service != null){
                service.startForeground(NOTIFY_ID, notification);
            } else {
                getNotificationManager().notify(NOTIFY_ID,notification);
            }
        }
        // Same zero handling as showNotification: a count of 0 or less stops the service or
        // cancels the notification.
        if (count <= 0){
            if (service != null){
                service.stopSelf();
            } else {
                getNotificationManager().cancel(NOTIFY_ID);
            }
        }
    }

    /**
     * 显示系统消息的角标
     *
     * @param count 角标数值，小于0时按0处理
     */
    public static void showDeskMark(Service service, Intent intent, int count) {
        // After this step every branch sees a count of at least 0, and 0 takes the stop or cancel
        // route in each of them.
        if (count < 0) {
            count = 0;
        }

        // The three manufacturer checks cannot all match, so their order does not change the
        // result; an unrecognized manufacturer only gets the notification.
        if (isHuaWei()) {
            showHuaWeiDeskMark(service,intent, count);
        } else if (isXiaoMi()) {
            showXiaoMiDeskMark(service,intent, count);
        } else if (isSamsung()){
            showSamsungDeskMark(service,intent,count);
        }else{
            showDefaultDeskMark(service,intent, count);
        }
    }

    /**
     * Posts the notification, then broadcasts the raw count with package and launcher class name;
     * a failed broadcast is only printed.
     */
    private static void showSamsungDeskMark(Service service, Intent intent,int count) {
        showNotification(service,intent,count);
        try {
            String className = getLauncherClassName();
            Intent intent0 = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent0.putExtra("badge_count", count);
            intent0.putExtra("badge_count_package_name", getContext().getPackageName());
            intent0.putExtra("badge_count_class_name", className);
            getContext().sendBroadcast(intent0);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 取消通知
     */
    public static void cancelNotice(){
        // Clears only the notification; it does not stop a service or send a count through any of
        // the manufacturer routes.
        NotificationManager notificationManager = getNotificationManager();
        if (notificationManager != null){
            notificationManager.cancel(NOTIFY_ID);
        }
    }

    /**
     * 角标数量限制在0到99之间。
     *
     * @param count 传入的通知数量
     * @return 转换过的真实的角标显示数量
     */
    public static int detectMarkNumber(int count) {
        // Examples: -3 gives 0, 120 gives 99, 42 stays 42.
        int realCount = 0;

        if (count < 0) {
            realCount = 0;
        } else if (count > MARK_MAX_COUNT) {
            realCount = MARK_MAX_COUNT;
        } else {
            realCount = count;
        }

        return realCount;
    }

}
