/*
 * Wraps a payload for an index-bar list and supplies the index key for each item. It also decides
 * whether an item gets pinyin sorting and a suspended header.
 */
package com.belnetec.common.engine;

import android.text.TextUtils;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

public class CityBean<T> extends BaseIndexPinyinBean {

    /**
     * 真实数据
     */
    private T data;

    /**
     * 别名，用于索引条用
     */
    private String tag;


    private boolean isTop;
    private boolean isChecked;//是否选中
    /**
     * Starts true until seteAbleChecked changes it.
     */
    private boolean eAbleChecked = true;
    public void setData(T data) {
        this.data = data;
    }




    public T getData() {
        return data;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String getTarget() {
        // TextUtils.isEmpty also covers null, so an unset or empty tag falls back to "#".
        return TextUtils.isEmpty(tag) ? "#" : tag;
    }

    @Override
    public boolean isNeedToPinyin() {
        // Top items skip both pinyin conversion and the suspended header.
        return !isTop;
    }

    @Override
    public boolean isShowSuspension() {
        return !isTop;
    }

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
