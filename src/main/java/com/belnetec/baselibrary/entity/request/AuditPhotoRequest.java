/*
 * Holds one audit photo as a Gson request body under the keys img_url and photo_type. Both values
 * are set once in the constructor, and no getter reads them back.
 */
package com.belnetec.baselibrary.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * A photo handed in for an audit: its URL and which kind of photo it is.
 */
public class AuditPhotoRequest {
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("photo_type")
    private String photoType;

    public AuditPhotoRequest(String imgUrl, String photoType) {
        this.imgUrl = imgUrl;
        this.photoType = photoType;
    }
}
