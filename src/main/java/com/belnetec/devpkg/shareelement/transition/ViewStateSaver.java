/*
 * A Parcelable holder with no state: writeToParcel writes nothing, the parcel constructor reads
 * nothing, and captureViewInfo leaves its view and bundle untouched. CREATOR rebuilds instances
 * through the parcel constructor, so fields must be read there in the order writeToParcel writes
 * them.
 */
package com.belnetec.devpkg.shareelement.transition;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class ViewStateSaver implements Parcelable {

    public ViewStateSaver(){

    }

    protected ViewStateSaver(Parcel in) {
    }

    protected void captureViewInfo(View view, Bundle bundle){

    }


    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<ViewStateSaver> CREATOR = new Creator<ViewStateSaver>() {
        @Override
        public ViewStateSaver createFromParcel(Parcel in) {
            return new ViewStateSaver(in);
        }

        @Override
        public ViewStateSaver[] newArray(int size) {
            return new ViewStateSaver[size];
        }
    };
}
