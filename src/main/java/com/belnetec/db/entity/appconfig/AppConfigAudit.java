/*
 * Holds seven settings that Gson reads from JSON. Each is an AppConfigItem stored under the
 * snake_case key in its @SerializedName annotation, not under the Java field name. The getters and
 * setters only read and write the fields, with no checks or defaults. A key missing from the JSON
 * therefore leaves its field null, and its getter returns null, so callers must test for null
 * before using an item.
 */
package com.belnetec.db.entity.appconfig;

import com.belnetec.baselibrary.entity.AppConfigItem;
import com.google.gson.annotations.SerializedName;

/**
 * Has no explicit constructor, so Gson builds it through the implicit no-argument one and then
 * fills the annotated fields directly.
 */
public class AppConfigAudit {

    //人脸活体检测阈值
    @SerializedName("face_liveness_min")
    private AppConfigItem faceLivenessMin;
    //人脸对比相似度阈值
    @SerializedName("face_match_score")
    private AppConfigItem faceMatchScore;
    //女士认证页面中示例照片的链接
    @SerializedName("women_cert_show_photos_url")
    private AppConfigItem womenCertShowPhotosUrl;
    //女士认证拍照页面链接
    @SerializedName("women_cert_take_photo_url")
    private AppConfigItem womenCertTakePhotoUrl;
    //女性认证赠送的VIP会员天数
    @SerializedName("woman_cert_gift_vip_day")
    private AppConfigItem womanCertGiftVipDay;
    //赠送时间段 开始时间
    @SerializedName("woman_cert_gift_start_time")
    private AppConfigItem womanCertGiftStartTime;
    //赠送时间段 结束时间
    @SerializedName("woman_cert_gift_end_time")
    private AppConfigItem womanCertGiftEndTime;

    /**
     * Returns the field as stored, with no empty default, unlike the container's getters. Null
     * means the key was absent from the JSON or was set to null.
     */
    public AppConfigItem getFaceLivenessMin() {
        return faceLivenessMin;
    }

    public void setFaceLivenessMin(AppConfigItem faceLivenessMin) {
        this.faceLivenessMin = faceLivenessMin;
    }

    public AppConfigItem getFaceMatchScore() {
        return faceMatchScore;
    }

    public void setFaceMatchScore(AppConfigItem faceMatchScore) {
        this.faceMatchScore = faceMatchScore;
    }

    public AppConfigItem getWomenCertShowPhotosUrl() {
        return womenCertShowPhotosUrl;
    }

    public void setWomenCertShowPhotosUrl(AppConfigItem womenCertShowPhotosUrl) {
        this.womenCertShowPhotosUrl = womenCertShowPhotosUrl;
    }

    public AppConfigItem getWomenCertTakePhotoUrl() {
        return womenCertTakePhotoUrl;
    }

    public void setWomenCertTakePhotoUrl(AppConfigItem womenCertTakePhotoUrl) {
        this.womenCertTakePhotoUrl = womenCertTakePhotoUrl;
    }

    public AppConfigItem getWomanCertGiftVipDay() {
        return womanCertGiftVipDay;
    }

    public void setWomanCertGiftVipDay(AppConfigItem womanCertGiftVipDay) {
        this.womanCertGiftVipDay = womanCertGiftVipDay;
    }

    /**
     * The start and end items are kept apart, and nothing here checks that the start comes before
     * the end. Any such comparison is left to the code that reads them.
     */
    public AppConfigItem getWomanCertGiftStartTime() {
        return womanCertGiftStartTime;
    }

    public void setWomanCertGiftStartTime(AppConfigItem womanCertGiftStartTime) {
        this.womanCertGiftStartTime = womanCertGiftStartTime;
    }

    public AppConfigItem getWomanCertGiftEndTime() {
        return womanCertGiftEndTime;
    }

    public void setWomanCertGiftEndTime(AppConfigItem womanCertGiftEndTime) {
        this.womanCertGiftEndTime = womanCertGiftEndTime;
    }
}
