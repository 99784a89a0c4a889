/*
 * A Parcelable pairs a view with its data for a shared element transition. Only the transition
 * name and the data are parcelled. On the receiving side the view is null, so the name stored at
 * parcel time stands in for it.
 */
package com.belnetec.devpkg.shareelement.transition;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * A view taking part in a shared element transition, with its data. Only the data and the view's
 * transition name cross to the other page; the view stays on this side.
 */
public class ShareElementInfo<T extends Parcelable> implements Parcelable {

    /**
     * The view is not written to the Parcel; after crossing it is null, and getTransitionName
     * falls back to the stored name.
     */
    private transient View view;
    private String transitionName;
    private final T data;

    public ShareElementInfo(View view, T data) {
        this.view = view;
        this.data = data;
    }

    @SuppressWarnings("unchecked")
    protected ShareElementInfo(Parcel in) {
        // Fields are read in the same order writeToParcel writes them: the name, then the data,
        // loaded with this class's class loader.
        transitionName = in.readString();
        data = (T) in.readParcelable(ShareElementInfo.class.getClassLoader());
    }

    /**
     * The view on this page, or null for an info that came from another page.
     */
    public View getView() {
        return view;
    }

    /**
     * The view's transition name as it is now, or the one it had when it crossed over.
     */
    public String getTransitionName() {
        return view != null ? view.getTransitionName() : transitionName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The name is taken at write time, so the receiver gets the view's transition name as it
        // was when parcelled.
        dest.writeString(getTransitionName());
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("rawtypes")
    public static final Creator<ShareElementInfo> CREATOR = new Creator<ShareElementInfo>() {
        @Override
        public ShareElementInfo createFromParcel(Parcel in) {
            return new ShareElementInfo(in);
        }

        @Override
        public ShareElementInfo[] newArray(int size) {
            return new ShareElementInfo[size];
        }
    };
}
