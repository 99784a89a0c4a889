/*
 * Holds the parsed result of a version check and travels inside a Bundle to the update dialog,
 * which is why it is Serializable. Setters return the bean, so a parseJson implementation can
 * chain them. UpdateAppManager reads isUpdate, newVersion, constraint and promptEveryTime to
 * choose the outcome, and the dialog reads the version, log, button text and constraint.
 */
package com.vector.update_app;

import java.io.Serializable;

/**
 * 版本检查结果：是否有新版本、新版本号、下载地址、更新内容、是否强制更新
 */
public class UpdateAppBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * "Yes" 表示有新版本
     */
    private String update;
    private String newVersion;
    private String apkFileUrl;
    private String updateLog;
    /**
     * When true, the dialog can't be cancelled or skipped, and a stored ignored version is not
     * applied.
     */
    private boolean constraint;
    private String updateButtonText;
    /**
     * 为 true 时，用户忽略过的版本也会再次提示
     */
    private boolean promptEveryTime;

    /**
     * The match is exact and case-sensitive: "Yes" gives true, while "yes", "YES" or null give
     * false.
     */
    public boolean isUpdate() {
        return "Yes".equals(update);
    }

    public UpdateAppBean setUpdate(String update) {
        this.update = update;
        return this;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public UpdateAppBean setNewVersion(String newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public UpdateAppBean setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
        return this;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public UpdateAppBean setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
        return this;
    }

    public boolean isConstraint() {
        return constraint;
    }

    public UpdateAppBean setConstraint(boolean constraint) {
        this.constraint = constraint;
        return this;
    }

    public String getUpdateButtonText() {
        return updateButtonText;
    }

    public UpdateAppBean setUpdateButtonText(String updateButtonText) {
        this.updateButtonText = updateButtonText;
        return this;
    }

    public boolean isPromptEveryTime() {
        return promptEveryTime;
    }

    public UpdateAppBean setPromptEveryTime(boolean promptEveryTime) {
        this.promptEveryTime = promptEveryTime;
        return this;
    }
}
