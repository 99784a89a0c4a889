/*
 * Carries the outcome of one file upload: the local source as a Uri and a path, its MIME type, the
 * resulting URL, and two values read from JSON. Only selfStatus and matchScore have SerializedName
 * keys; Gson maps the other fields by their own names.
 */
package com.belnetec.baselibrary.entity.response;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

public class UploadResult {

    private Uri uploadUri;
    private String uploadFilePath;
    private String mimeType;
    private String resultUrl;
    /**
     * selfStatus is an int and stays 0 when the key is absent, while matchScore is a string and
     * stays null when absent.
     */
    @SerializedName("self_status")
    private int selfStatus;
    @SerializedName("match_score")
    private String matchScore;

    public String getUploadFilePath() {
        return uploadFilePath;
    }

    public void setUploadFilePath(String uploadFilePath) {
        this.uploadFilePath = uploadFilePath;
    }

    public Uri getUploadUri() {
        return uploadUri;
    }

    public void setUploadUri(Uri uploadUri) {
        this.uploadUri = uploadUri;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }


    public void setSelfStatus(int selfStatus) {
        this.selfStatus = selfStatus;
    }

    public int getSelfStatus() {
        return selfStatus;
    }

    public void setMatchScore(String matchScore) {
        this.matchScore = matchScore;
    }

    public String getMatchScore() {
        return matchScore;
    }
}
