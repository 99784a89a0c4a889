// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): start-up options (the log level).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {

    private int logLevel;

    /**
     * The value is only stored and nothing reads it, whereas the SDK sets its log output by it.
     */
    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
