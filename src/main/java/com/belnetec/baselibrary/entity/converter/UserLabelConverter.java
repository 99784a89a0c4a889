/*
 * Lets greenDAO store a List<UserLabel> property as one JSON string column through GsonUtils. The
 * TypeToken keeps the UserLabel element type when the string is parsed back into a list.
 */
package com.belnetec.baselibrary.entity.converter;

import com.belnetec.baselibrary.entity.UserLabel;
import com.belnetec.devpkg.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class UserLabelConverter implements PropertyConverter<List<UserLabel>, String> {


    @Override
    public List<UserLabel> convertToEntityProperty(String databaseValue) {
        return GsonUtils.gsonToBean(databaseValue, new TypeToken<List<UserLabel>>(){}.getType());
    }

    @Override
    public String convertToDatabaseValue(List<UserLabel> entityProperty) {
        return GsonUtils.toJson(entityProperty);
    }


}
