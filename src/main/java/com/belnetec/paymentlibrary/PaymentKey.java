package com.belnetec.paymentlibrary;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * PaymentKey 注解定义了支付方式的标识，使用时可以更方便地识别和管理支付方式。
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PaymentKey {

    /**
     * ALIPAY 常量表示支付宝支付方式的标识。
     * 当使用此标识时，表示用户将通过支付宝进行支付。
     */
    String ALIPAY = "alipay";

    /**
     * WECHAT 常量表示微信支付方式的标识。
     * 当使用此标识时，表示用户将通过微信进行支付。
     */
    String WECHAT = "weixin";

    /**
     * NONE 常量表示其他支付方式或未选择的状态。
     * 当使用此标识时，表示用户尚未选择支付方式或选择了其他未定义的支付方式。
     */
    String NONE = "";
}
