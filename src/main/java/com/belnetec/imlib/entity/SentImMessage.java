/*
 * Describes one outgoing IM message: the target ID, the conversation type, the sending and target
 * users, content of generic type T, push text and data, extra key-value pairs, an @ list and the
 * unread and last-message flags. Instances are made only through Builder, which fills the core
 * fields; push data, extra, the @ list and the two flags are set afterwards with setters. The
 * extra map is created with default entries the first time any extra accessor runs. Transient
 * fields are left out of Java serialization and of Gson's default serialization, so a serialized
 * copy keeps the target ID, both users and the content.
 */
package com.belnetec.imlib.entity;

import com.belnetec.db.entity.user.BaseUser;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class SentImMessage<T> implements Serializable {
    private static final long serialVersionUID = 751851945319381454L;
    
    /**
     * 消息来源
     */
    public static final String CUSTOM_DATA_FROM = "from";

    /**
     * 用户类型
     */
    public static final String CUSTOM_DATA_ROLE = "user_type";

    /**
     * 消息目标ID，当类型为C2C时传目标用户ID；当类型为GROUP时传群组ID
     */
    private String targetId;
    /**
     * 是否需要发通知
     */
    private transient boolean check;
    /**
     * 会话类型
     */
    private transient int conversationType;
    /**
     * 发送消息的用户信息
     */
    private BaseUser sendUser;
    /**
     * 发送消息的目标用户信息
     */
    private OtherUserInfo targetUser;
    /**
     * 发送的消息内容
     */
    private T data;
    /**
     * 发送消息时所附带的额外内容
     */
    private transient HashMap<String, Object> extra;

    /**
     * 转发消息时所附带的额外内容
     */
    @Expose(serialize = false, deserialize = false)
    private String forwardText;
    /**
     * 消息推送内容
     */
    private transient String pushContent;
    /**
     * 消息推送数据
     */
    private transient String pushData;
    // 此消息是否不被统计未读数，默认为 false，置为 true 后，从 C2C 或群会话角度，该消息不会使未读数 + 1
    private transient boolean excludedFromUnreadCount = false;
    // 此消息是否不被更新到最后一条消息和消息 lastMSG 中，默认为 false，置为 true 后，从 C2C 或群会话角度，该消息将不会被记录为会话的最后一条消息，但是不影响实时发送和消息漫游
    private transient boolean excludedFromLastMessage = false;
    /**
     * 提醒 @ 成员 id 列表，若无需求可传 null，例如传入 ["user1","user2"]
     */
    private transient List<String> atUserList;

    /**
     * Copies only the conversation type, target ID, check, both users, data and push content from
     * the builder; extra, pushData, the @ list and the two exclusion flags keep their defaults.
     */
    private SentImMessage(SentImMessage.Builder<T> builder) {
        this.conversationType = builder.conversationType;
        this.targetId = builder.targetId;
        this.check = builder.check;
        this.sendUser = builder.sendUser;
        this.targetUser = builder.targetUser;
        this.data = builder.data;
        this.pushContent = builder.pushContent;
    }

    /**
     * 设置消息目标ID
     * @param targetId 消息目标ID
     */
    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    /**
     * 获取消息目标ID
     * @return 消息目标ID
     */
    public String getTargetId() {
        return targetId;
    }

    /**
     * 获取会话类型
     * @return 会话类型
     */
    public int getConversationType() {
        // conversationType is transient, so a Java-deserialized copy reads 0 here, and check reads
        // false.
        return conversationType;
    }

    /**
     * 设置会话类型
     * @param conversationType 会话类型
     */
    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    /**
     * 获取发送的消息
     * @return 发送的消息
     */
    public T getData() {
        return data;
    }

    /**
     * 获取消息类型
     * @return 消息类型
     */
    public String getType() {
        // Example: data of type CustomMsg gives that message's own type, data "hi" gives
        // "default_type_text", and null or any other type gives "type_none".
        String msgType = "type_none";
        if (data instanceof CustomMsg) {
            msgType = ((CustomMsg<?>) data).getType();
        } else if (data instanceof String) {
            msgType = "default_type_text";
        }
        return msgType;
    }

    /**
     * 设置转发消息时附加的额外文本消息
     * @param forwardText 额外附加的文本消息
     */
    public void setForwardText(String forwardText) {
        this.forwardText = forwardText;
    }

    /**
     * forwardText is set only through setForwardText; Builder has no field for it.
     */
    public String getForwardText() {
        return forwardText;
    }

    /**
     * 获取发送消息的用户头像
     * @return 用户头像URL
     */
    public String getAvatar() {
        // Returns an empty string only when no sender is set; a null avatar from an existing
        // sender is passed through.
        if (sendUser != null) {
            return sendUser.getAvatar();
        }
        return "";
    }

    /**
     * 获取发送消息用户的昵称
     * @return 用户昵称
     */
    public String getNickName() {
        // Same rule as getAvatar: an empty string only when there is no sender.
        if (sendUser != null) {
            return sendUser.getNickName();
        }
        return "";
    }

    /**
     * 设置发送消息的用户信息
     * @param baseUser 用户信息
     */
    public void setUserInfo(BaseUser baseUser) {
        // baseUser must be non-null, since its user type is read. Unlike Builder.sendUser, this
        // also writes the user type into extra and replaces the default role 1.
        this.sendUser = baseUser;
        if (extra == null) {
            extra = createDefaultExtra();
        }
        extra.put(CUSTOM_DATA_ROLE, baseUser.getUserType());
    }

    /**
     * 获取发送消息的用户信息快照，只保存 userId，avatar，nickName，userType
     * @return 用户信息快照
     */
    public BaseUser getSelfInfo() {
        // Returns a new BaseUser with four fields copied from the sender, so edits to it leave
        // sendUser unchanged; null when no sender is set.
        BaseUser baseUser = null;
        if (sendUser != null) {
            baseUser = new BaseUser();
            baseUser.setUserId(sendUser.getUserId());
            baseUser.setAvatar(sendUser.getAvatar());
            baseUser.setNickName(sendUser.getNickName());
            baseUser.setUserType(sendUser.getUserType());
        }
        return baseUser;
    }

    /**
     * 获取发送消息时目标用户的信息
     * @return 用户信息
     */
    public OtherUserInfo getTargetUser() {
        return targetUser;
    }

    /**
     * 设置发送消息时的目标用户
     * @param targetUser 目标用户
     */
    public void setTargetUser(OtherUserInfo targetUser) {
        this.targetUser = targetUser;
    }

    /**
     * 获取是否需要发通知
     * @return 是否需要发通知
     */
    public boolean isCheck() {
        return check;
    }

    /**
     * 获取消息的推送内容
     * @return 消息推送内容
     */
    public String getPushContent() {
        return pushContent;
    }

    /**
     * 设置消息的推送内容
     * @param pushContent 推送内容
     */
    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    /**
     * 获取推送的数据
     * @return 推送数据
     */
    public String getPushData() {
        return pushData;
    }

    /**
     * 设置消息的推送数据
     * @param pushData 推送的数据
     */
    public void setPushData(String pushData) {
        this.pushData = pushData;
    }

    /**
     * 获取发送消息时，额外的键值对
     * @return 额外的键值对
     */
    public HashMap<String, Object> getExtra() {
        // Never returns null: a missing map is replaced by the default one, so callers may put
        // entries into it directly.
        if (extra == null){
            extra = createDefaultExtra();
        }
        return extra;
    }

    /**
     * 批量设置消息额外的键值
     * @param extra extra 额外的键值
     */
    public void setExtra(HashMap<String, Object> extra) {
        // Replaces the whole map, including the from and user_type defaults; passing null makes
        // the next extra accessor rebuild the defaults.
        this.extra = extra;
    }

    /**
     * 添加消息发送时额外的键值对
     * @param key 键
     * @param value 值
     */
    public void addExtra(String key, Object value) {
        // Creating the defaults first means an added key sits next to from and user_type rather
        // than replacing them.
        if (extra == null) {
            extra = createDefaultExtra();
        }
        extra.put(key, value);
    }

    /**
     * 设置消息发送源
     * @param from 消息发送源
     */
    public void setFrom(String from) {
        // Overwrites the default "app" source.
        if (extra == null) {
            extra = createDefaultExtra();
        }
        extra.put(CUSTOM_DATA_FROM, from);
    }

    /**
     * 创建默认的消息额外键值
     * @return 默认的消息额外键值
     */
    private HashMap<String, Object> createDefaultExtra() {
        // Each call makes a new map with from "app" and user_type 1; setUserInfo and setFrom
        // overwrite these entries.
        HashMap<String, Object> extra = new HashMap<>();
        extra.put(CUSTOM_DATA_FROM, "app");
        extra.put(CUSTOM_DATA_ROLE, 1);
        return extra;
    }

    /**
     * 获取 @ 提醒的用户列表
     * @return @ 提醒的用户列表
     */
    public List<String> getAtUserList() {
        return atUserList;
    }

    /**
     * 设置发送消息时，要 @ 提醒的用户列表
     * @param atUserList @ 提醒的用户列表
     */
    public void setAtUserList(List<String> atUserList) {
        // The list is stored by reference, so later changes by the caller show through
        // getAtUserList.
        this.atUserList = atUserList;
    }

    /**
     * 获取是否不被统计未读数
     * @return 是否不被统计未读数
     */
    public boolean isExcludedFromUnreadCount() {
        return excludedFromUnreadCount;
    }

    /**
     * 设置是否不被统计未读数 默认为 false，置为 true 后，从 C2C 或群会话角度，该消息不会使未读数 + 1
     * @param excludedFromUnreadCount 是否不被统计未读数
     */
    public void setExcludedFromUnreadCount(boolean excludedFromUnreadCount) {
        this.excludedFromUnreadCount = excludedFromUnreadCount;
    }

    /**
     * 获取是否不被更新到最后一条消息和消息 lastMSG 中
     * @return 是否不被更新到最后一条消息和消息 lastMSG 中
     */
    public boolean isExcludedFromLastMessage() {
        return excludedFromLastMessage;
    }

    /**
     * 设置是否不被更新到最后一条消息和消息 lastMSG 中，置为 true 后，从 C2C 或群会话角度，该消息将不会被记录为会话的最后一条消息，但是不影响实时发送和消息漫游
     * @param excludedFromLastMessage 是否不被更新到最后一条消息和消息 lastMSG 中
     */
    public void setExcludedFromLastMessage(boolean excludedFromLastMessage) {
        this.excludedFromLastMessage = excludedFromLastMessage;
    }

    /**
     * Collects the core fields for a SentImMessage. conversationType is fixed by the constructor;
     * the other setters are optional and return the builder for chaining.
     */
    public static class Builder<T> {
        // 消息目标ID，当类型为C2C时传目标用户ID；当类型为GROUP时传群组ID
        String targetId;
        // 是否需要发通知
        boolean check;
        // 发消息拟调用的消息构造方法的会话类型。
        int conversationType;
        // 发送消息的用户信息
        BaseUser sendUser;
        // 发送消息的目标用户信息
        OtherUserInfo targetUser;
        // 发送的消息内容
        T data;

        /**
         * Push content is the only push field the builder carries; push data must be set on the
         * built message.
         */
        String pushContent;

        public Builder(int conversationType) {
            this.conversationType = conversationType;
        }

        public SentImMessage.Builder<T> targetId(String targetId) {
            this.targetId = targetId;
            return this;
        }

        public SentImMessage.Builder<T> check(boolean check) {
            this.check = check;
            return this;
        }

        public SentImMessage.Builder<T> sendUser(BaseUser sendUser) {
            this.sendUser = sendUser;
            return this;
        }

        public SentImMessage.Builder<T> targetUser(OtherUserInfo targetUser) {
            this.targetUser = targetUser;
            return this;
        }

        public SentImMessage.Builder<T> data(T data) {
            this.data = data;
            return this;
        }

        public SentImMessage.Builder<T> pushContent(String pushContent) {
            this.pushContent = pushContent;
            return this;
        }

        /**
         * Each call makes a new message from the current builder values, so one builder can
         * produce several messages.
         */
        public SentImMessage<T> build() {
            return new SentImMessage<>(this);
        }
    }
}
