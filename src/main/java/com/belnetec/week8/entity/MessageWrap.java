/*
 * Pairs a custom message with the callback to be told about its send result. Both are set only
 * through the constructor and have no setters.
 */
package com.belnetec.week8.entity;

import com.belnetec.week8.im.entity.CustomMsg;
import com.belnetec.week8.im.message.ISendMessageCallback;

public class MessageWrap {
    /**
     * 自定义消息实体
     */
    private CustomMsg<?> customMsg;
    /**
     * 发送消息回调
     */
    private ISendMessageCallback sendMessageCallback;

    public MessageWrap(CustomMsg<?> customMsg, ISendMessageCallback sendMessageCallback) {
        this.customMsg = customMsg;
        this.sendMessageCallback = sendMessageCallback;
    }

    public CustomMsg<?> getCustomMsg() {
        return customMsg;
    }

    public ISendMessageCallback getSendMessageCallback() {
        return sendMessageCallback;
    }
}
