/*
 * Gson target for an update-check response: version code, description, package URL, time and
 * several status flags, plus a nested Extra object of per-vendor status strings. Gson fills every
 * field through its @SerializedName key, and the getters and setters store and return values with
 * no validation or conversion. Most statuses arrive as strings, but must_status and sumit_status
 * are ints, so a missing key reads as 0 for those two and as null for the rest.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

public class CheckUpdateBean {
    @SerializedName("app_code")
    private String appCode;

    /**
     * The field name differs from its key: uploadState is read from reload_status, and the
     * accessors keep the field name.
     */
    @SerializedName("reload_status")
    private String uploadState;

    @SerializedName("version_describe")
    private String versionDescribe;

    /**
     * A missing key leaves this int at 0, which callers cannot tell apart from an explicit 0 in
     * the response.
     */
    @SerializedName("must_status")
    private int mustStatus;

    @SerializedName("sumit_status")
    private int sumitStatus;

    @SerializedName("show_vio_status")
    private String showVioStatus;

    /**
     * Null when the response has no extra object, so callers must check it before reading any
     * vendor status.
     */
    @SerializedName("extra")
    private Extra extra;

    @SerializedName("package_url")
    private String packageUrl;

    @SerializedName("time")
    private String time;

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setUploadState(String uploadState) {
        this.uploadState = uploadState;
    }

    public String getUploadState() {
        return uploadState;
    }

    public String getVersionDescribe() {
        return versionDescribe;
    }

    public void setVersionDescribe(String versionDescribe) {
        this.versionDescribe = versionDescribe;
    }

    public int getMustStatus() {
        return mustStatus;
    }

    public void setMustStatus(int mustStatus) {
        this.mustStatus = mustStatus;
    }

    public int getSumitStatus() {
        return sumitStatus;
    }

    public void setSumitStatus(int sumitStatus) {
        this.sumitStatus = sumitStatus;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }

    public String getShowVioStatus() {
        return showVioStatus;
    }

    public void setShowVioStatus(String showVioStatus) {
        this.showVioStatus = showVioStatus;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public Extra getExtra() {
        return extra;
    }

    /**
     * Status strings keyed per device vendor: seven keys, including a separate show status for one
     * vendor and a second status for another, each null when absent from the JSON.
     */
    public static class Extra {

        @SerializedName("huawei_status")
        private String huaweiStatus;

        @SerializedName("huawei_show_status")
        private String huaweiShowStatus;

        @SerializedName("oppo_status")
        private String oppoStatus;

        @SerializedName("oppo_wechat_status")
        private String oppoWechatStatus;

        @SerializedName("vivo_status")
        private String vivoStatus;

        @SerializedName("xiaomi_status")
        private String xiaomiStatus;

        @SerializedName("meizu_status")
        private String meizuStatus;

        public String getHuaweiStatus() {
            return huaweiStatus;
        }

        public void setHuaweiStatus(String huaweiStatus) {
            this.huaweiStatus = huaweiStatus;
        }

        public String getHuaweiShowStatus() {
            return huaweiShowStatus;
        }

        public void setHuaweiShowStatus(String huaweiShowStatus) {
            this.huaweiShowStatus = huaweiShowStatus;
        }


        public String getOppoStatus() {
            return oppoStatus;
        }

        public void setOppoStatus(String oppoStatus) {
            this.oppoStatus = oppoStatus;
        }

        public String getOppoWechatStatus() {
            return oppoWechatStatus;
        }

        public void setOppoWechatStatus(String oppoWechatStatus) {
            this.oppoWechatStatus = oppoWechatStatus;
        }

        public String getVivoStatus() {
            return vivoStatus;
        }

        public void setVivoStatus(String vivoStatus) {
            this.vivoStatus = vivoStatus;
        }

        public String getXiaomiStatus() {
            return xiaomiStatus;
        }

        public void setXiaomiStatus(String xiaomiStatus) {
            this.xiaomiStatus = xiaomiStatus;
        }

        public String getMeizuStatus() {
            return meizuStatus;
        }

        public void setMeizuStatus(String meizuStatus) {
            this.meizuStatus = meizuStatus;
        }
    }
}
