/*
 * Gson-mapped entry holding an id, a time, an eb_num figure, and both a minus side and an add
 * side, each with an amount, a type code and a display text. Every value is a String, so amounts
 * must be parsed before arithmetic, and Gson leaves any absent key null. cost has no
 * @SerializedName, so Gson reads it from a key named cost if one is present; otherwise only
 * setCost fills it.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

/**
 * e币记录
 */
public class ECurrencyRecord {

    @SerializedName("id")
    private String id;

    @SerializedName("eb_num")
    private String ebNum;

    /**
     * The minus fields and the add fields form parallel groups; nothing here checks which group a
     * record fills, so callers must test for null on both sides.
     */
    @SerializedName("minus_eb_num")
    private String minusEbNum;

    @SerializedName("minus_type")
    private String minusType;

    @SerializedName("time")
    private String time;

    @SerializedName("minus_type_txt")
    private String minusTypeTxt;

    /**
     * 额外属性
     */
    private String cost;

    @SerializedName("add_eb_num")
    private String addEbNum;

    @SerializedName("add_type")
    private String addType;

    @SerializedName("add_type_txt")
    private String addTypeTxt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEbNum() {
        return ebNum;
    }

    public void setEbNum(String ebNum) {
        this.ebNum = ebNum;
    }

    public String getMinusEbNum() {
        return minusEbNum;
    }

    public void setMinusEbNum(String minusEbNum) {
        this.minusEbNum = minusEbNum;
    }

    public String getMinusType() {
        return minusType;
    }

    public void setMinusType(String minusType) {
        this.minusType = minusType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMinusTypeTxt() {
        return minusTypeTxt;
    }

    public void setMinusTypeTxt(String minusTypeTxt) {
        this.minusTypeTxt = minusTypeTxt;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getAddEbNum() {
        return addEbNum;
    }

    public void setAddEbNum(String addEbNum) {
        this.addEbNum = addEbNum;
    }

    public String getAddType() {
        return addType;
    }

    public void setAddType(String addType) {
        this.addType = addType;
    }

    public String getAddTypeTxt() {
        return addTypeTxt;
    }

    public void setAddTypeTxt(String addTypeTxt) {
        this.addTypeTxt = addTypeTxt;
    }
}
