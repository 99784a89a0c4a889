/*
 * Carries a picked LocalMedia into a preview list with extra fields. The copying constructor
 * writes the source into a Parcel, rewinds it and lets LocalMedia's Parcel constructor read every
 * parcelled field back. It then recycles the Parcel and derives the item type from the copied mime
 * type. ExtraInfo is a plain mutable record attached to each item.
 */
package com.belnetec.picture.lib.entity;

import android.os.Parcel;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * 预览用的媒体：在 LocalMedia 之上加条目类型、缩略图地址和资源信息（ExtraInfo）。
 * 条目的标签是对象自身的 toString()，上传、删除结果按标签找回对应条目。
 */
public class PreviewMedia extends LocalMedia {

    /**
     * 条目类型（如 0 头像、1 图片、2 视频；空白条目为负数）
     */
    private int itemType;
    private String thumbnailUrl;
    /**
     * Starts non-null so getExtraInfo works on a fresh item; setExtraInfo can replace it, even
     * with null.
     */
    private ExtraInfo extraInfo = new ExtraInfo();

    public PreviewMedia() {
    }

    /**
     * 由选择器选出的媒体生成（复制 LocalMedia 的全部字段）；条目类型按媒体：视频 2，其余 1
     */
    public PreviewMedia(LocalMedia media) {
        this(toParcel(media));
        // Set after the copy from the copied mime type; the no-argument constructor leaves the
        // type at 0.
        itemType = PictureMimeType.isHasVideo(getMimeType()) ? 2 : 1;
    }

    private PreviewMedia(Parcel parcel) {
        super(parcel);
        // This constructor owns the Parcel obtained in toParcel and recycles it once super has
        // read it, so the Parcel must not be touched afterwards.
        parcel.recycle();
    }

    private static Parcel toParcel(LocalMedia media) {
        Parcel parcel = Parcel.obtain();
        media.writeToParcel(parcel, 0);
        // Rewinding to 0 is required, or the super constructor would start reading at the end of
        // what was just written.
        parcel.setDataPosition(0);
        return parcel;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * 条目的标签，与 toString() 相同；media 为 null 时为 null
     */
    public static String getResourceTag(PreviewMedia media) {
        return media == null ? null : media.toString();
    }

    public boolean equalsTag(String tag) {
        // TextUtils.equals compares by content, so a tag string saved earlier still matches when
        // it comes back as a different String instance.
        return TextUtils.equals(getResourceTag(this), tag);
    }

    /**
     * 资源信息：所属用户、资源 id、上传状态、阅后即焚等
     */
    public static class ExtraInfo {
        private String userId;
        private String resourceId;
        private boolean self;
        private String similarity;
        private String highMatchStatus;
        private int auditStatus;
        /**
         * 上传状态：0 已完成，1 上传中，其他为失败等
         */
        private int upLoadState;
        /**
         * 是否设为阅后即焚
         */
        private boolean burnAfterReading;
        /**
         * 阅后即焚的资源是否已被看过（已焚毁）
         */
        private boolean burn;
        private boolean reset;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public boolean isSelf() {
            return self;
        }

        public void setSelf(boolean self) {
            this.self = self;
        }

        public String getSimilarity() {
            return similarity;
        }

        public void setSimilarity(String similarity) {
            this.similarity = similarity;
        }

        public String getHighMatchStatus() {
            return highMatchStatus;
        }

        public void setHighMatchStatus(String highMatchStatus) {
            this.highMatchStatus = highMatchStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public int getUpLoadState() {
            return upLoadState;
        }

        public void setUpLoadState(int upLoadState) {
            this.upLoadState = upLoadState;
        }

        public boolean isBurnAfterReading() {
            return burnAfterReading;
        }

        public void setBurnAfterReading(boolean burnAfterReading) {
            this.burnAfterReading = burnAfterReading;
        }

        public boolean isBurn() {
            return burn;
        }

        public void setBurn(boolean burn) {
            this.burn = burn;
        }

        public boolean isReset() {
            return reset;
        }

        public void setReset(boolean reset) {
            this.reset = reset;
        }
    }
}
