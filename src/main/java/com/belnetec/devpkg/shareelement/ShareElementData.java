/*
 * Immutable value passed between screens as a Parcelable. writeToParcel and the Parcel constructor
 * must keep the same field order, url then width then height, or reading will mismatch. CREATOR is
 * the static field the platform looks up to rebuild instances.
 */
package com.belnetec.devpkg.shareelement;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a shared element shows: the image's url and its original size.
 */
public class ShareElementData implements Parcelable {

    private final String url;
    private final int width;
    private final int height;

    public ShareElementData(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    protected ShareElementData(Parcel in) {
        url = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        // 0, because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<ShareElementData> CREATOR = new Creator<ShareElementData>() {
        @Override
        public ShareElementData createFromParcel(Parcel in) {
            return new ShareElementData(in);
        }

        @Override
        public ShareElementData[] newArray(int size) {
            // Creates an empty array; its entries stay null until each element is filled.
            return new ShareElementData[size];
        }
    };
}
