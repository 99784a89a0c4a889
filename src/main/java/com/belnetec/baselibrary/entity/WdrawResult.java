/*
 * Holds one withdrawal order result as Gson fills it from a JSON object, with each field bound to
 * a snake_case key through @SerializedName. The class only has getters and setters and no logic of
 * its own. Amounts are kept as strings, while counts, statuses, ids and the time are ints, so
 * callers must parse or format them.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

public class WdrawResult {

    @SerializedName("wdraw_order_num")
    private String wdrawOrderNum;

    /**
     * Keys missing from the JSON leave String fields null and int fields 0, so a 0 id or status
     * cannot be told apart from an absent one.
     */
    @SerializedName("user_id")
    private int userId;

    @SerializedName("alipay_account")
    private String alipayAccount;

    @SerializedName("alipay_name")
    private String alipayName;

    /**
     * Money values stay as text exactly as received, so the caller must convert them to numbers
     * and handle null.
     */
    @SerializedName("wdraw_money")
    private String wdrawMoney;

    @SerializedName("wdraw_earn_num")
    private int wdrawEarnNum;

    @SerializedName("wdraw_poundage")
    private String wdrawPoundage;

    /**
     * The order, audit and receive status codes are stored side by side, and the class neither
     * relates them nor checks their values.
     */
    @SerializedName("wdraw_order_status")
    private int wdrawOrderStatus;

    @SerializedName("audit_status")
    private int auditStatus;

    @SerializedName("receive_status")
    private int receiveStatus;

    @SerializedName("remark")
    private String remark;

    /**
     * Parsed as an int, so a JSON value with a fraction or outside int range makes Gson fail on
     * the whole object; WithdrawalsRecord keeps its time as a string instead.
     */
    @SerializedName("time")
    private int time;

    @SerializedName("wdraw_order_id")
    private int wdrawOrderId;

    @SerializedName("receive_money")
    private String receiveMoney;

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
