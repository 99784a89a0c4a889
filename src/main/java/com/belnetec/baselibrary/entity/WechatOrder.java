/*
 * Reads the server's reply to a WeChat Pay order with Gson. OrderInfo records the created order,
 * and WechatPay holds the values copied into the SDK's payment request, all kept as strings. Only
 * getters exist, so every instance comes from parsing, and a missing object or key yields null.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat Pay order: the order record and the parameters for the WeChat SDK.
 */
public class WechatOrder {
    @SerializedName("order_info")
    private OrderInfo orderInfo;
    @SerializedName("wechat_pay")
    private WechatPay wechatPay;

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public WechatPay getWechatPay() {
        return wechatPay;
    }

    /**
     * The order as the server created it.
     */
    public static class OrderInfo {
        /**
         * orderId and goodsNum are ints and time is a long here, while AliPayOrder.OrderInfo keeps
         * the same keys as strings. Gson still accepts numbers quoted as text, but a non-numeric
         * value fails the parse.
         */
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

    /**
     * The parameters of a WeChat Pay request, under WeChat's own names.
     */
    public static class WechatPay {
        @SerializedName("appid")
        private String appid;
        @SerializedName("partnerid")
        private String partnerid;
        @SerializedName("prepayid")
        private String prepayid;
        /**
         * "package" is a Java keyword, so the field is named packageX, while Gson still maps it to
         * the "package" key.
         */
        @SerializedName("package")
        private String packageX;
        @SerializedName("noncestr")
        private String noncestr;
        /**
         * Kept as a string like the other parameters, so it is passed on without reformatting.
         */
        @SerializedName("timestamp")
        private String timestamp;
        @SerializedName("sign")
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
