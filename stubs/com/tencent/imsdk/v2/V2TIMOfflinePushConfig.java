// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the device's push token for offline
// notifications. The app only passes it along.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {

    private long businessID;
    private String token;
    private boolean isTPNSToken;

    public V2TIMOfflinePushConfig() {
    }

    public V2TIMOfflinePushConfig(long businessID, String token, boolean isTPNSToken) {
        this.businessID = businessID;
        this.token = token;
        this.isTPNSToken = isTPNSToken;
    }
}
