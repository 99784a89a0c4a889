/*
 * Singleton IM SDK message listener that turns each event into app-level values and sends them out
 * twice. It posts them on LiveEventBus under fixed keys for any observing screen, then forwards
 * them to one optional ImMessageListener. New and modified messages are wrapped in ImMessage. Read
 * receipts become user ID and timestamp pairs, and revocations pass only the message ID.
 */
package com.belnetec.imlib.listener;

import androidx.core.util.Pair;

import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.imlib.entity.ImMessage;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;

import java.util.ArrayList;
import java.util.List;

public class MessageListener extends V2TIMAdvancedMsgListener {
    private static final String TAG = "MessageListener";
    private static final MessageListener instance = new MessageListener();

    /**
     * Only one listener at a time: setting a new one replaces the old, and null stops forwarding.
     */
    private ImMessageListener imMessageListener;

    private MessageListener() {

    }

    public static MessageListener getInstance() {
        return instance;
    }

    @Override
    public void onRecvNewMessage(V2TIMMessage msg) {
        super.onRecvNewMessage(msg);
        LogUtil.e(TAG, msg.toString());
        ImMessage imMessage = new ImMessage(msg);
        // 获取新消息并抛出去给各个界面使用
        LiveEventBus.get("OnReceiveNewMessage", ImMessage.class).post(imMessage);

        if (imMessageListener != null) {
            imMessageListener.onRecvNewMessage(imMessage);
        }
    }

    @Override
    public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
        super.onRecvC2CReadReceipt(receiptList);
        List<Pair<String, Long>> pairs = new ArrayList<>();
        for (V2TIMMessageReceipt v2TIMMessageReceipt : receiptList) {
            // The timestamp is multiplied by 1000 only for the log; the pair keeps the raw value.
            LogUtil.e(TAG, v2TIMMessageReceipt.getUserID() + "," + DateUtils.formatDateAndTime(v2TIMMessageReceipt.getTimestamp() * 1000L));
            pairs.add(Pair.create(v2TIMMessageReceipt.getUserID(), v2TIMMessageReceipt.getTimestamp()));
        }
        // Posted under the raw List class key, so observers receive an untyped list of pairs.
        LiveEventBus.get("onRecvC2CReadReceipt", List.class).post(pairs);

        if (imMessageListener != null) {
            imMessageListener.onRecvC2CReadReceipt(pairs);
        }
    }

    @Override
    public void onRecvMessageRevoked(String msgID) {
        super.onRecvMessageRevoked(msgID);
        LiveEventBus.get("onRecvMessageRevoked", String.class).post(msgID);
        if (imMessageListener != null) {
            // Only the ID is known here, so the other two arguments are null.
            imMessageListener.onRecvMessageRevoked(msgID, null, null);
        }
    }

    @Override
    public void onRecvMessageModified(V2TIMMessage msg) {
        super.onRecvMessageModified(msg);
        ImMessage imMessage = new ImMessage(msg);
        LiveEventBus.get("onRecvMessageModified", ImMessage.class).post(imMessage);
        if (imMessageListener != null) {
            imMessageListener.onRecvMessageModified(imMessage);
        }
    }

    public void setImMessageListener(ImMessageListener imMessageListener) {
        this.imMessageListener = imMessageListener;
    }

    public ImMessageListener getImMessageListener() {
        return imMessageListener;
    }
}
