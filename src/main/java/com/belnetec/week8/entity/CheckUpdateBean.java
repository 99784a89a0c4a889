/*
 * Gson model of an app update check response. It holds the target version name and code, release
 * notes, two status ints, the package download URL and a release time string.
 */
package com.belnetec.week8.entity;

import com.google.gson.annotations.SerializedName;

public class CheckUpdateBean {

    /**
     * package_version : 2.2.1
     * package_code : 11
     * version_describe : 1. 消息界面效果优化。 2. 消息界面广告位。 3. 定位优化、提速。 4. 智能排序优化。 5. 部分功能使用权限提示更清晰。 6. 交友模式引导。 7. 用户认证引导优化。
     * must_status : 2
     * sumit_status : 1
     * package_url : https://cdn.example/f0.apk
     * time : 2021-08-29 14:26
     */

    @SerializedName("package_version")
    private String packageVersion;
    /**
     * package_code is parsed as a String even though the sample value is numeric. Comparing it
     * with an installed version code needs an explicit parse, which throws NumberFormatException
     * on non-numeric text.
     */
    @SerializedName("package_code")
    private String packageCode;
    @SerializedName("version_describe")
    private String versionDescribe;
    /**
     * The meanings of must_status and sumit_status are not defined here. Both default to 0 when
     * their keys are missing.
     */
    @SerializedName("must_status")
    private int mustStatus;
    @SerializedName("sumit_status")
    private int sumitStatus;
    @SerializedName("package_url")
    private String packageUrl;
    /**
     * Kept as the raw string, in the format shown in the sample, with no parsing into a date.
     */
    @SerializedName("time")
    private String time;

    public String getPackageVersion() {
        return packageVersion;
    }

    public void setPackageVersion(String packageVersion) {
        this.packageVersion = packageVersion;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
