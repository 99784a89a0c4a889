/*
 * Gson model of a configurable menu entry, used as a multi-type list item. Its JSON type doubles
 * as the adapter item type. It has texts, icon URLs, and switch flags for normal and VIP users.
 */
package com.belnetec.week8.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class MenuItem implements MultiItemEntity {

    @SerializedName("icon")
    private String icon;
    @SerializedName("title")
    private String title;
    @SerializedName("quick_description")
    private String quickDescription;
    @SerializedName("detailed_description")
    private String detailedDescription;
    /**
     * The same field backs both getType and getItemType, so setType also changes which item layout
     * the adapter picks.
     */
    @SerializedName("type")
    private int type;
    /**
     * 小icon
     */
    @SerializedName("smallIcon")
    private String smallIcon;
    /**
     * 支持开关，true显示，false不显示
     */
    @SerializedName("switch_enable")
    private boolean switchEnable;
    /**
     * 开关开启状态，true开，false关
     */
    @SerializedName("switch_opened")
    private boolean switchOpened;
    /**
     * vip支持，true显示false不显示
     */
    @SerializedName("switch_vip_enable")
    private boolean switchVipEnable;
    /**
     * 开关开启状态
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

    @Override
    public int getItemType() {
        // Returns the server-sent type unchanged; a type with no registered layout in the adapter
        // gets none.
        return type;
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

    public boolean isSwitchVipOpened() {
        return switchVipOpened;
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
}
