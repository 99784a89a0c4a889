/*
 * Receives V2TIM message callbacks and ties its own removal to an Android lifecycle: when the
 * given owner reaches onDestroy, it unregisters itself from the IM message manager. Each SDK
 * callback here only calls the base class, and subclasses override the ones they need. Two extra
 * hooks, for inserts into local storage and for sends, are added as empty defaults.
 */
package com.belnetec.imlib.listener;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.devpkg.utils.UIHandler;
import com.belnetec.imlib.IMManager;
import com.belnetec.imlib.entity.ImMessage;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageExtension;
import com.tencent.imsdk.v2.V2TIMMessageReactionChangeInfo;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.util.List;

/**
 * AdvancedMsgListener 接收消息的回调监听器，可直接通过lifecycleOwner在销毁时自动解绑监听，防止内存泄漏。
 *
 */
public class IMAdvancedMsgListener extends V2TIMAdvancedMsgListener implements DefaultLifecycleObserver {

    /**
     * A null owner skips lifecycle binding, and the caller must then remove the listener from the
     * message manager itself.
     */
    public IMAdvancedMsgListener(LifecycleOwner lifecycleOwner) {
        bindObserver(lifecycleOwner);
    }

    public void bindObserver(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner != null) {
            // Lifecycle observers must be added on the main thread. From any other thread the call
            // is posted to the UI handler, and the listener is bound only when that runnable runs.
            if(UIHandler.isMainThread()){
                lifecycleOwner.getLifecycle().addObserver(this);
            }else {
                UIHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        lifecycleOwner.getLifecycle().addObserver(IMAdvancedMsgListener.this);
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Removes this listener from the message manager; no other cleanup happens here.
        IMManager.getMessageManager().removeAdvancedMsgListener(this);
    }

    public void onInsertMessageToLocalStorage(V2TIMMessage msg) {

    }

    public void onSendMessage(ImMessage message) {

    }

    @Override
    public void onRecvNewMessage(V2TIMMessage msg) {
        super.onRecvNewMessage(msg);
    }

    /**
     * Final, so subclasses cannot override the single-argument revoke callback and must use the
     * three-argument one instead.
     */
    @Override
    public final void onRecvMessageRevoked(String msgID) {
        // 不再使用这个回调, 详见 onRecvMessageRevoked(String msgID, V2TIMUserFullInfo operateUser, String reason)
        super.onRecvMessageRevoked(msgID);
    }

    @Override
    public void onRecvMessageReadReceipts(List<V2TIMMessageReceipt> receiptList) {
        super.onRecvMessageReadReceipts(receiptList);
    }

    @Override
    public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
        super.onRecvC2CReadReceipt(receiptList);
    }

    @Override
    public void onRecvMessageRevoked(String msgID, V2TIMUserFullInfo operateUser, String reason) {
        super.onRecvMessageRevoked(msgID, operateUser, reason);
    }

    @Override
    public void onRecvMessageModified(V2TIMMessage msg) {
        super.onRecvMessageModified(msg);
    }

    @Override
    public void onRecvMessageExtensionsChanged(String msgID, List<V2TIMMessageExtension> extensions) {
        super.onRecvMessageExtensionsChanged(msgID, extensions);
    }

    @Override
    public void onRecvMessageExtensionsDeleted(String msgID, List<String> extensionKeys) {
        super.onRecvMessageExtensionsDeleted(msgID, extensionKeys);
    }

    @Override
    public void onRecvMessageReactionsChanged(List<V2TIMMessageReactionChangeInfo> changeInfoList) {
        super.onRecvMessageReactionsChanged(changeInfoList);
    }

}
