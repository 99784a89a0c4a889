/*
 * Forwards each offline-push call to the Tencent IM SDK's offline push manager, turning the app's
 * ValueCallback into an SDK callback through ImCallbackUtil.
 */
package com.belnetec.imlib;

import com.belnetec.devpkg.callback.ValueCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

public class IMOfflinePushManagerImpl extends IMOfflinePushManager {

    private final String TAG = IMOfflinePushManagerImpl.class.getSimpleName();

    static IMOfflinePushManagerImpl getInstance() {
        return IMOfflinePushManagerImplHolder.imOfflinePushManagerImpl;
    }

    /**
     * The holder class is initialised only on the first getInstance call, so the single instance
     * is created lazily and JVM class initialisation keeps concurrent first calls from creating
     * two.
     */
    private  static  class IMOfflinePushManagerImplHolder {
        private final static  IMOfflinePushManagerImpl imOfflinePushManagerImpl = new IMOfflinePushManagerImpl();
    }

    @Override
    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, ValueCallback<Void> callback) {
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, ImCallbackUtil.convertVoidCallback(null, callback));
    }

    @Override
    public void doBackground(int unreadCount, ValueCallback<Integer> callback) {
        // The unread count is bound as the success value, so the callback receives the same number
        // that was reported.
        V2TIMManager.getOfflinePushManager().doBackground(unreadCount, ImCallbackUtil.convertVoidCallback(unreadCount, callback));
    }

    @Override
    public void doForeground(ValueCallback<Void> callback) {
        V2TIMManager.getOfflinePushManager().doForeground(ImCallbackUtil.convertVoidCallback(null, callback));
    }
}
