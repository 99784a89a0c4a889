/*
 * Plain holder for the user profile fields shared by the user models, with a getter and setter for
 * each. Fields whose JSON key differs from the field name carry a Gson SerializedName, so an
 * instance parses straight from server JSON. Fields without one use their field names as keys.
 */
package com.belnetec.db.entity.user;

import com.belnetec.baselibrary.connector.IUser;
import com.google.gson.annotations.SerializedName;

/**
 * The user columns every stored user shares (the tail of the UserDetailInfo table); subclasses
 * read and write these fields directly.
 */
public class BaseUser implements IUser {

    /**
     * Read from the key user_id. SimpleUser's one-argument constructor sets this field.
     */
    @SerializedName("user_id")
    protected String userId;

    @SerializedName("nick_name")
    protected String nickName;

    /**
     * avatar, gender, age and sign have no SerializedName, so their JSON keys are the field names
     * themselves.
     */
    protected String avatar;

    /**
     * A primitive int stays 0 when its key is absent from the JSON, so a missing value cannot be
     * told apart from 0.
     */
    @SerializedName("user_type")
    protected int userType;

    protected int gender;

    /**
     * Age is kept as a String, so any numeric use has to parse it first.
     */
    protected String age;

    /**
     * Kept as received and 0 when absent; this class does not compare it with any clock.
     */
    @SerializedName("vip_expire_time")
    protected long vipExpireTime;

    /**
     * The field and its accessors say supVip, while the JSON key is svip_expire_time. The same
     * pattern holds for svip_status below.
     */
    @SerializedName("svip_expire_time")
    protected long supVipExpireTime;

    /**
     * Status values are plain ints; this class gives no meaning to any particular value.
     */
    @SerializedName("vip_status")
    protected int vipStatus;

    @SerializedName("svip_status")
    protected int supVipStatus;

    @SerializedName("vip_year_status")
    protected int vipYearStatus;

    /**
     * Read from new_user_status; 0 when the key is absent, like the other int fields.
     */
    @SerializedName("new_user_status")
    protected int newUserStatus;

    protected String sign;

    @SerializedName("current_province")
    protected String currentProvince;

    @SerializedName("current_city")
    protected String currentCity;

    /**
     * rsd_city is a separate key from current_city, and both are stored as received.
     */
    @SerializedName("rsd_city")
    protected String rsdCity;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public long getVipExpireTime() {
        return vipExpireTime;
    }

    public void setVipExpireTime(long vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public long getSupVipExpireTime() {
        return supVipExpireTime;
    }

    public void setSupVipExpireTime(long supVipExpireTime) {
        this.supVipExpireTime = supVipExpireTime;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }

    public int getSupVipStatus() {
        return supVipStatus;
    }

    public void setSupVipStatus(int supVipStatus) {
        this.supVipStatus = supVipStatus;
    }

    public int getVipYearStatus() {
        return vipYearStatus;
    }

    public void setVipYearStatus(int vipYearStatus) {
        this.vipYearStatus = vipYearStatus;
    }

    public int getNewUserStatus() {
        return newUserStatus;
    }

    public void setNewUserStatus(int newUserStatus) {
        this.newUserStatus = newUserStatus;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getCurrentProvince() {
        return currentProvince;
    }

    public void setCurrentProvince(String currentProvince) {
        this.currentProvince = currentProvince;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    public String getRsdCity() {
        return rsdCity;
    }

    public void setRsdCity(String rsdCity) {
        this.rsdCity = rsdCity;
    }
}
