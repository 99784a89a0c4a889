/*
 * Plain holder, not a Room entity, so it is never stored by this package. It groups two
 * identifiers (conversationId and chatId), an int type code, the title, head and summary strings,
 * a timestamp and an unread count. Every field has a matching getter and setter, and nothing here
 * validates or derives any value.
 */
package com.belnetec.db.entity.im;

/**
 * A conversation the app builds itself (announcements, "who viewed me") to show beside the IM
 * SDK's conversations.
 */
public class IMConversation {

    private String conversationId;

    private String chatId;

    /**
     * A plain int with no constants defined here; whoever builds the object decides what each
     * value means.
     */
    private int type;

    private String title;

    private String head;

    private String summary;

    /**
     * 0 until set. In an ascending sort on this value, conversations with no timestamp come before
     * every real one.
     */
    private long timestamp;

    /**
     * An int counter that defaults to 0; nothing here keeps it from going negative.
     */
    private int unreadMessageCount;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }
}
