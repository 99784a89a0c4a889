/*
 * Parcelable carrier for three int indices (first, start and end), so they can be written to a
 * Parcel and rebuilt from it through CREATOR.
 */
package com.belnetec.devpkg.shareelement;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareTransitionConfig implements Parcelable {
    private int firstIndex;
    public static final String SHARE_INFO = "ShareTransitionConfig";
    public ShareTransitionConfig(int firstIndex,int startIndex, int endIndex) {
        this.firstIndex = firstIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public int getFirstIndex() {
        return firstIndex;
    }

    public void setFirstIndex(int firstIndex) {
        this.firstIndex = firstIndex;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    private int startIndex;
    private int endIndex;



    /**
     * Reads in the order writeToParcel writes, which is start, end, first, and differs from the
     * public constructor's argument order. Changing one side without the other swaps the values.
     */
    protected ShareTransitionConfig(Parcel in) {
        startIndex = in.readInt();
        endIndex = in.readInt();
        firstIndex = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(startIndex);
        dest.writeInt(endIndex);
        dest.writeInt(firstIndex);
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written.
        return 0;
    }


    /**
     * Required by the Parcelable contract: createFromParcel delegates to the Parcel constructor,
     * and newArray allocates an empty typed array.
     */
    public static final Creator<ShareTransitionConfig> CREATOR = new Creator<ShareTransitionConfig>() {
        @Override
        public ShareTransitionConfig createFromParcel(Parcel source) {
            return new ShareTransitionConfig(source);
        }

        @Override
        public ShareTransitionConfig[] newArray(int size) {
            return new ShareTransitionConfig[size];
        }
    };

}
