/*
 * Room entity for the province table, read through ProvinceDao, which sorts rows by sortId and
 * searches pinyin and name. Every field except cities is a column.
 */
package com.belnetec.db.entity.city;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A province of the region list; its cities come with it from the server and are not stored in
 * this table.
 */
@Entity(tableName = "province")
public class ProvinceTable {

    /**
     * The caller sets id; it is not generated. An int left unset is 0, so provinces stored without
     * an id all share key 0.
     */
    @PrimaryKey
    private int id;

    /**
     * getProvinceTable orders rows by this value, ascending.
     */
    private int sortId;

    private String name;

    private String zipCode;

    /**
     * searchProvince matches on this and on name; a null pinyin never matches a LIKE, so such rows
     * are found only by name.
     */
    private String pinyin;

    /**
     * Boxed Integer, so the column can hold NULL and read back as null, unlike the int fields,
     * which stay 0.
     */
    private Integer pid;

    /**
     * The column is spelled shortname in lower case, so SQL must use that name and not the field
     * name.
     */
    @ColumnInfo(name = "shortname")
    private String shortName;

    private String first;

    /**
     * Rows loaded through ProvinceDao always come back with cities null, because the constructor
     * leaves it unset; it stays null until setCities is called.
     */
    @Ignore
    private List<CityTable> cities;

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

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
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

    public List<CityTable> getCities() {
        return cities;
    }

    public void setCities(List<CityTable> cities) {
        this.cities = cities;
    }
}
