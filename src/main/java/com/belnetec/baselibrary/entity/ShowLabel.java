/*
 * Drives a tag view through ITag and keeps selection in the server's own is_select integer.
 * Because that field is not transient, the selection is both read from the JSON and written back
 * to it.
 */
package com.belnetec.baselibrary.entity;

import com.belnetec.baselibrary.callback.ITag;
import com.google.gson.annotations.SerializedName;

/**
 * A label the user can show on the profile; isSelect marks the ones chosen.
 */
public class ShowLabel implements ITag {
    @SerializedName("id")
    private int id;
    @SerializedName("label_name")
    private String labelName;
    @SerializedName("url")
    private String url;
    @SerializedName("is_select")
    private int isSelect;

    @Override
    public String getTagName() {
        return labelName;
    }

    @Override
    public String getUrl() {
        return url;
    }

    /**
     * Only the value 1 counts as selected.
     */
    @Override
    public boolean isSelect() {
        return isSelect == 1;
    }

    @Override
    public void setSelect(boolean select) {
        // Writes only 1 or 0. A server value such as 2, which isSelect reads as false, becomes 0
        // after a call with false.
        this.isSelect = select ? 1 : 0;
    }

    @Override
    public int getTagId() {
        return id;
    }

    @Override
    public int getResId() {
        return 0;
    }

    @Override
    public int getTagType() {
        return TYPE_NORMAL;
    }

    @Override
    public int[] getBackgroundColorArray() {
        return new int[0];
    }
}
