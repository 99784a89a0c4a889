/*
 * Integer codes 0 to 6 for conversation kinds, in a source-retained annotation. NONE (0) marks an
 * invalid or unset type and applies only when receiving messages, never as a real conversation.
 */
package com.belnetec.db.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ConversationIType {
    /**
     * 获取会话类型，单聊，群聊或者自定义类型
     * NONE: 该类型仅用于接收消息时，表示无效或未初始化的类型。
     */
    int NONE = 0;

    /**
     * 单聊
     */
    int PRIVATE = 1;

    /**
     * 群聊
     */
    int GROUP = 2;

    /**
     * 系统消息
     */
    int SYSTEM = 3;
    /**
     * 推送通知
     */
    int PUSH_SERVICE = 4;
    /**
     * 客服
     */
    int CUSTOMER_SERVICE = 5;
    /**
     * 看谁了
     */
    int LOOK_ME = 6;
}
