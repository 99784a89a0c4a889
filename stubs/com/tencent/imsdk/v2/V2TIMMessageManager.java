// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): creating, sending and managing messages
// in the in-memory store (LocalIM). Searching messages is not part of this stand-in and is
// answered with an error. Media is not uploaded anywhere: image, voice and other files stay where
// they are and the messages point at them.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {

    private final LocalIM im = LocalIM.INSTANCE;

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !im.advancedMsgListeners.contains(listener)) {
            im.advancedMsgListeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        im.advancedMsgListeners.remove(listener);
    }

    // ---- creating ---------------------------------------------------------------------------------

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        message.textElem = new V2TIMTextElem(text);
        return message;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        message.customElem = new V2TIMCustomElem(data, description, extension);
        return message;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        message.imageElem = new V2TIMImageElem(imagePath);
        return message;
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND);
        message.soundElem = new V2TIMSoundElem(soundPath, duration);
        return message;
    }

    public V2TIMMessage createLocationMessage(String desc, double longitude, double latitude) {
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION);
        message.locationElem = new V2TIMLocationElem(desc, longitude, latitude);
        return message;
    }

    // The app reads nothing back from these kinds, so only their kind is kept.
    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO);
    }

    public V2TIMMessage createFileMessage(String filePath, String fileName) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_FILE);
    }

    public V2TIMMessage createFaceMessage(int index, byte[] data) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_FACE);
    }

    public V2TIMMessage createMergerMessage(List<V2TIMMessage> messageList, String title, List<String> abstractList, String compatibleText) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_MERGER);
    }

    /** A new message with the same content. */
    public V2TIMMessage createForwardMessage(V2TIMMessage message) {
        V2TIMMessage forward = new V2TIMMessage(message.elemType);
        forward.textElem = message.textElem;
        forward.customElem = message.customElem;
        forward.imageElem = message.imageElem;
        forward.soundElem = message.soundElem;
        forward.locationElem = message.locationElem;
        forward.setCloudCustomData(message.getCloudCustomData());
        return forward;
    }

    /** The group message goes to the listed members only. */
    public V2TIMMessage createTargetedGroupMessage(V2TIMMessage message, List<String> receiverList) {
        V2TIMMessage targeted = message.copy();
        targeted.targetedReceivers = new ArrayList<>(receiverList);
        return targeted;
    }

    public V2TIMMessage createAtSignedGroupMessage(V2TIMMessage message, List<String> atUserList) {
        V2TIMMessage signed = message.copy();
        signed.setGroupAtUserList(atUserList);
        return signed;
    }

    // ---- sending ----------------------------------------------------------------------------------

    /** Sends to receiver (one-to-one) or to groupID; the answer carries the sent message. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, final V2TIMSendCallback<V2TIMMessage> callback) {
        message.offlinePushInfo = offlinePushInfo;
        // Media messages get one onProgress(100) before the result, unlike the IM SDK, which
        // reports upload progress as it goes; priority and onlineUserOnly are not passed on to the
        // store.
        final boolean hasMedia = message.imageElem != null || message.soundElem != null;
        if (hasMedia && callback != null) {
            im.post(() -> callback.onProgress(100));
        }
        return send(message, receiver, groupID, callback);
    }

    String send(V2TIMMessage message, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        LocalIM.Failure failure = im.send(message, receiver, groupID);
        if (failure != null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            im.error(callback, failure.code, failure.desc);
        } else {
            im.success(callback, message);
        }
        return message.msgID;
    }

    // ---- receive options --------------------------------------------------------------------------

    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        LocalIM.UserStore store = signedIn(callback);
        if (store != null) {
            for (String userID : userIDList) {
                store.receiveOpts.put(LocalIM.conversationId(userID, null), opt);
            }
            im.success(callback);
        }
    }

    public void getC2CReceiveMessageOpt(List<String> userIDList, V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>> callback) {
        LocalIM.UserStore store = im.self();
        if (store == null) {
            im.error(callback, LocalIM.ERR_NOT_LOGGED_IN, "Not logged in");
            return;
        }
        List<V2TIMReceiveMessageOptInfo> infos = new ArrayList<>();
        for (String userID : userIDList) {
            Integer opt = store.receiveOpts.get(LocalIM.conversationId(userID, null));
            infos.add(new V2TIMReceiveMessageOptInfo(userID, opt == null ? 0 : opt, 0, 0));
        }
        im.success(callback, infos);
    }

    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        LocalIM.UserStore store = signedIn(callback);
        if (store != null) {
            store.receiveOpts.put(LocalIM.conversationId(null, groupID), opt);
            im.success(callback);
        }
    }

    /** The option for all messages, quiet daily from startHour:startMinute for durationMinute. */
    public void setAllReceiveMessageOpt(int opt, int startHour, int startMinute, int durationMinute, long timeout, V2TIMCallback callback) {
        setAllReceiveMessageOpt(opt, (startHour * 60L + startMinute) * 60L, durationMinute * 60L, callback);
    }

    public void setAllReceiveMessageOpt(int opt, long startTime, long duration, V2TIMCallback callback) {
        LocalIM.UserStore store = signedIn(callback);
        if (store != null) {
            store.allReceiveOpt = opt;
            store.allReceiveOptStart = startTime;
            store.allReceiveOptDuration = duration;
            im.success(callback);
        }
    }

    public void getAllReceiveMessageOpt(V2TIMValueCallback<V2TIMReceiveMessageOptInfo> callback) {
        LocalIM.UserStore store = im.self();
        if (store == null) {
            im.error(callback, LocalIM.ERR_NOT_LOGGED_IN, "Not logged in");
            return;
        }
        im.success(callback, new V2TIMReceiveMessageOptInfo(im.loginUser, store.allReceiveOpt,
                store.allReceiveOptStart, store.allReceiveOptDuration));
    }

    // ---- history ----------------------------------------------------------------------------------

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(userID, null, count, lastMsg, true, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(null, groupID, count, lastMsg, true, callback);
    }

    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        // Cloud and local get types are handled alike here, both reading the in-memory store,
        // unlike the IM SDK, where the cloud types fetch history from the server.
        boolean older = option.getType == V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG
                || option.getType == V2TIMMessageListGetOption.V2TIM_GET_LOCAL_OLDER_MSG;
        boolean group = option.groupID != null && !option.groupID.isEmpty();
        history(group ? null : option.userID, group ? option.groupID : null, option.count, option.lastMsg, older, callback);
    }

    private void history(String userID, String groupID, int count, V2TIMMessage lastMsg, boolean older,
                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (im.self() == null) {
            im.error(callback, LocalIM.ERR_NOT_LOGGED_IN, "Not logged in");
            return;
        }
        im.success(callback, im.history(userID, groupID, count, lastMsg, older));
    }

    public void findMessages(List<String> messageIDList, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> found = new ArrayList<>();
        for (String msgID : messageIDList) {
            V2TIMMessage message = im.find(msgID);
            if (message != null) {
                found.add(message);
            }
        }
        im.success(callback, found);
    }

    // ---- changing ---------------------------------------------------------------------------------

    /** Only the sender can revoke; every copy of the message shows as revoked. */
    public void revokeMessage(V2TIMMessage message, V2TIMCallback callback) {
        // No time limit is checked here, unlike the IM service, which refuses to revoke a message
        // once the app's configured revoke window has passed.
        V2TIMMessage own = im.find(message.msgID);
        if (own == null || !own.self) {
            im.error(callback, LocalIM.ERR_NOT_ALLOWED, "Only a message sent by the signed-in user can be revoked");
            return;
        }
        for (V2TIMMessage copy : im.copiesOf(message.msgID)) {
            copy.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
        }
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
        im.changed(own);
        im.success(callback);
    }

    /** Stores what the message now holds (custom data, cloud data, unread and last-message flags) in every copy. */
    public void modifyMessage(final V2TIMMessage message, final V2TIMCompleteCallback<V2TIMMessage> callback) {
        final V2TIMMessage own = im.find(message.msgID);
        if (own == null) {
            if (callback != null) {
                im.post(() -> callback.onComplete(LocalIM.ERR_NOT_FOUND, "No such message", message));
            }
            return;
        }
        for (V2TIMMessage copy : im.copiesOf(message.msgID)) {
            copy.takeModifiable(message);
        }
        im.changed(own);
        if (callback != null) {
            im.post(() -> callback.onComplete(0, "", own));
        }
    }

    public void deleteMessageFromLocalStorage(V2TIMMessage message, V2TIMCallback callback) {
        List<V2TIMMessage> list = new ArrayList<>();
        list.add(message);
        deleteMessages(list, callback);
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        if (signedIn(callback) == null) {
            return;
        }
        List<String> ids = new ArrayList<>();
        for (V2TIMMessage message : messages) {
            ids.add(message.msgID);
        }
        im.remove(ids);
        im.success(callback);
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        clearHistory(LocalIM.conversationId(userID, null), callback);
    }

    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        clearHistory(LocalIM.conversationId(null, groupID), callback);
    }

    private void clearHistory(String conversationID, V2TIMCallback callback) {
        LocalIM.UserStore store = signedIn(callback);
        if (store == null) {
            return;
        }
        List<String> ids = new ArrayList<>();
        for (V2TIMMessage message : im.messages(store, conversationID)) {
            ids.add(message.msgID);
        }
        im.remove(ids);
        im.success(callback);
    }

    // ---- local-only messages ------------------------------------------------------------------------

    /** Keeps a message in the signed-in user's chat with userID without sending it. */
    public String insertC2CMessageToLocalStorage(V2TIMMessage message, String userID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        return insert(message, userID, null, sender, callback);
    }

    /** Keeps a message in the signed-in user's chat in groupID without sending it. */
    public String insertGroupMessageToLocalStorage(V2TIMMessage message, String groupID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        return insert(message, null, groupID, sender, callback);
    }

    private String insert(V2TIMMessage message, String userID, String groupID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        String owner = im.loginUser;
        if (owner == null) {
            im.error(callback, LocalIM.ERR_NOT_LOGGED_IN, "Not logged in");
            return message.msgID;
        }
        message.sender = sender;
        message.userID = userID;
        message.groupID = groupID;
        message.self = owner.equals(sender);
        message.read = true;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.seq = im.nextSeq();
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_IMPORTED;
        im.addMessage(owner, message, false);
        im.success(callback, message);
        return message.msgID;
    }

    // ---- read receipts ----------------------------------------------------------------------------

    /** Marks the messages read by the signed-in user, which their senders' copies then show. */
    public void sendMessageReadReceipts(List<V2TIMMessage> messageList, V2TIMCallback callback) {
        if (signedIn(callback) == null) {
            return;
        }
        for (V2TIMMessage message : messageList) {
            V2TIMMessage own = im.find(message.msgID);
            if (own != null && !own.self && !own.read) {
                own.read = true;
                for (V2TIMMessage copy : im.copiesOf(message.msgID)) {
                    if (copy.self) {
                        copy.peerRead = true;
                    }
                }
                im.changed(own);
            }
        }
        im.success(callback);
    }

    /** For the signed-in user's sent one-to-one messages that the receiver has read. */
    public void getMessageReadReceipts(List<V2TIMMessage> messageList, V2TIMValueCallback<List<V2TIMMessageReceipt>> callback) {
        List<V2TIMMessageReceipt> receipts = new ArrayList<>();
        for (V2TIMMessage message : messageList) {
            V2TIMMessage own = im.find(message.msgID);
            if (own != null && own.self && own.peerRead && own.userID != null) {
                receipts.add(new V2TIMMessageReceipt(own.userID, own.timestamp));
            }
        }
        im.success(callback, receipts);
    }

    public void searchLocalMessages(V2TIMMessageSearchParam param, V2TIMValueCallback<V2TIMMessageSearchResult> callback) {
        im.notSupported(callback);
    }

    public void searchCloudMessages(V2TIMMessageSearchParam param, V2TIMValueCallback<V2TIMMessageSearchResult> callback) {
        im.notSupported(callback);
    }

    private LocalIM.UserStore signedIn(V2TIMCallback callback) {
        LocalIM.UserStore store = im.self();
        if (store == null) {
            im.error(callback, LocalIM.ERR_NOT_LOGGED_IN, "Not logged in");
        }
        return store;
    }
}
