package com.belnetec.imlib.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * im消息状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ImMessageStatus {
    //消息发送中
    int IM_MSG_STATUS_SENDING = 1;
    //消息发送成功
    int IM_MSG_STATUS_SEND_SUCC = 2;
    //消息发送失败
    int IM_MSG_STATUS_SEND_FAIL = 3;
    //消息有删除标记（仅支持单聊消息）
    int IM_MSG_STATUS_HAS_DELETED = 4;
    //消息导入到本地
    int IM_MSG_STATUS_LOCAL_IMPORTED = 5;
    //消息被撤回
    int IM_MSG_STATUS_LOCAL_REVOKED = 6;
}
