/*
 * Gson fills the five fields from the reply; the amount stays a string, while payStatus is an int
 * and time a long.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A recharge order of the user (api/getUserPayOrderLog).
 */
public class PayOrder {
    @SerializedName("order_no")
    private String orderNo;
    @SerializedName("goods_name")
    private String goodsName;
    @SerializedName("pay_amount")
    private String payAmount;
    @SerializedName("pay_status")
    private int payStatus;
    @SerializedName("time")
    private long time;
}
