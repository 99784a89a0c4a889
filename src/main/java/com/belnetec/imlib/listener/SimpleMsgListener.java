package com.belnetec.imlib.listener;

import com.belnetec.devpkg.utils.LogUtil;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;

/**
 * 描述: 简单消息监听
 */

public class SimpleMsgListener extends V2TIMSimpleMsgListener {
    /**
     * Logs each received simple message and compares group messages with mGroupId.
     */
    private final String TAG = "SimpleMsgListener";
    /**
     * Stays null until setGroupId is called, so group messages match nothing until then.
     */
    private String mGroupId;

    public void setGroupId(String groupId) {
        mGroupId = groupId;
    }

    /**
     * c2c 单聊消息回调
     *
     * @param msgID     消息ID
     * @param sender    消息发送者信息
     * @param textElem  文本内容
     */
    @Override
    public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String textElem) {
        LogUtil.e(TAG, "onRecvC2CTextMessage:=" + textElem);
    }

    /**
     * c2c 自定义消息回调
     *
     * @param msgID     消息ID
     * @param sender    消息发送者信息
     * @param customElem  解析后的自定义消息
     */
    @Override
    public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customElem) {
        LogUtil.e(TAG, "onRecvC2CCustomMessage:=" + msgID);
    }


    /**
     * 群聊文本消息回调
     *
     * @param msgID      消息ID
     * @param groupID    消息所在群ID
     * @param sender     发送者消息
     * @param textElem 解析后的文本
     */
    @Override
    public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String textElem) {
        LogUtil.e(TAG, "onRecvGroupTextMessage:=" + textElem);
        if (groupID.equals(mGroupId)) {

        }
    }

    /**
     * 群聊自定义消息回调
     *
     * @param msgID      消息ID
     * @param groupID    消息所在群ID
     * @param sender     发送者消息
     * @param customElem 解析后的自定义消息
     */
    @Override
    public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customElem) {
        // The bytes are decoded with the platform default charset just for logging, and a null
        // customElem would throw here.
        LogUtil.e(TAG, "onRecvGroupCustomMessage:=" + groupID + ","+ new String(customElem));
        if (groupID.equals(mGroupId)) {

        }
    }


}
