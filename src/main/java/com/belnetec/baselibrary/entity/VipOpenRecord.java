/*
 * Holds one VIP grant record read by Gson: the numeric fields as int and one display text, with
 * plain getters and setters and no logic.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

/**
 * It does not implement Serializable, unlike WdrawOrder and SignInResponse.
 */
public class VipOpenRecord {

    @SerializedName("id")
    private int id;
    /**
     * userId is an int here, while other entities keep user_id as a String, so convert one side
     * when comparing across them.
     */
    @SerializedName("user_id")
    private int userId;
    @SerializedName("order_id")
    private int orderId;
    @SerializedName("add_vip_day")
    private int addVipDay;
    /**
     * vipExpireTime and time are int, so a JSON number above 2147483647, or one with a fraction,
     * makes the Gson parse fail.
     */
    @SerializedName("vip_expire_time")
    private int vipExpireTime;
    @SerializedName("add_type")
    private int addType;
    @SerializedName("alert_status")
    private int alertStatus;
    @SerializedName("time")
    private int time;

    /**
     * addTypeTxt is stored as sent, and nothing here derives it from addType.
     */
    @SerializedName("add_type_txt")
    private String addTypeTxt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getAddVipDay() {
        return addVipDay;
    }

    public void setAddVipDay(int addVipDay) {
        this.addVipDay = addVipDay;
    }

    public int getVipExpireTime() {
        return vipExpireTime;
    }

    public void setVipExpireTime(int vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public int getAddType() {
        return addType;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    public int getAlertStatus() {
        return alertStatus;
    }

    public void setAlertStatus(int alertStatus) {
        this.alertStatus = alertStatus;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getAddTypeTxt() {
        return addTypeTxt;
    }

    public void setAddTypeTxt(String addTypeTxt) {
        this.addTypeTxt = addTypeTxt;
    }
}
