/*
 * Reads typed values out of Gson trees without throwing. getJsonElement resolves one key against
 * an object or against the sole object inside a one-element array, or returns a bare primitive
 * when the key is null. Every scalar getter goes through parsing, which converts a primitive, or a
 * one-element array of one, via parsingCast. getAsJsonObject and getAsJsonArray reuse the same
 * lookup but accept container results instead. A missing key, wrong shape or failed conversion
 * yields the caller's default, and the two-argument overloads pass null as that default.
 */
package com.belnetec.devpkg.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * @Description Json数据读取工具类
 */
public class JsonUtil {


    /**
     * Log tag for the failure messages written through LogUtil.e.
     */
    public static final String TAG = "JsonUtil";
    /**
     * 根据key获取JsonElement
     *
     * @param key 禁用"."
     */
    public static JsonElement getJsonElement(JsonElement jsonElement, String key) {
        // A missing key gives null because JsonObject.get returns null for it. Arrays of any size
        // other than one, and arrays whose single element is not an object, also give null. For
        // example, [{"id":5}] with key "id" gives the primitive 5.
        JsonElement newJsonElement = null;
        if (jsonElement instanceof JsonObject) {
            JsonObject jsonObject = (JsonObject) jsonElement;
            newJsonElement = jsonObject.get(key);
        } else if (jsonElement instanceof JsonArray) {
            JsonArray jsonArray = (JsonArray) jsonElement;
            if (jsonArray.size() == 1) {
                JsonElement childJsonElement = jsonArray.get(0);
                if (childJsonElement instanceof JsonObject) {
                    newJsonElement = ((JsonObject) childJsonElement).get(key);
                }
            }
        } else if (jsonElement instanceof JsonPrimitive && key == null) {
            // A primitive passes through only when key is null, which lets a getter read a bare
            // value such as a top-level 7 with getAsInt(element, null).
            newJsonElement = jsonElement;
        }
        return newJsonElement;
    }

    public static String getAsString(JsonElement jsonElement, String key) {
        return getAsString(jsonElement, key, null);
    }

    public static String getAsString(JsonElement jsonElement, String key, String defResult) {
        return parsing(jsonElement, key, String.class, defResult);
    }

    public static JsonObject getAsJsonObject(JsonElement jsonElement, String key) {
        return getAsJsonObject(jsonElement, key, null);
    }

    public static JsonObject getAsJsonObject(JsonElement jsonElement, String key, JsonObject defJsonObject) {
        JsonObject resultJsonObject = defJsonObject;
        // Null input returns the default without logging, unlike a missing key below.
        if (jsonElement == null) {
            return defJsonObject;
        }
        JsonElement newJsonElement = getJsonElement(jsonElement, key);
        if (newJsonElement == null) {
            LogUtil.e(TAG, "newJsonElement is null");
        } else if (newJsonElement instanceof JsonArray) {
            // Unwraps a second time, so {"a":[{"b":1}]} with key "a" returns {"b":1}. An array of
            // two objects, or of a primitive, falls back to the default.
            JsonArray jsonArray = (JsonArray) newJsonElement;
            if (jsonArray.size() == 1) {
                JsonElement childJsonElement = jsonArray.get(0);
                if (childJsonElement instanceof JsonObject) {
                    resultJsonObject = childJsonElement.getAsJsonObject();
                }
            }
        } else if (newJsonElement instanceof JsonObject) {
            resultJsonObject = (JsonObject) newJsonElement;
        }
        return resultJsonObject;
    }

    public static JsonArray getAsJsonArray(JsonElement jsonElement, String key) {
        return getAsJsonArray(jsonElement, key, null);
    }

    public static JsonArray getAsJsonArray(JsonElement jsonElement, String key, JsonArray defJsonArray) {
        JsonArray resultJsonArray = defJsonArray;
        if (jsonElement == null) {
            return defJsonArray;
        }
        JsonElement newJsonElement = getJsonElement(jsonElement, key);
        if (newJsonElement == null) {
            LogUtil.e(TAG, "newJsonElement is null");
        } else if (newJsonElement instanceof JsonArray) {
            // Only an array value is accepted, with no unwrapping; an object or primitive under
            // the key returns the default with no log line.
            resultJsonArray = (JsonArray) newJsonElement;
        }
        return resultJsonArray;
    }

    public static BigDecimal getAsBigDecimal(JsonElement jsonElement, String key) {
        return getAsBigDecimal(jsonElement, key, null);
    }

    public static BigDecimal getAsBigDecimal(JsonElement jsonElement, String key, BigDecimal defBigDecimal) {
        return parsing(jsonElement, key, BigDecimal.class, defBigDecimal);
    }

    public static BigInteger getAsBigInteger(JsonElement jsonElement, String key) {
        return getAsBigInteger(jsonElement, key, null);
    }

    public static BigInteger getAsBigInteger(JsonElement jsonElement, String key, BigInteger defBigInteger) {
        return parsing(jsonElement, key, BigInteger.class, defBigInteger);
    }

    public static Boolean getAsBoolean(JsonElement jsonElement, String key) {
        return getAsBoolean(jsonElement, key, null);
    }

    public static Boolean getAsBoolean(JsonElement jsonElement, String key, Boolean defBoolean) {
        return parsing(jsonElement, key, Boolean.class, defBoolean);
    }

    public static Byte getAsByte(JsonElement jsonElement, String key) {
        return getAsByte(jsonElement, key, null);
    }

    public static Byte getAsByte(JsonElement jsonElement, String key, Byte defByte) {
        return parsing(jsonElement, key, Byte.class, defByte);
    }

    public static Double getAsDouble(JsonElement jsonElement, String key) {
        return getAsDouble(jsonElement, key, null);
    }

    public static Double getAsDouble(JsonElement jsonElement, String key, Double defDouble) {
        return parsing(jsonElement, key, Double.class, defDouble);
    }

    public static Float getAsFloat(JsonElement jsonElement, String key) {
        return getAsFloat(jsonElement, key, null);
    }

    public static Float getAsFloat(JsonElement jsonElement, String key, Float defFloat) {
        return parsing(jsonElement, key, Float.class, defFloat);
    }

    public static Integer getAsInt(JsonElement jsonElement, String key) {
        return getAsInt(jsonElement, key, null);
    }

    public static Integer getAsInt(JsonElement jsonElement, String key, Integer defInteger) {
        return parsing(jsonElement, key, Integer.class, defInteger);
    }

    public static Long getAsLong(JsonElement jsonElement, String key) {
        return getAsLong(jsonElement, key, null);
    }

    public static Long getAsLong(JsonElement jsonElement, String key, Long defLong) {
        return parsing(jsonElement, key, Long.class, defLong);
    }

    public static Short getAsShort(JsonElement jsonElement, String key) {
        return getAsShort(jsonElement, key, null);
    }

    public static Short getAsShort(JsonElement jsonElement, String key, Short defShort) {
        return parsing(jsonElement, key, Short.class, defShort);
    }


    /**
     * 通用解析方法
     */
    public static <T> T parsing(JsonElement jsonElement, String key, Class<T> clz, T defT) {
        if (jsonElement == null) {
            // Null input returns the default without logging.
            return defT;
        }
        JsonElement newJsonElement = getJsonElement(jsonElement, key);
        if (newJsonElement == null) {
            LogUtil.e(TAG, "newJsonElement is null");
        } else if (newJsonElement instanceof JsonPrimitive) {
            try {
                // The default is overwritten only when parsingCast succeeds. Gson's number getters
                // also parse numeric strings, so "12" read as Integer gives 12, while "abc" throws
                // inside Gson; that is logged here and the caller's default is kept.
                defT = parsingCast(newJsonElement, clz, defT);
            } catch (Exception e) {
                LogUtil.e(TAG, "result is not a " + clz.getSimpleName());
            }
        } else if (newJsonElement instanceof JsonArray) {
            JsonArray jsonArray = (JsonArray) newJsonElement;
            if (jsonArray.size() == 1) {
                JsonElement childJsonElement = jsonArray.get(0);
                if (childJsonElement instanceof JsonPrimitive) {
                    try {
                        // The array itself, not its child, is handed to parsingCast. Gson's
                        // JsonArray getters delegate to the single element, so [true] read as
                        // Boolean gives true.
                        defT = parsingCast(newJsonElement, clz, defT);
                    } catch (Exception e) {
                        LogUtil.e(TAG, "result is not a " + clz.getSimpleName());
                    }
                }
            }
        }
        // A JsonNull or a JsonObject under the key matches none of the branches above, so the
        // default comes back without any log line.
        return defT;
    }

    private static <T> T parsingCast(JsonElement newJsonElement, Class<T> clz, T defT) {
        // Stays null when clz is none of the ten handled types, and in that case the default is
        // returned unchanged.
        @SuppressWarnings("UnusedAssignment") Object object = null;
        if (clz == String.class) {
            object = newJsonElement.getAsString();
        } else if (clz == Integer.class) {
            object = newJsonElement.getAsInt();
        } else if (clz == Long.class) {
            object = newJsonElement.getAsLong();
        } else if (clz == Short.class) {
            object = newJsonElement.getAsShort();
        } else if (clz == Float.class) {
            object = newJsonElement.getAsFloat();
        } else if (clz == Double.class) {
            object = newJsonElement.getAsDouble();
        } else if (clz == Boolean.class) {
            object = newJsonElement.getAsBoolean();
        } else if (clz == Byte.class) {
            object = newJsonElement.getAsByte();
        } else if (clz == BigDecimal.class) {
            object = newJsonElement.getAsBigDecimal();
        } else if (clz == BigInteger.class) {
            object = newJsonElement.getAsBigInteger();
        }
        // The unchecked cast holds because each branch boxes exactly the type that clz names, for
        // example getAsInt boxed to Integer.
        defT = object != null ? (T) object : defT;
        return defT;
    }


}
