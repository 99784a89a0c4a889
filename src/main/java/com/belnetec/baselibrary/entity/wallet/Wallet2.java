/*
 * Gson mapping of a wallet response. It holds the user id, EC and earnings balances with their
 * added and subtracted amounts, an audit earnings value, and two remaining-use counters. The
 * amounts are kept as Strings and only passed through getters and setters; nothing here parses
 * them.
 */
package com.belnetec.baselibrary.entity.wallet;

import com.google.gson.annotations.SerializedName;

/**
 * 钱包实体
 */
public class Wallet2 {

    @SerializedName("user_id")
    private String userId;
    /**
     * Amount fields start at "0", so a key absent from the JSON reads as "0" rather than null; an
     * explicit JSON null still stores null.
     */
    @SerializedName("eb_num")
    private String ebNum = "0";
    @SerializedName("add_eb_num")
    private String addEbNum = "0";
    @SerializedName("minus_eb_num")
    private String minusEbNum = "0";
    @SerializedName("audit_earn_num")
    private String auditEarnNum = "0";
    @SerializedName("earn_num")
    private String earnNum = "0";
    /**
     * The JSON keys add_earn_num and minus_earn_num map to fields named ...Money.
     */
    @SerializedName("add_earn_num")
    private String addEarnMoney = "0";
    @SerializedName("minus_earn_num")
    private String minusEarnMoney = "0";
    /**
     * Boxed Integer with no default, so it is null when the key is absent; check for null before
     * unboxing to int.
     */
    @SerializedName("sup_num")
    private Integer superExposureRemainingTimes;
    @SerializedName("okm_num")
    private Integer oneClickRemainingTimes;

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

    public Integer getSuperExposureRemainingTimes() {
        return superExposureRemainingTimes;
    }

    public void setSuperExposureRemainingTimes(Integer superExposureRemainingTimes) {
        this.superExposureRemainingTimes = superExposureRemainingTimes;
    }

    public Integer getOneClickRemainingTimes() {
        return oneClickRemainingTimes;
    }

    public void setOneClickRemainingTimes(Integer oneClickRemainingTimes) {
        this.oneClickRemainingTimes = oneClickRemainingTimes;
    }
}
