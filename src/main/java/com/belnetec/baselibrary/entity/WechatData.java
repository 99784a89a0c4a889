/*
 * Groups two WechatInfo records, the one in use and the one under review, with getters and setters
 * only. Either field is null until it is set.
 */
package com.belnetec.baselibrary.entity;

/**
 * 用于接收微信信息专用的Bean
 */
public class WechatData {

    /**
     * 使用中的微信
     */
    private WechatInfo useWechat;

    /**
     * 审核中的微信
     */
    private WechatInfo underReviewWechat;

    public WechatInfo getUseWechat() {
        return useWechat;
    }

    public void setUseWechat(WechatInfo useWechat) {
        this.useWechat = useWechat;
    }

    public WechatInfo getUnderReviewWechat() {
        return underReviewWechat;
    }

    public void setUnderReviewWechat(WechatInfo underReviewWechat) {
        this.underReviewWechat = underReviewWechat;
    }
}
