/*
 * Holds one share configuration as Gson reads it from JSON: each field is filled by reflection
 * from the key in its @SerializedName, so a Java field can be renamed freely but its key string
 * cannot. Keys missing from the JSON leave ints at 0 and strings and lists at null, so callers
 * must check before use. The class has no logic of its own; every method reads or writes exactly
 * one field.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShareData {
    /**
     * id, status and time are int, so a JSON value outside the int range, or one with a fraction,
     * makes Gson fail the whole parse, not just this field.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("share_avatar")
    private String shareAvatar;

    @SerializedName("share_nick_name")
    private String shareNickName;

    @SerializedName("qrcode_title")
    private String qrcodeTitle;

    @SerializedName("qrcode_set_url")
    private String qrcodeSetUrl;

    @SerializedName("status")
    private int status;

    @SerializedName("link_title")
    private String linkTitle;

    @SerializedName("link_content")
    private String linkContent;

    @SerializedName("time")
    private int time;

    @SerializedName("city")
    private String city;

    /**
     * timeTxt is kept as sent, and nothing here derives it from time, so changing one through its
     * setter leaves the other as it was.
     */
    @SerializedName("time_txt")
    private String timeTxt;

    /**
     * Each of the four lists is the list instance Gson built, and the getters return that same
     * instance, so adding to or clearing a returned list changes this object too.
     */
    @SerializedName("share_topic_list")
    private List<String>  shareTopicList;

    @SerializedName("share_title_list")
    private List<String>  shareTitleList;

    @SerializedName("share_bg_images_list")
    private List<String>  shareBgImagesList;

    @SerializedName("share_label_list")
    private List<String>  shareLabelList;

    @SerializedName("qrcode_url")
    private String qrcodeUrl;

    /**
     * shareStyleType and styleShareBgUrl have getters but no setters, so only deserialization
     * fills them, and code that builds a ShareData by hand cannot set them.
     */
    @SerializedName("share_style_type")
    private String shareStyleType;
    /**  style1顶部背景 */
    @SerializedName("style_share_bg_url")
    private String styleShareBgUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShareAvatar() {
        return shareAvatar;
    }

    public void setShareAvatar(String shareAvatar) {
        this.shareAvatar = shareAvatar;
    }


    public String getShareNickName() {
        return shareNickName;
    }

    public void setShareNickName(String shareNickName) {
        this.shareNickName = shareNickName;
    }

    public String getQrcodeTitle() {
        return qrcodeTitle;
    }

    public void setQrcodeTitle(String qrcodeTitle) {
        this.qrcodeTitle = qrcodeTitle;
    }

    public String getQrcodeSetUrl() {
        return qrcodeSetUrl;
    }

    public void setQrcodeSetUrl(String qrcodeSetUrl) {
        this.qrcodeSetUrl = qrcodeSetUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public String getLinkContent() {
        return linkContent;
    }

    public void setLinkContent(String linkContent) {
        this.linkContent = linkContent;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTimeTxt() {
        return timeTxt;
    }

    public void setTimeTxt(String timeTxt) {
        this.timeTxt = timeTxt;
    }

    /**
     * Returns null when share_topic_list is absent, while an empty JSON array gives an empty list.
     */
    public List<String> getShareTopicList() {
        return shareTopicList;
    }

    public void setShareTopicList(List<String> shareTopicList) {
        this.shareTopicList = shareTopicList;
    }

    public List<String> getShareTitleList() {
        return shareTitleList;
    }

    public void setShareTitleList(List<String> shareTitleList) {
        this.shareTitleList = shareTitleList;
    }

    public List<String> getShareBgImagesList() {
        return shareBgImagesList;
    }

    public void setShareBgImagesList(List<String> shareBgImagesList) {
        this.shareBgImagesList = shareBgImagesList;
    }

    public List<String> getShareLabelList() {
        return shareLabelList;
    }

    public void setShareLabelList(List<String> shareLabelList) {
        this.shareLabelList = shareLabelList;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public String getShareStyleType() {
        return shareStyleType;
    }

    public String getStyleShareBgUrl() {
        return styleShareBgUrl;
    }
}
