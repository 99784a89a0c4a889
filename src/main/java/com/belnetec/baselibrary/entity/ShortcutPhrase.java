/*
 * Serves both as a Gson model of a saved phrase and as a row of a multi-type list, whose row type
 * comes from itemType.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A saved chat phrase. itemType 0 is a phrase from the server; other types are rows the
 * list adds itself (e.g. 1, the "add" row).
 */
public class ShortcutPhrase implements MultiItemEntity, Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("phrase_content")
    private String phraseContent;
    private transient int itemType;

    public int getId() {
        return id;
    }

    public String getPhraseContent() {
        return phraseContent;
    }

    /**
     * Gson does not run this constructor when parsing, and itemType is transient, so phrases read
     * from the server keep itemType 0.
     */
    public ShortcutPhrase(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
