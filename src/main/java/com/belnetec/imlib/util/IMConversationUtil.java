/*
 * Builds prefixed conversation IDs for one-to-one and group chats, and reduces a conversation's
 * @-mention records to a single code. IDs take the form prefix, underscore, raw ID, and a group ID
 * takes precedence over a user ID.
 */
package com.belnetec.imlib.util;

import android.text.TextUtils;

import com.belnetec.imlib.entity.CustomConversation;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;

import java.util.List;

public class IMConversationUtil {
    public static final String CONVERSATION_SINGLE_PREFIX = "c2c";
    public static final String CONVERSATION_GROUP_PREFIX = "group";
    public static final String CONNECTOR = "_";

    /**
     * 获取会话Id
     *
     * @param userId  用户Id
     * @param groupId 群Id
     * @return 会话Id
     */
    public static String getConversationId(String userId, String groupId) {
        // Example: ("u1", null) gives "c2c_u1"; ("u1", "g9") gives "group_g9"; an already prefixed
        // "group_g9" is returned unchanged; both empty gives "".
        CharSequence conversationId = userId;
        if (!TextUtils.isEmpty(groupId)) {
            if (groupId.startsWith(CONVERSATION_GROUP_PREFIX + CONNECTOR)) {
                conversationId = groupId;
            } else {
                conversationId = CONVERSATION_GROUP_PREFIX + CONNECTOR + groupId;
            }
        } else if (!TextUtils.isEmpty(userId)) {
            if (!userId.startsWith(CONVERSATION_SINGLE_PREFIX + CONNECTOR)) {
                conversationId = CONVERSATION_SINGLE_PREFIX + CONNECTOR + userId;
            }
        } else {
            conversationId = "";
        }
        return conversationId.toString();
    }



    /**
     * The check uses the bare prefix without the underscore, so an ID such as "groupX" passes
     * unchanged. Anything without a prefix is treated as one-to-one, and null becomes "".
     */
    public static String getConversationId(String conversationId) {
        if (conversationId == null || conversationId.equals("")) {
            conversationId = "";
        } else if (!conversationId.startsWith(CONVERSATION_SINGLE_PREFIX)
                && !conversationId.startsWith(CONVERSATION_GROUP_PREFIX)) {
            conversationId = CONVERSATION_SINGLE_PREFIX + CONNECTOR + conversationId;
        }
        return conversationId;
    }

    public static boolean isGroupChat(String groupId) {
        return !TextUtils.isEmpty(groupId);
    }


    /**
     * 获取当前会话中的@类型
     *
     * @param conversation 当前会话
     * @return 0、无@类型 、1、有人@我  、2、@所有人 、3、同时具备1、2
     */
    public static int getAtInfoType(CustomConversation conversation) {
        int atInfoType = 0;
        List<V2TIMGroupAtInfo> groupAtInfoList = conversation == null ? null : conversation.getGroupAtInfoList();
        boolean atMe = false, atAll = false;
        if (groupAtInfoList != null) {
            // @类型: 1 @我, 2 @所有人, 3 @所有人并@我
            for (V2TIMGroupAtInfo groupAtInfo : groupAtInfoList) {
                // Records are merged: atType 3 sets both flags, two records of types 1 and 2 also
                // give 3, and other types are ignored.
                if (groupAtInfo.getAtType() == 1) {
                    atMe = true;
                } else if (groupAtInfo.getAtType() == 2) {
                    atAll = true;
                } else if (groupAtInfo.getAtType() == 3) {
                    atMe = true;
                    atAll = true;
                }
            }
        }
        if (atAll && atMe) {
            atInfoType = 3;
        } else if (atAll) {
            atInfoType = 2;
        } else if (atMe) {
            atInfoType = 1;
        }
        return atInfoType;
    }
}
