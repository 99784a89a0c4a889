/*
 * Source-only set of integer codes used as element types by ImMessage. Codes 0 through 11 run
 * without gaps, 13 to 15 follow, and system tips sit apart at 111.
 */
package com.belnetec.imlib.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * im消息类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ImMessageType {

    /**
     * Lies below IM_ELEM_TYPE_NONE and is not among ImMessage.TYPES.
     */
    int IM_ELEM_TYPE_EMPTY = -1;
    //无类型缺省
    int IM_ELEM_TYPE_NONE = 0;
    //文本
    int IM_ELEM_TYPE_TEXT = 1;
    //自定义数据
    int IM_ELEM_TYPE_CUSTOM = 2;
    //图片
    int IM_ELEM_TYPE_IMAGE = 3;
    //语音
    int IM_ELEM_TYPE_SOUND = 4;
    //视频
    int IM_ELEM_TYPE_VIDEO = 5;
    //文件
    int IM_ELEM_TYPE_FILE = 6;
    //地理位置
    int IM_ELEM_TYPE_LOCATION = 7;
    //表情
    int IM_ELEM_TYPE_FACE = 8;
    //群组相关
    int IM_ELEM_TYPE_GROUP_TIPS = 9;
    //合并消息
    int IM_ELEM_TYPE_MERGER = 10;
    //系统消息
    int IM_ELEM_TYPE_SYSTEM = 11;

    //微信小店卡片
    int IM_ELEM_TYPE_WECHAT_CART = 13;

    //阅后即焚
    int IM_ELEM_TYPE_BURN_AFTER_READING = 14;

    //分享链接卡片
    int IM_ELEM_TYPE_SHARE_LINK_CARD = 15;

    //系统提示
    int IM_ELEM_TYPE_SYSTEM_TIPS = 111;
}
