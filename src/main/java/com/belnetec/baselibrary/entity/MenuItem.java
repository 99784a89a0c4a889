/*
 * Describes a menu entry that Gson fills from JSON. It holds two icons, a title, short and
 * detailed descriptions, and an int type. It also holds two pairs of switch flags, a general pair
 * and a VIP pair, each with an enabled state and an opened state. The methods only read and write
 * fields. No rule links the flags, so for example opened can be true while enabled is false, and
 * callers decide how to combine them.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

public class MenuItem {


    /**
     * icon : icon
     * title : title
     * quick_description : quick_description
     * detailed_description : description
     * type : 类型
     */

    @SerializedName("icon")
    private String icon;
    /**
     * Unlike the snake_case keys around it, this JSON key is camelCase, smallIcon, and must match
     * exactly or the field stays null.
     */
    @SerializedName("smallIcon")
    private String smallIcon;
    @SerializedName("title")
    private String title;
    @SerializedName("quick_description")
    private String quickDescription;
    @SerializedName("detailed_description")
    private String detailedDescription;
    /**
     * Left at 0 when the JSON has no type key.
     */
    @SerializedName("type")
    private int type;
    /**
     * Any switch key missing from the JSON leaves its boolean false, the default for a primitive
     * field.
     */
    @SerializedName("switch_enable")
    private boolean switchEnable;
    @SerializedName("switch_opened")
    private boolean switchOpened;
    @SerializedName("switch_vip_enable")
    private boolean switchVipEnable;
    @SerializedName("upfront_payment_icon")
    private String upfrontPaymentIcon;
    /**
     * Declared apart from switchVipEnable, but together the two form the VIP pair, alongside
     * switchEnable and switchOpened.
     */
    @SerializedName("switch_vip_opened")
    private boolean switchVipOpened;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuickDescription() {
        return quickDescription;
    }

    public void setQuickDescription(String quickDescription) {
        this.quickDescription = quickDescription;
    }

    public String getDetailedDescription() {
        return detailedDescription;
    }

    public void setDetailedDescription(String detailedDescription) {
        this.detailedDescription = detailedDescription;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public boolean isSwitchEnable() {
        return switchEnable;
    }

    public void setSwitchEnable(boolean switchEnable) {
        this.switchEnable = switchEnable;
    }

    public boolean isSwitchOpened() {
        return switchOpened;
    }

    public void setSwitchOpened(boolean switchOpened) {
        this.switchOpened = switchOpened;
    }

    public void setSwitchVipOpened(boolean switchVipOpened) {
        this.switchVipOpened = switchVipOpened;
    }

    public boolean isSwitchVipEnable() {
        return switchVipEnable;
    }

    public void setSwitchVipEnable(boolean switchVipEnable) {
        this.switchVipEnable = switchVipEnable;
    }

    public String getUpfrontPaymentIcon() {
        return upfrontPaymentIcon;
    }

    public void setUpfrontPaymentIcon(String upfrontPaymentIcon) {
        this.upfrontPaymentIcon = upfrontPaymentIcon;
    }

    public boolean isSwitchVipOpened() {
        return switchVipOpened;
    }
}
