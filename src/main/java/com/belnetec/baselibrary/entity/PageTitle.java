/*
 * Describes one tab of a paged indicator: title, optional subtitle, type, text colors, background
 * resources, unread count, a free-form tag and typed extra data. Most setters return this, so a
 * tab can be built in one chain, for example new PageTitle<>().title(t).type(1).tag(x). The class
 * is Serializable, but tag and extData can hold any object, so Java serialization succeeds only
 * when those values are serializable too.
 */
package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * 分页指示器的标题和提示小红点的数量
 * @param <T> 额外数据
 */
public class PageTitle<T> implements Serializable {

    private static final long serialVersionUID = 1986736170871395374L;
    /**
     * Boxed, so getType returns null until type() is called, and unboxing that null to int throws.
     */
    private Integer type;
    private String title;
    private T extData;
    /**
     * 小标题
     */
    private String subTitle;
    /**
     * Both colors stay 0 until normalTextColor or selectedTextColor sets them.
     */
    private int mNormalTextColor;
    private int mSelectedTextColor;

    /**
     * These stay null until titleRes sets both at once, so callers can tell "no background" apart
     * from a resource id of 0.
     */
    private Integer titleNormalRes;
    private Integer titleSelectRes;
    public PageTitle() {
        // Gives a null title and an unread count of 0.
        this(null, 0L);
    }

    public PageTitle(String title, Long unReadNum) {
        this.title = title;
        this.unReadNum = unReadNum;
    }

    /**
     * 设置标题的类型
     */
    public PageTitle<T> type(Integer type){
        this.type = type;
        return this;
    }

    public Integer getType(){
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 获取小标题
     */
    public String getSubTitle(){
        return subTitle;
    }

    public Integer getTitleNormalRes() {
        return titleNormalRes;
    }

    public Integer getTitleSelectRes() {
        return titleSelectRes;
    }

    /**
     * 设置tab的图片背景
     */
    public PageTitle<T> titleRes(int normalRes,int selectRes){
        this.titleNormalRes = normalRes;
        this.titleSelectRes = selectRes;
        return this;
    }


    /**
     * 获取指示点上的数字
     */
    public Long getUnReadNum() {
        return unReadNum;
    }

    /**
     * 设置指示点上的数字
     */
    public void setUnReadNum(Long unReadNum) {
        this.unReadNum = unReadNum;
    }

    /**
     * Boxed Long, so setUnReadNum(null) is accepted; the no-argument constructor stores 0 here
     * instead.
     */
    private Long unReadNum;

    private Object tag;

    /**
     * 获取额外的数据
     */
    public Object getTag() {
        return tag;
    }

    /**
     * 设置额外的数据
     */
    public PageTitle<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * 设置额外数据
     */
    public PageTitle<T> extData(T extData) {
        this.extData = extData;
        return this;
    }


    /**
     * 设置主标题
     */
    public PageTitle<T> title(String title) {
        this.title = title;
        return this;
    }

    /**
     * 设置小标题
     */
    public PageTitle<T> subTitle(String subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    /**
     * Stores the int as given; no resource lookup happens here.
     */
    public PageTitle<T> normalTextColor(int color) {
        this.mNormalTextColor = color;
        return this;
    }

    public PageTitle<T> selectedTextColor(int color) {
        this.mSelectedTextColor = color;
        return this;
    }

    public int getNormalTextColor() {
        return mNormalTextColor;
    }

    public int getSelectedTextColor() {
        return mSelectedTextColor;
    }

    public T getExtData() {
        return extData;
    }
}
