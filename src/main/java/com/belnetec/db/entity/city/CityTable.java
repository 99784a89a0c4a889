/*
 * Room entity for the cityLocation table: one row per city with names, code, pinyin and sort
 * fields, plus its areas. The areas list lives in a single text column. It is therefore read and
 * written with the city row, and changing one area means rewriting the whole city.
 */
package com.belnetec.db.entity.city;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A city of the region list; pid is the id of its province, and its areas are kept as JSON text
 * through AreaConverter (the area table holds them as rows too).
 */
@Entity(tableName = "cityLocation")
public class CityTable {

    @PrimaryKey
    private int id;

    /**
     * A plain int, so it reads 0 when unset.
     */
    private int sortId;

    private String cityName;

    private String provinceName;

    private String cityCode;

    private String pinyin;

    /**
     * Integer so a city without a province stores NULL rather than 0.
     */
    private Integer pid;

    /**
     * Same column name as in AreaTable, so both tables spell it shortname.
     */
    @ColumnInfo(name = "shortname")
    private String shortName;

    private String first;

    /**
     * A separate copy from the area table rows, so updating one does not change the other. Loading
     * a city reads the whole list.
     */
    private List<AreaTable> areas;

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

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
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

    public List<AreaTable> getAreas() {
        return areas;
    }

    public void setAreas(List<AreaTable> areas) {
        this.areas = areas;
    }
}
