/*
 * Converts a ScanFaceResult.AuditDataBean to and from a JSON string with GsonUtils, so Room can
 * keep the whole object in one text column.
 */
package com.belnetec.db.entity.certification;

import androidx.room.TypeConverter;

import com.belnetec.devpkg.utils.GsonUtils;

public class AuditDataConverter {
    @TypeConverter
    public ScanFaceResult.AuditDataBean convertToEntityProperty(String databaseValue) {
        return GsonUtils.gsonToBean(databaseValue, ScanFaceResult.AuditDataBean.class);
    }

    @TypeConverter
    public String convertToDatabaseValue(ScanFaceResult.AuditDataBean entityProperty) {
        return GsonUtils.toJson(entityProperty);
    }
}
