/*
 * Stores one user's face check result as a Room entity that Gson also fills from the server
 * response. Plain getters and setters let both Room and Gson read and write every field. The
 * nested audit object cannot be a column by itself, so it needs a converter to become text.
 */
package com.belnetec.db.entity.certification;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * Result of the real-person face check of one user (api/auditUserRealCert); auditData is stored
 * as JSON text through AuditDataConverter.
 */
@Entity(tableName = "ScanFaceResult")
public class ScanFaceResult {

    @PrimaryKey
    private int id;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("audit_data")
    private AuditDataBean auditData;

    /**
     * Gson leaves this 0 when self_status is absent.
     */
    @SerializedName("self_status")
    private int selfStatus;

    /**
     * Whole-number score; absent in the response means 0.
     */
    @SerializedName("face_score")
    private int faceScore;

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

    public AuditDataBean getAuditData() {
        return auditData;
    }

    public void setAuditData(AuditDataBean auditData) {
        this.auditData = auditData;
    }

    public int getSelfStatus() {
        return selfStatus;
    }

    public void setSelfStatus(int selfStatus) {
        this.selfStatus = selfStatus;
    }

    public int getFaceScore() {
        return faceScore;
    }

    public void setFaceScore(int faceScore) {
        this.faceScore = faceScore;
    }

    public static class AuditDataBean {
    }
}
