package com.belnetec.db.entity.source;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.Pair;
import androidx.room.ColumnInfo;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.belnetec.db.util.UrlUtil;

import java.io.Serializable;

public class UserResource implements Parcelable, Serializable {
    /**
     * A fixed serialVersionUID keeps already serialized instances readable while field changes
     * stay compatible.
     */
    private static final long serialVersionUID = -2388296916665644525L;

    /**
     * Ignore keeps Room from treating the static CREATOR as a column, and Android uses it to
     * rebuild instances from a Parcel.
     */
    @Ignore
    public static final Creator<UserResource> CREATOR = new Creator<UserResource>() {
        // Rebuilds an instance through the protected Parcel constructor.
        @Override
        public UserResource createFromParcel(Parcel in) {
            return new UserResource(in);
        }

        @Override
        public UserResource[] newArray(int size) {
            // Allocates an array for the Parcel to fill, with every element starting as null.
            return new UserResource[size];
        }
    };

    /**
     * For an int key, Room generates the id on insert when it is 0, so new instances leave it
     * unset.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private int resId;

    private String userId;

    private long time;

    /**
     * Defaults to 1. The no-argument constructor also passes 1 through the chain, so both paths
     * agree.
     */
    private int resourceType = 1;

    private String previewUrl;

    private String blurImgUrl;

    private String largeUrl;

    private int selfStatus;

    private String matchScore;


    private String highMatchStatus;

    private int auditStatus;

    private int burnStatus;

    private int burnLookStatus;

    /**
     * 相册点赞数
     */
    private int likePhotoCount;

    /**
     * 相册点赞状态 0 未点赞
     */
    private int likePhotoStatus;


    /**
     * file/image
     */
    @ColumnInfo(defaultValue = "image")
    private String mimeType;

    /**
     * 预览图宽
     */
    private int resPreWidth;

    /**
     * 预览图高
     */
    private int resPreHeight;

    /**
     * 原图宽
     */
    private int resLarWidth;

    /**
     * 原图高
     */
    private int resLarHeight;

    /**
     * 资源大小
     */
    private long resSize;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, with ints, strings and
     * longs interleaved. Changing one side without the other shifts every later field.
     */
    protected UserResource(Parcel in) {
        id = in.readInt();
        resId = in.readInt();
        userId = in.readString();
        time = in.readLong();
        resourceType = in.readInt();
        previewUrl = in.readString();
        blurImgUrl = in.readString();
        largeUrl = in.readString();
        selfStatus = in.readInt();
        matchScore = in.readString();
        highMatchStatus = in.readString();
        auditStatus = in.readInt();
        burnStatus = in.readInt();
        burnLookStatus = in.readInt();
        likePhotoCount = in.readInt();
        likePhotoStatus = in.readInt();
        mimeType = in.readString();
        resPreWidth = in.readInt();
        resPreHeight = in.readInt();
        resLarWidth = in.readInt();
        resLarHeight = in.readInt();
        resSize = in.readLong();
    }

    /**
     * Delegates with resourceType 1, and the next constructor then supplies null URLs.
     */
    public UserResource() {
        this(1);
    }

    /**
     * Passes null preview and large URLs to the full constructor.
     */
    public UserResource(int resourceType) {
        this(resourceType, null, null);
    }

    /**
     * Sets the URLs, then asks UrlUtil for a width and height pair for each one. When a pair comes
     * back null, the matching dimensions stay at 0.
     */
    public UserResource(int resourceType, String previewUrl, String largeUrl) {
        this.resourceType = resourceType;
        this.previewUrl = previewUrl;
        this.largeUrl = largeUrl;
        // The pair's first value feeds the width setter and its second value feeds the height
        // setter.
        Pair<Integer, Integer> wAndH = UrlUtil.getWidthAndHeight(previewUrl);
        if (wAndH != null) {
            setResPreWidth(wAndH.first);
            setResPreHeight(wAndH.second);
        }

        // Reads this.largeUrl, which was just assigned from the argument, and reuses the same
        // local variable for the second pair.
        wAndH = UrlUtil.getWidthAndHeight(this.largeUrl);
        if (wAndH != null) {
            setResLarWidth(wAndH.first);
            setResLarHeight(wAndH.second);
        }
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    /**
     * Unlike the constructor, this setter does not recompute resPreWidth or resPreHeight, so set
     * those separately when they must match the URL.
     */
    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getBlurImgUrl() {
        return blurImgUrl;
    }

    public void setBlurImgUrl(String blurImgUrl) {
        this.blurImgUrl = blurImgUrl;
    }

    public String getLargeUrl() {
        return largeUrl;
    }

    /**
     * This setter leaves resLarWidth and resLarHeight unchanged, unlike the URL-taking
     * constructor.
     */
    public void setLargeUrl(String largeUrl) {
        this.largeUrl = largeUrl;
    }

    public int getSelfStatus() {
        return selfStatus;
    }

    public void setSelfStatus(int selfStatus) {
        this.selfStatus = selfStatus;
    }

    public String getMatchScore() {
        return matchScore;
    }

    public void setMatchScore(String matchScore) {
        this.matchScore = matchScore;
    }

    public String getHighMatchStatus() {
        return highMatchStatus;
    }

    public void setHighMatchStatus(String highMatchStatus) {
        this.highMatchStatus = highMatchStatus;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getBurnStatus() {
        return burnStatus;
    }

    public void setBurnStatus(int burnStatus) {
        this.burnStatus = burnStatus;
    }

    public int getBurnLookStatus() {
        return burnLookStatus;
    }

    public void setBurnLookStatus(int burnLookStatus) {
        this.burnLookStatus = burnLookStatus;
    }

    public int getLikePhotoCount() {
        return likePhotoCount;
    }

    public void setLikePhotoCount(int likePhotoCount) {
        this.likePhotoCount = likePhotoCount;
    }

    public int getLikePhotoStatus() {
        return likePhotoStatus;
    }

    public void setLikePhotoStatus(int likePhotoStatus) {
        this.likePhotoStatus = likePhotoStatus;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getResPreWidth() {
        return resPreWidth;
    }

    public void setResPreWidth(int resPreWidth) {
        this.resPreWidth = resPreWidth;
    }

    public int getResPreHeight() {
        return resPreHeight;
    }

    public void setResPreHeight(int resPreHeight) {
        this.resPreHeight = resPreHeight;
    }

    public int getResLarWidth() {
        return resLarWidth;
    }

    public void setResLarWidth(int resLarWidth) {
        this.resLarWidth = resLarWidth;
    }

    public int getResLarHeight() {
        return resLarHeight;
    }

    public void setResLarHeight(int resLarHeight) {
        this.resLarHeight = resLarHeight;
    }

    public long getResSize() {
        return resSize;
    }

    public void setResSize(long resSize) {
        this.resSize = resSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor field for field. For example, resSize
        // is the last long written here and the last value read there.
        dest.writeInt(id);
        dest.writeInt(resId);
        dest.writeString(userId);
        dest.writeLong(time);
        dest.writeInt(resourceType);
        dest.writeString(previewUrl);
        dest.writeString(blurImgUrl);
        dest.writeString(largeUrl);
        dest.writeInt(selfStatus);
        dest.writeString(matchScore);
        dest.writeString(highMatchStatus);
        dest.writeInt(auditStatus);
        dest.writeInt(burnStatus);
        dest.writeInt(burnLookStatus);
        dest.writeInt(likePhotoCount);
        dest.writeInt(likePhotoStatus);
        // writeString and readString carry null through the parcel, so a null mimeType is still
        // null after unparcelling.
        dest.writeString(mimeType);
        dest.writeInt(resPreWidth);
        dest.writeInt(resPreHeight);
        dest.writeInt(resLarWidth);
        dest.writeInt(resLarHeight);
        dest.writeLong(resSize);
    }
}
