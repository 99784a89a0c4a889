/*
 * Shows a user or dynamic label as a text tag through ITag. labelId and labelName come from Gson,
 * and setLabelName lets code build labels as well.
 */
package com.belnetec.baselibrary.entity;

import com.belnetec.baselibrary.callback.ITag;
import com.google.gson.annotations.SerializedName;

/**
 * A label on a user or a dynamic; resId is the icon drawn before it.
 */
public class UserLabel implements ITag {
    @SerializedName("label_id")
    private int labelId;
    @SerializedName("label_name")
    private String labelName;
    /**
     * Public and transient, so Gson's default settings never fill it; it stays 0 until code
     * assigns it.
     */
    public transient int resId;

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    @Override
    public String getTagName() {
        return labelName;
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public boolean isSelect() {
        return false;
    }

    /**
     * Selection is not kept here: the value is ignored, and isSelect always returns false.
     */
    @Override
    public void setSelect(boolean select) {
    }

    @Override
    public int getTagId() {
        return labelId;
    }

    @Override
    public int getResId() {
        return resId;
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
