/*
 * Describes one order record read from JSON, holding ids, payout account details, coin and money
 * amounts as strings, and two integer status codes. It is Serializable, so an instance can be
 * written out as a whole, and is otherwise a plain getter and setter bean with no declared
 * constructor.
 */
package com.belnetec.db.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be written to an object stream; every field is a
 * String or int, so nothing else in it needs to be serializable.
 */
public class WdrawOrder implements Serializable {

    /**
     * Ids are kept as strings here, while WdrawResult holds the order id and user id as int and
     * reads its order number from "wdraw_order_num" rather than "wdraw_order_no".
     */
    @SerializedName("wdraw_order_id")
    private String wdrawOrderId;// 提现订单ID
    @SerializedName("wdraw_order_no")
    private String wdrawOrderNo;// 提现订单号
    @SerializedName("user_id")
    private String userId;// 用户ID
    @SerializedName("alipay_account")
    private String alipayAccount;// 用户支付宝账号
    @SerializedName("alipay_name")
    private String alipayName;// 用户支付宝姓名
    /**
     * Amounts stay as strings with no default, so a key missing from the JSON leaves the field
     * null.
     */
    @SerializedName("wdraw_earn_num")
    private String wdrawEarnNum;// 提现收益币数
    @SerializedName("earn_num")
    private String earnNum;// 可用收益币数

    @SerializedName("wdraw_money")
    private String wdrawMoney;// 提现金额
    @SerializedName("receive_money")
    private String receiveMoney;// 实际到账金额
    @SerializedName("wdraw_poundage")
    private String wdrawPoundage;// 提现手续费
    /**
     * Status codes are plain ints, so a missing key leaves 0 and cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("order_status")
    private int orderStatus;// 0 没有审核，2 不通过
    @SerializedName("receive_status")
    private int receiveStatus;// 账户入账状态  0-未入账, 1-已入账

    @SerializedName("remark")
    private String remark;// 备注;

    /**
     * Pinning the id keeps the serialized form readable across compatible class changes; altering
     * it makes previously written instances fail to deserialize.
     */
    private static final long serialVersionUID = -261270154893054984L;

    public String getWdrawOrderId() {
        return wdrawOrderId;
    }

    public void setWdrawOrderId(String wdrawOrderId) {
        this.wdrawOrderId = wdrawOrderId;
    }

    public String getWdrawOrderNo() {
        return wdrawOrderNo;
    }

    public void setWdrawOrderNo(String wdrawOrderNo) {
        this.wdrawOrderNo = wdrawOrderNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }

    public String getWdrawEarnNum() {
        return wdrawEarnNum;
    }

    public void setWdrawEarnNum(String wdrawEarnNum) {
        this.wdrawEarnNum = wdrawEarnNum;
    }

    public String getEarnNum() {
        return earnNum;
    }

    public void setEarnNum(String earnNum) {
        this.earnNum = earnNum;
    }

    public String getWdrawMoney() {
        return wdrawMoney;
    }

    public void setWdrawMoney(String wdrawMoney) {
        this.wdrawMoney = wdrawMoney;
    }

    public String getReceiveMoney() {
        return receiveMoney;
    }

    public void setReceiveMoney(String receiveMoney) {
        this.receiveMoney = receiveMoney;
    }

    public String getWdrawPoundage() {
        return wdrawPoundage;
    }

    public void setWdrawPoundage(String wdrawPoundage) {
        this.wdrawPoundage = wdrawPoundage;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
