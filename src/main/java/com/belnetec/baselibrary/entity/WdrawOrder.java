/*
 * Holds one withdrawal order read by Gson, and supports Java serialization so it can be passed on
 * as a single object. Ids, account details and amounts are Strings kept exactly as sent, and the
 * two status fields are ints; the class only stores and returns them.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WdrawOrder implements Serializable {
    /**
     * A fixed serialVersionUID: changing it makes reading earlier serialized orders throw
     * InvalidClassException, and renaming a field drops its value from that data even though JSON
     * still maps by key.
     */
    private static final long serialVersionUID = -261270154893054984L;

    /**
     * The order id is a String, so leading zeros or non-digit characters are kept as sent.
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
     * wdrawEarnNum and earnNum are separate strings, and nothing here relates them to each other
     * or to the money fields.
     */
    @SerializedName("wdraw_earn_num")
    private String wdrawEarnNum;

    @SerializedName("earn_num")
    private String earnNum;

    @SerializedName("wdraw_money")
    private String wdrawMoney;

    @SerializedName("receive_money")
    private String receiveMoney;

    @SerializedName("wdraw_poundage")
    private String wdrawPoundage;

    /**
     * orderStatus and receiveStatus stay 0 when their keys are missing, the same as a sent 0.
     */
    @SerializedName("order_status")
    private int orderStatus;

    @SerializedName("receive_status")
    private int receiveStatus;

    /**
     * remark is null when its key is absent.
     */
    @SerializedName("remark")
    private String remark;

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
