/*
 * Room entity for the EmojiInfo table. EmojiInfoDao_Impl binds and reads its six fields in the
 * order id, groupId, name, alias, url, grade.
 */
package com.belnetec.db.entity.emoji;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.belnetec.baselibrary.connector.IExpression;

/**
 * One emoji of a group; name is the text code matched in messages, url the image shown.
 */
@Entity(tableName = "EmojiInfo")
public class EmojiInfo implements IExpression {

    /**
     * The caller supplies the key. Inserts use INSERT OR REPLACE, so a second emoji with the same
     * id overwrites the first.
     */
    @PrimaryKey
    private int id;

    /**
     * The database does not check this link; getEmojiListByGroupId filters on it whether or not a
     * group with that typeId exists.
     */
    private int groupId;

    /**
     * name, alias and url may be null; they are written as SQL NULL and read back as null.
     */
    private String name;

    private String alias;

    private String url;

    private int grade;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }
}
