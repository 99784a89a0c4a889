/*
 * Codes membership change events as ints 0 to 8: from 1 on they come in pairs, odd for VIP and
 * even for SVIP, in activate, renew, expire and deduct order.
 */
package com.belnetec.baselibrary.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VipChangeState {

    int NONE = 0;
    // 激活VIP
    int ACTIVATE_VIP = 1;
    // 激活SVIP
    int ACTIVATE_SVIP = 2;
    // 续费VIP
    int RENEWAL_VIP = 3;
    // 续费SVIP
    int RENEWAL_SVIP = 4;
    // VIP过期
    int VIP_EXPIRATION = 5;
    // SVIP过期
    int SVIP_EXPIRATION = 6;
    // 扣除VIP天数
    int DEDUCTION_VIP_DAYS = 7;
    // 扣除SVIP天数
    int DEDUCTION_SVIP_DAYS = 8;

}
