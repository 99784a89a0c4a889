/*
 * Declares the library's message API: listener registration, sending, history fetching, revoke,
 * delete and edit, read receipts, search, message creation, local storage inserts and
 * receive-message options. Most operations take or return the library's ImMessage and report
 * through ValueCallback. Creation, receipts, search and findMessages work on the SDK's
 * V2TIMMessage types directly. getInstance returns IMMessageManagerImpl.getInstance() typed as
 * this abstract class.
 */
package com.belnetec.imlib;

import com.belnetec.devpkg.callback.IMCompleteCallback;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.PushInfo;
import com.belnetec.imlib.entity.SentImMessage;
import com.belnetec.imlib.listener.ImMessageListener;
import com.belnetec.imlib.listener.SendMsgListener;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMMessageSearchParam;
import com.tencent.imsdk.v2.V2TIMMessageSearchResult;
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo;

import java.util.List;

public abstract class IMMessageManager {
    /**
     * Package-private, so only classes in com.belnetec.imlib can obtain the manager through this
     * method.
     */
    static IMMessageManager getInstance() {
        return IMMessageManagerImpl.getInstance();
    }

    /**
     * 添加接收消息监听回调
     * @param imMessageListener 监听回调
     */
    public abstract void addImMsgListener(ImMessageListener imMessageListener);

    /**
     * 移除接收消息监听回调
     * @param imMessageListener 监听回调
     */
    public abstract void removeImMsgListener(ImMessageListener imMessageListener);

    /**
     * Registers the SDK's own V2TIMAdvancedMsgListener type, unlike addImMsgListener, which takes
     * the library's ImMessageListener.
     */
    public abstract void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener);

    public abstract void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener);

    /**
     * Generic in the payload type of SentImMessage. The outcome is reported as an ImMessage
     * through SendMsgListener, and a String is returned at once.
     */
    public abstract <T> String sendMessage(SentImMessage<T> imMessage, PushInfo pushInfo, SendMsgListener<ImMessage> sendMsgListener);

    /**
     * The option object carries the fetch kind, count, anchor message and target; the two methods
     * below take target, count and anchor as separate arguments instead.
     */
    public abstract void  getHistoryMessageList(IMMessageListGetOption imMesageGetOption, ValueCallback<List<ImMessage>> callback);

    /**
     * 获取C2C会话的消息列表
     */
    public abstract void getC2CHistoryMessageList(String userId, int message_count, final ImMessage lastImMessage, final ValueCallback<List<ImMessage>> callback);

    public abstract void getGroupHistoryMessageList(String groupId, int message_count, ImMessage lastImMessage, final ValueCallback<List<ImMessage>> callback);

    /**
     * excludeLastMessage first marks the message as left out of the unread count and the last
     * message, so the revoke does not change how the conversation is listed.
     */
    public abstract void revokeMessage(ImMessage imMessage, boolean excludeLastMessage, ValueCallback<ImMessage> callback);

    public abstract void deleteMessages(List<ImMessage> imMessageList, ValueCallback<Void> callback);

    public abstract void clearC2CHistoryMessage(String userId, ValueCallback<Void> callback);

    public abstract void clearGroupHistoryMessage(String groupId, ValueCallback<Void> callback);

    /**
     * 修改消息资料
     */
    public abstract void modifyMessage(ImMessage imMessage, IMCompleteCallback<ImMessage> callback);


    /**
     * The receipt, search and find calls below take and return SDK V2TIM types rather than
     * ImMessage.
     */
    public abstract void getMessageReadReceipts(List<V2TIMMessage> messageList, ValueCallback<List<V2TIMMessageReceipt>> callback);

    public abstract void sendMessageReadReceipts(List<V2TIMMessage> messageList, ValueCallback<Void> callback);

    public abstract void searchLocalMessages(V2TIMMessageSearchParam searchParam, ValueCallback<V2TIMMessageSearchResult> callback);

    public abstract void searchCloudMessages(V2TIMMessageSearchParam searchParam, ValueCallback<V2TIMMessageSearchResult> callback);

    public abstract void findMessages(List<String> messageIDList, ValueCallback<List<V2TIMMessage>> callback);

    /**
     * Factory methods return SDK message objects. createMergerMessage, createForwardMessage,
     * createTargetedGroupMessage and createAtSignedGroupMessage take such objects as input, so
     * their results can be built from one another.
     */
    public abstract V2TIMMessage createTextMessage(String text);

    public abstract V2TIMMessage createCustomMessage(byte[] data);

    public abstract V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension);

    public abstract V2TIMMessage createImageMessage(String imagePath);

    public abstract V2TIMMessage createSoundMessage(String filePath, int duration);

    public abstract V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath);

    public abstract V2TIMMessage createFileMessage(String filePath, String fileName);

    public abstract V2TIMMessage createLocationMessage(String desc, double longitude, double latitude);

    public abstract V2TIMMessage createFaceMessage(int index, byte[] data);

    public abstract V2TIMMessage createMergerMessage(List<V2TIMMessage> mesageList, String title, List<String> abstractList, String compatibleText);

    public abstract V2TIMMessage createForwardMessage(V2TIMMessage msg);

    public abstract V2TIMMessage createTargetedGroupMessage(V2TIMMessage msg, List<String> receiverList);

    public abstract V2TIMMessage createAtSignedGroupMessage(V2TIMMessage msg, List<String> atUserList);

    /**
     * 插入c2c消息到本地存储
     */
    public abstract String insertC2CMessageToLocalStorage(SentImMessage<?>  message, String userID, String sender, ValueCallback<ImMessage> valueCallback);

    /**
     * Group counterpart of the C2C insert above: same SentImMessage payload and sender, keyed by
     * groupID, with the stored message reported as an ImMessage and a String returned.
     */
    public abstract String insertGroupMessageToLocalStorage(SentImMessage<?>  message, String groupID, String sender, ValueCallback<ImMessage> valueCallback);

    public abstract void deleteMessageFromLocalStorage(ImMessage imMessage, ValueCallback<ImMessage> valueCallback);

    //接收消息

    public abstract void setC2CReceiveMessageOpt(List<String> userIDList, int opt, ValueCallback<Void> callback);

    public abstract void getC2CReceiveMessageOpt(List<String> userIDList, ValueCallback<List<V2TIMReceiveMessageOptInfo>> callback);

    public abstract void setGroupReceiveMessageOpt(String groupID, int opt, ValueCallback<Void> callback);

    /**
     * Two overloads set the account-wide option. This one takes the start as a single long plus a
     * duration, and the next splits the start into hour, minute and second.
     */
    public abstract void setAllReceiveMessageOpt(int opt, long start, long duration, ValueCallback<Void> callback);

    public abstract void setAllReceiveMessageOpt(int opt, int startHour, int startMinute, int startSecond, long duration, ValueCallback<Void> callback);

    /**
     * Result type is the same V2TIMReceiveMessageOptInfo that IMManagerImpl relays to listeners
     * through onAllReceiveMessageOptChanged.
     */
    public abstract void getAllReceiveMessageOpt(ValueCallback<V2TIMReceiveMessageOptInfo> callback);
}
