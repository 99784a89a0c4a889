/*
 * Stores a list of UserResource as JSON text and rebuilds it. The TypeToken keeps the element
 * type, so Gson returns UserResource objects instead of generic maps.
 */
package com.belnetec.baselibrary.entity.converter;

import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ResourceConverter {

    public List<UserResource> convertToEntityProperty(String databaseValue) {
        Type type = new TypeToken<List<UserResource>>() {}.getType();
        return GsonUtils.gsonToBean(databaseValue, type);
    }

    public String convertToDatabaseValue(List<UserResource> entityProperty) {
        return GsonUtils.toJson(entityProperty);
    }
}
