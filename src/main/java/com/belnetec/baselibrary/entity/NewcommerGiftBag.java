/*
 * Bundles three OfferData offers parsed by Gson, keyed new_user_gift, first_pay_gift and
 * renewal_pay_gift. These are the same strings as the constants in OfferData.OfferType. A server
 * time is parsed alongside them. Any offer missing from the JSON stays null, so callers check each
 * one before reading its fields.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

public class NewcommerGiftBag {

    /**
     * new_user_gift : 折扣信息
     * first_pay_gift : 折扣信息
     * renewal_pay_gift : 折扣信息
     */

    @SerializedName("new_user_gift")
    private OfferData newUserGift;
    @SerializedName("first_pay_gift")
    private OfferData firstPayGift;
    @SerializedName("renewal_pay_gift")
    private OfferData renewalPayGift;
    //服务器时间
    @SerializedName("time")
    private long time;

    public OfferData getNewUserGift() {
        return newUserGift;
    }

    public void setNewUserGift(OfferData newUserGift) {
        this.newUserGift = newUserGift;
    }

    public OfferData getFirstPayGift() {
        return firstPayGift;
    }

    public void setFirstPayGift(OfferData firstPayGift) {
        this.firstPayGift = firstPayGift;
    }

    public OfferData getRenewalPayGift() {
        return renewalPayGift;
    }

    public void setRenewalPayGift(OfferData renewalPayGift) {
        this.renewalPayGift = renewalPayGift;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
