/*
 * Holds one exchange entry as Gson parses it: order type, goods name, quantity exchanged, coins
 * spent and time. Each value is a String bound to the JSON key in its @SerializedName. Unlike
 * EarnRecord, this class does not implement Serializable.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

public class ExchangeRecord {

    /**
     * order_type : 订单类型
     * goods_name : 商品名称
     * exchange_num : 兑换数量
     * minus_earn_num : 暖暖币数量
     * time : 兑换时间
     */

    @SerializedName("order_type")
    private String orderType;
    @SerializedName("goods_name")
    private String goodsName;
    /**
     * Quantity is kept as text, so a caller must parse it before doing any arithmetic; an empty or
     * non-numeric value would then fail.
     */
    @SerializedName("exchange_num")
    private String exchangeNum;
    @SerializedName("minus_earn_num")
    private String minusEarnNum;
    @SerializedName("time")
    private String time;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getExchangeNum() {
        return exchangeNum;
    }

    public void setExchangeNum(String exchangeNum) {
        this.exchangeNum = exchangeNum;
    }

    public String getMinusEarnNum() {
        return minusEarnNum;
    }

    public void setMinusEarnNum(String minusEarnNum) {
        this.minusEarnNum = minusEarnNum;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
