/*
 * Holds the parameters of one history-message request: which of the four IM_GET_* kinds to fetch,
 * how many messages, the anchor message, and either a peer user ID or a group ID.
 */
package com.belnetec.imlib;

import com.belnetec.imlib.entity.ImMessage;

/**
 * 获取历史消息的封装类
 */
public class IMMessageListGetOption {

    public static final int IM_GET_CLOUD_OLDER_MSG             = 1;
    public static final int IM_GET_CLOUD_NEWER_MSG = 2;
    public static final int IM_GET_LOCAL_OLDER_MSG       = 3;
    public static final int IM_GET_LOCAL_NEWER_MSG         = 4;
    private int getType;
    private ImMessage lastMsg;
    private int count;
    private String userID;
    private String groupID;

    public void setGetType(int getType) {
        this.getType = getType;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    /**
     * chatType 2 fills groupID and any other value fills userID; the field not chosen keeps
     * whatever it held before.
     */
    public void setTargetId(int chatType, String targetId) {
        // 2 为群聊，其余按单聊处理
        if (chatType == 2) {
            setGroupID(targetId);
        } else {
            setUserID(targetId);
        }
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLastMsg(ImMessage lastMsg) {
        this.lastMsg = lastMsg;
    }

    public int getGetType() {
        return getType;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public int getCount() {
        return count;
    }

    public ImMessage getLastMsg() {
        return lastMsg;
    }
}
