/*
 * Converts a list of OtherUserInfo to and from a JSON string with Gson, so the list can be stored
 * as one text value and read back with the same element type.
 */
package com.belnetec.baselibrary.entity.converter;

import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class AppAccountConverter {

    public List<OtherUserInfo> convertToEntityProperty(String databaseValue) {
        Type type = new TypeToken<List<OtherUserInfo>>() {}.getType();
        return GsonUtils.gsonToBean(databaseValue, type);
    }

    public String convertToDatabaseValue(List<OtherUserInfo> entityProperty) {
        return GsonUtils.toJson(entityProperty);
    }

}
