/*
 * Holds one entry of a withdrawal history as Gson reads it from JSON, with each field bound to a
 * snake_case key and plain getters and setters. It overlaps WdrawResult but uses different keys
 * for the order number and status. It also keeps the ids, counts and time as strings rather than
 * ints.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

public class WithdrawalsRecord {

    /**
     * Unlike WdrawResult, the order id and user id are strings, so both numeric and quoted JSON
     * values parse, and an absent key leaves null rather than 0.
     */
    @SerializedName("wdraw_order_id")
    private String wdrawOrderId;

    @SerializedName("wdraw_order_no")
    private String wdrawOrderNo;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("alipay_account")
    private String alipayAccount;

    @SerializedName("alipay_name")
    private String alipayName;

    /**
     * Two earn counts come from different keys, wdraw_earn_num and earn_num, and the class keeps
     * both as given without relating them.
     */
    @SerializedName("wdraw_earn_num")
    private String wdrawEarnNum;

    @SerializedName("earn_num")
    private String earnNum;

    /**
     * Amounts, including the fee in wdraw_poundage, are kept as text exactly as received.
     */
    @SerializedName("wdraw_money")
    private String wdrawMoney;

    @SerializedName("receive_money")
    private String receiveMoney;

    @SerializedName("wdraw_poundage")
    private String wdrawPoundage;

    /**
     * The numeric status and its display text in orderStatusTxt both come from the server, and
     * nothing here keeps them consistent. An absent order_status reads as 0.
     */
    @SerializedName("order_status")
    private int orderStatus;

    @SerializedName("receive_status")
    private int receiveStatus;

    @SerializedName("remark")
    private String remark;

    /**
     * The time stays as the raw string, so any parsing or formatting is left to the caller, and it
     * is null when the key is missing.
     */
    @SerializedName("time")
    private String time;

    @SerializedName("order_status_txt")
    private String orderStatusTxt;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getOrderStatusTxt() {
        return orderStatusTxt;
    }

    public void setOrderStatusTxt(String orderStatusTxt) {
        this.orderStatusTxt = orderStatusTxt;
    }
}
