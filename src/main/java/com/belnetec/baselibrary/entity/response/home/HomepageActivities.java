/*
 * Describes one homepage activity entry as parsed by Gson. It holds titles, a label and its style,
 * an image with display width and height, a jump target given as a type, a URL and a parameter,
 * and a time value. Each field maps from the snake_case key in its SerializedName annotation.
 */
package com.belnetec.baselibrary.entity.response.home;

import com.google.gson.annotations.SerializedName;

public class HomepageActivities {

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("sub_title")
    private String subTitle;
    @SerializedName("button_title")
    private String buttonTitle;
    @SerializedName("label")
    private String label;
    @SerializedName("label_style")
    private String labelStyle;
    @SerializedName("img_url")
    private String imgUrl;
    /**
     * Width and height arrive as strings, not numbers, so any numeric use needs a parse, which can
     * fail on an empty or non-numeric value.
     */
    @SerializedName("show_width")
    private String showWidth;
    @SerializedName("show_height")
    private String showHeight;
    /**
     * jumpType, jumpUrl and jumpParam are kept as raw strings; this class does not interpret them.
     */
    @SerializedName("jump_type")
    private String jumpType;
    @SerializedName("jump_url")
    private String jumpUrl;
    @SerializedName("jump_param")
    private String jumpParam;
    /**
     * time is an int and reads as 0 when the key is missing.
     */
    @SerializedName("time")
    private int time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setLabelStyle(String labelStyle) {
        this.labelStyle = labelStyle;
    }

    public String getLabelStyle() {
        return labelStyle;
    }

    /**
     * Only imgUrl is null-guarded: a missing img_url returns an empty string, while the other
     * getters can return null.
     */
    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getShowWidth() {
        return showWidth;
    }

    public void setShowWidth(String showWidth) {
        this.showWidth = showWidth;
    }

    public String getShowHeight() {
        return showHeight;
    }

    public void setShowHeight(String showHeight) {
        this.showHeight = showHeight;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getJumpParam() {
        return jumpParam;
    }

    public void setJumpParam(String jumpParam) {
        this.jumpParam = jumpParam;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
