/*
 * Groups the records and launch data of one placement so they can be passed around as a single
 * value. The order, its detail list and the payment record each have a setter. Only the payment
 * record, the WeChat request and the H5 URL can be read back. The last two have no setter here, so
 * they stay null unless something outside these methods fills them.
 */
package com.belnetec.paymentlibrary.entity;

import com.belnetec.paymentlibrary.db.OrderDetail;
import com.belnetec.paymentlibrary.db.OrderSummary;
import com.belnetec.paymentlibrary.db.PaymentInfo;

import java.util.List;

/**
 * <pre>
 *  一次下单在本地记下的内容：订单、订单明细、支付记录，以及调起支付所需的参数
 * </pre>
 */
public class PaymentWrap {

    private OrderSummary orderSummary;
    private List<OrderDetail> orderDetailList;
    private PaymentInfo paymentInfo;
    private WxPayRequest wxPayRequest;
    private String h5PaymentUrl;

    public void setOrderSummary(OrderSummary orderSummary) {
        this.orderSummary = orderSummary;
    }

    public void setOrderDetailList(List<OrderDetail> orderDetailList) {
        this.orderDetailList = orderDetailList;
    }

    public PaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(PaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public WxPayRequest getWxPayRequest() {
        return wxPayRequest;
    }

    public String getH5PaymentUrl() {
        return h5PaymentUrl;
    }
}
