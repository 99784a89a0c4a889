/*
 * Collects one request's profile changes through setters, and Gson writes them under the server's
 * keys. Every value, even age, height and weight, is a string, so numbers must be formatted before
 * they are set. avatar, age, height, professional, rsdCity and photoEncryptStatus also have
 * getters that return what was set or parsed.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The profile fields of one change (api/updateUserInfo); fields left null are not changed.
 */
public class UpdateUserInfo {
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("nick_name")
    private String nickName;
    @SerializedName("age")
    private String age;
    @SerializedName("height")
    private String height;
    @SerializedName("weight")
    private String weight;
    @SerializedName("professional")
    private String professional;
    @SerializedName("rsd_city")
    private String rsdCity;
    @SerializedName("sign")
    private String sign;
    /**
     * It has a getter but no setter, so it stays null unless the object came from parsing.
     */
    @SerializedName("photo_encrypt_status")
    private String photoEncryptStatus;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getProfessional() {
        return professional;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public String getRsdCity() {
        return rsdCity;
    }

    public void setRsdCity(String rsdCity) {
        this.rsdCity = rsdCity;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPhotoEncryptStatus() {
        return photoEncryptStatus;
    }
}
