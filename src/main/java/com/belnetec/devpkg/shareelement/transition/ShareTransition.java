/*
 * Parcelable record that carries a shared item's tag, position, image URLs and original image size
 * through a Parcel. Instances are built only from a Parcel, through CREATOR.
 */
package com.belnetec.devpkg.shareelement.transition;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * 描述：共享传递数据
 *
 */
public class ShareTransition implements Parcelable {
    /**
     * 共享标识
     */
    private String tag;
    /**
     * 位置
     */
    private int position;
    private String thumbnailUrl;
    private String url;
    //图片原始尺寸
    private int width, height;

    /**
     * Reads the fields in exactly the order writeToParcel writes them: tag, position,
     * thumbnailUrl, url, width, height. Reordering either side shifts every later value into the
     * wrong field.
     */
    protected ShareTransition(Parcel in) {
        tag = in.readString();
        position = in.readInt();
        thumbnailUrl = in.readString();
        url = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    public static final Creator<ShareTransition> CREATOR = new Creator<ShareTransition>() {
        @Override
        public ShareTransition createFromParcel(Parcel in) {
            return new ShareTransition(in);
        }

        @Override
        public ShareTransition[] newArray(int size) {
            return new ShareTransition[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(tag);
        dest.writeInt(position);
        dest.writeString(thumbnailUrl);
        dest.writeString(url);
        dest.writeInt(width);
        dest.writeInt(height);
    }
}
