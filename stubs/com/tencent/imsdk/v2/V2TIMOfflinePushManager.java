// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): offline push settings. No push is sent
// from this process, so the settings are only kept.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {

    private final LocalIM im = LocalIM.INSTANCE;
    private V2TIMOfflinePushConfig config;
    private int backgroundUnreadCount;

    V2TIMOfflinePushManager() {
    }

    /** A null config turns offline push off. */
    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        // The SDK's manager uploads this token to its server for pushes, while this one never
        // sends it anywhere.
        this.config = config;
        im.success(callback);
    }

    /** The app went to the background with that many unread messages. */
    public void doBackground(int unreadCount, V2TIMCallback callback) {
        backgroundUnreadCount = unreadCount;
        im.success(callback);
    }

    public void doForeground(V2TIMCallback callback) {
        backgroundUnreadCount = 0;
        im.success(callback);
    }
}
