/*
 * Translates a UserDetailInfo to and from a stored text value through GsonUtils:
 * convertToDatabaseValue serializes the object, and convertToEntityProperty parses the text back
 * using a TypeToken for UserDetailInfo and casts the result.
 */
package com.belnetec.db.entity.user;

import com.belnetec.devpkg.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class UserDetailInfoConverter {
    public UserDetailInfo convertToEntityProperty(String databaseValue) {
        Type type = new TypeToken<UserDetailInfo>() {}.getType();
        return (UserDetailInfo) GsonUtils.gsonToBean(databaseValue,type);
    }

    public String convertToDatabaseValue(UserDetailInfo entityProperty) {
        return GsonUtils.toJson(entityProperty);
    }
}
