/*
 * Holds one user's goddess certification record as both a Room entity and a Gson model.
 * @SerializedName maps the server's snake_case keys, while Room uses the field names as column
 * names. Serializable lets the object travel through Java serialization; for that to work, every
 * element of photosList must be serializable too.
 */
package com.belnetec.db.entity.certification;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.belnetec.baselibrary.entity.response.UserResourceResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Goddess certification data of one user, as the server returns it; stored in its own table and
 * also inside CertificationInfo as JSON.
 */
@Entity(tableName = "GoddessCertInfo")
public class GoddessCertInfo implements Serializable {

    @PrimaryKey
    private int id;

    @SerializedName("user_id")
    private String userId;

    /**
     * Gson leaves int fields at 0 when the key is absent, so a 0 step cannot be told apart from a
     * missing one.
     */
    @SerializedName("step")
    private int step;

    @SerializedName("woman_img_url")
    private String womanImgUrl;

    /**
     * A list column, so Room can only store it through a type converter.
     */
    @SerializedName("photos_list")
    private List<UserResourceResponse> photosList;

    /**
     * Like step, a missing status reads as 0.
     */
    @SerializedName("audit_status")
    private int auditStatus;

    @SerializedName("time")
    private long time;

    /**
     * Separate from id: id is the table key, while certId comes from the server's cert_id key.
     */
    @SerializedName("cert_id")
    private int certId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public String getWomanImgUrl() {
        return womanImgUrl;
    }

    public void setWomanImgUrl(String womanImgUrl) {
        this.womanImgUrl = womanImgUrl;
    }

    public List<UserResourceResponse> getPhotosList() {
        return photosList;
    }

    public void setPhotosList(List<UserResourceResponse> photosList) {
        this.photosList = photosList;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getCertId() {
        return certId;
    }

    public void setCertId(int certId) {
        this.certId = certId;
    }
}
