/*
 * Turns incoming IM messages into system notifications whose sound, vibration and channel depend
 * on a type chosen by NotificationCheckUtils. init prepares the shared SoundPoolUtils and a
 * NotificationUtils wrapper and, on Android O and later, registers one channel group holding four
 * channels (unrestricted, silent, vibrate-only, sound-only). notification maps the type to a
 * channel and defaults, and showNotificationDefault plays sound or vibrates, builds a chat-opening
 * PendingIntent, resolves title and text, and posts under an id taken from the conversation target
 * id. It also updates the launcher badge while the app is in the background. map links each
 * conversation's notification id to its latest message id so clearNotification(String) can cancel
 * by message.
 */
package com.belnetec.week8.im.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.belnetec.db.entity.BaseUser;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.notification.NotificationInfo;
import com.belnetec.devpkg.utils.notification.NotificationUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.entity.NotifyTypeInfo;
import com.belnetec.week8.im.entity.CustomConversation;
import com.belnetec.week8.im.entity.ImMessage;
import com.belnetec.week8.service.BadgeIntentService;

import io.rong.imlib.model.MessagePushConfig;
import io.rong.imlib.model.UserInfo;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import me.leolin.shortcutbadger.ShortcutBadger;

public class YoJiNotificationUtil {

    public final static String groupId = "groupId";
    /**
     * Type to channel: 0 uses channelId_01, 1 uses channelId_02, 2 uses channelId_03, 3 uses
     * channelId_04.
     */
    public final static String channelId1 = "channelId_01";
    public final static String channelName1 = "无限制";
    public final static String channelId2 = "channelId_02";
    public final static String channelName2 = "静默";
    public final static String channelId3 = "channelId_03";
    public final static String channelName3 = "仅震动";

    public final static String channelId4 = "channelId_04";
    public final static String channelName4 = "仅声音";


    private NotificationManager notificationManager;
    private NotificationUtils notificationUtils;

    /**
     * Guards init; unInit clears only this flag, so the next init builds a new NotificationUtils
     * and registers the channels again.
     */
    private boolean  isInit;

    /**
     * Key is the notification id parsed from the target id, value is the latest message id as a
     * string; each put for a conversation overwrites its value, so there is one entry per
     * conversation.
     */
    private LinkedHashMap<Integer, String> map = new LinkedHashMap<>();

    private int currentNotifyId = 0;

    private static YoJiNotificationUtil instance;

    /**
     * Lazily creates the single instance, locking only while it is still null.
     */
    public static YoJiNotificationUtil getInstance(){
        if(instance == null) {
            synchronized (YoJiNotificationUtil.class) {
                if(instance == null) {
                    instance = new YoJiNotificationUtil();
                }
            }
        }
        return instance;
    }

    private SoundPoolUtils soundPoolUtils;

    private YoJiNotificationUtil(){}

    /**
     * Returns null for a null context, so a caller chaining on the result must check it; once
     * initialized it returns this without doing anything.
     */
    public YoJiNotificationUtil init(Context context){
        if(context == null){
            return null;
        }
        if(isInit){
            return this;
        }
        soundPoolUtils = SoundPoolUtils.getInstance();
        // SoundPoolUtils.init does nothing if its pool already exists.
        soundPoolUtils.init(context);
        notificationUtils = new NotificationUtils(context);
        notificationManager = notificationUtils.getNotificationManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationChannelGroup cGroup = new NotificationChannelGroup(groupId,
                    context.getApplicationContext().getResources()
                            .getString(R.string.app_name));
            notificationManager.createNotificationChannelGroup(cGroup);
            // 创建通知渠道
            createNotificationChannel(context);
            createNotificationChannel1(context);
            createNotificationChannel2(context);
            createNotificationChannel3(context);
        }
        isInit = true;
        return this;
    }

    public void unInit(){
        isInit = false;
    }

    public void clearNotificationKeepSound(){
        notificationUtils.clearNotification();
    }

    /**
     * Also releases the sound pool; playVoice then logs and returns until SoundPoolUtils.init runs
     * again, which this class does only while isInit is false.
     */
    public void clearNotification(){
        notificationUtils.clearNotification();
        soundPoolUtils.release();
    }

    /**
     * Scans for the entry holding this message id; because only each conversation's latest message
     * id is stored, an older message id of the same conversation matches nothing.
     */
    public void clearNotification(String messageId){
        if(messageId == null){
            return;
        }
        Set<Map.Entry<Integer, String>> entrySet = map.entrySet();
        Iterator<Map.Entry<Integer, String>> iterator = entrySet.iterator();;
        while (iterator.hasNext()) {
            Map.Entry<Integer, String> entry = iterator.next();
            LogUtil.e("Key = " + entry.getKey() + ", Value = " + entry.getValue());
            if(messageId.equals(entry.getValue())){
                int nId = entry.getKey();
                notificationManager.cancel(nId);
                map.remove(nId);
                // Leaving right after map.remove is required: advancing this iterator after
                // removing through the map would throw ConcurrentModificationException.
                break;
            }
        }
    }

    public void notification(Context context, ImMessage imMessage) {
        if(context == null){
            return;
        }
        NotifyTypeInfo notifyTypeInfo =  NotificationCheckUtils.getNotificationType(imMessage);
        LogUtil.e("type="+notifyTypeInfo.type);
        // Type -1 means no notification is shown at all.
        if(notifyTypeInfo.type == -1){
            return;
        }

        //按通知类型选择渠道和默认提醒方式
        String channelId = channelId1;
        int defaults = Notification.DEFAULT_LIGHTS;
        switch (notifyTypeInfo.type){
            case 0:
                channelId = channelId1;
                defaults = Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
                break;
            case 1:
                channelId = channelId2;
                break;
            case 2:
                channelId = channelId3;
                defaults = Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
                break;
            case 3:
                channelId = channelId4;
                break;
        }
        // FLAG_AUTO_CANCEL removes the notification once it is tapped.
        int flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
        showNotificationDefault(context, channelId, notifyTypeInfo, flags, defaults, imMessage);

    }




    /**
     * 显示消息通知
     * @param context
     */
    private void showNotificationDefault(Context context, String channelId, NotifyTypeInfo notifyTypeInfo, int flags,int defaults, ImMessage imMessage){
        // Re-initializes after unInit or when init never ran, so the fields used below are set.
        if(!isInit){
            init(context);
        }
        // Using the target id as the notification id makes each new message in a conversation
        // replace that conversation's previous notification.
        int nId = NumberUtil.parseInt(imMessage.getMessage().getTargetId());
        //保证同一个会话id同一个 notifyId
        map.put(nId,imMessage.getMessage().getMessageId()+"");
        // Types 0 and 3, and any other type except 1 and 2, play the SoundPool sample; types 0 and
        // 2 also vibrate for 500 ms.
        if(notifyTypeInfo.type != 1 && notifyTypeInfo.type != 2){
            soundPoolUtils.playVoice(500);
        }
        //需要震动
        if(notifyTypeInfo.type == 0 || notifyTypeInfo.type == 2){
            ShockUtil.Vibrate(context,500);
        }

        //点击通知打开聊天页面
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("targetId",imMessage.getMessage().getTargetId());
        bundle.putInt("conversation_type",
                CustomConversation.convertConversationType(imMessage.getMessage().getConversationType()));
        bundle.putString("nikeName","");

        imMessage.getMsgType();


        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("xs://week8:8080/chat"));
        intent.putExtras(bundle);

        // Each conversation uses its notification id as request code with FLAG_UPDATE_CURRENT, so
        // opening a notification uses the extras of that conversation's latest message.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, nId,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);


        // notificationUtils is shared, so each call overwrites the flags, defaults and content
        // intent that getNotification below uses.
        notificationUtils
                .setFlags(flags)
                .setDefaults(defaults)
                .setContentIntent(pendingIntent); // 设置点击开始Activity

        // When the extra does not parse into a user, the raw extra string becomes the title
        // candidate below.
        BaseUser senderUser = GsonUtils.gsonToBean(imMessage.getMessage().getExtra(),BaseUser.class);
        //推送服务发送过来的消息
        MessagePushConfig messagePushConfig = imMessage.getMessage().getMessagePushConfig();
        String name = null;
        CharSequence content = null;
        if(messagePushConfig != null){
            name = messagePushConfig.getPushTitle();
            content = messagePushConfig.getPushContent();
        }
        //依次取推送标题、extra、发送方信息、targetId作为标题
        if(TextUtils.isEmpty(name) && senderUser == null){
            name = imMessage.getMessage().getExtra();
        }
        if(TextUtils.isEmpty(name) && senderUser != null){
            name = senderUser.getNickName();
        }
        UserInfo userInfo = imMessage.getMessage().getContent().getUserInfo();
        if(userInfo != null){
            if(TextUtils.isEmpty(name)&&!TextUtils.isEmpty(userInfo.getName())){
                name = userInfo.getName();
            }
            if (TextUtils.isEmpty(name)&&!TextUtils.isEmpty(userInfo.getUserId()) ){
                name = userInfo.getUserId();
            }
        }
        if (TextUtils.isEmpty(name)){
            name = imMessage.getMessage().getTargetId();
        }

        // The push content wins; otherwise the summary of the message content is used.
        if(TextUtils.isEmpty(content)){
            content = ImMessage.getSummary(context,imMessage.getMessage().getContent());
        }
        // When details are hidden, any content is replaced by a fixed generic line.
        if(!notifyTypeInfo.showDetail) {
            content = "你收到一条消息";
        }
        // The default avatar remains only if the lookup throws; a launcher icon that is not found
        // gives 0, which replaces it.
        int iconId = R.drawable.default_avatar;
        try{
            iconId = context.getResources().getIdentifier("ic_launcher", "mipmap", context.getPackageName());
        }catch(Exception e){

        }
        SpUtils.getPreferences().getInt("badgeCount", 0);
        NotificationInfo info = new NotificationInfo.Builder()
                .channelId(channelId)
                .title(name)
                .content(content)
                .icon(iconId)
                .badgeCount(-1)
                .build(context.getApplicationContext());

        Notification notification = notificationUtils.getNotification(info);
        // Applied to the notification object before it is posted, so the badge data is sent with
        // it.
        ShortcutBadger.applyNotification(context.getApplicationContext(), notification,0);
        notificationUtils.sendNotification(nId,notification);


        //应用在后台时更新角标
        if(!AppManager.getAppManager().isForeground()){
            BadgeIntentService.enqueueWork(context,new Intent(context, BadgeIntentService.class).putExtra("badgeCount",-1));
        }

    }


    /**
     * Reads LinkedHashMap's private tail node through reflection to get the most recently inserted
     * key. Example: after puts for 7 then 9 it returns 9, and a later put for 7 still leaves 9
     * because an update keeps insertion order. It returns -1 when the map is empty or the field
     * cannot be read.
     */
    private int getLastKey() {//没有元素时返回-1
        try {
            Field tail = map.getClass().getDeclaredField("tail"); //LinkedHashMap链表尾部节点
            tail.setAccessible(true);
            Map.Entry<Integer, String> lastEntry = (Map.Entry<Integer, String>) tail.get(map);
            return lastEntry == null ? -1 : (int) lastEntry.getKey();
        }catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return -1;
    }


    /**
     * 创建通知渠道
     */
    private void createNotificationChannel(Context context) {
// 1、创建通知渠道
        NotificationChannel mChannel = new NotificationChannel(channelId1,
                channelName1, NotificationManager.IMPORTANCE_HIGH);
        // 是否绕过免打扰模式
        mChannel.setBypassDnd(true);
        mChannel.canBypassDnd();
        mChannel.shouldShowLights();
        // 是否会闪光
        mChannel.enableLights(true);
        mChannel.setLightColor(Color.RED);
        // 锁屏不显示通知
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        mChannel.canShowBadge();
        // 是否显示桌面icon角标
        mChannel.setShowBadge(false);
        mChannel.enableVibration(true);
        // Pattern values are wait, vibrate, pause in ms: no delay, 500 ms of vibration, then 200
        // ms of pause.
        mChannel.setVibrationPattern(new long[]{0, 500, 200});
        // 设置提示音
        mChannel.setSound(Uri.parse("android.resource://"
                    + context.getPackageName() + "/" + R.raw.dida), Notification.AUDIO_ATTRIBUTES_DEFAULT);
        mChannel.getAudioAttributes();
        mChannel.getGroup();
        // All four channels join the group created in init, which must exist before they are
        // registered.
        mChannel.setGroup(groupId);
        mChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
        // 2、注册通道
        notificationManager.createNotificationChannel(mChannel);
    }
    /**
     * 创建通知渠道
     */
    private void createNotificationChannel1(Context context) {
// 1、创建通知渠道
        NotificationChannel mChannel = new NotificationChannel(channelId2,
                channelName2, NotificationManager.IMPORTANCE_HIGH);
        //是否绕过免打扰模式
        mChannel.setBypassDnd(true);
        //是否会闪光
        mChannel.enableLights(true);
        mChannel.setLightColor(Color.RED);
        mChannel.canBypassDnd();
        //是否显示桌面icon角标
        mChannel.setShowBadge(true);
        mChannel.shouldShowLights();
        mChannel.canShowBadge();
        //锁屏隐藏通知内容
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        // Silent channel for type 1: no vibration, no sound, content hidden on the lock screen,
        // badge shown.
        mChannel.enableVibration(false);
        mChannel.setVibrationPattern(new long[]{0});
        mChannel.setSound(null, null);
        mChannel.getAudioAttributes();
        mChannel.getGroup();
        mChannel.setGroup(groupId);
        mChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
        // 2、注册通道
        notificationManager.createNotificationChannel(mChannel);
    }
    /**
     * 创建通知渠道
     */
    private void createNotificationChannel2(Context context) {
// 1、创建通知渠道
        NotificationChannel mChannel = new NotificationChannel(channelId3,
                channelName3, NotificationManager.IMPORTANCE_HIGH);
        // Vibrate-only channel for type 2, with the same pattern as channelId_01, no sound, and
        // hidden on the lock screen.
        mChannel.enableVibration(true);
        mChannel.setVibrationPattern(new long[]{0, 500, 200});
        //是否绕过免打扰模式
        mChannel.setBypassDnd(true);
        //是否会闪光
        mChannel.enableLights(true);
        mChannel.setLightColor(Color.RED);
        mChannel.canBypassDnd();
        //是否显示桌面icon角标
        mChannel.setShowBadge(true);
        mChannel.shouldShowLights();
        mChannel.canShowBadge();
        //锁屏不显示通知
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        //不设置提示音
        mChannel.setSound(null, null);

        mChannel.getAudioAttributes();
        mChannel.getGroup();
        mChannel.setGroup(groupId);
        mChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
        // 2、注册通道
        notificationManager.createNotificationChannel(mChannel);
    }
    /**
     * 创建通知渠道
     */
    private void createNotificationChannel3(Context context) {
// 1、创建通知渠道
        NotificationChannel mChannel = new NotificationChannel(channelId4,
                channelName4, NotificationManager.IMPORTANCE_HIGH);
        // Channel for type 3 with neither vibration nor channel sound; its audible alert comes
        // only from the SoundPool sample played in showNotificationDefault.
        mChannel.enableVibration(false);
        mChannel.setVibrationPattern(new long[]{0});
        //是否绕过免打扰模式
        mChannel.setBypassDnd(true);
        //是否会闪光
        mChannel.enableLights(true);
        mChannel.setLightColor(Color.RED);
        mChannel.canBypassDnd();
        //是否显示桌面icon角标
        mChannel.setShowBadge(true);
        mChannel.shouldShowLights();
        mChannel.canShowBadge();
        //锁屏不显示通知
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        //不设置提示音
        mChannel.setSound(null, null);

        mChannel.getAudioAttributes();
        mChannel.getGroup();
        mChannel.setGroup(groupId);
        mChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
        // 2、注册通道
        notificationManager.createNotificationChannel(mChannel);
    }
}
