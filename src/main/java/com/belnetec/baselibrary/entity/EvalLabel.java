package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

/**
 * An impression label users give each other. evalStatus counts how often it was given; type 2
 * labels are the unfavourable ones.
 */
public class EvalLabel {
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

    public void setSelect(boolean select) {
        this.select = select;
    }
}
