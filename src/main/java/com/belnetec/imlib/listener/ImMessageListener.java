/*
 * Base class for app-level message callbacks that carry ImMessage objects. Its default methods are
 * empty, so a subclass overrides only the events it needs. Construction registers the object as an
 * observer of the given lifecycle, posting to the main thread when it is built on another thread.
 * When that owner is destroyed, it removes itself from IMManager's message manager.
 */
package com.belnetec.imlib.listener;

import androidx.core.util.Pair;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.devpkg.utils.UIHandler;
import com.belnetec.imlib.IMManager;
import com.belnetec.imlib.entity.ImMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.util.List;

/**
 *  描述: 基本消息监听，不考虑回调的线程
 */
public abstract class ImMessageListener implements DefaultLifecycleObserver {

    public ImMessageListener(LifecycleOwner owner) {
        bindObserver(owner);
    }

    /**
     * A null owner skips registration, so the automatic removal in onDestroy never happens for
     * that instance.
     */
    public void bindObserver(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner != null) {
            if (UIHandler.isMainThread()) {
                lifecycleOwner.getLifecycle().addObserver(this);
            } else {
                UIHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        lifecycleOwner.getLifecycle().addObserver(ImMessageListener.this);
                    }
                });
            }
        }
    }


    /**
     * 接收新消息回调
     *
     * @param msg 消息对象
     */
    public void onRecvNewMessage(ImMessage msg) {
    }


    /**
     * 发送消息回调
     *
     * @param msg Message
     */
    public void onSendMessage(ImMessage msg) {
    }


    /**
     * 消息撤回通知回调
     *
     * @param msgID        消息ID
     * @param operateUser
     * @param reason
     */
    public void onRecvMessageRevoked(String msgID, V2TIMUserFullInfo operateUser, String reason) {
    }


    /**
     * 消息 已修改 通知回调，消息修改后通过该接口通知给监听者
     *
     * @param msg 消息对象
     */
    public void onRecvMessageModified(ImMessage msg) {
    }


    /**
     * 单聊消息已读回执回调
     *
     * @param receiptList 消息已读回执列表
     */
    public void onRecvC2CReadReceipt(List<Pair<String, Long>> receiptList) {
    }

    /**
     * 消息插入回调
     * @param msg
     */
    public void onInsertMessageToLocalStorage(ImMessage msg) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Removal goes through IMManager.getMessageManager(), a different registry from the one
        // that group listeners use with removeGroupListener.
        IMManager.getMessageManager().removeImMsgListener(this);
    }
}
