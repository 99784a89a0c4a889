/*
 * Gson payload of a link card; it has only getters, so its values come solely from parsed JSON,
 * including the nested JumpData under jump_data.
 */
package com.belnetec.imlib.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 分享链接卡片消息内容：封面、标题、副标题与点击跳转
 */
public class ShareLinkCard implements Serializable {

    /**
     * Fixed so that serialized instances survive changes to the class.
     */
    private static final long serialVersionUID = -1179203914583312365L;

    @SerializedName("msg_img")
    private String msgImg;

    @SerializedName("msg_title")
    private String msgTitle;

    @SerializedName("msg_subtitle")
    private String msgSubtitle;

    @SerializedName("jump_data")
    private JumpData jumpData;

    public String getMsgImg() {
        return msgImg;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgSubtitle() {
        return msgSubtitle;
    }

    public JumpData getJumpData() {
        return jumpData;
    }
}
