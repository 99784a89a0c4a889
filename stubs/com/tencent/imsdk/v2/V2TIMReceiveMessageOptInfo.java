// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): how messages from a user (or all
// messages) are received: the receive option, and for all messages the quiet period.
package com.tencent.imsdk.v2;

public class V2TIMReceiveMessageOptInfo {

    private final String userID;
    private final int receiveOpt;
    private final long startTime;
    private final long duration;

    V2TIMReceiveMessageOptInfo(String userID, int receiveOpt, long startTime, long duration) {
        this.userID = userID;
        this.receiveOpt = receiveOpt;
        this.startTime = startTime;
        this.duration = duration;
    }
}
