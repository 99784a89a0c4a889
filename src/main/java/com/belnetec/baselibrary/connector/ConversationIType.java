/*
 * Conversation kinds as ints 0 to 7: none, private, group, system, push service, customer service,
 * who viewed me, and other messages. They are checked only by lint at source level.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 会话类型
 */
@IntDef({ConversationIType.NONE, ConversationIType.PRIVATE, ConversationIType.GROUP, ConversationIType.SYSTEM,
        ConversationIType.PUSH_SERVICE, ConversationIType.CUSTOMER_SERVICE, ConversationIType.LOOK_ME,
        ConversationIType.OTHER_MESSAGE})
@Retention(RetentionPolicy.SOURCE)
public @interface ConversationIType {
    int NONE = 0;
    int PRIVATE = 1;
    int GROUP = 2;
    int SYSTEM = 3;
    /**
     * 推送服务
     */
    int PUSH_SERVICE = 4;

    int CUSTOMER_SERVICE = 5;

    /**
     * 谁看过我
     */
    int LOOK_ME = 6;
    /**
     * 其它消息
     */
    int OTHER_MESSAGE = 7;
}
