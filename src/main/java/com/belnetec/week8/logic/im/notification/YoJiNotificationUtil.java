/*
 * Posts chat message notifications and plays a matching sound or vibration, based on each
 * conversation's notification setting. A message enters through notification(), which looks up the
 * conversation's notification type, maps it to notification defaults and hands off to
 * showNotificationDefault(). That method runs init() when needed, records the notification id in
 * map, plays sound or vibration through doPlay() and posts the notification. The type strings are
 * also used as channel ids, so they must match the channels built by createNotificationChannels().
 * The singleton keeps shared state: the sound pool, the notification manager, the init status and
 * the id-to-message map, which the clearNotification variants reset or trim.
 */
package com.belnetec.week8.logic.im.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.belnetec.baselibrary.entity.NotifyTypeInfo;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.SystemServiceUtils;
import com.belnetec.devpkg.utils.VibrateUtil;
import com.belnetec.devpkg.utils.notification.NotificationInfo;
import com.belnetec.devpkg.utils.notification.NotificationUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.im.message.ChatEntryActivity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 通知栏消息管理,播放音频，播放音频策略
 */
public class YoJiNotificationUtil {
    /**
     * Id of the one channel group; createNotificationChannels() checks whether this group exists
     * to decide if the four channels still need creating.
     */
    public static final String groupId = "groupId";
    /**
     * createNotificationChannels() sets this to true on every path, including below Android 8.0
     * where no channels exist; nothing here resets it.
     */
    public static boolean CHANNELS_CREATED ;

    private static YoJiNotificationUtil instance;
    /**
     * Maps a notification id (the conversation target id as an int) to the message id of the
     * latest notification posted for it; a repost for the same conversation overwrites the value
     * and keeps the key's original insertion position.
     */
    private LinkedHashMap<Integer, String> map = new LinkedHashMap<>();

    /**
     * Creates the shared instance on first use; the second null check inside the lock stops two
     * threads that both saw null from each creating one.
     */
    public static YoJiNotificationUtil getInstance() {
        if (instance == null) {
            synchronized (YoJiNotificationUtil.class) {
                if (instance == null) {
                    instance = new YoJiNotificationUtil();
                }
            }
        }
        return instance;
    }

    private NotificationManagerCompat notificationManager;
    private SoundPoolUtils soundPoolUtils;
    private YoJiNotificationUtil() {
    }

    /**
     * 0 means init() still has to run; init() moves it to 2 and clearNotification() puts it back
     * to 0.
     */
    private int mInitStatus = 0;

    /**
     * Loads the notification sound only when no sound pool is held, so repeated calls do not
     * reload it, but the notification manager is fetched again on every call.
     */
    public void init(Context context) {
        if (soundPoolUtils == null) {
            soundPoolUtils = SoundPoolUtils.getInstance();
            soundPoolUtils.load(context, R.raw.notification_xy_lophone);
        }
        notificationManager = NotificationUtils.getInstance().getNotificationManager();

        if (mInitStatus == 0) {
            mInitStatus = 2;
        }
    }

    /**
     * Cancels posted notifications through NotificationUtils and keeps the loaded sound and init
     * status, unlike clearNotification().
     */
    public void clearNotificationKeepSound() {
        NotificationUtils.getInstance().clearNotification();
    }

    /**
     * This also releases the sound pool. soundPoolUtils and the init status are reset after that,
     * so the next notification runs init again and reloads the sound.
     */
    public void clearNotification() {
        NotificationUtils.getInstance().clearNotification();
        if (soundPoolUtils != null) {
            soundPoolUtils.release();
            soundPoolUtils = null;
        }
        mInitStatus = 0;
    }

    /**
     * Finds the notification whose recorded message id equals id, cancels it and removes it from
     * map; a null id or no match does nothing.
     */
    public void clearNotification(String id) {
        if (id == null) {
            return;
        }
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            LogUtil.e("Key = " + entry.getKey() + ", Value = " + entry.getValue());
            if (id.equals(entry.getValue())) {
                Integer key = entry.getKey();
                notificationManager.cancel(key);
                map.remove(key);
                // The loop must stop right after map.remove(), because going on to iterate a
                // LinkedHashMap after a structural change throws ConcurrentModificationException.
                break;
            }
        }
    }

    private int currentNotifyId = 0;

    /**
     * 根据会话的通知类型发送消息通知
     */
    public void notification(Context context, ImMessage message) {
        // Without a context nothing is posted or played.
        if (context == null) {
            return;
        }
        // The conversation's type is looked up inside the Observable, which is composed with
        // RxHelper.flowableIO2Main(), and its single result reaches onSuccess below; message is
        // read here without a null check.
        Observable.create((ObservableOnSubscribe<NotifyTypeInfo>) emitter -> {
            NotifyTypeInfo info = NotificationCheckUtils.getNotificationType(message.getTargetId());
            LogUtil.e("type="+info.type);
            emitter.onNext(info);
            emitter.onComplete();
        }).compose(RxHelper.flowableIO2Main()).subscribe(new HttpRxObserver<NotifyTypeInfo>() {
            @Override
            public void onSuccess(NotifyTypeInfo info) {
                // The "无通知" type skips the notification and any sound or vibration.
                if (TextUtils.equals(info.type, "无通知")) {
                    return;
                }
                String channelId = info.type;
                int defaults;
                // Maps the type to Notification defaults, and unknown types fall through to lights
                // only, like "静默通知". For example, "消息重要通知" gives DEFAULT_LIGHTS 4 | DEFAULT_SOUND
                // 1 | DEFAULT_VIBRATE 2 = 7, and "振动通知" gives 4 | 2 = 6.
                switch (info.type) {
                    case "静默通知":
                    default:
                        defaults = Notification.DEFAULT_LIGHTS;
                        break;
                    case "振动通知":
                        defaults = Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE;
                        break;
                    case "铃声通知":
                        defaults = Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND;
                        break;
                    case "消息重要通知":
                        defaults = Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
                        break;
                }
                showNotificationDefault(context, info, channelId,
                        Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS, defaults, message);
            }
        });
    }

    /**
     * Builds and posts the notification for one message. The notification id is the conversation
     * target id, so a newer message from the same conversation replaces the earlier notification
     * instead of adding another.
     */
    private void showNotificationDefault(Context context, NotifyTypeInfo info, String channelId, int flags, int defaults, ImMessage message) {
        // Needed after clearNotification() has released the sound pool, so that doPlay() below has
        // a loaded sound to play.
        if (mInitStatus == 0) {
            init(context);
        }
        int icon = R.drawable.default_avatar;
        int id=NumberUtil.parseInt(message.getTargetId());
        map.put(id, message.getMessageId()+"");
        String title = message.getPushTitle();
        CharSequence contentText = message.getPushContent();
        // Sound and vibration are played here directly, apart from the defaults set on the
        // builder.
        doPlay(context, true, info.type);
        // 应用启动的方式
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("xs://week8:8080/chat"), context, ChatEntryActivity.class);
        if (context != null) {
            intent.setPackage(context.getPackageName());
        }

        Bundle bundle = new Bundle();
        // These extras go with the intent to ChatEntryActivity.
        bundle.putString("targetId", message.getTargetId());
        bundle.putInt("conversation_type", message.getConversationType());
        bundle.putString("nikeName", "");
        intent.putExtras(bundle);
        int flag;
        // From Android N on, the mutable flag is added to FLAG_UPDATE_CURRENT. The request
        // code is the notification id, so each conversation keeps its own PendingIntent.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
            flag = PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        }else{
            flag = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, flag);
        NotificationUtils.getInstance().setFlags(flags).setDefaults(defaults).setContentIntent(pendingIntent);
        // The push content is always replaced. When details are hidden, a generic title and empty
        // text are shown; otherwise the push title stays and the text becomes a fixed phrase.
        if (!info.showDetail) {
            title = "你收到一条消息";
            contentText = "";
        } else {
            contentText = "发来一条新消息";
        }
        try {
            // Looks up the launcher icon in the app's mipmap resources by name, and falls back to
            // the default avatar only if the lookup throws.
            icon = context.getResources().getIdentifier("ic_launcher", "mipmap", context.getPackageName());
        } catch (Exception e) {
            icon = R.drawable.default_avatar;
        }
        NotificationInfo notification = new NotificationInfo.Builder().
                channelId(channelId).
                title(title).
                content(contentText).
                icon(icon).
                badgeCount(-1).build(context.getApplicationContext());
        Notification rawNotification=NotificationUtils.getInstance().getNotification(notification);
        // The badge library adjusts the notification with a count of 0, then it is posted.
        ShortcutBadger.applyNotification(context.getApplicationContext(), rawNotification, 0);
        notificationManager.notify(id, rawNotification);
    }

    /**
     * 获取最后一个插入的键
     */
    private int getLastKey() {
        // Reads LinkedHashMap's internal tail field by reflection to get the key of the most
        // recently inserted entry; returns -1 for an empty map or when the field cannot be found
        // or read.
        int lastKey = -1;
        try {
            Field tail = map.getClass().getDeclaredField("tail");
            tail.setAccessible(true);
            Map.Entry<Integer, String> entry = (Map.Entry<Integer, String>) tail.get(map);
            if (entry != null) {
                lastKey = entry.getKey();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace(); // 处理反射异常
        } catch (IllegalAccessException e) {
            e.printStackTrace(); // 处理访问异常
        }
        return lastKey;
    }

    /**
     * Chooses by ringer mode. Silent mode plays nothing. Vibrate mode only vibrates, and only for
     * the important and vibration types. Normal mode plays the sound for the important and
     * ringtone types and vibrates for the important and vibration types.
     */
    private void doPlay(Context context, boolean vibrator, String type) {
        AudioManager audioMgr = SystemServiceUtils.getAudioManager(context);
        // 读取铃声模式，失败时按普通模式处理
        int ringerMode;
        // Any failure while reading the mode, including a null AudioManager, is treated as normal
        // mode.
        try {
            ringerMode = audioMgr.getRingerMode();
        } catch (Exception e) {
            e.printStackTrace();
            ringerMode = AudioManager.RINGER_MODE_NORMAL;
        }
        // 播放声音、振动，静音模式下都不播放
        if (ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
            // 振动模式下只振动
            if (vibrator && (TextUtils.equals(type, "消息重要通知") || TextUtils.equals(type, "振动通知"))) {
                VibrateUtil.playVibrate(context, new long[]{0, 500, 200}, false);
            }
        } else if (ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            // 非静音模式下同时振动、声音
            if (TextUtils.equals(type, "消息重要通知") || TextUtils.equals(type, "铃声通知")) {
                soundPoolUtils.playVoice(500);
            }
            if (vibrator && (TextUtils.equals(type, "消息重要通知") || TextUtils.equals(type, "振动通知"))) {
                VibrateUtil.playVibrate(context, new long[]{0, 500, 200}, false);
            }
        }
        AppManager.getInstance().isForeground();
    }

    /**
     * 创建通知的channel
     */
    public static void createNotificationChannels(Context context) {
        // Below Android 8.0 there are no channels, so only the flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0 渠道处理
            NotificationManagerCompat notificationManager = NotificationUtils.getInstance().getNotificationManager();
            NotificationChannelGroup channelGroup = null;
            try {
                // An exception here is treated like a missing group, so the group and its channels
                // get created.
                channelGroup = notificationManager.getNotificationChannelGroup(groupId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Channels are created only together with a new group; if the group already exists,
            // the existing channels are left as they are.
            if (channelGroup == null) {
                if (context == null) {
                    context = AppUtils.getApp();
                }

                channelGroup = new NotificationChannelGroup(groupId,
                        context.getApplicationContext().getResources().getString(R.string.app_name));
                notificationManager.createNotificationChannelGroup(channelGroup);
                //构建通知渠道对象
                Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notification_xy_lophone);
                List<NotificationChannel> mChannels = new ArrayList<>();
                // Each channel id equals a type string that notification() passes as channelId, so
                // renaming either side breaks the match.
                mChannels.add(NotificationUtils.getNotificationChannel("消息重要通知",
                        "消息重要通知", null, new long[]{0, 500, 200}, true, uri));
                mChannels.add(NotificationUtils.getNotificationChannel("静默通知",
                        "静默通知", null, null, true, null));
                mChannels.add(NotificationUtils.getNotificationChannel("振动通知",
                        "振动通知", null, new long[]{0, 500, 200}, true, null));
                mChannels.add(NotificationUtils.getNotificationChannel("铃声通知",
                        "铃声通知", null, null, true, uri));
                notificationManager.createNotificationChannels(mChannels);

                CHANNELS_CREATED = true;
            }else{
                CHANNELS_CREATED = true;
            }
        }else {
            CHANNELS_CREATED = true;
        }
    }

}
