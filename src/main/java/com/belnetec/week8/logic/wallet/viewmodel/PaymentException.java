/*
 * Exception that carries an optional integer error code and the PaymentInfo record of the payment
 * that failed, so a subscriber to the payment streams can read both the reason and the record
 * whose status was changed before the throw. ErrCode holds the numeric codes and ErrDes the
 * user-facing messages, paired by constant name.
 */
package com.belnetec.week8.logic.wallet.viewmodel;

import com.belnetec.paymentlibrary.db.PaymentInfo;

public class PaymentException extends Exception {
    /**
     * serialVersionUID : 7522817171068192109
     */
    private static final long serialVersionUID = 7522817171068192109L;
    private PaymentInfo paymentInfo;
    /**
     * Stays 0 when the message-only constructor is used, unless setErrorCode is called later.
     */
    private int errorCode;

    public interface ErrCode {
        int WEBPAGE_PAYMENT_ADDRESS_INCORRECT = 10001;
        int UNSUPPORTED_PAYMENT_METHODS = 10001;
        //订单id为空
        int H5_ORDER_ID_IS_EMPTY = 10002;
        //查询订单失败，订单id不能为空
        int ORDER_QUERY_FAILED = 10003;
        //调用失败
        int ORDER_CALL_FAILED = 10004;
        //提交订单失败
        int SUBMIT_ORDER_FAILED = 10005;
    }

    public interface ErrDes {
        String WEBPAGE_PAYMENT_ADDRESS_INCORRECT = "网页支付地址错误";
        String H5_ORDER_ID_IS_EMPTY = "订单id为空";
        String UNSUPPORTED_PAYMENT_METHODS = "暂不支持该支付方式，请选择其他支付方式";
        String ORDER_QUERY_FAILED = "查询订单失败，订单id不能为空";
        String ORDER_CALL_FAILED = "调用失败";
        String SUBMIT_ORDER_FAILED = "提交订单失败";
    }


    public PaymentException(String message) {
        super(message);
    }

    public PaymentException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public PaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    /**
     * Returns this so the record can be attached in the same expression that builds the exception
     * before it is thrown, as in new PaymentException(code, msg).paymentInfo(info).
     */
    public PaymentException paymentInfo(PaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
        return this;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
