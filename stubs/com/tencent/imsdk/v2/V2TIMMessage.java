// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): one chat message, as the signed-in user
// holds it (each participant holds their own copy: isSelf, isRead and isPeerRead are theirs).
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class V2TIMMessage implements Serializable {

    // element kinds (the app's ImMessageType mirrors these values)
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;
    public static final int V2TIM_ELEM_TYPE_FACE = 8;
    public static final int V2TIM_ELEM_TYPE_MERGER = 10;

    // states (the app's ImMessageStatus mirrors these values)
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_LOCAL_IMPORTED = 5;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    String msgID = UUID.randomUUID().toString();
    long timestamp;
    /** Order of the message in the stand-in's store; later messages have larger values. */
    long seq;
    String sender;
    String userID;
    String groupID;
    boolean self;
    boolean read;
    boolean peerRead;
    int status;
    int elemType = V2TIM_ELEM_TYPE_NONE;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    V2TIMImageElem imageElem;
    V2TIMSoundElem soundElem;
    V2TIMLocationElem locationElem;
    /** For a group message meant for some members only. */
    List<String> targetedReceivers;
    private List<String> groupAtUserList = new ArrayList<>();
    private String cloudCustomData;
    private String localCustomData;
    private int localCustomInt;
    V2TIMOfflinePushInfo offlinePushInfo;
    private boolean excludedFromUnreadCount;
    private boolean excludedFromLastMessage;
    String revokeReason;

    public V2TIMMessage() {
    }

    V2TIMMessage(int elemType) {
        this.elemType = elemType;
    }

    /** A copy of this message with the same id and content; the content elements are shared. */
    V2TIMMessage copy() {
        V2TIMMessage copy = new V2TIMMessage();
        copy.msgID = msgID;
        copy.timestamp = timestamp;
        copy.seq = seq;
        copy.sender = sender;
        copy.userID = userID;
        copy.groupID = groupID;
        copy.self = self;
        copy.read = read;
        copy.peerRead = peerRead;
        copy.status = status;
        copy.elemType = elemType;
        copy.textElem = textElem;
        copy.customElem = customElem;
        copy.imageElem = imageElem;
        copy.soundElem = soundElem;
        copy.locationElem = locationElem;
        copy.targetedReceivers = targetedReceivers;
        copy.groupAtUserList = new ArrayList<>(groupAtUserList);
        copy.cloudCustomData = cloudCustomData;
        copy.localCustomData = localCustomData;
        copy.localCustomInt = localCustomInt;
        copy.offlinePushInfo = offlinePushInfo;
        copy.excludedFromUnreadCount = excludedFromUnreadCount;
        copy.excludedFromLastMessage = excludedFromLastMessage;
        copy.revokeReason = revokeReason;
        return copy;
    }

    /** Takes over what a modification may change. */
    void takeModifiable(V2TIMMessage from) {
        cloudCustomData = from.cloudCustomData;
        customElem = from.customElem;
        textElem = from.textElem;
        excludedFromUnreadCount = from.excludedFromUnreadCount;
        excludedFromLastMessage = from.excludedFromLastMessage;
    }

    void setGroupAtUserList(List<String> atUserList) {
        groupAtUserList = new ArrayList<>(atUserList);
    }

    public String getMsgID() {
        return msgID;
    }

    /** Seconds since 1970. */
    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    /** For a one-to-one message, the other user; null for a group message. */
    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    /**
     * Always null in this stub, unlike the IM SDK, which gives the sender's nickname;
     * getFriendRemark, getFaceUrl and getNameCard below are likewise fixed at null where the SDK
     * gives the sender's friend remark, avatar URL and group name card.
     */
    public String getNickName() {
        return null;
    }

    public String getFriendRemark() {
        return null;
    }

    public String getFaceUrl() {
        return null;
    }

    public String getNameCard() {
        return null;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    public int getStatus() {
        return status;
    }

    public String getRevokeReason() {
        return revokeReason;
    }

    /**
     * Always false here, unlike the IM SDK, which reports whether the sender asked for a read
     * receipt.
     */
    public boolean isNeedReadReceipt() {
        return false;
    }

    /**
     * Always false here, unlike the IM SDK, which flags messages that its content moderation
     * marked as risky.
     */
    public boolean hasRiskContent() {
        return false;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMSoundElem getSoundElem() {
        return soundElem;
    }

    public V2TIMLocationElem getLocationElem() {
        return locationElem;
    }

    /**
     * Always null in this stub, even for group tips messages, for which the IM SDK gives a tips
     * element.
     */
    public V2TIMGroupTipsElem getGroupTipsElem() {
        return null;
    }

    public List<String> getGroupAtUserList() {
        return groupAtUserList;
    }

    public V2TIMOfflinePushInfo getOfflinePushInfo() {
        return offlinePushInfo;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String data) {
        cloudCustomData = data;
    }

    public String getLocalCustomData() {
        return localCustomData;
    }

    public int getLocalCustomInt() {
        return localCustomInt;
    }

    public void setLocalCustomInt(int value) {
        localCustomInt = value;
    }

    boolean isExcludedFromUnreadCount() {
        return excludedFromUnreadCount;
    }

    public void setExcludedFromUnreadCount(boolean excluded) {
        excludedFromUnreadCount = excluded;
    }

    boolean isExcludedFromLastMessage() {
        return excludedFromLastMessage;
    }

    public void setExcludedFromLastMessage(boolean excluded) {
        excludedFromLastMessage = excluded;
    }
}
