/*
 * Describes one user media item read by Gson and shown in a multi-type list through
 * MultiItemEntity. The resource type code drives three derived values: getItemType gives the list
 * view type, getMediaType gives a string code, and getResourceUrl picks the video or image URL. It
 * also carries a local browsed flag and is Serializable with a fixed serialVersionUID.
 */
package com.belnetec.db.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserResource implements Serializable, MultiItemEntity {

    private final static long serialVersionUID = -7951199926684793543L;

    @SerializedName("id")
    private int id;
    @SerializedName("resource_type")
    private int resourceType;
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("small_img_url")
    private String smallImgUrl;
    @SerializedName("audit_status")
    private int auditStatus;
    @SerializedName("self_status")
    private int selfStatus;
    @SerializedName("video_url")
    private String videoUrl;

    /**
     * Not annotated, so it keeps its false default unless it is set through setBrowsed or by a
     * JSON key matching the field name.
     */
    private boolean browsed; //是否已浏览过


    /**
     * Defaults the type to 1; Gson calls a no-arg constructor when one exists, so a record without
     * resource_type deserializes as type 1.
     */
    public UserResource(){
        this(1);
    }
    public UserResource(int resourceType){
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

    /**
     * Any type outside 0, 1 and 2 falls to "0"; for example, type 3 gives "0" here but 3 from
     * getItemType.
     */
    public String getMediaType() {
        // types 0 and 1 are both treated as images, 2 as video
        if (resourceType == 0 || resourceType == 1) {
            return "1";
        } else if (resourceType == 2) {
            return "2";
        } else {
            return "0";
        }
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Only type 2 selects videoUrl; 0, 1 and every other code return imgUrl, so type 3 also
     * returns the image URL.
     */
    public String getResourceUrl() {
        return getResourceType() == 2 ? getVideoUrl() : getImgUrl();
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

    public void setSelfStatus(int selfStatus) {
        this.selfStatus = selfStatus;
    }

    public int getSelfStatus() {
        return selfStatus;
    }

    public void setBrowsed(boolean browsed) {
        this.browsed = browsed;
    }

    public boolean isBrowsed() {
        return browsed;
    }

    /**
     * Folds 0 into 1 so both share one view type; 2 stays 2 and any other code passes through
     * unchanged, for example 5 returns 5.
     */
    @Override
    public int getItemType() {
        if (resourceType == 0 || resourceType == 1) {
            return 1;
        } else if (resourceType == 2) {
            return 2;
        }
        return resourceType;
    }
}
