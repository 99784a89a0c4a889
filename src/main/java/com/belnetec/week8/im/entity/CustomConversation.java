package com.belnetec.week8.im.entity;

import android.content.Context;

import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.IMConversation;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.week8.model.ProfileManager;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.push.RongPushClient;

import java.io.Serializable;
import java.util.Map;

/**
 * Wraps either a Rong IM conversation or a database IMConversation. Every getter prefers the IM
 * object when it is set.
 */
public class CustomConversation implements Serializable {
    private static final long serialVersionUID = 1629379616896367332L;
    //im 对象
    private Conversation imConversation;
    //db 对象
    private IMConversation cusConversation;
    // 是否置顶
    private boolean pinned = false;
    //默认为单聊
    private int conversationType = 1;
    // 显示的时间
    private long timestamp;

    public CustomConversation(Conversation conversation) {
        this.imConversation = conversation;
    }

    /**
     * Unknown codes fall through to default and map to PRIVATE, the same as 1.
     */
    public static Conversation.ConversationType getRongConversationType(int conversationType) {
        Conversation.ConversationType targetType;
        switch (conversationType) {
            default:
            case 1:
                targetType = Conversation.ConversationType.PRIVATE;
                break;
            case 0:
                targetType = Conversation.ConversationType.NONE;
                break;
            case 3:
                targetType = Conversation.ConversationType.SYSTEM;
                break;
            case 2:
                targetType = Conversation.ConversationType.GROUP;
                break;
            case 4:
                targetType = Conversation.ConversationType.PUSH_SERVICE;
                break;
            case 5:
                targetType = Conversation.ConversationType.CUSTOMER_SERVICE;
                break;
        }
        return targetType;
    }

    /**
     * Only NONE, PRIVATE, CUSTOMER_SERVICE and SYSTEM get distinct codes. Every other Rong type,
     * including GROUP, returns 0, so this is not the inverse of getRongConversationType.
     */
    public static int convertConversationType(RongPushClient.ConversationType conversationTypes){
        int type = 0;
        switch (conversationTypes){
            case NONE:
                type = 0;
                break;
            case CHATROOM:
                break;
            case PRIVATE:
                type = 1;
                break;
            case CUSTOMER_SERVICE:
                type = 5;
                break;
            case APP_PUBLIC_SERVICE:
                break;
            case PUBLIC_SERVICE:
                break;
            case PUSH_SERVICE:
                break;
            case SYSTEM:
                type = 3;
                break;
            case GROUP:
                break;
            case DISCUSSION:
                break;
            case ENCRYPTED:
                break;
        }
        return type;
    }

    public static int convertConversationType(Conversation.ConversationType conversationTypes){
        int type = 0;
        switch (conversationTypes){
            case NONE:
                type = 0;
                break;
            case CHATROOM:
                break;
            case PRIVATE:
                type = 1;
                break;
            case CUSTOMER_SERVICE:
                type = 5;
                break;
            case APP_PUBLIC_SERVICE:
                break;
            case PUBLIC_SERVICE:
                break;
            case PUSH_SERVICE:
                break;
            case SYSTEM:
                type = 3;
                break;
            case GROUP:
                break;
            case DISCUSSION:
                break;
            case ENCRYPTED:
                break;
        }
        return type;
    }

    /**
     * Recomputed on each call and cached in the field. If no branch applies, the last value or the
     * default 1 is returned.
     */
    public int getConversationType(){
        if (imConversation != null) {
            //im 类型为私聊
            if (imConversation.getConversationType() == Conversation.ConversationType.PRIVATE) {
                if (imConversation.getLatestMessage() != null) {
                    //对方 user_type 为 4 时按客服会话处理
                    int userType = getUserType();
                    // A private chat whose peer has user_type 4 is reported as customer service
                    // (5). Without a latest message it stays at its previous value.
                    if (userType == 4) {
                        conversationType = 5;
                    }
                }
            }else if (imConversation.getConversationType() == Conversation.ConversationType.CUSTOMER_SERVICE){
                //自己和系统客服的对话
                conversationType = 5;
            }else if(imConversation.getConversationType() == Conversation.ConversationType.SYSTEM){
                //自己和系统的对话
                conversationType = 3;
            }
        } else {
            //自定义会话转换的类型
            if (cusConversation != null) {
                conversationType = cusConversation.getType();
            }
        }
        return conversationType;
    }

    /**
     * Assumes imConversation is non-null. Returns -1 when the type is not found, and 4 from the
     * profile lookup only when that user is type 4.
     */
    public int getUserType() {
        int userType = -1;
        //从最新消息的用户扩展信息中读取 user_type
        if (imConversation.getLatestMessage() != null) {
            UserInfo userInfo = imConversation.getLatestMessage().getUserInfo();
            if (userInfo != null) {
                Map<String, Object> stringStringMap = GsonUtils.changeGsonToMap(userInfo.getExtra(), Object.class);
                if (stringStringMap != null && stringStringMap.get("user_type") != null) {
                    // The "" concatenation guards the parser against the map's value type. The
                    // result of a failed parse depends on NumberUtil.
                    userType = NumberUtil.parseInteger(stringStringMap.get("user_type") + "");
                }
            }
        }
        //按会话目标 id 查找用户
        if (userType == -1){
            AppAccount user = ProfileManager.getUser(imConversation.getTargetId());
            if(user != null && user.getUserType() == 4){
                userType = 4;
            }
        }
        return userType;
    }

    public boolean isPinned() {
        if (imConversation != null) {
            // The pinned state is refreshed from the IM object on each call. The field only
            // matters for database-only conversations.
            this.pinned = imConversation.isTop();
        }
        return pinned;
    }

    public void setImConversation(Conversation imConversation) {
        this.imConversation = imConversation;
    }

    public void setCusConversation(IMConversation cusConversation) {
        this.cusConversation = cusConversation;
    }

    public long getTimestamp() {
        if (imConversation != null) {
            // Uses the sent time of the IM conversation. If neither object is set, the last cached
            // value, initially 0, is returned.
            timestamp = imConversation.getSentTime();
        } else if (cusConversation != null) {
            timestamp = cusConversation.getTimestamp();
        }
        return timestamp;
    }

    public String getAvatar() {
        String avatar = "";
        if (imConversation != null) {
            avatar = imConversation.getPortraitUrl();
        } else if (cusConversation != null) {
            avatar = cusConversation.getHead();
        }
        return avatar;
    }

    public String getShowName() {
        String title = "";
        if (imConversation != null) {
            title = imConversation.getSenderUserName();
        } else if (cusConversation != null) {
            title = cusConversation.getTitle();
        }
        return title;
    }

    public CharSequence getSummary(Context context) {
        CharSequence content = "";
        if (imConversation != null) {
            content = ImMessage.getSummary(context,imConversation.getLatestMessage());
        } else if (cusConversation != null) {
            content = cusConversation.getSummary();
        }
        return content;
    }

    public Conversation getImConversation() {
        return imConversation;
    }

    public long getUnreadCount() {
        long unreadCount = 0L;
        if (imConversation != null) {
            unreadCount = imConversation.getUnreadMessageCount();
        } else if (cusConversation != null) {
            unreadCount = cusConversation.getUnreadMessageCount();
        }
        return unreadCount;
    }

    public IMConversation getCusConversation() {
        return cusConversation;
    }
}
