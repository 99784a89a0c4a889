/*
 * A plain holder with no logic. id, icon and mainTitle have only getters, so they keep the values
 * the object was built with, while subtitle and hide can be changed afterwards.
 */
package com.belnetec.week8.entity;

/**
 * One entry of the Mine tab's function cards (res/raw/mine_function.json): id, icon drawable name,
 * title, subtitle; hidden entries are left out of the list.
 */
public class CardItem {

    private int id;
    private String icon;
    private String mainTitle;
    private String subtitle;
    private boolean hide;

    public int getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Replaces the subtitle the item was built with.
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }
}
