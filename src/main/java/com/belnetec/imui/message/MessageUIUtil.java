/*
 * Keeps a message list adapter in step with send events and records send failures in local
 * storage. Each event handler looks the message up in the adapter by its id. An unknown message is
 * appended to the end, and a known one is set back at the position where it was found. On an
 * error, a tips_msg custom message for the same target is built from the error code, description
 * and failed message id. It is written to local storage, and the stored message then goes through
 * onMessageSuccess to reach the list.
 */
package com.belnetec.imui.message;

import androidx.core.util.Pair;

import com.belnetec.common.manager.UserManager;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.imlib.IMManager;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.ImErrorElem;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.SentImMessage;
import com.belnetec.imui.message.adpater.MessageAdapter;

public class MessageUIUtil {


    private static final String TAG = "MessageUIUtil";

    public static void onMessageAttached(final MessageAdapter<ImMessage> messageAdapter, final ImMessage message) {
        // The returned pair holds the item's position and the message instance the adapter already
        // stores, and it is null when no item has this id.
        Pair<Integer, ImMessage> messageItem = messageAdapter.findMessageItem(message.getMsgID(), false);
        if (messageItem == null) {
            messageAdapter.addToEnd(message, 1);
        } else {
            // Sets the adapter's own stored instance back at its position, rather than the
            // incoming message object.
            messageAdapter.setDataTo(messageItem.first, messageItem.second);
        }
    }

    public static void onMessageProgress(final MessageAdapter<ImMessage> messageAdapter, final ImMessage message, final int progress) {
        // Same look-up, then append or replace, as onMessageAttached.
        Pair<Integer, ImMessage> messageItem = messageAdapter.findMessageItem(message.getMsgID(), false);
        if (messageItem == null) {
            messageAdapter.addToEnd(message, 1);
        } else {
            messageAdapter.setDataTo(messageItem.first, messageItem.second);
        }
    }

    public static void onMessageSuccess(final MessageAdapter<ImMessage> messageAdapter, final ImMessage message) {
        Pair<Integer, ImMessage> messageItem = messageAdapter.findMessageItem(message.getMsgID(), false);
        if (messageItem == null) {
            messageAdapter.addToEnd(message, 1);
        } else {
            messageAdapter.setDataTo(messageItem.first, messageItem.second);
        }
    }

    public static void onMessageError(final MessageAdapter<ImMessage> messageAdapter, ImMessage message, int errorCode, String errorDesc) {
        LogUtil.e(TAG, "code=" + errorCode + ",desc=" + errorDesc);
        Pair<Integer, ImMessage> messageItem = messageAdapter.findMessageItem(message.getMsgID(), false);
        if (messageItem == null) {
            messageAdapter.addToEnd(message, 1);
        } else {
            messageAdapter.setDataTo(messageItem.first, messageItem.second);
        }

        // 插入出错的提示语到指定会话
        int chatType = messageAdapter.getConversationType();
        CustomMsg msg ;
        // Each branch creates a new CustomMsg of type tips_msg, so msg is always assigned before
        // setContent.
        if (errorCode == 6017) {
            msg = CustomMsg.create();
            msg.setType("tips_msg");
        } else if (errorCode == 80003) {
            msg = CustomMsg.create();
            msg.setType("tips_msg");
        } else if (errorCode == 120001) {
            msg = CustomMsg.create();
            msg.setType("tips_msg");
        } else {
            msg = CustomMsg.create();
            msg.setType("tips_msg");
        }
        // The element carries the failed message's id alongside the error code and description.
        msg.setContent(new ImErrorElem(errorCode, errorDesc, message.getMsgID()));
        // chatType is taken from the adapter's conversation type, not from the failed message.
        SentImMessage<?> sentMessage = new SentImMessage.Builder<>(chatType)
                .targetId(message.getTargetId())
                .data(msg)
                .build();
        // selfId is the logged-in user's id from UserManager.
        insertMessageToLocalStorage(messageAdapter, chatType, sentMessage, message.getTargetId(), UserManager.getInstance().getLoginUserId());
    }


    public static void insertMessageToLocalStorage(final MessageAdapter<ImMessage> messageAdapter, int chatType, SentImMessage<?> message, String targetId, String selfId) {
        // On success the stored message is passed to onMessageSuccess, which appends it unless an
        // item with its id is already in the adapter. On error the code and description are only
        // logged, so the list is left unchanged.
        ValueCallback<ImMessage> callback = new ValueCallback<ImMessage>() {
            @Override
            public void onSuccess(ImMessage imMessage) {
                MessageUIUtil.onMessageSuccess(messageAdapter, imMessage);
            }

            @Override
            public void onError(int code, String desc) {
                LogUtil.e(code + "," + desc);
            }
        };

        // Chat type 1 is a one-to-one conversation, anything else is a group
        if (chatType == 1) {
            IMManager.getMessageManager().insertC2CMessageToLocalStorage(message, targetId, selfId, callback);
        } else {
            IMManager.getMessageManager().insertGroupMessageToLocalStorage(message, targetId, selfId, callback);
        }
    }

}
