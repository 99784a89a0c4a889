/*
 * Gson model of the new-user gift pack. It holds three offers for a new user, a first payment and
 * a renewal, plus a time value.
 */
package com.belnetec.week8.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 新手用户礼包
 */
public class NewcommerGiftBag {


    /**
     * new_user_gift : {}
     * first_pay_gift : {}
     * renewal_pay_gift : {}
     * time : 1625728145
     */

    @SerializedName("new_user_gift")
    private OfferData newUserGift;
    @SerializedName("first_pay_gift")
    private OfferData firstPayGift;
    @SerializedName("renewal_pay_gift")
    private OfferData renewalPayGift;
    /**
     * Any of the three offers may be null when its key is absent; time defaults to 0.
     */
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
