/*
 * Minimal ITag carrying only a name and a resource id passed to the constructor, plus an id set
 * afterwards; the remaining interface methods return fixed values.
 */
package com.belnetec.baselibrary.entity;

import com.belnetec.baselibrary.callback.ITag;

public class CommonTag implements ITag {

    private String tagName;
    private int tagTd;
    private int resId;

    public CommonTag(String tagName, int resId) {
        this.tagName = tagName;
        this.resId = resId;
    }

    /**
     * The id is 0 until this is called, since the constructor does not take it.
     */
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
    public int[] getBackgroundColorArray() {
        return new int[0];
    }

    @Override
    public int getResId() {
        return resId;
    }

    @Override
    public int getTagType() {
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

    /**
     * Selection is not stored: isSelect returns false whatever is passed here.
     */
    @Override
    public void setSelect(boolean select) {

    }
}
