/*
 * Carries one user's account figures, mapped by Gson from snake_case keys, with every amount held
 * as a string rather than a number. Instances are filled either by Gson or by the all-fields
 * constructor, then read and changed through plain getters and setters.
 */
package com.belnetec.db.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 钱包
 */
public class Wallet {

    @SerializedName("user_id")
    private String userId;
    /**
     * Amounts default to "0", so a wallet built with the no-argument constructor, or parsed from
     * JSON that omits a key, reads as zero instead of null. An explicit JSON null still overwrites
     * the default.
     */
    @SerializedName("eb_num")
    private String ebNum = "0";//可用余额
    @SerializedName("add_eb_num")
    private String addEbNum = "0";//累计充值
    @SerializedName("minus_eb_num")
    private String minusEbNum = "0";// 累计消费
    @SerializedName("audit_earn_num")
    private String auditEarnNum = "0";// 审核中收益
    @SerializedName("earn_num")
    private String earnNum = "0";// 可提现收益
    /**
     * The Java name differs from its key: add_earn_num fills addEarnMoney, and likewise
     * minus_earn_num fills minusEarnMoney.
     */
    @SerializedName("add_earn_num")
    private String addEarnMoney = "0";// 累计收益
    @SerializedName("minus_earn_num")
    private String minusEarnMoney = "0";// 累计提现


    public Wallet() {
    }

    /**
     * Replaces every default, so null arguments leave those amounts null rather than "0".
     */
    public Wallet(String userId, String ebNum, String addEbNum, String minusEbNum, String auditEarnNum,
                  String earnNum, String addEarnMoney, String minusEarnMoney) {
        this.userId = userId;
        this.ebNum = ebNum;
        this.addEbNum = addEbNum;
        this.minusEbNum = minusEbNum;
        this.auditEarnNum = auditEarnNum;
        this.earnNum = earnNum;
        this.addEarnMoney = addEarnMoney;
        this.minusEarnMoney = minusEarnMoney;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEbNum() {
        return ebNum;
    }

    public void setEbNum(String ebNum) {
        this.ebNum = ebNum;
    }

    public String getAddEbNum() {
        return addEbNum;
    }

    public void setAddEbNum(String addEbNum) {
        this.addEbNum = addEbNum;
    }

    public String getMinusEbNum() {
        return minusEbNum;
    }

    public void setMinusEbNum(String minusEbNum) {
        this.minusEbNum = minusEbNum;
    }

    public String getEarnNum() {
        return earnNum;
    }

    public void setEarnNum(String earnNum) {
        this.earnNum = earnNum;
    }

    public String getAddEarnMoney() {
        return addEarnMoney;
    }

    public void setAddEarnMoney(String addEarnMoney) {
        this.addEarnMoney = addEarnMoney;
    }

    public String getMinusEarnMoney() {
        return minusEarnMoney;
    }

    public void setMinusEarnMoney(String minusEarnMoney) {
        this.minusEarnMoney = minusEarnMoney;
    }

    public void setAuditEarnNum(String auditEarnNum) {
        this.auditEarnNum = auditEarnNum;
    }

    public String getAuditEarnNum() {
        return auditEarnNum;
    }
}
