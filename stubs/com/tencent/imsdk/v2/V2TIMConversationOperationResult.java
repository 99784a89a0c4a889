// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the outcome of a change to one
// conversation (result code 0 when it was done).
package com.tencent.imsdk.v2;

public class V2TIMConversationOperationResult {

    private final String conversationID;
    private final int resultCode;
    private final String resultInfo;

    V2TIMConversationOperationResult(String conversationID, int resultCode, String resultInfo) {
        this.conversationID = conversationID;
        this.resultCode = resultCode;
        this.resultInfo = resultInfo;
    }
}
