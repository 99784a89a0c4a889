/*
 * Describes one payment attempt: which channel was used, how it ended, an error code, a prepay id
 * and extra data. Instances come only from create, which sets the channel, and are then filled
 * through chained calls that each return this.
 */
package com.belnetec.week8.entity;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PayResult {

    private int payType;

    /**
     * Defaults to 0, which equals PayOption.PAY_FAIL, so a result whose option is never set reads
     * as a failure.
     */
    private int payOption;

    private int errCode;

    private String prepayId;

    private String extData;

    /**
     * Private so that create is the only entry point and every instance gets its channel set.
     */
    private PayResult() {
    }
    /**
     * For example, create(PAY_WECHAT).payOption(PAY_SUCCESS).prepayId(id) builds a WeChat result
     * marked as submitted.
     */
    public static PayResult create(@PayType int payType){
        PayResult payResult=new PayResult();
        payResult.setPayType(payType);
        return payResult;
    }
    public PayResult payOption(@PayOption int payOption) {
        this.payOption = payOption;
        return this;
    }

    public PayResult prepayId(String prepayId) {
        this.prepayId = prepayId;
        return this;
    }

    public void setPayType(@PayType int payType) {
        this.payType = payType;
    }

    public void setPayOption(@PayOption int payOption) {
        this.payOption = payOption;
    }


    public int getPayOption() {
        return payOption;
    }

    @PayType
    public int getPayType() {
        return payType;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public PayResult extData(String extData) {
        this.extData = extData;
        return this;
    }

    public String getExtData() {
        return extData;
    }
    /**
     * PAY_ALIPAY is 0, the int default, but create always sets payType, so a built result never
     * falls back to it silently.
     */
    @IntDef(value = {
            PayType.PAY_WECHAT,
            PayType.PAY_ALIPAY
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface PayType {
        /**
         * 微信支付
         */
        int PAY_WECHAT = 1;
        /**
         * 支付宝支付
         */
        int PAY_ALIPAY = 0;
    }

    /**
     * PAY_SUCCESS means the payment was submitted; it does not say the payment was confirmed.
     */
    @IntDef(value = {
            PayOption.PAY_FAIL,
            PayOption.PAY_SUCCESS,
            PayOption.PAY_CANCEL
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface PayOption {
        /**
         * 已提交支付
         */
        int PAY_SUCCESS = 1;
        /**
         * 支付失败
         */
        int PAY_FAIL = 0;
        /**
         * 用户取消支付
         */
        int PAY_CANCEL = -1;
    }

    /**
     * Set only through setErrCode, not through a chained method, and 0 until set.
     */
    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }
}
