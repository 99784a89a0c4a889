// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): whether a user is online, with their own
// status text. Here only the signed-in user can be online.
package com.tencent.imsdk.v2;

public class V2TIMUserStatus {

    public static final int V2TIM_USER_STATUS_ONLINE = 1;
    public static final int V2TIM_USER_STATUS_OFFLINE = 2;

    private String userID;
    private int statusType;
    private String customStatus;

    V2TIMUserStatus of(String userID, int statusType, String customStatus) {
        this.userID = userID;
        this.statusType = statusType;
        this.customStatus = customStatus;
        return this;
    }

    /**
     * This getter is package-private here, but public in the SDK.
     */
    String getCustomStatus() {
        return customStatus;
    }
}
