// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the answer about one group (result code
// 0, or the code of why it failed).
package com.tencent.imsdk.v2;

public class V2TIMGroupInfoResult {

    private final int resultCode;
    private final String resultMessage;
    private final V2TIMGroupInfo groupInfo;

    V2TIMGroupInfoResult(int resultCode, String resultMessage, V2TIMGroupInfo groupInfo) {
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
        this.groupInfo = groupInfo;
    }

    public V2TIMGroupInfo getGroupInfo() {
        return groupInfo;
    }
}
