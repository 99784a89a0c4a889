/*
 * Represents one earn record read by Gson. It keeps amounts, type codes, audit status and time as
 * Strings, plus an optional nested WdrawOrder. It implements Serializable with a fixed
 * serialVersionUID, so serialized instances stay readable as long as that number and the field
 * layout are kept.
 */
package com.belnetec.db.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EarnRecord implements Serializable {

    /**
     * Changing this value makes EarnRecord data serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private final static long serialVersionUID = 8745028269869256798L;

    @SerializedName("id")
    private String id;
    @SerializedName("user_id")
    private String userId;
    /**
     * A record can carry both add_earn_num and minus_earn_num with their type codes and paired
     * _txt strings; nothing here checks which side is set.
     */
    @SerializedName("add_earn_num")
    private String addEarnNum;
    @SerializedName("add_type")
    private String addType;
    @SerializedName("minus_type")
    private String minusType;
    /**
     * audit_status is a raw String code and audit_status_txt its paired text; the class keeps no
     * mapping between them.
     */
    @SerializedName("audit_status")
    private String auditStatus;
    @SerializedName("remark")
    private String remark;
    @SerializedName("time")
    private String time;
    @SerializedName("add_type_txt")
    private String addTypeTxt;
    @SerializedName("audit_status_txt")
    private String auditStatusTxt;
    @SerializedName("minus_earn_num")
    private String minusEarnNum;
    @SerializedName("minus_type_txt")
    private String minusTypeTxt;
    /**
     * Java serialization of a record whose wdrawOrder is non-null needs WdrawOrder's runtime class
     * to be serializable too; otherwise writeObject throws NotSerializableException.
     */
    @SerializedName("wdraw_order")
    private WdrawOrder wdrawOrder;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAddEarnNum() {
        return addEarnNum;
    }

    public void setAddEarnNum(String addEarnNum) {
        this.addEarnNum = addEarnNum;
    }

    public String getAddType() {
        return addType;
    }

    public void setAddType(String addType) {
        this.addType = addType;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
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

    public String getAddTypeTxt() {
        return addTypeTxt;
    }

    public void setAddTypeTxt(String addTypeTxt) {
        this.addTypeTxt = addTypeTxt;
    }

    public String getAuditStatusTxt() {
        return auditStatusTxt;
    }

    public void setAuditStatusTxt(String auditStatusTxt) {
        this.auditStatusTxt = auditStatusTxt;
    }

    public String getMinusEarnNum() {
        return minusEarnNum;
    }

    public void setMinusEarnNum(String minusEarnNum) {
        this.minusEarnNum = minusEarnNum;
    }

    public String getMinusType() {
        return minusType;
    }

    public void setMinusType(String minusType) {
        this.minusType = minusType;
    }

    public String getMinusTypeTxt() {
        return minusTypeTxt;
    }

    public void setMinusTypeTxt(String minusTypeTxt) {
        this.minusTypeTxt = minusTypeTxt;
    }

    public void setWdrawOrder(WdrawOrder wdrawOrder) {
        this.wdrawOrder = wdrawOrder;
    }

    /**
     * While the field is null, each call builds a new WdrawOrder without storing it, so the result
     * is never null but changes made to it are lost.
     */
    public WdrawOrder getWdrawOrder() {
        return wdrawOrder == null ? new WdrawOrder() : wdrawOrder;
    }
}
