/*
 * Gson serializer and deserializer for String. Reading maps a JSON null to an empty string and any
 * other element to its getAsString text. Writing wraps the string in a JsonPrimitive.
 */
package com.belnetec.httputil.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * JSON null 反序列化为空字符串
 */
public class StringDefault0Adapter implements JsonSerializer<String>, JsonDeserializer<String> {

    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        try {
            if (json.isJsonNull()) {
                return "";
            }
        } catch (Exception ignore) {
        }

        try {
            // Numbers and booleans come back as text, so 42 becomes "42". Only
            // NumberFormatException is rewrapped as JsonSyntaxException; other exceptions
            // propagate unchanged.
            return json.getAsString();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(String src, Type typeOfSrc,
                                 JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }

}
