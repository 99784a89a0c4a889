/*
 * Converts GoddessCertInfo to and from a JSON string through GsonUtils, letting Room keep the
 * whole object in one text column of CertificationInfo.
 */
package com.belnetec.db.entity.certification;

import androidx.room.TypeConverter;

import com.belnetec.devpkg.utils.GsonUtils;

public class GoddessCertificationConverter {
    @TypeConverter
    public GoddessCertInfo convertToEntityProperty(String databaseValue) {
        return GsonUtils.gsonToBean(databaseValue, GoddessCertInfo.class);
    }

    @TypeConverter
    public String convertToDatabaseValue(GoddessCertInfo entityProperty) {
        return GsonUtils.toJson(entityProperty);
    }
}
