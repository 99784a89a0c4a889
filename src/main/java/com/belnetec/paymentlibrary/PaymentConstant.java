/*
 * Keys for LiveEventBus events; PaymentUtil.payResult posts a PaymentInfo under PAYMENT_LOADING.
 */
package com.belnetec.paymentlibrary;

public class PaymentConstant {

    public static final String PAYMENT_CHECK_WECHAT = "payment_check_wechat";
    /**
     * Liveeventbus支付loading
     */
    public static final String PAYMENT_LOADING = "payment_loading";
    /**
     * Liveeventbus支付结果
     */
    public static final String PAYMENT_RESULT = "payment_result";
}
