/*
 * Wraps the system NotificationManager to post notifications and to build notification channels
 * from a small set of alert strategies. A Builder captures the context and default channel id,
 * fetches the NotificationManager and prepares a NotificationCompat.Builder. The manager is
 * constructed from that Builder and copies its context, channel id and NotificationManager.
 * createNotificationChannel(id, name, strategy) only builds a configured channel, which must then
 * be passed to createNotificationChannel(channel) to be registered with the system.
 */
package com.belnetec.devpkg.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

public class ChannelNotificationManager  {

    /**
     * Strategy values are matched by equality in createNotificationChannel, not as bit flags, so a
     * combination such as DEFAULT_SOUND | DEFAULT_VIBRATE (3) matches no branch.
     */
    public static final int DEFAULT_VIBRATE = 0x2;
    public static final int DEFAULT_SOUND = 0x1;
    public static final int DEFAULT_LIGHTS = 0x4;
    /**
     * 0xffffffff is -1 as an int.
     */
    public static final int DEFAULT_ALL = 0xffffffff;

    /**
     * Package-private, so instances are made inside this package from a Builder whose fields are
     * read once here.
     */
    ChannelNotificationManager(Builder mBuilder){
        this.mBuilder = mBuilder;
        this.mContext = mBuilder.mContext;
        this.channelId = mBuilder.mChannelId;
        this.notificationManager = mBuilder.notificationManager;
    }

    private Context mContext;

    private String channelId;

    private NotificationManager notificationManager;

    private final ChannelNotificationManager.Builder mBuilder;

    public ChannelNotificationManager.Builder getBuilder() {
        return mBuilder;
    }

    public void notify(int id, Notification notification) {
        // Uses the Builder's channel id and a null tag, so the notification is keyed by id alone.
        notify(null, this.channelId, id, notification);
    }

    /**
     * Posts the notification passed in; the channelId argument only feeds a fresh Builder and does
     * not alter the notification being posted.
     */
    public void notify(String tag, String channelId, int id, Notification notification) {
        Builder builder = new Builder(mContext,channelId);
        Notification notification1 = builder.build();

        // Posting again with a tag and id already shown replaces that notification.
        notificationManager.notify(tag, id, notification);
    }

    public NotificationChannel getNotificationChannel(String id) {
        return notificationManager.getNotificationChannel(id);
    }

    /**
     * 创建消息通道
     *
     * @param id 消息通道id
     * @param name 消息通道名
     * @param strategy 推送策略
     */
    public NotificationChannel createNotificationChannel(String id, String name, int strategy) {
        // Recreating a channel with an existing id does not change most of its settings, so the
        // old channel is deleted first for the new settings to apply.
        if (getNotificationChannel(id) != null) {
            notificationManager.deleteNotificationChannel(id);
        }

        // Every strategy uses high importance; only the settings in each branch differ.
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
        // Full alert: bypasses Do Not Disturb, red lights on, vibration pattern {100, 100, 200}
        // ms, hidden on the lock screen, no badge; sound stays at the channel default.
        if (strategy == DEFAULT_ALL) {
            notificationChannel.setBypassDnd(true);
            notificationChannel.canBypassDnd();
            // 消息通道是否应该亮灯
            notificationChannel.shouldShowLights();
            // 是否开启指示灯
            notificationChannel.enableLights(true);
            // 设置通知的亮灯为红色
            notificationChannel.setLightColor(Color.RED);
            // 设置在锁屏界面是否显示此消息
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            // 消息通道是否可以显示icon点
            notificationChannel.canShowBadge();
            // 此频道是否应显示通知标记
            notificationChannel.setShowBadge(false);
            // 设置是否应有震动
            notificationChannel.enableVibration(true);
            // 震动模式
            notificationChannel.setVibrationPattern(new long[] { 100L, 100L, 200L });
            // 获取此频道的音频属性（如果有）
            notificationChannel.getAudioAttributes();
            // 获取通道组id
            notificationChannel.getGroup();
        } else if (strategy == DEFAULT_SOUND) {
            // Sound only: default sound kept, lights and vibration off, private on the lock
            // screen.
            notificationChannel.setBypassDnd(true);
            notificationChannel.canBypassDnd();
            notificationChannel.shouldShowLights();
            // 是否开启指示灯
            notificationChannel.enableLights(false);
            // 设置通知的亮灯为红色
            notificationChannel.setLightColor(Color.RED);
            // 设置在锁屏界面是否显示此消息
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            // 消息通道是否可以显示icon点
            notificationChannel.canShowBadge();
            // 此频道是否应显示通知标记
            notificationChannel.setShowBadge(false);
            // 设置是否应有震动
            notificationChannel.enableVibration(false);
            // 震动模式
            notificationChannel.setVibrationPattern(new long[] { 0L });
            // 获取此频道的音频属性（如果有）
            notificationChannel.getAudioAttributes();
            // 获取通道组id
            notificationChannel.getGroup();
        } else if (strategy == DEFAULT_VIBRATE) {
            // Vibrate only: setSound(null, null) removes the sound, while lights and vibration are
            // on.
            notificationChannel.setBypassDnd(true);
            notificationChannel.canBypassDnd();
            notificationChannel.setSound(null, null);
            notificationChannel.shouldShowLights();
            // 是否开启指示灯
            notificationChannel.enableLights(true);
            // 设置通知的亮灯为红色
            notificationChannel.setLightColor(Color.RED);
            // 设置在锁屏界面是否显示此消息
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            // 消息通道是否可以显示icon点
            notificationChannel.canShowBadge();
            // 此频道是否应显示通知标记
            notificationChannel.setShowBadge(false);
            // 设置是否应有震动
            notificationChannel.enableVibration(true);
            // 震动模式
            notificationChannel.setVibrationPattern(new long[] { 100L, 100L, 200L });
            // 获取此频道的音频属性（如果有）
            notificationChannel.getAudioAttributes();
            // 获取通道组id
            notificationChannel.getGroup();
        } else if (strategy == DEFAULT_LIGHTS) {

            // Lights only: sound removed, lights on, vibration off.
            notificationChannel.setBypassDnd(true);
            notificationChannel.canBypassDnd();
            notificationChannel.setSound(null, null);
            notificationChannel.shouldShowLights();
            // 是否开启指示灯
            notificationChannel.enableLights(true);
            // 设置通知的亮灯为红色
            notificationChannel.setLightColor(Color.RED);
            // 设置在锁屏界面是否显示此消息
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            // 消息通道是否可以显示icon点
            notificationChannel.canShowBadge();
            // 此频道是否应显示通知标记
            notificationChannel.setShowBadge(false);
            // 设置是否应有震动
            notificationChannel.enableVibration(false);
            // 震动模式
            notificationChannel.setVibrationPattern(new long[] { 0L });
            // 获取此频道的音频属性（如果有）
            notificationChannel.getAudioAttributes();
            // 获取通道组id
            notificationChannel.getGroup();
        }
        // Any other strategy value returns the channel with only id, name and importance set;
        // nothing is registered at this point.
        return notificationChannel;
    }



    /**
     * Registers the channel, which is needed after the strategy overload because that one only
     * builds it.
     */
    public void createNotificationChannel(NotificationChannel channel) {
        notificationManager.createNotificationChannel(channel);
    }

    public static class Builder{
        NotificationManager notificationManager;
        NotificationCompat.Builder builder;

        String mChannelId;
        public Context mContext;


        /**
         * The NotificationManager comes from the given context, while the
         * NotificationCompat.Builder uses the application context.
         */
        public Builder(Context context,String channelId) {
            mContext = context;
            mChannelId = channelId;
            notificationManager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel-id constructor is used only from Android O, where channels exist; older
            // versions use the constructor without an id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = new NotificationCompat.Builder(this.mContext.getApplicationContext(), mChannelId);
            } else {
                builder = new NotificationCompat.Builder(this.mContext.getApplicationContext());
            }
        }

        /**
         * Delegates to the compat builder, so the result carries whatever was set on builder.
         */
        public  Notification build(){
            return builder.build();
        }

        public ArrayList<NotificationCompat.Action> mActions = new ArrayList<NotificationCompat.Action>();
    }
}
