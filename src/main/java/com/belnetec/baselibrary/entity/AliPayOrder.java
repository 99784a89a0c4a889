/*
 * Reads the server's reply to an Alipay order request with Gson: orderInfo describes the created
 * order, and aliPay is the string passed on to pay. Only getters exist, so instances come from
 * parsing, and any object or key missing from the JSON stays null.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

/**
 * An Alipay order: the order record and the signed order string handed to the Alipay SDK.
 */
public class AliPayOrder {
    @SerializedName("order_info")
    private OrderInfo orderInfo;
    /**
     * Kept as one opaque string; nothing here splits or checks it.
     */
    @SerializedName("ali_pay")
    private String aliPay;

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public String getAliPay() {
        return aliPay;
    }

    /**
     * The order as the server created it; numbers come as strings.
     */
    public static class OrderInfo {
        /**
         * All fields are strings here, while WechatOrder.OrderInfo and H5PayOrder read the same
         * keys into ints and a long. Compare or parse these as text.
         */
        @SerializedName("order_id")
        private String orderId;
        @SerializedName("order_no")
        private String orderNo;
        @SerializedName("user_id")
        private String userId;
        @SerializedName("pay_amount")
        private String payAmount;
        @SerializedName("time")
        private String time;
        @SerializedName("product_id")
        private String productId;
        @SerializedName("goods_num")
        private String goodsNum;
        @SerializedName("goods_name")
        private String goodsName;

        public String getOrderId() {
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

        public String getTime() {
            return time;
        }

        public String getProductId() {
            return productId;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public String getGoodsName() {
            return goodsName;
        }
    }
}
