/*
 * Builds an upload callback body through setters only, and Gson writes it with snake_case keys.
 * The nested ETag carries just the scene type, and ImageInfo carries a picture's width, height and
 * format. Every value, sizes included, is a string. With no getters, the fields are read only
 * through Gson's reflection when the object is serialized.
 */
package com.belnetec.baselibrary.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * The callback body of an OSS upload: where the file went, its size and type, the scene, and
 * for pictures their size and format.
 */
public class UploadImageRequest {
    @SerializedName("bucket")
    private String bucket;
    @SerializedName("object")
    private String object;
    /**
     * Serialized under etag as a nested object that holds scene_type, not as a plain string.
     */
    @SerializedName("etag")
    private ETag eTag;
    @SerializedName("size")
    private String size;
    @SerializedName("mime_type")
    private String mimeType;
    /**
     * Stays null unless set. Gson drops null fields by default, so a non-picture upload sends no
     * image_info key at all.
     */
    @SerializedName("image_info")
    private ImageInfo imageInfo;

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public void setETag(ETag eTag) {
        this.eTag = eTag;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setImageInfo(ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    /**
     * The scene the upload belongs to, which the upload callback reads.
     */
    public static class ETag {
        @SerializedName("scene_type")
        private String sceneType;

        public ETag(String sceneType) {
            this.sceneType = sceneType;
        }
    }

    /**
     * Width, height and format are all strings, so the caller converts numbers to text before
     * calling the setters.
     */
    public static class ImageInfo {
        @SerializedName("image_width")
        private String imageWidth;
        @SerializedName("image_height")
        private String imageHeight;
        @SerializedName("image_format")
        private String imageFormat;

        public void setImageWidth(String imageWidth) {
            this.imageWidth = imageWidth;
        }

        public void setImageHeight(String imageHeight) {
            this.imageHeight = imageHeight;
        }

        public void setImageFormat(String imageFormat) {
            this.imageFormat = imageFormat;
        }
    }
}
