/*
 * Describes a selectable tag: its name, URL, ids, resource, kind (add or normal) and background
 * colours.
 */
package com.belnetec.baselibrary.callback;

public interface ITag {
    int TYPE_ADD = 0;
    int TYPE_NORMAL = 1;

    String getTagName();

    String getUrl();

    boolean isSelect();

    void setSelect(boolean select);

    int getTagId();
    int getResId();

    int getTagType();

    int[] getBackgroundColorArray();
}
