/*
 * Gson model of one gift offer: title, description, pay count and expiry. It also has a type
 * string set by the caller, not read from JSON.
 */
package com.belnetec.week8.entity;

import androidx.annotation.StringDef;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class OfferData {

    /**
     * gift_title : 新用户专享优惠
     * gift_desc : <p><span>1 </span><strong>年卡
     共 </strong><span><strong>1</strong></span><strong>
     天</strong></p>
     <p><span>6 </span><strong>月卡
     共 </strong><span><strong>15</strong></span><strong>
     天</strong></p>
     <p><span>12 </span><strong>月卡
     共 </strong><span><strong>1</strong></span><strong>
     天</strong></p>
     * pay_count : 1
     * expire_time : 1625792364
     */

    @SerializedName("gift_title")
    private String giftTitle;
    /**
     * Per the sample, gift_desc holds HTML markup such as <p> and <strong>, so it needs an HTML
     * renderer to show as formatted text.
     */
    @SerializedName("gift_desc")
    private String giftDesc;
    @SerializedName("pay_count")
    private int payCount;
    /**
     * Defaults to 0 when the key is missing.
     */
    @SerializedName("expire_time")
    private long expireTime;

    private String type;

    public String getGiftTitle() {
        return giftTitle;
    }

    public void setGiftTitle(String giftTitle) {
        this.giftTitle = giftTitle;
    }

    public String getGiftDesc() {
        return giftDesc;
    }

    public void setGiftDesc(String giftDesc) {
        this.giftDesc = giftDesc;
    }

    public int getPayCount() {
        return payCount;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Each value equals the JSON key under which NewcommerGiftBag receives that offer.
     */
    @StringDef(value = {OfferType.NEWCOMER, OfferType.FIRST_PAY, OfferType.RENEWAL_PAY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OfferType {
        /**
         * 0 新手礼包
         */
        String NEWCOMER = "new_user_gift";
        /**
         * 1 首次充值礼包
         */
        String FIRST_PAY = "first_pay_gift";
        /**
         * 2 再次充值礼包
         */
        String RENEWAL_PAY = "renewal_pay_gift";
    }


}
