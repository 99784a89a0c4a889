/*
 * Pairs a custom message with the listener for its send result; the constructor sets both, and the
 * class has no setters.
 */
package com.belnetec.imlib.entity;

import com.belnetec.imlib.listener.SendMsgListener;

public class MessageWrap {
    private CustomMsg<?> customMsg;
    private SendMsgListener<ImMessage> sendMessageCallback;

    public MessageWrap(CustomMsg<?> customMsg, SendMsgListener<ImMessage> sendMessageCallback) {
        this.customMsg = customMsg;
        this.sendMessageCallback = sendMessageCallback;
    }

    public CustomMsg<?> getCustomMsg() {
        return customMsg;
    }

    public SendMsgListener<ImMessage> getSendMessageCallback() {
        return sendMessageCallback;
    }
}
