/*
 * Two Gson-read URLs per picture, imgUrl for the full image and smallImgUrl for the thumbnail,
 * each null if the server omits it.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A picture of a dynamic: full size and thumbnail.
 */
public class ImageInfo {
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("small_img_url")
    private String smallImgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }
}
