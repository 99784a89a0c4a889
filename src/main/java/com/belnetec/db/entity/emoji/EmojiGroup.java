/*
 * Room entity for the EmojiGroup table, keyed by typeId. It implements Serializable, so any list
 * held in emojiInfos is serialized with the group and its elements must be serializable too.
 */
package com.belnetec.db.entity.emoji;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.List;

/**
 * One emoji group (panel tab); its emojis live in EmojiInfo rows whose groupId is typeId, and are
 * attached here only in memory.
 */
@Entity(tableName = "EmojiGroup")
public class EmojiGroup implements Serializable {

    /**
     * The key is taken as given, not generated; storing a second group with the same typeId
     * conflicts with the row already stored.
     */
    @PrimaryKey
    private int typeId;

    private String typeName;

    private String typeUrl;

    private int grade;

    /**
     * Rows read from the table always have this null, since the field is excluded from the table.
     * Fill it yourself, for example from EmojiInfoDao.getEmojiListByGroupId(typeId).
     */
    @Ignore
    private List<EmojiInfo> emojiInfos;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public void setTypeUrl(String typeUrl) {
        this.typeUrl = typeUrl;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public List<EmojiInfo> getEmojiInfos() {
        return emojiInfos;
    }

    public void setEmojiInfos(List<EmojiInfo> emojiInfos) {
        this.emojiInfos = emojiInfos;
    }
}
