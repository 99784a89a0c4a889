package com.belnetec.imlib;

import android.content.Context;

import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.entity.ResultWrap;
import com.belnetec.imlib.listener.IMSDKListener;
import com.belnetec.imlib.listener.ImGroupListener;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserStatus;

import java.util.List;

/**
 * Tencent Cloud IM management.
 */
public abstract class IMManager {

    /**
     * Facade over the Tencent IM SDK. Each accessor below returns the single shared instance of
     * its manager.
     */
    public static IMManager getInstance() {
        return IMManagerImpl.getInstance();
    }

    public static IMMessageManager getMessageManager() {
        return IMMessageManagerImpl.getInstance();
    }

    /**
     * Unlike its neighbours, this goes through IMGroupManager.getInstance() rather than an Impl
     * class directly, because that accessor is the one exposed for groups. It ends at the same
     * holder-backed singleton.
     */
    public static IMGroupManager getGroupManager() {
        return IMGroupManager.getInstance();
    }

    public static IMConversationManager getConversationManager() {
        return IMConversationManagerImpl.getInstance();
    }

    public static IMFriendshipManager getFriendshipManager() {
        return IMFriendshipManagerImpl.getInstance();
    }

    public static IMOfflinePushManager getOfflinePushManager() {
        return IMOfflinePushManagerImpl.getInstance();
    }

    /**
     * Initialize Tencent Cloud IM SDK.
     */
    public abstract boolean initSDK(Context context, int appid, V2TIMSDKConfig sdkConfig);

    /**
     * Overload that takes no appid; which one to use depends on whether the caller supplies the
     * app ID here.
     */
    public abstract boolean initSDK(Context context, V2TIMSDKConfig sdkConfig);

    /**
     * Uninitialized Tencent Cloud IM SDK.
     */
    public abstract void unInitSDK();

    /**
     * Gets the version number of Tencent Cloud IM SDK.
     */
    public abstract String getVersion();

    /**
     * Server time in milliseconds (the device clock before the SDK is initialized).
     */
    public abstract long getServerTime();

    /**
     * The app's own IM app id; zero when it has none.
     */
    public abstract int getAppId();

    /**
     * Unlike the callback overload, this returns its outcome directly, wrapped in a ResultWrap.
     */
    public abstract ResultWrap<String> login(String userId, String userSig);

    /**
     * User login.
     * @param userId Identifies the current user.
     * @param userSig Ticket used for authentication.
     */
    public abstract void login(String userId, String userSig, ValueCallback<String> callback);

    /**
     * User logout.
     */
    public abstract void logout(ValueCallback<String> callback);

    /**
     * Gets login user ID.
     */
    public abstract String getLoginUser();

    /**
     * Get login status
     */
    public abstract int getLoginStatus();

    /**
     * The user-profile and status methods below take lists of user IDs and report back only
     * through their callbacks. Subscribe and unsubscribe come in pairs, so each subscription
     * should be matched by the corresponding unsubscribe call.
     */
    public abstract void getUsersInfo(List<String> userIDList, ValueCallback<List<V2TIMUserFullInfo>> callback);

    public abstract void setSelfInfo(V2TIMUserFullInfo info, ValueCallback<Void> callback);

    public abstract void subscribeUserInfo(List<String> userIDList, ValueCallback<Void> callback);

    public abstract void unsubscribeUserInfo(List<String> userIDList, ValueCallback<Void> callback);

    /**
     * Sets the logged-in user's own status; getUserStatus reads it for other users by ID.
     */
    public abstract void setSelfStatus(V2TIMUserStatus status, ValueCallback<Void> callback);

    public abstract void getUserStatus(List<String> userIDList, ValueCallback<List<V2TIMUserStatus>> callback);

    public abstract void subscribeUserStatus(List<String> userIDList, ValueCallback<Void> callback);

    public abstract void unsubscribeUserStatus(List<String> userIDList, ValueCallback<Void> callback);

    /**
     * create group
     * @param groupType group type
     * @param groupID group ID
     * @param groupName group name
     * @param callback return groupID
     */
    public abstract void createGroup(String groupType, String groupID, String groupName, ValueCallback<String> callback);

    /**
     * join group
     * @param groupID group ID
     * @param message application message
     */
    public abstract void joinGroup(String groupID, String message, ValueCallback<Void> callback);

    /**
     * quit group
     */
    public abstract void quitGroup(String groupID, ValueCallback<Void> callback);

    /**
     * dismiss group
     */
    public abstract void dismissGroup(String groupID, ValueCallback<Void> callback);

    /**
     * Add IMSDK listener
     */
    public abstract void addIMSDKListener(IMSDKListener listener);

    /**
     * Remove IMSDK listener
     */
    public abstract void removeIMSDKListener(IMSDKListener listener);

    /**
     * Add GroupListener
     */
    public abstract void addGroupListener(ImGroupListener listener);

    /**
     * Remove GroupListener
     */
    public abstract void removeGroupListener(ImGroupListener listener);

    /**
     * Add SimpleMsgListener
     */
    public abstract void addSimpleMsgListener(V2TIMSimpleMsgListener listener);

    /**
     * Remove SimpleMsgListener
     */
    public abstract void removeSimpleMsgListener(V2TIMSimpleMsgListener listener);

    /**
     * Sends a one-to-one text message.
     * @param text Text message content
     * @param userID ID of the message recipient
     */
    public abstract String sendC2CTextMessage(String text, String userID, ValueCallback<V2TIMMessage> callback);

    /**
     * Sends a one-to-one custom (signaling) message.
     * @param customData Data to be sent.
     * @param userID ID of the message recipient.
     */
    public abstract String sendC2CCustomMessage(byte[] customData, String userID, ValueCallback<V2TIMMessage> callback);

    /**
     * Sends a group text message.
     * @param text Text message content
     * @param groupID Group ID.
     * @param priority Message priority.
     */
    public abstract String sendGroupTextMessage(String text, String groupID,
                                                int priority, ValueCallback<V2TIMMessage> callback);

    /**
     * Sends a group custom (signaling) message.
     * @param customData Data to be sent.
     * @param groupID  Group ID.
     * @param priority Message priority.
     * @return Message ID.
     */
    public abstract String sendGroupCustomMessage(byte[] customData, String groupID, int priority, ValueCallback<V2TIMMessage> callback);


}
