package com.belnetec.baselibrary.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 会员类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface VipType {

    /**
     * 非VIP
     */
    int NON_VIP = 0;
    /**
     * 普通VIP
     */
    int NORMAL_VIP = 1;
    /**
     * 超级VIP
     */
    int SUPER_VIP = 2;
}
