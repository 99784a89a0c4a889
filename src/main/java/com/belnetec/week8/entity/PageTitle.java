/*
 * Holds a page title and an unread count.
 */
package com.belnetec.week8.entity;

public class PageTitle {
    private String title;

    private int unReadNum;

    public PageTitle() {
        // Delegates with a null title and 0 unread.
        this(null, 0);
    }

    public PageTitle(String title, int unReadNum) {
        this.title = title;
        this.unReadNum = unReadNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }
}
