/*
 * Turns the nested UnRead counters into one JSON string for the column, and turns that string back
 * into an object when a row is read.
 */
package com.belnetec.db.entity.unread;

import androidx.room.TypeConverter;

import com.belnetec.devpkg.utils.GsonUtils;

/**
 * Room converter storing the unread counters as JSON text via GsonUtils.
 */
public class UnReadConverter {
    @TypeConverter
    public UnReadInfo.UnRead convertToEntityProperty(String databaseValue) {
        // UnReadInfoDao_Impl also calls this with null when the column is NULL, so the result for
        // a NULL column depends on GsonUtils.
        return GsonUtils.gsonToBean(databaseValue, UnReadInfo.UnRead.class);
    }

    @TypeConverter
    public String convertToDatabaseValue(UnReadInfo.UnRead entityProperty) {
        return GsonUtils.toJson(entityProperty);
    }
}
