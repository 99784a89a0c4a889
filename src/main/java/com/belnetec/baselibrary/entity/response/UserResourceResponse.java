/*
 * Models one user resource, either an image or a video, as parsed from JSON by Gson through the
 * SerializedName keys. It keeps the full, small, blurred and video URLs together with audit, like,
 * self, burn and match fields. getCover and getResourceUrl use resourceType to choose which URL to
 * return. The class is Serializable, so instances can be written with Java serialization.
 */
package com.belnetec.baselibrary.entity.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserResourceResponse implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("resource_type")
    private int resourceType;
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("small_img_url")
    private String smallImgUrl;
    @SerializedName("blur_img_url")
    private String blurImgUrl;

    @SerializedName("audit_status")
    private int auditStatus;
    @SerializedName("like_photo_count")
    private int likePhotoCount;
    @SerializedName("like_photo_status")
    private int likePhotoStatus;
    @SerializedName("self_status")
    private int selfStatus;

    @SerializedName("burn_look_status")
    private int burnLookStatus;
    @SerializedName("burn_status")
    private int burnStatus;
    /**
     * Has no annotation, so Gson uses the name browsed as the key; isBrowsed and getBrowsed return
     * the same value.
     */
    private boolean browsed;
    /**
     * Fixed so that serialized instances stay readable after compatible changes to the fields.
     */
    private static final long serialVersionUID = -7951199926684793543L;

    @SerializedName("match_score")
    private String matchScore;
    @SerializedName("match_high_status")
    private String highMatchStatus;


    /**
     * Defaults resourceType to 1, which getCover and getResourceUrl treat as an image. Gson uses
     * this no-argument constructor when one is present, so a JSON object without resource_type
     * keeps the value 1.
     */
    public UserResourceResponse() {
        this(1);
    }

    public UserResourceResponse(int resourceType) {
        this.resourceType = resourceType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }


    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * For type 2 the cover is the full imgUrl; for 0, 1 or any other value it is smallImgUrl. A
     * null URL becomes an empty string, so callers never get null, e.g. type 1 with no
     * small_img_url yields "".
     */
    public String getCover(){
        String text;
        if (resourceType == 2) {
            text = getImgUrl();
        } else if (resourceType == 1 || resourceType == 0) {
            text = getSmallImgUrl();
        } else {
            text = getSmallImgUrl();
        }
        return (text==null?"":text);
    }

    /**
     * Type 2 returns videoUrl and every other type returns imgUrl, with null turned into an empty
     * string as in getCover.
     */
    public String getResourceUrl(){
        String text = "";
        if (resourceType == 2) {
            text = getVideoUrl();
        } else if (resourceType == 1 || resourceType == 0) {
            text = getImgUrl();
        } else {
            text = getImgUrl();
        }
        return (text==null?"":text);
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public String getBlurImgUrl() {
        return blurImgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getLikePhotoCount() {
        return likePhotoCount;
    }

    public int getLikePhotoStatus() {
        return likePhotoStatus;
    }

    public void setSelfStatus(int selfStatus) {
        this.selfStatus = selfStatus;
    }

    public int getSelfStatus() {
        return selfStatus;
    }

    public int getBurnLookStatus() {
        return 0;
    }

    public int getBurnStatus() {
        return 0;
    }

    public void setBurnStatus(int burnStatus) {
        this.burnStatus = burnStatus;
    }

    public void setBrowsed(boolean browsed) {
        this.browsed = browsed;
    }

    public boolean isBrowsed() {
        return browsed;
    }
    public void setBurnLookStatus(int burnLookStatus) {
        this.burnLookStatus = burnLookStatus;
    }

    public boolean getBrowsed() {
        return browsed;
    }

    public String getMatchScore() {
        return matchScore;
    }

    public void setMatchScore(String matchScore) {
        this.matchScore = matchScore;
    }

    public void setHighMatchStatus(String highMatchStatus) {
        this.highMatchStatus = highMatchStatus;
    }

    public String getHighMatchStatus() {
        return highMatchStatus;
    }
}
