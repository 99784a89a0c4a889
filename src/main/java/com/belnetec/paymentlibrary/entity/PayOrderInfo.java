/*
 * Plain holder for a placed order as the server returns it: the order's identity, who placed it,
 * how and with what it is paid, the amount as text, the placement time and the products. Every
 * field except payType has both a getter and a setter. The nested Products values are immutable
 * and can be built only through their constructor.
 */
package com.belnetec.paymentlibrary.entity;

import java.util.List;

/**
 * <pre>
 *  下单信息：服务端返回的订单，用于在本地创建订单记录（PaymentUtil.createOrder）
 * </pre>
 */
public class PayOrderInfo {

    private int orderId;
    private String orderNo;
    private String userId;
    /**
     * 下单方式，对应 OrderSummary 的支付方式
     */
    private int orderType;
    /**
     * 支付平台，见 PayAnnotations.PayPlatform
     */
    private int payPlatform;
    /**
     * 支付类型，见 PayAnnotations.PayType
     */
    private int payType;
    /**
     * Kept as text, as the server gives it; nothing here parses or checks it.
     */
    private String payAmount;
    private String prepayId;
    /**
     * 下单时间，秒或毫秒
     */
    private long time;
    private int orderFrom;
    /**
     * Null until set, so callers that iterate the list must handle that case.
     */
    private List<Products> productsList;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getPayPlatform() {
        return payPlatform;
    }

    public void setPayPlatform(int payPlatform) {
        this.payPlatform = payPlatform;
    }

    public int getPayType() {
        return payType;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(int orderFrom) {
        this.orderFrom = orderFrom;
    }

    public List<Products> getProductsList() {
        return productsList;
    }

    public void setProductsList(List<Products> productsList) {
        this.productsList = productsList;
    }

    /**
     * 订单中的商品
     */
    public static class Products {
        /**
         * These fields are final and set once in the constructor, so a Products value cannot
         * change after it is built.
         */
        private final String productId;
        private final int productNum;
        private final String goodsName;

        public Products(String productId, int productNum, String goodsName) {
            this.productId = productId;
            this.productNum = productNum;
            this.goodsName = goodsName;
        }

        public String getProductId() {
            return productId;
        }

        public int getProductNum() {
            return productNum;
        }

        public String getGoodsName() {
            return goodsName;
        }
    }
}
