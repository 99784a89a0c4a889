/*
 * Holds a list title given as text or as a resource id, with a show-more flag and a caller-set id;
 * each constructor chains down to a two-argument one.
 */
package com.belnetec.baselibrary.entity;

/**
 * 标题实体
 * @see #resId 根据图片资源ID加载
 * @see #title 直接加载标题
 */
public class TitleEntity {
    private long id;
    private int resId;
    private String title;
    private boolean showMore;

    /**
     * Chains to the String form, so title starts as an empty string, not null, and resId and
     * showMore stay 0 and false.
     */
    public TitleEntity() {
        this("");
    }

    public TitleEntity(String title) {
        this(title, false);
    }

    /**
     * Leaves title null. title(...) can add text later, so both may be set and the reader decides
     * which one wins.
     */
    public TitleEntity(int resId) {
        this(resId, false);
    }

    public TitleEntity(int resId, boolean showMore) {
        this.resId = resId;
        this.showMore = showMore;
    }

    public TitleEntity(String title, boolean showMore) {
        this.title = title;
        this.showMore = showMore;
    }

    public String getTitle() {
        return title;
    }

    public TitleEntity setId(long id) {
        this.id = id;
        return this;
    }

    public long getId() {
        return id;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public TitleEntity title(String title) {
        this.title = title;
        return this;
    }

    public TitleEntity showMore(boolean showMore) {
        this.showMore = showMore;
        return this;
    }
}
