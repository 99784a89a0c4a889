/*
 * Holds one gift offer parsed by Gson: title, description, maximum purchase count and expiry time,
 * plus a type string. The nested OfferType lists the three string values that this type can be
 * given under the annotation.
 */
package com.belnetec.baselibrary.entity;

import androidx.annotation.StringDef;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class OfferData {

    /**
     * gift_title : 首充礼券
     * gift_desc : 不划算
     * pay_count : 最多购买此项目次数
     * expire_time : 失效时间
     * type:类型 "new_user_gift":"新人礼包",'first_pay_gift':'首次购买礼包','renewal_pay_gift':'续费购买优惠券'
     */
    @SerializedName("gift_title")
    private String giftTitle;
    @SerializedName("gift_desc")
    private String giftDesc;
    /**
     * Stays 0 when pay_count is missing.
     */
    @SerializedName("pay_count")
    private int payCount;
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
     * Source-retained StringDef lets lint flag strings other than these three where the annotation
     * is used; nothing rejects other values at runtime.
     */
    @StringDef({OfferType.NEWCOMER,OfferType.FIRST_PAY,OfferType.RENEWAL_PAY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OfferType{
        // Each constant equals one JSON key in NewcommerGiftBag, so a type string can be matched
        // to the field the offer was read from.
        String NEWCOMER = "new_user_gift";
        String FIRST_PAY = "first_pay_gift";
        String RENEWAL_PAY = "renewal_pay_gift";
    }
}
