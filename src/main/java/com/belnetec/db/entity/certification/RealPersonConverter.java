/*
 * Lets a CertificationInfo.RealCertDataBean be kept in one text column: convertToDatabaseValue
 * writes it as JSON with GsonUtils, and convertToEntityProperty parses that JSON back.
 */
package com.belnetec.db.entity.certification;

import androidx.room.TypeConverter;

import com.belnetec.devpkg.utils.GsonUtils;

public class RealPersonConverter {
    @TypeConverter
    public CertificationInfo.RealCertDataBean convertToEntityProperty(String databaseValue) {
        return GsonUtils.gsonToBean(databaseValue, CertificationInfo.RealCertDataBean.class);
    }

    @TypeConverter
    public String convertToDatabaseValue(CertificationInfo.RealCertDataBean entityProperty) {
        return GsonUtils.toJson(entityProperty);
    }
}
