/*
 * Room entity for the area table, also stored inside CityTable's areas list as JSON. Every field
 * maps to a column of the same name except shortName. Room's binding and cursor code go through
 * the getters and setters.
 */
package com.belnetec.db.entity.city;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A district of a city; pid is the id of its city.
 */
@Entity(tableName = "area")
public class AreaTable {

    @PrimaryKey
    private int id;

    private int sortId;

    private String name;

    private String pinyin;

    /**
     * Integer rather than int, so a missing parent is stored as NULL instead of 0.
     */
    private Integer pid;

    @ColumnInfo(name = "shortname")
    private String shortName;

    /**
     * Nullable text, bound as NULL when unset.
     */
    private String first;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public Integer getPid() {
        return pid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}
