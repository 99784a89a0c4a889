/*
 * A read-only Gson model of the order the server creates for a web-page payment. It uses the same
 * keys and types as WechatOrder.OrderInfo: orderId and goodsNum are ints, time is a long, and
 * payAmount stays a string. A non-numeric value under an int or long key makes the Gson parse
 * fail.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

/**
 * An order paid through a web page.
 */
public class H5PayOrder {
    @SerializedName("order_id")
    private int orderId;
    @SerializedName("order_no")
    private String orderNo;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("pay_amount")
    private String payAmount;
    @SerializedName("time")
    private long time;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("goods_num")
    private int goodsNum;
    @SerializedName("goods_name")
    private String goodsName;

    public int getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getUserId() {
        return userId;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public long getTime() {
        return time;
    }

    public String getProductId() {
        return productId;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public String getGoodsName() {
        return goodsName;
    }
}
