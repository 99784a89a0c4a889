package com.belnetec.db.entity.city;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A city by its code; HotCity keeps the same columns in its own table.
 */
@Entity(tableName = "city")
public class City {

    /**
     * autoGenerate treats 0 as unset, so inserting a City with id 0 gets a fresh id, while any
     * other value is used as given.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Makes the column NOT NULL. A City built with the no-argument constructor must get setCode
     * before insert, or the insert fails.
     */
    @NonNull
    private String code;

    private String city;

    private String province;

    private String pinyin;

    private String first;

    public City() {
    }

    /**
     * first is not a parameter and stays null.
     */
    public City(int id, @NonNull String code, String city, String province, String pinyin) {
        this.id = id;
        this.code = code;
        this.city = city;
        this.province = province;
        this.pinyin = pinyin;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}
