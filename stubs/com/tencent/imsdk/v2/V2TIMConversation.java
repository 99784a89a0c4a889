// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): one of the signed-in user's
// conversations, kept up to date by the stand-in's store as messages come and go. A chat shows the
// other user's nickname (else his id) and avatar from his profile.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {

    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    final String conversationID;
    final int type;
    final String userID;
    final String groupID;
    String showName;
    int unreadCount;
    V2TIMMessage lastMessage;
    /** Order of the latest activity; conversations are listed latest first. */
    long orderKey;
    boolean pinned;
    String draftText;
    final List<String> markList = new ArrayList<>();
    byte[] customData;

    V2TIMConversation(String conversationID, String userID, String groupID) {
        this.conversationID = conversationID;
        this.userID = userID;
        this.groupID = groupID;
        this.type = groupID != null ? V2TIM_GROUP : V2TIM_C2C;
        // Group conversations fall back to their ID here, where the SDK shows the group name.
        this.showName = groupID != null ? groupID : userID;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getShowName() {
        V2TIMUserFullInfo profile = profile();
        return profile != null && profile.getNickName() != null && !profile.getNickName().isEmpty() ? profile.getNickName() : showName;
    }

    public String getFaceUrl() {
        V2TIMUserFullInfo profile = profile();
        // Null for groups; the SDK gives the group's face URL.
        return profile == null ? null : profile.getFaceUrl();
    }

    private V2TIMUserFullInfo profile() {
        return userID == null ? null : LocalIM.INSTANCE.store(userID).profile;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public boolean isPinned() {
        return pinned;
    }

    /** No @-mentions are tracked here. */
    public List<V2TIMGroupAtInfo> getGroupAtInfoList() {
        // The SDK lists here the @-mentions received in a group conversation.
        return new ArrayList<>();
    }

    public List<String> getMarkList() {
        return markList;
    }

    public byte[] getCustomData() {
        return customData;
    }
}
