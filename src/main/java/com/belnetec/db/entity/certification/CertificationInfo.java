/*
 * Holds one user's certification state, both as a row of the CertificationInfo table and as a Gson
 * model whose serialized names are given per field. The scalar fields map to their own columns.
 * realCertData and goddessCertInfo are nested objects that the DAO stores as strings through its
 * converters. The getters for those two objects, and for the audit avatar inside RealCertDataBean,
 * return a new empty instance instead of null, so callers can chain calls without null checks.
 */
package com.belnetec.db.entity.certification;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.belnetec.baselibrary.entity.response.UserResourceResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Entity(tableName = "CertificationInfo")
public class CertificationInfo implements Serializable {
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 3031613179876926618L;
    /**
     * Local key: 0 on a new object so that insert assigns one, and filled in when a row is read.
     * Both Expose flags are off, which keeps it out of JSON only for a Gson instance that honors
     * Expose.
     */
    @Expose(serialize = false, deserialize = false)
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Used for CertificationDao.getCertificationInfo lookups; a row with a null value here can
     * never be found there.
     */
    @SerializedName("user_id")
    private String userId;

    /**
     * 身份证实名认证类型：-1未认证 0认证中 1已认证 8认证不通过
     */
    @SerializedName("real_cert_type")
    private int realCertType;


    /**
     * Stored as one text column through the DAO's converter, not as separate columns.
     */
    @SerializedName("real_cert_data")
    private RealCertDataBean realCertData;

    /**
     * 女神认证状态：-1未认证 1已认证 8认证不通过
     */
    @SerializedName("woman_cert_type")
    private int womanCertType;

    /**
     * 女神认证相关数据
     * 0女神入选标准认证视频：
     * status 状态（0认证中，1通过，4是邀请链接重复，5是邀请码没有权限）
     * reason 请求拒绝原因
     * 1形象认证照片：
     * status 状态（0认证中，1通过，2未通过，4是邀请链接重复，5是邀请码没有权限）
     * reason 请求拒绝原因
     * 2颜值评审视频：
     * status 状态（0认证中，1通过，2未通过，4是邀请链接重复，5是邀请码没有权限）
     * reason 请求拒绝原因
     */
    @SerializedName("woman_cert_data")
    private GoddessCertInfo goddessCertInfo;

    /**
     * 1女神资质；（审核中，有期限，过期）
     */
    @SerializedName("woman_cert_qual_status")
    private String womanCertQualStatus;

    /**
     * Read back with getLong, so the full 64-bit value survives the round trip.
     */
    @SerializedName("woman_cert_qual_time")
    private long womanCertQualTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRealCertType() {
        return realCertType;
    }

    public void setRealCertType(int realCertType) {
        this.realCertType = realCertType;
    }

    /**
     * Never returns null: a missing value yields a fresh empty bean, and changes to that bean are
     * lost unless it is passed to setRealCertData. Insert and update read through here, so a null
     * field is stored as the converted empty bean.
     */
    public RealCertDataBean getRealCertData() {
        return realCertData == null? new RealCertDataBean() : realCertData;
    }

    public void setRealCertData(RealCertDataBean realCertData) {
        this.realCertData = realCertData;
    }

    public int getWomanCertType() {
        return womanCertType;
    }

    public void setWomanCertType(int womanCertType) {
        this.womanCertType = womanCertType;
    }

    /**
     * Same null substitution as getRealCertData; the empty object returned is not attached to this
     * entity.
     */
    public GoddessCertInfo getGoddessCertInfo() {
        return goddessCertInfo == null? new GoddessCertInfo() : goddessCertInfo;
    }

    public void setGoddessCertInfo(GoddessCertInfo goddessCertInfo) {
        this.goddessCertInfo = goddessCertInfo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWomanCertQualStatus() {
        return womanCertQualStatus;
    }

    public void setWomanCertQualStatus(String womanCertQualStatus) {
        this.womanCertQualStatus = womanCertQualStatus;
    }

    public long getWomanCertQualTime() {
        return womanCertQualTime;
    }

    public void setWomanCertQualTime(long womanCertQualTime) {
        this.womanCertQualTime = womanCertQualTime;
    }


    /**
     * Real-name certification details kept inside the realCertData column. Its userId is an int,
     * while the outer entity's userId is a String.
     */
    public static class RealCertDataBean implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("user_id")
        private int userId;
        @SerializedName("step")
        private int step;
        @SerializedName("error_step")
        private int errorStep;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("audit_status")
        private int auditStatus;
        @SerializedName("audit_time")
        private int auditTime;
        @SerializedName("remark")
        private String remark;
        @SerializedName("time")
        private int time;
        /**
         * May be null, because getPhotosList does no substitution, unlike the bean getters.
         */
        @SerializedName("photos_list")
        private List<UserResourceResponse> photosList;
        @SerializedName("auditAvatar")
        private AuditAvatar auditAvatar;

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

        public int getStep() {
            return step;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public int getErrorStep() {
            return errorStep;
        }

        public void setErrorStep(int errorStep) {
            this.errorStep = errorStep;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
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

        public int getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(int auditTime) {
            this.auditTime = auditTime;
        }

        public void setAuditAvatar(AuditAvatar auditAvatar) {
            this.auditAvatar = auditAvatar;
        }

        /**
         * Returns a new, detached AuditAvatar when none was set, like the outer getters.
         */
        public AuditAvatar getAuditAvatar() {
            return auditAvatar == null? new AuditAvatar() : auditAvatar;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        /**
         * Both values are held as strings, so the score is not parsed here.
         */
        public static final class AuditAvatar implements Serializable {
            @SerializedName("img_url")
            private String imgUrl;
            @SerializedName("match_score")
            private String matchScore;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getMatchScore() {
                return matchScore;
            }

            public void setMatchScore(String matchScore) {
                this.matchScore = matchScore;
            }
        }
    }

}
