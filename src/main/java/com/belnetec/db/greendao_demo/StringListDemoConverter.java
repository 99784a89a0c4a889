/*
 * Stores a List of Hobby as a JSON array string and reads it back. Null input maps to null in both
 * directions.
 */
package com.belnetec.db.greendao_demo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class StringListDemoConverter implements PropertyConverter<List<Hobby>, String>  {

    @Override
    public List<Hobby> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null){
            return null;
        }
        // The anonymous subclass keeps the generic List<Hobby> type, so Gson builds Hobby
        // elements.
        TypeToken<List<Hobby>> typeToken = new TypeToken<List<Hobby>>(){};
        return new Gson().fromJson(databaseValue,typeToken.getType());
    }

    @Override
    public String convertToDatabaseValue(List<Hobby> arrays) {
        // Empty lists are stored as null, so they read back as null, not empty.
        if(arrays == null || arrays.size() == 0){
            return null;
        }
        return new Gson().toJson(arrays);
    }
}
