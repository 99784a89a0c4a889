/*
 * Keeps query parameters in a LinkedHashMap so toGetParams writes them in the order they were
 * first put. toMap parses a URL back into a map. The two directions are independent: toGetParams
 * encodes values, while toMap leaves them as written.
 */
package com.belnetec.devpkg.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query parameters of a URL: built up in order and written as a query string, or read back from a
 * URL.
 */
public class HttpParams {

    private final Map<String, String> params = new LinkedHashMap<>();

    public HttpParams put(String key, String value) {
        // Putting an existing key replaces its value but keeps its first position. A null value is
        // stored here and only skipped when the query is written.
        params.put(key, value);
        return this;
    }

    /**
     * "a=1&b=2", in the order put, values URL-encoded as UTF-8; parameters with a null value are
     * left out.
     *
     * @param withQuestionMark put "?" in front, so the result can be appended to a URL
     */
    public String toGetParams(boolean withQuestionMark) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            // Keys are appended as they are and only values are encoded. put("q", "a b") gives
            // "q=a+b", because URLEncoder writes a space as "+".
            sb.append(sb.length() == 0 ? "" : "&").append(entry.getKey()).append('=').append(encode(entry.getValue()));
        }
        // With no written parameters and the flag set, the result is just "?".
        return withQuestionMark ? "?" + sb : sb.toString();
    }

    /**
     * The parameters of a URL's query ("https://h/p?a=1&b=2" gives a=1, b=2), taken as they are
     * written (not decoded). Text without "?" is read as a query itself when it has "=". A
     * parameter without "=" maps to "".
     */
    public static Map<String, String> toMap(String url) {
        // A HashMap, so the order of the URL is not kept, and a repeated key keeps its last value.
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(url)) {
            return map;
        }
        int question = url.indexOf('?');
        String query = question >= 0 ? url.substring(question + 1) : (url.contains("=") ? url : "");
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int equals = pair.indexOf('=');
            if (equals < 0) {
                map.put(pair, "");
            } else {
                // Only the first "=" splits, so "a=1=2" gives key "a" with value "1=2".
                map.put(pair.substring(0, equals), pair.substring(equals + 1));
            }
        }
        return map;
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
