/*
 * Describes one photo upload request: its scene type, optional tag, source path, dimensions,
 * free-form extra text and the burn-after-reading and crop flags. Instances start from a static
 * create factory and are filled in through chained setters that return the same object. They
 * travel between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the fields in exactly the same order, because a Parcel carries no field names.
 */
package com.belnetec.baselibrary.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadPhotoTag implements Parcelable {
    private String uploadTag;
    private String originalPath;
    private int imageWidth;
    private int imageHeight;
    private String uploadSceneType;
    private String operationScene;
    private String extra;
    private boolean burnAfterReading;
    private boolean crop = false;

    /**
     * Private, so callers must go through create, which always sets the scene type.
     */
    private UploadPhotoTag() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them; each boolean comes back from one
     * byte, where any nonzero value means true.
     */
    protected UploadPhotoTag(Parcel in) {
        uploadTag = in.readString();
        originalPath = in.readString();
        imageWidth = in.readInt();
        imageHeight = in.readInt();
        uploadSceneType = in.readString();
        operationScene = in.readString();
        extra = in.readString();
        burnAfterReading = in.readByte() != 0;
        crop = in.readByte() != 0;
    }

    public static final Creator<UploadPhotoTag> CREATOR = new Creator<UploadPhotoTag>() {
        @Override
        public UploadPhotoTag createFromParcel(Parcel in) {
            return new UploadPhotoTag(in);
        }

        @Override
        public UploadPhotoTag[] newArray(int size) {
            return new UploadPhotoTag[size];
        }
    };

    /**
     * Shorthand for create with burn-after-reading off; crop stays false from its field default,
     * the other strings stay null and the sizes stay 0.
     */
    public static UploadPhotoTag create(String sceneType) {
        return create(sceneType, false);
    }

    public static UploadPhotoTag create(String sceneType, boolean burnAfterReading) {
        UploadPhotoTag uploadPhotoTag = new UploadPhotoTag();
        uploadPhotoTag.uploadSceneType = sceneType;
        uploadPhotoTag.burnAfterReading = burnAfterReading;
        return uploadPhotoTag;
    }

    /**
     * Each builder method below changes this instance and returns it, so calls chain, e.g.
     * create(type).uploadTag(t).crop(true).
     */
    public UploadPhotoTag uploadTag(String uploadTag) {
        this.uploadTag = uploadTag;
        return this;
    }

    public UploadPhotoTag crop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public UploadPhotoTag originalPath(String originalPath) {
        this.originalPath = originalPath;
        return this;
    }

    public UploadPhotoTag operationScene(String operationScene) {
        this.operationScene = operationScene;
        return this;
    }

    public UploadPhotoTag extra(String extra) {
        this.extra = extra;
        return this;
    }

    public UploadPhotoTag burnAfterReading(boolean burnAfterReading) {
        this.burnAfterReading = burnAfterReading;
        return this;
    }

    /**
     * Width and height have plain setters, not chained ones, and stay 0 until set.
     */
    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public String getUploadTag() {
        return uploadTag;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getUploadSceneType() {
        return uploadSceneType;
    }

    public String getOperationScene() {
        return operationScene;
    }

    public String getExtra() {
        return extra;
    }

    public boolean isBurnAfterReading() {
        return burnAfterReading;
    }

    public boolean isCrop() {
        return crop;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uploadTag);
        dest.writeString(originalPath);
        dest.writeInt(imageWidth);
        dest.writeInt(imageHeight);
        dest.writeString(uploadSceneType);
        dest.writeString(operationScene);
        dest.writeString(extra);
        // Booleans are written as a byte of 1 or 0. A new field must be appended here and read at
        // the same position in the Parcel constructor.
        dest.writeByte((byte) (burnAfterReading ? 1 : 0));
        dest.writeByte((byte) (crop ? 1 : 0));
    }
}
