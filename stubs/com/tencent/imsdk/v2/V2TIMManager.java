// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the entry point. A small working
// replacement that keeps everything in this process's memory (see LocalIM): signing in as a user,
// sending text and custom messages, and the basic group life cycle (create, join, quit, dismiss).
// There is no IM service to verify the user signature or an app id against, so any non-empty user
// id signs in. Answers arrive on the main thread.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMManager {

    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager();
    private static final V2TIMOfflinePushManager OFFLINE_PUSH_MANAGER = new V2TIMOfflinePushManager();

    private final LocalIM im = LocalIM.INSTANCE;
    private int sdkAppID;

    V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP_MANAGER;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH_MANAGER;
    }

    /**
     * Ignores the context and the config and always returns true, whereas the SDK's initSDK
     * returns false when initialisation fails.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        this.sdkAppID = sdkAppID;
        return true;
    }

    public void unInitSDK() {
        synchronized (im) {
            im.loginUser = null;
        }
    }

    /**
     * A fixed string here, not the SDK's version number.
     */
    public String getVersion() {
        return "local-stand-in";
    }

    /** Seconds since 1970, from this device's clock (there is no server). */
    public long getServerTime() {
        return System.currentTimeMillis() / 1000;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            im.error(callback, LocalIM.ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        synchronized (im) {
            im.loginUser = userID;
            im.store(userID);
        }
        im.success(callback);
        im.post(() -> {
            for (V2TIMConversationListener listener : im.conversationListeners) {
                listener.onSyncServerStart();
                listener.onSyncServerFinish();
            }
        });
    }

    public void logout(V2TIMCallback callback) {
        synchronized (im) {
            im.loginUser = null;
        }
        im.success(callback);
    }

    public String getLoginUser() {
        synchronized (im) {
            return im.loginUser;
        }
    }

    /**
     * Never gives V2TIM_STATUS_LOGINING, because login here completes at once; the SDK reports
     * that status while a login is still in progress.
     */
    public int getLoginStatus() {
        return getLoginUser() != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !im.sdkListeners.contains(listener)) {
            im.sdkListeners.add(listener);
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        im.sdkListeners.remove(listener);
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !im.simpleMsgListeners.contains(listener)) {
            im.simpleMsgListeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        im.simpleMsgListeners.remove(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !im.groupListeners.contains(listener)) {
            im.groupListeners.add(listener);
        }
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        im.groupListeners.remove(listener);
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return MESSAGE_MANAGER.send(MESSAGE_MANAGER.createTextMessage(text), userID, null, callback);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return MESSAGE_MANAGER.send(MESSAGE_MANAGER.createCustomMessage(customData), userID, null, callback);
    }

    /**
     * Not in the SDK: the stand-in's hook for tests, standing for another user's device. The
     * message from senderID reaches receiverID as the IM service delivers it (unread, and
     * announced here when receiverID is the user signed in here); this device stays signed in.
     */
    public void deliverMessage(String senderID, String receiverID, V2TIMMessage message) {
        LocalIM.Failure failure = im.sendAs(senderID, message, receiverID, null);
        if (failure != null) {
            throw new IllegalStateException(failure.code + " " + failure.desc);
        }
    }

    /**
     * The priority is ignored here and in sendGroupCustomMessage. The SDK uses it to choose which
     * group messages are dropped first when the group's message rate limit is exceeded.
     */
    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return MESSAGE_MANAGER.send(MESSAGE_MANAGER.createTextMessage(text), null, groupID, callback);
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return MESSAGE_MANAGER.send(MESSAGE_MANAGER.createCustomMessage(customData), null, groupID, callback);
    }

    /** Creates a group owned by the signed-in user; without a group id one is made up. */
    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        final String owner = getLoginUser();
        if (owner == null) {
            im.error(callback, LocalIM.ERR_NOT_LOGGED_IN, "Not logged in");
            return;
        }
        final String id = groupID == null || groupID.isEmpty() ? "group" + im.nextSeq() : groupID;
        if (im.group(id) != null) {
            im.error(callback, LocalIM.ERR_INVALID_PARAMETERS, "Group " + id + " already exists");
            return;
        }
        LocalIM.Group group = new LocalIM.Group(new V2TIMGroupInfo(id, groupType, groupName), owner);
        group.members.add(owner);
        im.putGroup(group);
        im.success(callback, id);
        im.post(() -> {
            for (V2TIMGroupListener listener : im.groupListeners) {
                listener.onGroupCreated(id);
            }
        });
    }

    public void joinGroup(final String groupID, String message, V2TIMCallback callback) {
        final String user = getLoginUser();
        LocalIM.Group group = im.group(groupID);
        if (user == null) {
            im.error(callback, LocalIM.ERR_NOT_LOGGED_IN, "Not logged in");
            return;
        }
        if (group == null) {
            im.error(callback, LocalIM.ERR_GROUP_NOT_FOUND, "Group " + groupID + " does not exist");
            return;
        }
        synchronized (im) {
            group.members.add(user);
        }
        im.success(callback);
        final List<V2TIMGroupMemberInfo> entered = Collections.singletonList(new V2TIMGroupMemberInfo(user));
        im.post(() -> {
            for (V2TIMGroupListener listener : im.groupListeners) {
                listener.onMemberEnter(groupID, entered);
            }
        });
    }

    public void quitGroup(final String groupID, V2TIMCallback callback) {
        String user = getLoginUser();
        LocalIM.Group group = im.group(groupID);
        if (group == null) {
            im.error(callback, LocalIM.ERR_GROUP_NOT_FOUND, "Group " + groupID + " does not exist");
            return;
        }
        synchronized (im) {
            if (user == null || !group.members.remove(user)) {
                im.error(callback, LocalIM.ERR_NOT_ALLOWED, "Not a member of group " + groupID);
                return;
            }
        }
        im.success(callback);
        im.post(() -> {
            for (V2TIMGroupListener listener : im.groupListeners) {
                listener.onQuitFromGroup(groupID);
            }
        });
    }

    /** Only the owner can dismiss a group. */
    public void dismissGroup(final String groupID, V2TIMCallback callback) {
        final String user = getLoginUser();
        LocalIM.Group group = im.group(groupID);
        if (group == null) {
            im.error(callback, LocalIM.ERR_GROUP_NOT_FOUND, "Group " + groupID + " does not exist");
            return;
        }
        if (user == null || !user.equals(group.owner)) {
            im.error(callback, LocalIM.ERR_NOT_ALLOWED, "Only the owner can dismiss group " + groupID);
            return;
        }
        im.removeGroup(groupID);
        im.success(callback);
        final V2TIMGroupMemberInfo opUser = new V2TIMGroupMemberInfo(user);
        im.post(() -> {
            for (V2TIMGroupListener listener : im.groupListeners) {
                listener.onGroupDismissed(groupID, opUser);
            }
        });
    }

    /** Each user's profile as set; for one without, a profile with just their id. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> infos = new ArrayList<>();
        for (String userID : userIDList) {
            V2TIMUserFullInfo profile = im.store(userID).profile;
            infos.add(profile != null ? profile : new V2TIMUserFullInfo().withUserID(userID));
        }
        im.success(callback, infos);
    }

    /**
     * Not in the SDK: the stand-in's hook for the app's server, standing for the IM service's
     * account import: the user's nickname and avatar as the server holds them, which his profile
     * and the conversations with him (show name, avatar) carry.
     */
    public void setUserProfile(String userID, String nickName, String faceUrl) {
        V2TIMUserFullInfo profile = new V2TIMUserFullInfo().withUserID(userID).withProfile(nickName, faceUrl);
        synchronized (im) {
            im.store(userID).profile = profile;
        }
    }

    public void setSelfInfo(final V2TIMUserFullInfo info, V2TIMCallback callback) {
        LocalIM.UserStore store = im.self();
        if (store == null) {
            im.error(callback, LocalIM.ERR_NOT_LOGGED_IN, "Not logged in");
            return;
        }
        store.profile = info.withUserID(getLoginUser());
        im.success(callback);
        im.post(() -> {
            for (V2TIMSDKListener listener : im.sdkListeners) {
                listener.onSelfInfoUpdated(info);
            }
        });
    }

    /** Only the signed-in user is online here. */
    public void getUserStatus(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserStatus>> callback) {
        String self = getLoginUser();
        List<V2TIMUserStatus> statuses = new ArrayList<>();
        for (String userID : userIDList) {
            boolean online = userID.equals(self);
            statuses.add(new V2TIMUserStatus().of(userID,
                    online ? V2TIMUserStatus.V2TIM_USER_STATUS_ONLINE : V2TIMUserStatus.V2TIM_USER_STATUS_OFFLINE,
                    im.store(userID).customStatus));
        }
        im.success(callback, statuses);
    }

    public void setSelfStatus(V2TIMUserStatus status, V2TIMCallback callback) {
        LocalIM.UserStore store = im.self();
        if (store == null) {
            im.error(callback, LocalIM.ERR_NOT_LOGGED_IN, "Not logged in");
            return;
        }
        store.customStatus = status.getCustomStatus();
        im.success(callback);
    }

    // No other user's profile or status changes in this process, so there is nothing to follow.
    public void subscribeUserInfo(List<String> userIDList, V2TIMCallback callback) {
        im.success(callback);
    }

    public void unsubscribeUserInfo(List<String> userIDList, V2TIMCallback callback) {
        im.success(callback);
    }

    public void subscribeUserStatus(List<String> userIDList, V2TIMCallback callback) {
        im.success(callback);
    }

    public void unsubscribeUserStatus(List<String> userIDList, V2TIMCallback callback) {
        im.success(callback);
    }
}
