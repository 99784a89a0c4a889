/*
 * Send-result callback for the IM SDK that only logs: failures with their code and description,
 * and successes with the sent message's group tips element.
 */
package com.belnetec.imlib.listener;

import com.belnetec.devpkg.utils.LogUtil;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public class SendMsgV2Callback implements V2TIMValueCallback<V2TIMMessage> {
    private static final String TAG = "SendMsgCallback";

    @Override
    public void onError(int code, String desc) {
        LogUtil.e(TAG, "发送消息失败code=" + code + ",msg=" + desc);
    }

    @Override
    public void onSuccess(V2TIMMessage v2TIMMessage) {
        LogUtil.e(TAG, "发送消息onSuccess:" + v2TIMMessage.getGroupTipsElem());
    }
}
