package com.belnetec.paymentlibrary;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * PaymentMethod 注解定义了不同支付方式的标识，使用时可以更方便地识别支付方式。
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PaymentMethod {

    /**
     * WECHAT_PAY_APP 常量表示微信支付应用支付方式的标识。
     * 当使用此标识时，表示用户将通过微信支付应用进行支付。
     */
    int WECHAT_PAY_APP = 0;

    /**
     * WECHAT_PAY_H5 常量表示微信支付 H5 支付方式的标识。
     * 当使用此标识时，表示用户将通过微信支付的 H5 页面进行支付。
     */
    int WECHAT_PAY_H5 = 1;

    /**
     * ALIPAY_PAY_APP 常量表示支付宝支付应用支付方式的标识。
     * 当使用此标识时，表示用户将通过支付宝支付应用进行支付。
     */
    int ALIPAY_PAY_APP = 2;

    /**
     * ALIPAY_PAY_H5 常量表示支付宝支付 H5 支付方式的标识。
     * 当使用此标识时，表示用户将通过支付宝的 H5 页面进行支付。
     */
    int ALIPAY_PAY_H5 = 3;

}
