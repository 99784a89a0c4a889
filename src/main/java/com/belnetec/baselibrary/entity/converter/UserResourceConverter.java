/*
 * Turns a list of UserResourceResponse into JSON text for storage and parses it back. The two
 * methods are inverses as long as the stored text came from convertToDatabaseValue, since both use
 * the same Gson mapping.
 */
package com.belnetec.baselibrary.entity.converter;

import com.belnetec.baselibrary.entity.response.UserResourceResponse;
import com.belnetec.devpkg.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class UserResourceConverter {

    public List<UserResourceResponse> convertToEntityProperty(String databaseValue) {
        Type type = new TypeToken<List<UserResourceResponse>>() {}.getType();
        return GsonUtils.gsonToBean(databaseValue, type);
    }

    public String convertToDatabaseValue(List<UserResourceResponse> entityProperty) {
        return GsonUtils.toJson(entityProperty);
    }
}
