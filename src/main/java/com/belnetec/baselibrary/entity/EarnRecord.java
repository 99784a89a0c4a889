/*
 * Models one coin ledger entry as Gson builds it from JSON. Each field takes the JSON key named in
 * its @SerializedName, and amounts, types, statuses and the time are all kept as strings. One
 * entry has fields for both the add side and the minus side, each with its display text, and may
 * hold a nested WdrawOrder. The class implements Serializable, so entries can be written out and
 * read back with the Java serialization API.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EarnRecord implements Serializable {

    /**
     * A fixed serialVersionUID lets serialized entries still be read after compatible changes to
     * the class.
     */
    private static final long serialVersionUID = 8745028269869256798L;

    /**
     * id : 暖暖币记录表id
     * user_id : 用户id
     * add_earn_num : 增加通币数量
     * add_type : 增加类型
     * audit_status : 申请状态
     * remark : 备注
     * time : 时间
     */

    @SerializedName("id")
    private String id;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("add_earn_num")
    private String addEarnNum;
    @SerializedName("add_type")
    private String addType;
    @SerializedName("audit_status")
    private String auditStatus;
    @SerializedName("remark")
    private String remark;
    @SerializedName("time")
    private String time;
    /**
     * Gson fills this text straight from JSON; nothing here derives it from addType, so the two
     * can disagree.
     */
    @SerializedName("add_type_txt")
    private String addTypeTxt;
    @SerializedName("audit_status_txt")
    private String auditStatusTxt;
    /**
     * The minus-side fields are not in the key list above; they come from the keys minus_earn_num,
     * minus_type and minus_type_txt.
     */
    @SerializedName("minus_earn_num")
    private String minusEarnNum;
    @SerializedName("minus_type")
    private String minusType;
    @SerializedName("minus_type_txt")
    private String minusTypeTxt;
    /**
     * Nested object; Gson leaves it null when the JSON has no wdraw_order key.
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
     * Never returns null. When no order was parsed, it returns a fresh WdrawOrder but does not
     * store it, so each call gives a new empty object and changes made to it are lost.
     */
    public WdrawOrder getWdrawOrder() {
        if(wdrawOrder== null){
            return new WdrawOrder();
        }
        return wdrawOrder;
    }
}
