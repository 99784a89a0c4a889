/*
 * Holds one payment option that Gson deserializes, with each field bound to its JSON key through
 * @SerializedName. getPayMethod maps the option's key and android_pay_type to a numeric pay
 * method. The class is Serializable with a fixed serialVersionUID.
 */
package com.belnetec.paymentlibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * <pre>
 *  当前的支付配置
 *
 * </pre>
 */
public class PaymentConfigInfo implements Serializable {
    private static final long serialVersionUID = -5674132769149598943L;
    @SerializedName("name")
    private String name;
    @SerializedName("label")
    private String label;
    @SerializedName("key")
    private String key;
    @SerializedName("label_color")
    private String labelColor;
    @SerializedName("label_ico")
    private String labelIcon;
    @SerializedName("ico")
    private String ico;
    @SerializedName("redirect_url")
    private String redirectUrl;
    /**
     * When the JSON lacks these keys, Gson leaves the ints at the Java default of 0.
     */
    @SerializedName("hidden_status")
    private int hiddenStatus;
    @SerializedName("selected_status")
    private int selectedStatus;
    @SerializedName("android_pay_type")
    private int androidPayType;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns an empty string instead of null, which getPayMethod relies on, because a switch on a
     * null String throws NullPointerException.
     */
    public String getKey() {
        return key == null ? "" : key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Combines key and androidPayType: alipay gives 3 when androidPayType is 2 and 2 otherwise,
     * while weixin and any other key give 1 when androidPayType is 2 and 0 otherwise. For example,
     * key "alipay" with androidPayType 1 returns 2, and key "card" with androidPayType 2 returns
     * 1.
     */
    public int getPayMethod() {
        String key = getKey();
        int androidPayType = getAndroidPayType();
        // androidPayType 为 2 表示三方支付
        switch (key) {
            case "alipay":
                return androidPayType == 2 ? 3 : 2;
            case "weixin":
                return androidPayType == 2 ? 1 : 0;
            // Unmatched keys, including the empty string from a null key, fall through to the same
            // result as weixin.
            default:
        }
        return androidPayType == 2 ? 1 : 0;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public int getHiddenStatus() {
        return hiddenStatus;
    }

    public void setHiddenStatus(int hiddenStatus) {
        this.hiddenStatus = hiddenStatus;
    }

    public int getSelectedStatus() {
        return selectedStatus;
    }

    public void setSelectedStatus(int selectedStatus) {
        this.selectedStatus = selectedStatus;
    }

    public void setAndroidPayType(int androidPayType) {
        this.androidPayType = androidPayType;
    }

    public int getAndroidPayType() {
        return androidPayType;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    public String getLabelIcon() {
        return labelIcon;
    }

    public void setLabelIcon(String labelIcon) {
        this.labelIcon = labelIcon;
    }
}
