/*
 * Row model for a pinyin-indexed city list. A city row sorts under its tag, or under "#" when it
 * has none. Rows flagged isTop skip pinyin conversion and the floating section header. Every row
 * reports item type 1, and each row carries a generic data payload plus checked and checkable
 * flags.
 */
package com.belnetec.week8.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

public class CityBean<T> extends BaseIndexPinyinBean implements MultiItemEntity {

    private T data;
    private boolean isTop;
    private String tag;


    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    /**
     * 是否被checked
     */
    private boolean isChecked;

    /**
     * 是否可以checked
     */
    private boolean eAbleChecked = true;




    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String getTarget() {
        // A null or empty tag falls back to "#"; for example "B" stays "B", while "" becomes "#".
        return TextUtils.isEmpty(tag) ? "#" : tag;
    }

    @Override
    public boolean isNeedToPinyin() {
        // isTop is never set in this class, so it stays false and every row is converted to pinyin
        // and shown under a section header unless code that can reach the field changes it.
        return !isTop;
    }

    @Override
    public boolean isShowSuspension() {
        return !isTop;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void seteAbleChecked(boolean eAbleChecked) {
        this.eAbleChecked = eAbleChecked;
    }

    public boolean iseAbleChecked() {
        return eAbleChecked;
    }
}
