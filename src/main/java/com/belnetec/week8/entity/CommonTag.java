/*
 * Implements ITag with a fixed tag type of 0 and no URL. Selection is not stored: isSelect always
 * returns false and setSelect does nothing. The id stays 0 until setTagTd is called.
 */
package com.belnetec.week8.entity;

import com.belnetec.db.callback.ITag;

public class CommonTag implements ITag {

    private int tagTd;

    private String tagName;

    private int resId;

    public CommonTag(String tagName, int resId) {
        this.tagName = tagName;
        this.resId = resId;
    }

    public void setTagTd(int tagTd) {
        this.tagTd = tagTd;
    }

    @Override
    public String getTagName() {
        return tagName;
    }

    @Override
    public int getTagId() {
        return tagTd;
    }

    @Override
    public int getResId() {
        return resId;
    }

    @Override
    public int getTagType() {
        // Always 0, so every CommonTag reports the same tag type.
        return 0;
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public boolean isSelect() {
        return false;
    }

    @Override
    public void setSelect(boolean select) {

    }
}
