/*
 * Unlike the other models here it has no @SerializedName annotations, so a parser that maps by
 * field name needs the keys spelled exactly as the fields. Renaming a field changes the key it
 * reads.
 */
package com.belnetec.baselibrary.entity;

/**
 * One entry of a bottom menu, as listed in res/raw/dialog_config.json: icon is the name of a
 * drawable, colours are "#RRGGBB" strings.
 */
public class DialogItem {
    private int id;
    private String name;
    private String icon;
    private String textColor;
    private String textColorNew;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTextColorNew() {
        return textColorNew;
    }
}
