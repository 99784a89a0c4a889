/*
 * Process-wide singleton that decorates and posts notifications built by NotificationInfo. Chained
 * setters store presentation options (content views, click intent, ticker, time, sound, defaults,
 * vibration, flags) in instance fields. getNotification or sendNotificationCompat then applies
 * whichever options are set to the NotificationInfo's builder, builds it and ORs in the extra
 * flags; sendNotificationCompat also posts it through a lazily created NotificationManagerCompat.
 * Because the options live on the shared instance, they stay in force for every later notification
 * until a caller sets them again. Static helpers build a high-importance channel and list the
 * channels whose importance is none.
 */
package com.belnetec.devpkg.utils.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class NotificationUtils {
    /**
     * Created lazily by getInstance under a class-level lock.
     */
    private static NotificationUtils notificationUtils;

    private NotificationUtils() {
    }

    /**
     * 是否常驻顶部，即通过cancel(int id)或者cancelAll()取消通知栏
     * @default false
     */
    private boolean ongoing = false;

    private RemoteViews remoteViews = null;
    private RemoteViews mContentView = null;

    /**
     * 通知栏点击跳转Intent
     */
    private PendingIntent intent = null;

    /**
     * 统一的消息标题
     */
    private String ticker = "";

    /**
     * 设置 Notification 的优先级。在支持8.0的手机上面无效，影响铃声和震动
     */
    private int priority = NotificationCompat.PRIORITY_HIGH;

    /**
     * 调用这个方法会指示在声音/震动/闪烁中至少有一个会发生。此方法只影响您的行为如何使用此呼叫的变化而改变;无论此方法的值,NotificationCompat.Builder.setWhen(long)和NotificationCompat.Builder.setContentText(CharSequence)/或NotificationCompat.Builder.setSmallIcon(int)会改变，未来任何的通知。
     * 默认为false
     */
    private boolean onlyAlertOnce = false;

    /**
     * 时间变化
     */
    private long when = 0;

    /**
     * 消息铃声URI，如果从{@link android.media.RingtoneManager#getDefaultUri(int)}返回，这将是在用户在他们的设备上选择默认
     */
    private Uri sound = null;

    /**
     * {@link Notification#DEFAULT_SOUND}或{@link Notification#DEFAULT_LIGHTS}，使用默认设置#
     */
    private int defaults = 0;

    /**
     * 震动的模式，每2个一组，long[]{500,1000},代表震动0.5秒，停顿1秒，震动0.5秒，停顿1秒，以此类推
     */
    private long[] pattern = null;

    /**
     * 用于设置通知的各项标志
     */
    private int[] flags;

    private RemoteViews mBigContentView;
    private RemoteViews mHeadsUpContentView;

    /**
     * Checks once without the lock, then again inside it, so two threads racing past the first
     * check create only one instance.
     */
    public static NotificationUtils getInstance(){
        if (notificationUtils == null){
            synchronized (NotificationUtils.class){
                if (notificationUtils == null) {
                    notificationUtils = new NotificationUtils();
                }
            }
        }
        return notificationUtils;
    }

    public NotificationManagerCompat getNotificationManager(){
        // The manager is built from the application object on first use and reused afterwards.
        if (mManager == null) {
            mManager = NotificationManagerCompat.from(AppUtils.getApp());
        }
        return mManager;
    }

    /**
     * Removes every notification this app has posted, whatever its id.
     */
    public void clearNotification(){
        if(getNotificationManager() != null){
            getNotificationManager().cancelAll();
        }
    }

    public void cancel(int notifyId){
        if(getNotificationManager() != null){
            getNotificationManager().cancel(notifyId);
        }
    }

    public void cancel(String notifyId){
        if(getNotificationManager() != null){
            int notifyIdInt = NumberUtil.parseInt(notifyId);
            // A parsed value of -1 is treated as unusable, so nothing is cancelled; this also
            // means id -1 cannot be cancelled through this overload.
            if (notifyIdInt != -1){
                cancel(notifyIdInt);
            }
        }
    }

    /**
     * The OS version decides which helper decorates the builder; only the O and later path applies
     * the vibration pattern.
     */
    public Notification getNotification(NotificationInfo notificationInfo) {
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification = getChannelNotification(notificationInfo).build();
        } else {
            notification = getNotificationCompat(notificationInfo).build();
        }
        // Each extra flag is ORed onto the built notification, e.g.
        // setFlags(Notification.FLAG_INSISTENT) adds that bit to whatever the builder set. No
        // flags or an empty array leaves the flags unchanged.
        if (null != flags && flags.length > 0) {
            for (int i = 0; i < flags.length; i++) {
                notification.flags |= flags[i];
            }
        }

        return notification;
    }

    /**
     * Posts an already built notification; posting again with the same id replaces the earlier
     * one.
     */
    public void sendNotification(int notifyId, Notification notification) {
        getNotificationManager().notify(notifyId,notification);
    }

    public void sendNotificationCompat(NotificationInfo notificationInfo) {
        // Always takes the pre-O decoration path whatever the OS version, so the vibration pattern
        // is not applied here.
        Notification notification = getNotificationCompat(notificationInfo).build();
        if (null != flags && flags.length > 0) {
            for (int i = 0; i < flags.length; i++) {
                notification.flags |= flags[i];
            }
        }
        getNotificationManager().notify(notificationInfo.getNotifyId(), notification);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel getNotificationChannel(String id, String name,
                                                             @Nullable String group,
                                                             @Nullable long[] vibrationPattern,
                                                             boolean enableLights,
                                                             @Nullable Uri soundUri) {
        // The channel is only built here; nothing in this method registers it with the
        // notification manager.
        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
        //设置绕过免打扰模式
        channel.setBypassDnd(true);
        channel.canBypassDnd();
        channel.shouldShowLights();
        //设置指示灯
        channel.enableLights(enableLights);
        channel.setLightColor(Color.RED); //设置指示灯颜色
        //设置是否应该在锁定屏幕上显示此频道的通知
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        channel.canShowBadge();
        //设置是否显示角标
        channel.setShowBadge(true);
        channel.setVibrationPattern(vibrationPattern);
        // Audio attributes are given only with a sound URI; a null URI leaves the channel with no
        // sound.
        channel.setSound(soundUri, soundUri == null ? null : Notification.AUDIO_ATTRIBUTES_DEFAULT);
        channel.getAudioAttributes();
        channel.getGroup();
        channel.setGroup(group);
        channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
        return channel;
    }

    /**
     * 获取未启用的通知渠道
     * @return List<NotificationChannel>
     */
    public static List<NotificationChannel> getUnEnableNotificationChannels(Context context) {
        // A null context falls back to the application object.
        if (null == context) {
            context = AppUtils.getApp();
        }
        List<NotificationChannel> unEnableNotificationChannels = new ArrayList<>();
        // Before Android O there are no channels, so the list comes back empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            List<NotificationChannel> notificationChannels = notificationManagerCompat.getNotificationChannels();
            for (NotificationChannel notificationChannel : notificationChannels) {
                // IMPORTANCE_NONE is the level of a channel whose notifications are blocked,
                // typically by the user in settings.
                if (notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                    unEnableNotificationChannels.add(notificationChannel);
                }
            }

        }
        return unEnableNotificationChannels;
    }


    private NotificationManagerCompat mManager;
    private NotificationChannel channel;

    @SuppressLint("WrongConstant")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private NotificationCompat.Builder getNotificationCompat(NotificationInfo notificationInfo) {
        // Decorates the builder owned by notificationInfo in place, so settings applied here stay
        // on it for later builds of the same info.
        NotificationCompat.Builder builder = notificationInfo.getBuilder();
        if (remoteViews != null) {
            builder.setContent(remoteViews);
        }
        if (mContentView != null) {
            builder.setCustomContentView(mContentView);
        }
        if (null != intent) {
            builder.setContentIntent(intent);
        }
        // A null or empty ticker leaves the builder's ticker untouched.
        if (null != ticker && ticker.length() > 0) {
            builder.setTicker(ticker);
        }
        // Zero means unset, so the time captured when NotificationInfo built its builder stays.
        if (when != 0) {
            builder.setWhen(when);
        }
        if (null != sound) {
            builder.setSound(sound);
        }
        // A defaults value of 0 is skipped; otherwise bits such as Notification.DEFAULT_SOUND are
        // passed on as given.
        if (defaults != 0) {
            builder.setDefaults(defaults);
        }
        if (onlyAlertOnce) {
            builder.setOnlyAlertOnce(true);
        }
        // Auto-cancel is set again here, so this path always dismisses the notification when it is
        // tapped.
        builder.setAutoCancel(true);

        return builder;
    }

    @SuppressLint("WrongConstant")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private NotificationCompat.Builder getChannelNotification(NotificationInfo notificationInfo) {
        // Same decoration as getNotificationCompat, except that the vibration pattern is also
        // applied and auto-cancel is not set again.
        NotificationCompat.Builder builder = notificationInfo.getBuilder();
        if (remoteViews != null) {
            builder.setContent(remoteViews);
        }
        if (mContentView != null) {
            builder.setCustomContentView(mContentView);
        }
        if (null != intent) {
            builder.setContentIntent(intent);
        }
        if (null != ticker && ticker.length() > 0) {
            builder.setTicker(ticker);
        }
        if (when != 0) {
            builder.setWhen(when);
        }
        if (null != sound) {
            builder.setSound(sound);
        }
        if (defaults != 0) {
            builder.setDefaults(defaults);
        }
        // A null pattern leaves the builder's vibration setting untouched.
        if (null != pattern) {
            builder.setVibrate(pattern);
        }
        if (onlyAlertOnce) {
            builder.setOnlyAlertOnce(true);
        }

        return builder;
    }


    /**
     * 设置是否常驻通知
     * @param ongoing 是否是常驻通知
     */

    public NotificationUtils setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
        return this;
    }

    public NotificationUtils setContent(RemoteViews remoteViews) {
        this.remoteViews = remoteViews;
        return this;
    }

    public NotificationUtils setCustomContent(RemoteViews contentView) {
        this.mContentView = contentView;
        return this;
    }

    public NotificationUtils setContentIntent(PendingIntent intent) {
        this.intent = intent;
        return this;
    }

    /**
     * Setters return the singleton itself, so calls chain, and each value persists for all later
     * notifications until replaced.
     */
    public NotificationUtils setTicker(String ticker) {
        this.ticker = ticker;
        return this;
    }

    public NotificationUtils setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public NotificationUtils setOnlyAlertOnce(boolean onlyAlertOnce) {
        this.onlyAlertOnce = onlyAlertOnce;
        return this;
    }

    /**
     * Pass 0 to go back to the time captured by NotificationInfo.
     */
    public NotificationUtils setWhen(long when) {
        this.when = when;
        return this;
    }

    /**
     * A null URI does not clear a sound set earlier on the same builder; it is simply not applied.
     */
    public NotificationUtils setSound(Uri sound) {
        this.sound = sound;
        return this;
    }

    public NotificationUtils setDefaults(int defaults) {
        this.defaults = defaults;
        return this;
    }

    /**
     * Pass null to stop applying a pattern to later notifications.
     */
    public NotificationUtils setVibrate(long[] pattern) {
        this.pattern = pattern;
        return this;
    }

    /**
     * Varargs replace the whole previous set; calling with no arguments stores an empty array,
     * which adds no flags.
     */
    public NotificationUtils setFlags(int... flags) {
        this.flags = flags;
        return this;
    }

    public static final class Builder {

    }
}
