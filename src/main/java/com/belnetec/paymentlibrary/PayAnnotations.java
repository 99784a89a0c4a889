package com.belnetec.paymentlibrary;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * PayAnnotations 接口定义了支付相关的注解，用于标记支付类型和支付平台。
 * 通过注解的方式，可以更方便地对代码进行静态分析和管理。
 */
public interface PayAnnotations {

    /**
     * PayType 注解定义了支付类型的常量值。
     * 这些常量表示不同的支付方式。
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE})
    @interface PayType {
        // 未知支付类型常量
        int UNKNOWN_PAYMENT = -1;
        // 应用内支付类型常量
        int APP_PAYMENT = 1;
        // 网页支付类型常量
        int H5_PAYMENT = 2;
    }

    /**
     * PayPlatform 注解定义了支付平台的常量值。
     * 这些常量表示不同的支付平台。
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE})
    @interface PayPlatform {
        // 未知支付平台常量
        int UNKNOWN_PLATFORM = 0;
        // 微信支付平台常量
        int WECHAT_PLATFORM = 1;
        // 支付宝支付平台常量
        int ALIPAY_PLATFORM = 2;
        // 苹果支付平台常量
        int APPLE_PLATFORM = 3;
    }

    /**
     * OrderType 注解定义了支付订单中充值类型的常量
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE})
    @interface OrderType {
        // 未知
        int UNKNOWN_ORDER = -1;
        // 产品订单
        int PRODUCE_ORDER = 0;
        // 其他订单
        int OTHER_ORDERS = 1;
    }
}
