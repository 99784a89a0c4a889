/*
 * Holds the result record for one order as mapped by Gson, mixing int ids, counts and time with
 * string amounts and text, plus three separate integer status fields. It has no declared
 * constructor, so it is built empty and filled field by field through Gson or the setters.
 */
package com.belnetec.db.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 提现结果
 */
public class WdrawResult {
    /**
     * Unlike WdrawOrder, the order id, user id and coin count are ints here, so a missing key
     * reads as 0 rather than null.
     */
    @SerializedName("wdraw_order_id")
    private int wdrawOrderId;// 提现订单ID
    /**
     * The key here is "wdraw_order_num", not the "wdraw_order_no" that WdrawOrder maps, so the two
     * classes do not read the same JSON for this field.
     */
    @SerializedName("wdraw_order_num")
    private String wdrawOrderNum;// 提现订单号
    @SerializedName("user_id")
    private int userId;// 用户ID
    @SerializedName("alipay_account")
    private String alipayAccount;// 用户支付宝账号
    @SerializedName("alipay_name")
    private String alipayName;// 用户支付宝姓名
    @SerializedName("wdraw_earn_num")
    private int wdrawEarnNum;// 提现收益币数
    /**
     * Money figures stay as strings, so callers must parse them before any arithmetic.
     */
    @SerializedName("wdraw_money")
    private String wdrawMoney;// 提现金额
    @SerializedName("receive_money")
    private String receiveMoney;// 实际到账金额
    @SerializedName("wdraw_poundage")
    private String wdrawPoundage;// 提现手续费
    /**
     * Order status, audit status and receive status are three independent ints; nothing here links
     * them, so each is set and read on its own.
     */
    @SerializedName("wdraw_order_status")
    private int wdrawOrderStatus;// 0 没有审核，1 审核OK
    @SerializedName("audit_status")
    private int auditStatus;// 提现审核状态
    @SerializedName("receive_status")
    private int receiveStatus;// 账户入账状态  0-未入账, 1-已入账
    @SerializedName("remark")
    private String remark;// 备注;
    /**
     * Kept as a plain int and returned unchanged by getTime; a missing key leaves it 0.
     */
    @SerializedName("time")
    private int time;// 时间

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getWdrawOrderNum() {
        return wdrawOrderNum;
    }

    public void setWdrawOrderNum(String wdrawOrderNum) {
        this.wdrawOrderNum = wdrawOrderNum;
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

    public String getWdrawMoney() {
        return wdrawMoney;
    }

    public void setWdrawMoney(String wdrawMoney) {
        this.wdrawMoney = wdrawMoney;
    }

    public int getWdrawEarnNum() {
        return wdrawEarnNum;
    }

    public void setWdrawEarnNum(int wdrawEarnNum) {
        this.wdrawEarnNum = wdrawEarnNum;
    }

    public String getWdrawPoundage() {
        return wdrawPoundage;
    }

    public void setWdrawPoundage(String wdrawPoundage) {
        this.wdrawPoundage = wdrawPoundage;
    }

    public int getWdrawOrderStatus() {
        return wdrawOrderStatus;
    }

    public void setWdrawOrderStatus(int wdrawOrderStatus) {
        this.wdrawOrderStatus = wdrawOrderStatus;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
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

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getWdrawOrderId() {
        return wdrawOrderId;
    }

    public void setWdrawOrderId(int wdrawOrderId) {
        this.wdrawOrderId = wdrawOrderId;
    }

    public String getReceiveMoney() {
        return receiveMoney;
    }

    public void setReceiveMoney(String receiveMoney) {
        this.receiveMoney = receiveMoney;
    }
}
