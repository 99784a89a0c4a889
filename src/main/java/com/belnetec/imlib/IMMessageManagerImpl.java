/*
 * Wraps the V2TIM message manager for the app: it turns SDK messages into ImMessage wrappers,
 * builds outgoing messages with offline-push settings, and passes incoming message events to a
 * list of ImMessageListener objects. initListener creates one IMAdvancedMsgListener that converts
 * each SDK callback, broadcasts new messages to MessageBroadcastReceiver through the current
 * activity, and loops over the shared listener list under mLockObject. sendMessage and
 * insertC2CMessageToLocalStorage also report their results through that same listener object, so
 * initListener has to run before either is used. Most other methods forward straight to the SDK,
 * adapting callbacks through ImCallbackUtil or by mapping each returned V2TIMMessage to an
 * ImMessage.
 */
package com.belnetec.imlib;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import androidx.core.util.Pair;

import com.belnetec.db.entity.user.BaseUser;
import com.belnetec.devpkg.callback.IMCompleteCallback;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.PushInfo;
import com.belnetec.imlib.entity.SentImMessage;
import com.belnetec.imlib.listener.IMAdvancedMsgListener;
import com.belnetec.imlib.listener.ImMessageListener;
import com.belnetec.imlib.listener.SendMsgListener;
import com.belnetec.imlib.util.ChatMessageParser;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCompleteCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageExtension;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMMessageReactionChangeInfo;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMMessageSearchParam;
import com.tencent.imsdk.v2.V2TIMMessageSearchResult;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.push.OfflinePushExtInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide singleton reached only through getInstance, since the constructor is private; all
 * state below is shared by every caller.
 */
public class IMMessageManagerImpl extends IMMessageManager{

    private static final String TAG = "V2TIMManagerImpl";

    /**
     * Built once by initListener and registered with the SDK; it stays null until then, and
     * sendMessage's success path and insertC2CMessageToLocalStorage call methods on it directly.
     */
    private IMAdvancedMsgListener mMessageListener;

    /**
     * 监听器列表锁
     */
    private final Object mLockObject = new Object();

    /**
     * A copy-on-write list, so each dispatch loop iterates a snapshot; the loops still hold
     * mLockObject, so an add or remove from another thread waits until the current round of
     * listener calls returns.
     */
    private List<ImMessageListener> mIMMsgListenerList = new CopyOnWriteArrayList<>();

    private IMMessageManagerImpl() {

    }

    /**
     * The holder class is only initialised on the first call here, and the JVM's
     * class-initialisation locking ensures a single instance even when threads race.
     */
    static IMMessageManagerImpl getInstance() {
        return IMMessageManagerImplHolder.IMMessageManagerImpl;
    }

    private static class IMMessageManagerImplHolder {
        private final static IMMessageManagerImpl IMMessageManagerImpl = new IMMessageManagerImpl();
    }

    /**
     * Registers one SDK listener that converts SDK events to ImMessage and passes them to
     * registered listeners; calling it twice builds and registers a second wrapper, replacing the
     * field but leaving the first one registered.
     */
    void initListener() {
        mMessageListener = new  IMAdvancedMsgListener(null) {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                // One ImMessage is built per event and the same instance goes both into the
                // broadcast and to every listener.
                ImMessage imMessage = new ImMessage(msg);
                Activity currentActivity = AppManager.getInstance().currentActivity();
                // The broadcast is made explicit by setting both component and package, so only
                // MessageBroadcastReceiver in this app receives it; with no current activity it is
                // skipped, but listeners below are still notified.
                if (currentActivity != null) {
                    Intent intent = new Intent("com.belnetec.imlib.MessageBroadcastReceiver");
                    intent.setComponent(new ComponentName(currentActivity, MessageBroadcastReceiver.class));
                    intent.setPackage(currentActivity.getPackageName());
                    intent.putExtra("data", imMessage);
                    currentActivity.sendBroadcast(intent);
                }
                // Listeners are called while the lock is held, in registration order; a slow
                // listener delays every other listener and any concurrent add or remove.
                synchronized (mLockObject) {
                    for (ImMessageListener listener : mIMMsgListenerList) {
                        listener.onRecvNewMessage(imMessage);
                    }
                }
            }

            // Not an SDK callback name: sendMessage's success path calls this so outgoing messages
            // reach the same listeners as incoming ones.
            @Override
            public void onSendMessage(ImMessage msg) {
                synchronized (mLockObject) {
                    for (ImMessageListener listener : mIMMsgListenerList) {
                        listener.onSendMessage(msg);
                    }
                }
            }

            // This and the extension and reaction callbacks below only defer to the base class and
            // are not passed on to ImMessageListener.
            @Override
            public void onRecvMessageReadReceipts(List<V2TIMMessageReceipt> receiptList) {
                super.onRecvMessageReadReceipts(receiptList);
            }

            @Override
            public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
                // Each receipt becomes a (userID, timestamp) pair in the same order; for two
                // receipts from users a and b, every listener gets one call with the list [(a,
                // t1), (b, t2)], not one call per receipt.
                List<Pair<String,Long>> imReceipts=new ArrayList<>();
                for (V2TIMMessageReceipt receipt : receiptList) {
                    LogUtil.e(TAG, receipt.getUserID() + "," + DateUtils.formatDateAndTime(receipt.getTimestamp()));
                    imReceipts.add(Pair.create(receipt.getUserID(),receipt.getTimestamp()));
                }

                synchronized (mLockObject) {
                    for (ImMessageListener listener : mIMMsgListenerList) {
                        listener.onRecvC2CReadReceipt(imReceipts);
                    }
                }
            }

            // Revocations are passed on with the SDK's own user-info object, with no ImMessage
            // conversion because only the message ID is available.
            @Override
            public void onRecvMessageRevoked(String msgID, V2TIMUserFullInfo operateUser, String reason) {
                synchronized (mLockObject) {
                    for (ImMessageListener listener : mIMMsgListenerList) {
                        listener.onRecvMessageRevoked(msgID, operateUser, reason);
                    }
                }
            }

            // A fresh wrapper is built here, so listeners get a new ImMessage instance rather than
            // any wrapper they already hold for this message.
            @Override
            public void onRecvMessageModified(V2TIMMessage msg) {
                ImMessage imMessage = new ImMessage(msg);
                synchronized (mLockObject) {
                    for (ImMessageListener listener : mIMMsgListenerList) {
                        listener.onRecvMessageModified(imMessage);
                    }
                }
            }

            @Override
            public void onRecvMessageExtensionsChanged(String msgID, List<V2TIMMessageExtension> extensions) {
                super.onRecvMessageExtensionsChanged(msgID, extensions);
            }

            @Override
            public void onRecvMessageExtensionsDeleted(String msgID, List<String> extensionKeys) {
                super.onRecvMessageExtensionsDeleted(msgID, extensionKeys);
            }

            @Override
            public void onRecvMessageReactionsChanged(List<V2TIMMessageReactionChangeInfo> changeList) {
                super.onRecvMessageReactionsChanged(changeList);
            }

            // Unlike the other callbacks, a new ImMessage is created inside the loop, so each
            // listener receives its own wrapper for the same SDK message.
            @Override
            public void onInsertMessageToLocalStorage(V2TIMMessage message) {
                synchronized (mLockObject) {
                    for (ImMessageListener listener : mIMMsgListenerList) {
                        listener.onInsertMessageToLocalStorage(new ImMessage(message));
                    }
                }
            }
        };
        // Registration goes through IMManager's message manager, whereas addAdvancedMsgListener
        // below registers directly with V2TIMManager.
        IMManager.getMessageManager().addAdvancedMsgListener(mMessageListener);
    }

    /**
     * Raw SDK listeners added here bypass the ImMessage conversion and the receiver broadcast.
     */
    @Override
    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
    }

    @Override
    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
    }

    /**
     * Null is ignored, and the contains check under the lock keeps each listener registered at
     * most once, so a duplicate add does not lead to double notification.
     */
    @Override
    public void addImMsgListener(ImMessageListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (mLockObject) {
            if (mIMMsgListenerList.contains(listener)) {
                return;
            }
            mIMMsgListenerList.add(listener);
        }
    }

    /**
     * Removing a listener that was never added, or null, does nothing.
     */
    @Override
    public void removeImMsgListener(ImMessageListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (mLockObject) {
            mIMMsgListenerList.remove(listener);
        }
    }

    /**
     * These create methods return the SDK message unwrapped; callers that need an ImMessage wrap
     * it themselves, or pass it in an ImMessage via sendMessage.
     */
    @Override
    public V2TIMMessage createTextMessage(String text) {
        return V2TIMManager.getMessageManager().createTextMessage(text);
    }

    @Override
    public V2TIMMessage createCustomMessage(byte[] data) {
        return V2TIMManager.getMessageManager().createCustomMessage(data);
    }

    @Override
    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return V2TIMManager.getMessageManager().createCustomMessage(data, description, extension);
    }

    @Override
    public V2TIMMessage createImageMessage(String imagePath) {
        return V2TIMManager.getMessageManager().createImageMessage(imagePath);
    }

    @Override
    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        return V2TIMManager.getMessageManager().createSoundMessage(soundPath, duration);
    }

    @Override
    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        return V2TIMManager.getMessageManager().createVideoMessage(videoFilePath, type, duration, snapshotPath);
    }

    @Override
    public V2TIMMessage createFileMessage(String filePath, String fileName) {
        return V2TIMManager.getMessageManager().createFileMessage(filePath, fileName);
    }

    @Override
    public V2TIMMessage createLocationMessage(String desc, double longitude, double latitude) {
        return V2TIMManager.getMessageManager().createLocationMessage(desc, longitude, latitude);
    }

    @Override
    public V2TIMMessage createFaceMessage(int index, byte[] data) {
        return V2TIMManager.getMessageManager().createFaceMessage(index, data);
    }

    @Override
    public V2TIMMessage createMergerMessage(List<V2TIMMessage> messageList, String title, List<String> abstractList, String compatibleText) {
        return V2TIMManager.getMessageManager().createMergerMessage(messageList, title, abstractList, compatibleText);
    }

    @Override
    public V2TIMMessage createForwardMessage(V2TIMMessage message) {
        return V2TIMManager.getMessageManager().createForwardMessage(message);
    }

    @Override
    public V2TIMMessage createTargetedGroupMessage(V2TIMMessage message, List<String> receiverList) {
        return V2TIMManager.getMessageManager().createTargetedGroupMessage(message, receiverList);
    }

    @Override
    public V2TIMMessage createAtSignedGroupMessage(V2TIMMessage message, List<String> atUserList) {
        return V2TIMManager.getMessageManager().createAtSignedGroupMessage(message, atUserList);
    }

    /**
     * Returns the SDK's message ID, or an empty string when nothing was sent.
     * sendMsgListener.onCreateMsg is called first with code 0 once the message exists, or with
     * code -1 and a null message on failure; onProgress and onError follow from the SDK, while
     * success is reported through the registered ImMessageListeners instead of sendMsgListener.
     */
    @Override
    public <T> String sendMessage(SentImMessage<T> sentMessage, PushInfo pushInfo, SendMsgListener<ImMessage> sendMsgListener) {
        if (sentMessage == null) {
            if (sendMsgListener != null) {
                sendMsgListener.onCreateMsg(null, -1, "消息为空");
            }
            LogUtil.e(TAG, "message is null");
            return "";
        }
        ImMessage imMessage;
        V2TIMMessage v2TIMMessage;
        // An ImMessage payload is resent as is, using its existing SDK message; any other payload
        // type goes through MsgConverter, and a null result means the type is not supported.
        if (sentMessage.getData() instanceof ImMessage) {
            imMessage = (ImMessage) sentMessage.getData();
            v2TIMMessage = imMessage.getMessage();
        } else {
            v2TIMMessage = MsgConverter.convertToV2TIMMessage(sentMessage);
            if (v2TIMMessage == null) {
                ToastUtils.show("未知的消息类型");
                if (sendMsgListener != null) {
                    sendMsgListener.onCreateMsg(null, -1, "未知的消息类型");
                }
                return "";
            }
            imMessage = new ImMessage(v2TIMMessage);
        }

        V2TIMOfflinePushInfo pushInfo2V2TIMOfflinePushInfo = null;
        // A non-null pushInfo only turns offline push on; the title and description are taken from
        // the message itself, and sentMessage.getSelfInfo must then be non-null.
        if (pushInfo != null) {
            pushInfo2V2TIMOfflinePushInfo = new V2TIMOfflinePushInfo();
            pushInfo2V2TIMOfflinePushInfo.setTitle(imMessage.getNickName());
            // The push description is the same one-line summary ChatMessageParser produces for the
            // message, rendered to a String.
            pushInfo2V2TIMOfflinePushInfo.setDesc(ChatMessageParser.getSummary(null,imMessage,false,null).toString());
            BaseUser selfInfo = sentMessage.getSelfInfo();
            OfflinePushExtInfo ext = new OfflinePushExtInfo();
            OfflinePushExtInfo.BusinessInfo businessInfo = ext.getBusinessInfo();
            businessInfo.setSenderId(selfInfo.getUserId());
            businessInfo.setSenderNickName(selfInfo.getNickName());
            businessInfo.setFaceUrl(selfInfo.getAvatar());
            // For group conversations the sender id set above is replaced by the target id, so the
            // push extras carry the group id and the group chat type.
            if(sentMessage.getConversationType() == V2TIMConversation.V2TIM_GROUP){
                businessInfo.setChatType(V2TIMConversation.V2TIM_GROUP);
                businessInfo.setSenderId(imMessage.getTargetId());
            }
            // The extension info is serialised to JSON and stored as bytes in the push ext field.
            pushInfo2V2TIMOfflinePushInfo.setExt(GsonUtils.toJson(ext).getBytes());
            //OPPO推送通道设置
            pushInfo2V2TIMOfflinePushInfo.setAndroidOPPOChannelID("消息重要通知");

            // The channel ID, sound name and category are vendor-specific push settings that take
            // effect only when a push is sent through those channels.
            pushInfo2V2TIMOfflinePushInfo.setAndroidSound("notification_xy_lophone");

            //配置华为推送
            pushInfo2V2TIMOfflinePushInfo.setAndroidHuaWeiCategory("IM");
        }

        // Reported before the SDK call, so the caller can show the message while it is still being
        // sent.
        if (sendMsgListener != null) {
            sendMsgListener.onCreateMsg(imMessage,0,"");
        }

        final ImMessage sendingMessage = imMessage;
        // The SDK takes either a receiver user ID or a group ID; the target goes in the slot
        // matching the conversation type and the other stays null.
        boolean isGroupMsg = sentMessage.getConversationType() == V2TIMConversation.V2TIM_GROUP;
        final String targetId = sentMessage.getTargetId();
        // Priority 0 and false for online-only delivery are passed as fixed values; the returned
        // string is the message ID the SDK assigns.
        return V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, isGroupMsg ? null : targetId, isGroupMsg ? targetId :
                null, 0, false, pushInfo2V2TIMOfflinePushInfo, new V2TIMSendCallback<V2TIMMessage>() {

            // Copied into a field of the callback so onProgress, onSuccess and onError all act on
            // the wrapper that was reported in onCreateMsg.
            final ImMessage imMessage = sendingMessage;
            @Override
            public void onProgress(int progress) {
                LogUtil.d(TAG, "progress=" + progress);
                if (sendMsgListener != null) {
                    sendMsgListener.onProgress(imMessage,progress);
                }
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                LogUtil.d(TAG, GsonUtils.toJson(v2TIMMessage));
                imMessage.setMessage(v2TIMMessage);
                // The wrapper now holds the SDK's returned message, which is then passed to every
                // ImMessageListener through onSendMessage.
                mMessageListener.onSendMessage(imMessage);
            }

            @Override
            public void onError(int code, String desc) {
                LogUtil.d(TAG, "code=" + code + ",msg" + desc);
                if (sendMsgListener != null) {
                    sendMsgListener.onError(imMessage,code,desc);
                }
            }
        });
    }

    /**
     * The opt value is passed to the SDK unchanged; the Void callback is adapted with no message
     * attached.
     */
    @Override
    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, ValueCallback<Void> callback) {
        V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(userIDList, opt, ImCallbackUtil.convertVoidCallback(null, callback));
    }

    @Override
    public void getC2CReceiveMessageOpt(List<String> userIDList, ValueCallback<List<V2TIMReceiveMessageOptInfo>> callback) {
        V2TIMManager.getMessageManager().getC2CReceiveMessageOpt(userIDList, ImCallbackUtil.convertValueCallback(callback));
    }

    @Override
    public void setGroupReceiveMessageOpt(String groupID, int opt, ValueCallback<Void> callback) {
        V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(groupID, opt, ImCallbackUtil.convertVoidCallback(null, callback));
    }

    @Override
    public void setAllReceiveMessageOpt(int opt, int startHour, int startMinute, int durationMinute, long timeout, ValueCallback<Void> callback) {
        V2TIMManager.getMessageManager().setAllReceiveMessageOpt(opt, startHour, startMinute, durationMinute, timeout, ImCallbackUtil.convertVoidCallback(null, callback));
    }

    @Override
    public void setAllReceiveMessageOpt(int opt, long startTime, long duration, ValueCallback<Void> callback) {
        V2TIMManager.getMessageManager().setAllReceiveMessageOpt(opt, startTime, duration, ImCallbackUtil.convertVoidCallback(null, callback));
    }

    @Override
    public void getAllReceiveMessageOpt(ValueCallback<V2TIMReceiveMessageOptInfo> callback) {
        V2TIMManager.getMessageManager().getAllReceiveMessageOpt(ImCallbackUtil.convertValueCallback(callback));
    }

    /**
     * A null lastMsg gives the SDK no anchor message; otherwise its inner SDK message is the
     * paging anchor. Results are mapped one by one into new ImMessage wrappers in SDK order, and a
     * null callback makes the result be discarded.
     */
    @Override
    public void getC2CHistoryMessageList(String userID, int count, ImMessage lastMsg, ValueCallback<List<ImMessage>> callback) {
        V2TIMMessage v2TIMMessage = lastMsg != null ? lastMsg.getMessage() : null;
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userID, count, v2TIMMessage, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                if (callback != null) {
                    List<ImMessage> imMessages = new ArrayList<>();
                    for (V2TIMMessage msg : v2TIMMessages
                    ) {
                        imMessages.add(new ImMessage(msg));
                    }
                    callback.onSuccess(imMessages);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    /**
     * Same paging and mapping as the one-to-one variant, keyed by group ID instead.
     */
    @Override
    public void getGroupHistoryMessageList(String groupID, int count, ImMessage lastMsg, ValueCallback<List<ImMessage>> callback) {
        V2TIMMessage v2TIMMessage = lastMsg != null ? lastMsg.getMessage() : null;
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupID, count, v2TIMMessage, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                if (callback != null) {
                    List<ImMessage> imMessages = new ArrayList<>();
                    for (V2TIMMessage msg : v2TIMMessages
                    ) {
                        imMessages.add(new ImMessage(msg));
                    }
                    callback.onSuccess(imMessages);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    /**
     * Copies group ID, user ID, count, anchor message and get type from the app option onto a new
     * SDK option; a null option returns without calling the callback at all.
     */
    @Override
    public void getHistoryMessageList(IMMessageListGetOption getOption, ValueCallback<List<ImMessage>> callback) {
        if (getOption == null) {
            return;
        }
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setGroupID(getOption.getGroupID());
        option.setUserID(getOption.getUserID());
        option.setCount(getOption.getCount());
        ImMessage lastMsg = getOption.getLastMsg();
        option.setLastMsg(lastMsg == null ?  null:lastMsg.getMessage());
        option.setGetType(getOption.getGetType());
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                if (callback != null) {
                    List<ImMessage> imMessages = new ArrayList<>();
                    for (V2TIMMessage msg : v2TIMMessages
                    ) {
                        imMessages.add(new ImMessage(msg));
                    }
                    callback.onSuccess(imMessages);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    /**
     * With excludeLastMessage set, the message is first flagged out of the unread count and the
     * last-message preview and modified on the server; the revoke then runs in the modify callback
     * whatever code that modify returned.
     */
    @Override
    public void revokeMessage(ImMessage imMessage, boolean excludeLastMessage, ValueCallback<ImMessage> callback) {
        if (excludeLastMessage) {
            //修改前两个参数，不影响消息在会话列表的展示和会话未读数量
            imMessage.getMessage().setExcludedFromUnreadCount(true);
            imMessage.getMessage().setExcludedFromLastMessage(true);
            modifyMessage(imMessage, new IMCompleteCallback<ImMessage>() {
                @Override
                public void onComplete(int code, String desc, ImMessage modifiedMessage) {
                    LogUtil.d(TAG,"code="+code+",desc="+desc);
                    // This captures the outer imMessage, not modifiedMessage, so the callback receives
                    // the instance the caller passed in.
                    V2TIMManager.getMessageManager().revokeMessage(imMessage.getMessage(), ImCallbackUtil.convertVoidCallback(imMessage, callback));
                }
            });
        } else {
            // Without the exclusion flags the revoke is requested directly.
            V2TIMManager.getMessageManager().revokeMessage(imMessage.getMessage(), ImCallbackUtil.convertVoidCallback(imMessage, callback));
        }
    }

    /**
     * The caller's ImMessage is updated in place with the SDK's returned message before
     * onComplete, but only when a callback is given; with a null callback the wrapper keeps its
     * old SDK message.
     */
    @Override
    public void modifyMessage(ImMessage imMessage, IMCompleteCallback<ImMessage> callback) {
        V2TIMManager.getMessageManager().modifyMessage(imMessage.getMessage(), new V2TIMCompleteCallback<V2TIMMessage>() {
            @Override
            public void onComplete(int code, String desc, V2TIMMessage v2TIMMessage) {
                if (callback != null) {
                    imMessage.setMessage(v2TIMMessage);
                    callback.onComplete(code, desc, imMessage);
                }
            }
        });
    }

    /**
     * Removes only the local copy; the same ImMessage is handed to the callback adapter so the
     * caller can match the result.
     */
    @Override
    public void deleteMessageFromLocalStorage(ImMessage imMessage, ValueCallback<ImMessage> callback) {
        V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(imMessage.getMessage(), ImCallbackUtil.convertVoidCallback(imMessage, callback));
    }

    /**
     * Unwraps each ImMessage in order into one SDK call, so all messages are deleted in a single
     * request.
     */
    @Override
    public void deleteMessages(List<ImMessage> imMessages, ValueCallback<Void> callback) {
        List<V2TIMMessage> v2TIMMessages = new ArrayList<>();
        for (ImMessage imMessage : imMessages
        ) {
            v2TIMMessages.add(imMessage.getMessage());
        }
        V2TIMManager.getMessageManager().deleteMessages(v2TIMMessages, ImCallbackUtil.convertVoidCallback(null, callback));
    }

    /**
     * Clears the history of one user or one group; the Void callback gets no message attached.
     */
    @Override
    public void clearC2CHistoryMessage(String userID, ValueCallback<Void> callback) {
        V2TIMManager.getMessageManager().clearC2CHistoryMessage(userID, ImCallbackUtil.convertVoidCallback(null, callback));
    }

    @Override
    public void clearGroupHistoryMessage(String groupID, ValueCallback<Void> callback) {
        V2TIMManager.getMessageManager().clearGroupHistoryMessage(groupID, ImCallbackUtil.convertVoidCallback(null, callback));
    }

    /**
     * Converts the app message as sendMessage does and returns an empty string if the type is
     * unsupported; unlike the C2C variant, registered listeners are not told about the insert.
     */
    @Override
    public String insertGroupMessageToLocalStorage(SentImMessage<?> message, String groupID, String sender, ValueCallback<ImMessage> callback) {
        V2TIMMessage v2TIMMessage = MsgConverter.convertToV2TIMMessage(message);
        if (v2TIMMessage == null) {
            ToastUtils.show("未知的消息类型");
            return "";
        }
        return V2TIMManager.getMessageManager().insertGroupMessageToLocalStorage(v2TIMMessage,
                groupID, sender, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage msg) {
                        ImCallbackUtil.onSuccess(new ImMessage(msg), callback);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ImCallbackUtil.onError(code, desc, callback);
                    }
                });
    }

    /**
     * Registered listeners are notified twice: once with the converted message before the insert
     * is requested, and again with the stored message on success; a failed insert reaches only the
     * callback.
     */
    @Override
    public String insertC2CMessageToLocalStorage(SentImMessage<?> message, String userID, String sender, ValueCallback<ImMessage> callback) {

        V2TIMMessage v2TIMMessage = MsgConverter.convertToV2TIMMessage(message);
        if (v2TIMMessage == null) {
            ToastUtils.show("未知的消息类型");
            return "";
        }
        mMessageListener.onInsertMessageToLocalStorage(v2TIMMessage);
        return V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(v2TIMMessage,
                userID, sender, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage msg) {
                        mMessageListener.onInsertMessageToLocalStorage(msg);
                        ImCallbackUtil.onSuccess(new ImMessage(msg), callback);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ImCallbackUtil.onError(code, desc, callback);
                    }
                });
    }

    /**
     * Search and lookup results are passed back as SDK objects without ImMessage conversion.
     */
    @Override
    public void findMessages(List<String> messageIDList, ValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.getMessageManager().findMessages(messageIDList, ImCallbackUtil.convertValueCallback(callback));
    }

    @Override
    public void searchLocalMessages(V2TIMMessageSearchParam param, ValueCallback<V2TIMMessageSearchResult> callback) {
        V2TIMManager.getMessageManager().searchLocalMessages(param, ImCallbackUtil.convertValueCallback(callback));
    }

    @Override
    public void searchCloudMessages(V2TIMMessageSearchParam param, ValueCallback<V2TIMMessageSearchResult> callback) {
        V2TIMManager.getMessageManager().searchCloudMessages(param, ImCallbackUtil.convertValueCallback(callback));
    }

    /**
     * Read receipts take raw SDK messages, so callers holding an ImMessage must pass its inner
     * message.
     */
    @Override
    public void sendMessageReadReceipts(List<V2TIMMessage> messageList, ValueCallback<Void> callback) {
        V2TIMManager.getMessageManager().sendMessageReadReceipts(messageList, ImCallbackUtil.convertVoidCallback(null, callback));
    }

    @Override
    public void getMessageReadReceipts(List<V2TIMMessage> messageList, ValueCallback<List<V2TIMMessageReceipt>> callback) {
        V2TIMManager.getMessageManager().getMessageReadReceipts(messageList, ImCallbackUtil.convertValueCallback(callback));
    }
}
