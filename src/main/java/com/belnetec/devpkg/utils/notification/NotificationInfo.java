/*
 * Holds one notification's settings and the NotificationCompat.Builder made from them. Callers
 * fill the nested Builder by chaining setters, then build(context) passes it to the private
 * constructor. The constructor copies the notify id and at once creates the platform builder, so
 * later changes to the nested Builder no longer affect that builder. NotificationUtils later
 * decorates the builder from getBuilder and posts it under getNotifyId. Only the notify id takes
 * part in serialization; the context, the configuration and the platform builder are transient.
 */
package com.belnetec.devpkg.utils.notification;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import java.io.Serializable;

public class NotificationInfo implements Serializable {

    private static final long serialVersionUID = -4375155412496161846L;

    /**
     * Mutable settings holder; every setter stores its argument unchanged and returns this. Fields
     * left unset keep Java defaults (0, null, false), except priority, which starts at
     * PRIORITY_HIGH.
     */
    public final static class Builder {
        int mNotifyId;//设置的Id
        CharSequence mTitle;//标题
        CharSequence mContent;//内容
        int mPriority = NotificationCompat.PRIORITY_HIGH;//优先级
        boolean mOngoing = false;//是否常驻顶部
        int mIcon;//icon程序与状态栏图标
        String mChannelId;//渠道id
        String mGroupKey;//分组
        boolean mGroupSummary;//是否是总结
        int mBadgeCount;//标记

        public Builder() {

        }

        /**
         * 设置 Id
         *
         * @param notifyId notify id
         * @return NotificationInfo.Builder
         */
        public Builder notifyId(int notifyId) {
            mNotifyId = notifyId;
            return this;
        }

        /**
         * 设置 标题
         *
         * @param title title
         * @return NotificationInfo.Builder
         */
        public Builder title(CharSequence title) {
            mTitle = title;
            return this;
        }

        /**
         * 设置内容
         *
         * @param content content
         * @return NotificationInfo.Builder
         */
        public Builder content(CharSequence content) {
            mContent = content;
            return this;
        }

        /**
         * 设置是否标记为不可取消的通知
         *
         * @param ongoing 是否是常驻通知，常驻通知意味着只能由Notification.cancel(int)或者NotificationManager#cancel(int)取消
         * @return NotificationInfo.Builder
         */
        public Builder ongoing(boolean ongoing) {
            mOngoing = ongoing;
            return this;
        }

        /**
         * 设置优先级。
         * 注意，如果需要重新定义优先级，必须更改NotificationChannel
         *
         * @param priority 需要设置的优先级
         * @return NotificationInfo.Builder
         */
        public Builder priority(int priority) {
            mPriority = priority;
            return this;
        }

        /**
         * 设置icon
         *
         * @param icon icon
         * @return NotificationInfo.Builder
         */
        public Builder icon(int icon) {
            mIcon = icon;
            return this;
        }

        /**
         * 设置渠道id
         *
         * @param channelId channel id
         * @return NotificationInfo.Builder
         */
        public Builder channelId(String channelId) {
            mChannelId = channelId;
            return this;
        }

        /**
         * 设置分组
         *
         * @param groupKey 当有大量通知的时候，设置这个属性方便分组
         * @return NotificationInfo.Builder
         */
        public Builder groupKey(String groupKey) {
            mGroupKey = groupKey;
            return this;
        }

        /**
         * 设置是否是总结
         *
         * @param groupSummary 设置是否是总结
         * @return NotificationInfo.Builder
         */
        public Builder groupSummary(boolean groupSummary) {
            mGroupSummary = groupSummary;
            return this;
        }

        /**
         * 设置通知顶部的数字
         *
         * @param count 数字，小于0时按0处理
         * @return NotificationInfo.Builder
         */
        public Builder badgeCount(int count) {
            mBadgeCount = count;
            return this;
        }

        /**
         * build
         *
         * @param context 仅仅用来初始化Context
         * @return NotificationInfo
         */
        public NotificationInfo build(Context context) {
            // Each call creates a new NotificationInfo that reads this Builder's current values.
            return new NotificationInfo(context, this);
        }
    }

    /**
     * Transient, so it is null after deserialization; the platform builder is created from it only
     * in the constructor.
     */
    private final transient Context mContext;
    private transient Builder mConfig;//配置
    private int mNotifyId;//设置的Id
    /**
     * Created once in the constructor and handed to every caller of getBuilder, so decorations
     * applied there accumulate on the same object.
     */
    private transient NotificationCompat.Builder mBuilder;

    //通过Builder配置
    private NotificationInfo(Context context, Builder builder){
        mContext = context;
        mConfig = builder;
        // Copied into a non-transient field because it is the only value kept across
        // serialization.
        mNotifyId = mConfig.mNotifyId;
        mBuilder = getNotificationBuilder();
    }

    public int getNotifyId(){
        return mNotifyId;
    }

    public NotificationCompat.Builder getBuilder(){
        return mBuilder;
    }

    private NotificationCompat.Builder getNotificationBuilder(){
        NotificationCompat.Builder builder;
        // From Android O, the channel id selects the channel the notification is posted to;
        // earlier versions use the constructor without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(mContext, mConfig.mChannelId);
        } else {
            builder = new NotificationCompat.Builder(mContext);
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        }
        // Negative badge counts are clamped, so badgeCount(-3) shows 0. The timestamp is taken
        // when build(context) runs, not when the notification is posted.
        builder.setContentTitle(mConfig.mTitle)
                .setContentText(mConfig.mContent)
                .setSmallIcon(mConfig.mIcon)
                .setOngoing(mConfig.mOngoing)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)
                .setNumber(Math.max(mConfig.mBadgeCount, 0))
                .setShowWhen(true)
                .setWhen(System.currentTimeMillis())
                .setPriority(mConfig.mPriority)
                .setGroupSummary(mConfig.mGroupSummary)
                .setAutoCancel(true);
        // Null and empty keys both leave the notification ungrouped, e.g. groupKey("") sets no
        // group.
        if (!TextUtils.isEmpty(mConfig.mGroupKey)){
            builder.setGroup(mConfig.mGroupKey);
        }
        return builder;
    }


}
