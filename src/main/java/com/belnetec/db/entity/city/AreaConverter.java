/*
 * A pair of Room type converters that turns a List<AreaTable> into JSON text for a single column
 * and back again. This lets CityTable keep its areas inline.
 */
package com.belnetec.db.entity.city;

import androidx.room.TypeConverter;

import com.belnetec.devpkg.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Room converter storing a city's areas as JSON text via GsonUtils.
 */
public class AreaConverter {
    @TypeConverter
    public List<AreaTable> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken keeps the element type that erasure would otherwise lose, so
        // Gson builds AreaTable objects rather than maps.
        return GsonUtils.gsonToBean(databaseValue, new TypeToken<List<AreaTable>>() {}.getType());
    }

    @TypeConverter
    public String convertToDatabaseValue(List<AreaTable> entityProperty) {
        return GsonUtils.toJson(entityProperty);
    }
}
