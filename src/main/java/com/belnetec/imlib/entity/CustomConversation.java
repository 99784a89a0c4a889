/*
 * Wraps one chat conversation for the app, reading values from an SDK V2TIMConversation when one
 * is set and otherwise from a locally stored IMConversation. It falls back to its own fields when
 * neither source is present. Several getters copy the source value back into a field, so that
 * field holds the last value seen. Values about the other party, such as user type and online
 * status, are looked up lazily: getTargetId gives the id, and the static getUser reads the
 * matching row from the Room database for the IM manager's logged-in user. The last message and a
 * parsed summary exist only for SDK conversations; local conversations supply a stored plain-text
 * summary instead.
 */
package com.belnetec.imlib.entity;

import android.text.TextUtils;

import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.im.IMConversation;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.span.TextSpan;
import com.belnetec.imlib.IMManager;
import com.belnetec.imlib.listener.OnTextLinkClickListener;
import com.belnetec.imlib.util.ChatMessageParser;
import com.tencent.imsdk.conversation.ConversationAtInfo;
import com.tencent.imsdk.group.GroupMemberInfo;
import com.tencent.imsdk.message.DraftMessage;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 会话封装：优先使用 {@link V2TIMConversation}，否则使用本地 {@link IMConversation}。
 */
public class CustomConversation implements Serializable {

    private static final long serialVersionUID = 1629379616896367332L;

    public static final String ACTIVITY_TAG = "group_activity_tag";

    public static final String CUSTOM_GROUP_REMARK_KEY = "groupRemark";
    public static final String CUSTOM_COMBINATION_NICKNAME = "combination_nickname";
    public static final String CUSTOM_COMBINATION_AVATAR = "combination_avatar";
    public static final String CUSTOM_COMBINATION_USER_URL = "combination_user_url";

    /**
     * When non-null, this SDK conversation takes precedence over cusConversation in every getter
     * that reads both.
     */
    private V2TIMConversation realConversation;
    private IMConversation cusConversation;

    /**
     * Holds the last resolved type code, following convertConversationType: 1 single chat, 2
     * group, 0 anything else.
     */
    private int conversationType = 1;

    private Map<String,Object> exa;

    private OtherUserInfo targetUser;

    /**
     * Stays the plain member role until setSelfGroupRole is called; nothing here derives it from
     * the conversation.
     */
    private int selfGroupRole = GroupMemberInfo.MEMBER_ROLE_MEMBER;
    private boolean groupDisbanded = false;
    /**
     * Only values outside 0 to 2 make getOnlineStatus query the database, so the default 0 is
     * returned as is.
     */
    private int onlineStatus;
    private boolean unLocked;

    private List<String> conversationGroupList;

    private boolean pinned = false;
    private int userMessageReceiveOption;
    private int groupMessageReceiveOption;
    private long c2cReceiptTimestamp;
    private long c2cReadTimestamp;
    private long groupReadSequence;
    private long groupLastSequence;

    private DraftMessage draftMessage;

    private long groupRevokeTimestamp;

    private ImMessage lastMessage;

    private String c2cUserID;
    private String c2cRemark;
    private String c2cFaceUrl;
    private String c2cNickname;
    private String groupType;
    public String conversationID;
    public String groupID;
    public String groupName;
    private String groupFaceUrl;

    private String faceUrl;
    private long timestamp;

    private String customData;

    private List<ConversationAtInfo> conversationAtInfoList = new ArrayList<>();

    private boolean checkFaceUrl = true;

    //用户类型
    private int mTargetUserType = -1;

    /**
     * The argument may be null; in that case the getters use a conversation given through
     * setCusConversation, or the plain fields if none is given.
     */
    public CustomConversation(V2TIMConversation imConversation) {
        this.realConversation = imConversation;
    }

    /**
     * For example, an SDK conversation of type V2TIM_C2C yields 1, and V2TIM_GROUP yields 2.
     */
    public int getConversationType(){
        if(null!= realConversation){
            // The cached type is refreshed on each call; it starts as 1 (single chat).
            conversationType = convertConversationType(realConversation.getType());
        }else if(null!= cusConversation){
            // The local record already stores the app's own type code, so no conversion is
            // applied.
            conversationType = cusConversation.getType();
        }
        return conversationType;
    }


    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    /**
     * Without an SDK conversation, this returns the value last copied from one, or false if none
     * was ever set.
     */
    public boolean isPinned() {
        if(null!= realConversation){
            this.pinned = realConversation.isPinned();
        }
        return pinned;
    }

    /**
     * 网络会话合并用户对象
     * */
    public OtherUserInfo getTargetUser() {
        return targetUser;
    }

    public void setTargetUser(OtherUserInfo targetUser) {
        this.targetUser = targetUser;
    }

    public void setTargetUserType(int mTargetUserType) {
        this.mTargetUserType = mTargetUserType;
    }

    /**
     * A value of 1 or more is cached and returned at once. Otherwise the type is resolved anew on
     * every call: first from the last message if the other party sent it, else from the stored
     * user for getTargetId. When a message exists but was sent by self, the database lookup is
     * used.
     */
    public int getTargetUserType() {
        if(mTargetUserType>=1){
            return mTargetUserType;
        }
        // Resetting first means a failed lookup returns -1 instead of a leftover value below 1,
        // such as 0 passed to setTargetUserType.
        mTargetUserType = -1;
        ImMessage imMessage = getLastMessage();
        if(imMessage!=null && !imMessage.isSelfSend()){
            mTargetUserType = imMessage.getUserType(false);
        }else{
            OtherUserInfo user = getUser(getTargetId());
            if(user!=null){
                mTargetUserType = user.getUserType();
            }
        }
        return mTargetUserType;
    }

    /**
     * True only for resolved types 3 and above; an unresolved -1 gives false.
     */
    public boolean isSpecialUser(){
        return getTargetUserType()>2;
    }

    public void setImConversation(V2TIMConversation realConversation) {
        this.realConversation = realConversation;
    }

    public void setCusConversation(IMConversation cusConversation) {
        this.cusConversation = cusConversation;
    }

    /**
     * The field value is returned only when neither conversation is set; an SDK face URL is
     * returned even if it is null.
     */
    public String getFaceUrl() {
        String faceUrl = this.faceUrl;
        if(null!= realConversation){
            faceUrl = realConversation.getFaceUrl();
        }else if(null!= cusConversation){
            faceUrl = cusConversation.getHead();
        }
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    /**
     * If the SDK conversation has no last message, the previously cached timestamp is returned,
     * which is 0 until one has been read.
     */
    public long getTimestamp() {
        if(null!= realConversation){
            V2TIMMessage msg = realConversation.getLastMessage();
            if(null!= msg){
                timestamp = msg.getTimestamp();
            }
        }else if(null!= cusConversation){
            timestamp = cusConversation.getTimestamp();
        }
        return timestamp;
    }

    /**
     * 会话显示名称
     */
    public String getShowName() {
        // Empty string when neither source is set.
        String showName = "";
        if(null!= realConversation){
            showName=realConversation.getShowName();
        }else if(null!= cusConversation){
            showName= cusConversation.getTitle();
        }
        return showName;
    }

    public V2TIMConversation getImConversation() {
        return realConversation;
    }


    /**
     * 会话 ID
     * */
    public String getConversationID() {
        String conversationID = "";
        if(null!= realConversation){
            conversationID=realConversation.getConversationID();
        }else if(null!= cusConversation){
            conversationID=cusConversation.getConversationId();
        }
        return conversationID;
    }


    /**
     * 对端用户 ID 或 群 ID
     * */
    public String getTargetId() {
        // Single chats use the peer user ID and every other type uses the group ID.
        String contactId = "";
        if(null!= realConversation){
            // Reads the type through getConversationType(), so the cached field is refreshed first.
            if(getConversationType() == 1){
                contactId = realConversation.getUserID() ;
            }else{
                contactId = realConversation.getGroupID();
            }
        }else if(null!= cusConversation){
            contactId = cusConversation.getChatId();
        }
        // A null id from either source becomes "", which getUser treats as having no target.
        contactId = TextUtils.isEmpty(contactId)?"":contactId;
        return contactId;
    }


    public int getSelfGroupRole() {
        return selfGroupRole;
    }

    public void setSelfGroupRole(int selfGroupRole) {
        this.selfGroupRole = selfGroupRole;
    }

    public boolean isGroupDisbanded() {
        return groupDisbanded;
    }

    public void setGroupDisbanded(boolean groupDisbanded) {
        this.groupDisbanded = groupDisbanded;
    }

    /**
     * 未读消息计数
     * */
    public long getUnreadCount() {
        // 0 when neither source is set; the local count is returned from the stored record.
        if(null!= realConversation){
            return realConversation.getUnreadCount();
        }else if(null!= cusConversation){
            return cusConversation.getUnreadMessageCount();
        }
        return 0;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public boolean isUnLocked() {
        return unLocked;
    }

    public void setUnLocked(boolean unLocked){
        this.unLocked = unLocked;
    }

    /**
     * For example, after setOnlineStatus(-1) the status is read from the stored user's record and
     * kept in the field. Later calls then return it directly if it lies in 0 to 2.
     */
    public int getOnlineStatus() {
        if(onlineStatus<0||onlineStatus>2){
            OtherUserInfo otherUserInfo = getUser(getTargetId());
            if(otherUserInfo!=null){
                onlineStatus = otherUserInfo.getUser().getOnlineStatus();
            }
        }
        return onlineStatus;
    }

    public IMConversation getCusConversation() {
        return cusConversation;
    }

    /**
     * Skips the database and returns null for an empty id. Otherwise it queries by the logged-in
     * user and the target id, so results are scoped per account.
     */
    public static OtherUserInfo getUser(String targetId){
        OtherUserInfo user = null;
        if(!TextUtils.isEmpty(targetId)){
            user = MyRoomDatabase.getInstance(null).getOtherUserInfoDao()
                    .getUserInfoData(IMManager.getInstance().getLoginUser(),targetId );
        }
        return user;
    }


    /**
     * SDK conversations have their last message parsed into a span that can carry clickable links
     * through the listener. Local conversations wrap their stored summary text. With no source,
     * the result is an empty span.
     */
    public TextSpan getSummary(OnTextLinkClickListener onTextLinkClickListener){
        TextSpan textSpan;
        if(null!= realConversation){
            textSpan = ChatMessageParser.getSummary(CustomConversation.this, getLastMessage(),true,onTextLinkClickListener);
        }else if(null!= cusConversation){
            textSpan = TextSpan.createTextSpan(cusConversation.getSummary());
        }else{
            textSpan = TextSpan.createTextSpan();
        }
        return textSpan;
    }

    /**
     * 最后一条消息
     */
    public ImMessage getLastMessage(){
        // A new ImMessage wrapper is built on every call, so callers never share an instance.
        // Local-only conversations always get null.
        if(null!= realConversation){
            V2TIMMessage message = realConversation.getLastMessage();
            if(null!= message){
                return new ImMessage(message);
            }
        }
        return null;
    }

    public void setLastMessage(ImMessage lastMessage) {
        this.lastMessage = lastMessage;
    }


    /**
     * 群 @ 信息列表
     * */
    public List<V2TIMGroupAtInfo> getGroupAtInfoList(){
        // An empty list is returned when there is no SDK conversation; otherwise the SDK's list is
        // returned unchanged.
        List<V2TIMGroupAtInfo> atInfoList = new ArrayList<>();
        if(null!= realConversation){
            atInfoList =  realConversation.getGroupAtInfoList();
        }
        return atInfoList;
    }

    /**
     * False when there is no last message, including for every local-only conversation.
     */
    public boolean isSelfSendLastMessage(){
        boolean selfSend = false;
        ImMessage lastMessage = getLastMessage();
        if(null!= lastMessage){
            selfSend = lastMessage.isSelfSend();
        }
        return selfSend;
    }

    public List<String> getConversationGroupList() {
        return conversationGroupList;
    }

    public void setConversationGroupList(List<String> conversationGroupList) {
        this.conversationGroupList = conversationGroupList;
    }

    public void setExa(Map<String, Object> exa) {
        this.exa = exa;
    }

    public Map<String, Object> getExa() {
        return exa;
    }


    /**
     * 将 IM SDK 的会话类型转换为本地会话类型
     * */
    public static int convertConversationType(int im_v2_conversation_type) {
        // SDK type constants map to the app's codes; any other SDK type, such as an invalid one,
        // maps to 0.
        switch (im_v2_conversation_type) {
            case V2TIMConversation.V2TIM_C2C:
                return 1;
            case V2TIMConversation.V2TIM_GROUP:
                return 2;
        }
        return 0;
    }

}
