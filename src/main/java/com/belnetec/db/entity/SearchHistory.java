/*
 * Pairs a search word with a long time value, set through the two-argument constructor or the
 * setters; the class has no ordering or equality logic of its own.
 */
package com.belnetec.db.entity;

public class SearchHistory {


    private String searchWord;
    private long time;

    public SearchHistory(String searchWord, long time) {
        this.searchWord = searchWord;
        this.time = time;
    }

    public SearchHistory() {
    }

    public String getSearchWord() {
        return searchWord;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
