/*
 * Holds one impression label parsed by Gson and presents it through ITag as a plain text tag.
 * Selection lives only on the device: select is transient, so Gson's default settings neither send
 * nor read it, and every parsed label starts unselected.
 */
package com.belnetec.baselibrary.entity;

import com.belnetec.baselibrary.callback.ITag;
import com.google.gson.annotations.SerializedName;

/**
 * An impression label users give each other. evalStatus counts how often it was given; type 2
 * labels are the unfavourable ones.
 */
public class EvalLabel implements ITag {
    @SerializedName("label_id")
    private int labelId;
    @SerializedName("label_name")
    private String labelName;
    @SerializedName("label_type")
    private int labelType;
    @SerializedName("eval_status")
    private int evalStatus;
    private transient boolean select;

    public String getLabelName() {
        return labelName;
    }

    public int getLabelType() {
        return labelType;
    }

    public int getEvalStatus() {
        return evalStatus;
    }

    @Override
    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public boolean isSelect() {
        return select;
    }

    @Override
    public String getTagName() {
        return labelName;
    }

    /**
     * These labels carry no picture, icon or colour: getUrl returns null, getResId 0 and
     * getBackgroundColorArray an empty array.
     */
    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public int getTagId() {
        return labelId;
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
