/*
 * Holds one chat message behind the IMessage interface. It stores identifiers (a Long id, a
 * conversation id and a message id), type codes, text, sender, media path, duration, progress and
 * grade. The full constructor sets every stored field except user, and the one-argument
 * constructor sets only msgType. getUser derives an AppAccount from the from field on its first
 * call and keeps it, so the sender has to be set before that first call.
 */
package com.belnetec.db.entity;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.db.connector.IMessage;

public class LiveChatMsg implements IMessage{

    private static final long serialVersionUID = 7534452701737606081L;

    /**
     * No constructor takes it and it has no setter; it is built only inside getUser.
     */
    private AppAccount user;


    /**
     * Boxed, so it stays null after the no-arg and one-argument constructors.
     */
    private Long id;

    private String msg_conversationId; //聊天室id

    /**
     * These five fields are protected, unlike the private fields around them, so subclasses can
     * read and write them directly.
     */
    protected String msgId;              //消息id，
    protected int indType;
    protected int msgType;            //消息类型
    protected String content;           //消息内容
    protected String nickName;         //昵称
    private String timeString;            //消息创建时间
    private String from;
    private String mediaFilePath;
    private long duration;                 //音频时长
    private String progress;                //进度
    private int grade;

    /**
     * Leaves every other field at its default: null for id and the strings, zero for the other
     * ints and duration.
     */
    public LiveChatMsg(int msgType) {
        this.msgType = msgType;
    }

    public LiveChatMsg() {
    }

    public LiveChatMsg(Long id, String msg_conversationId, String msgId, int indType,
            int msgType, String content, String nickName, String timeString,
            String from, String mediaFilePath, long duration, String progress,
            int grade) {
        this.id = id;
        this.msg_conversationId = msg_conversationId;
        this.msgId = msgId;
        this.indType = indType;
        this.msgType = msgType;
        this.content = content;
        this.nickName = nickName;
        this.timeString = timeString;
        this.from = from;
        this.mediaFilePath = mediaFilePath;
        this.duration = duration;
        this.progress = progress;
        this.grade = grade;
    }

    public AppAccount getUser() {
        // The AppAccount is cached after the first call, with from as its user id. A later setFrom
        // does not update it, and if from was still null then the cached account keeps a null id.
        if(user == null){
            user = new AppAccount();
            user.setUserId(from);
        }
        return user;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMsg_conversationId() {
        return this.msg_conversationId;
    }

    public void setMsg_conversationId(String msg_conversationId) {
        this.msg_conversationId = msg_conversationId;
    }

    public String getMsgId() {
        return this.msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getIndType() {
        return this.indType;
    }

    public void setIndType(int indType) {
        this.indType = indType;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTimeString() {
        return this.timeString;
    }

    public void setTimeString(String timeString) {
        this.timeString = timeString;
    }

    public String getFrom() {
        return this.from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getMediaFilePath() {
        return this.mediaFilePath;
    }

    public void setMediaFilePath(String mediaFilePath) {
        this.mediaFilePath = mediaFilePath;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getProgress() {
        return this.progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public int getGrade() {
        return this.grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getMsgType() {
        return this.msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

}
