/*
 * Gson TypeAdapter for String that turns JSON null into an empty string and reads booleans and
 * numbers as their text.
 */
package com.belnetec.httputil.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a JSON null string as "" (numbers and booleans as their text); writes strings as they
 * are.
 */
public class StringNullAdapter extends TypeAdapter<String> {

    @Override
    public String read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        if (token == JsonToken.NULL) {
            // The null token must be consumed, or the reader would stay on it and the next read
            // would fail.
            reader.nextNull();
            return "";
        }
        if (token == JsonToken.BOOLEAN) {
            return String.valueOf(reader.nextBoolean());
        }
        // nextString also accepts number tokens, returning their literal text, but throws on
        // objects and arrays.
        return reader.nextString();
    }

    @Override
    public void write(JsonWriter writer, String value) throws IOException {
        // A null value is written as JSON null.
        writer.value(value);
    }
}
