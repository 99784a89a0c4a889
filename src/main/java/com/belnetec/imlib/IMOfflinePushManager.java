/*
 * Abstract entry point for the IM SDK's offline-push settings and background/foreground reporting;
 * getInstance returns the single instance held by IMOfflinePushManagerImpl.
 */
package com.belnetec.imlib;

import com.belnetec.devpkg.callback.ValueCallback;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

public abstract class IMOfflinePushManager {

    public abstract void setOfflinePushConfig(V2TIMOfflinePushConfig config, ValueCallback<Void> callback);
    public abstract void doBackground(int unreadCount, ValueCallback<Integer> callback);
    public abstract void doForeground(ValueCallback<Void> callback);

    static IMOfflinePushManager getInstance() {
        return IMOfflinePushManagerImpl.getInstance();
    }

}
