/*
 * Gson factory that supplies a StringNullAdapter for the String type only and returns null for
 * every other type, so Gson falls back to its other adapters.
 */
package com.belnetec.httputil.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class NullStringToEmptyAdapterFactory<T> implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create (Gson gson,TypeToken<T> type){
        Class<T> rawType=(Class<T>)type.getRawType();
        if(rawType!=String.class){
            return null;
        }
        return (TypeAdapter<T>)new StringNullAdapter();
    }
}
