/*
 * Reads typed values out of Bundles and Intents. getValue picks the Bundle getter by comparing the
 * requested class with boxed types. The Serializable and Parcelable readers use the class-checked
 * getters on API 33 (TIRAMISU) and newer, and before that the untyped getters with an unchecked
 * cast.
 */
package com.belnetec.devpkg.utils;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class BundleUtils {

    @SuppressWarnings("unchecked")
    public static <T> T getValue(Bundle bundle, String key, Class<T> type, @Nullable T defaultValue) {
        // A null bundle or an empty key returns null, not defaultValue.
        if (bundle == null || TextUtils.isEmpty(key)) {
            return null;
        }
        Object result = null;
        // Only boxed classes match these branches; int.class and other primitive classes fall to
        // bundle.get below. A null defaultValue becomes 0, 0L, 0f, 0d, false or (byte) 0, so a
        // missing Integer key yields 0 rather than null.
        if (type == String.class) {
            result = bundle.getString(key, (String) defaultValue);
        } else if (type == Integer.class) {
            result = bundle.getInt(key, defaultValue == null ? 0 : (Integer) defaultValue);
        } else if (type == Long.class) {
            result = bundle.getLong(key, defaultValue == null ? 0L : (Long) defaultValue);
        } else if (type == Short.class) {
            result = bundle.getShort(key, defaultValue == null ? (short) 0 : (Short) defaultValue);
        } else if (type == Float.class) {
            result = bundle.getFloat(key, defaultValue == null ? 0f : (Float) defaultValue);
        } else if (type == Double.class) {
            result = bundle.getDouble(key, defaultValue == null ? 0d : (Double) defaultValue);
        } else if (type == Boolean.class) {
            result = bundle.getBoolean(key, defaultValue != null && (Boolean) defaultValue);
        } else if (type == Byte.class) {
            result = bundle.getByte(key, defaultValue == null ? (byte) 0 : (Byte) defaultValue);
        } else if (type == Bundle.class) {
            // defaultValue is ignored for Bundle and for the fallback branch; a missing key
            // returns null.
            result = bundle.getBundle(key);
        } else {
            result = bundle.get(key);
        }
        // The cast is unchecked, so a stored value of another type surfaces as a
        // ClassCastException where the caller uses the result.
        return (T) result;
    }

    @Nullable
    public static <T extends Serializable> T getSerializable(Intent intent, @Nullable String key, Class<T> type) {
        if (intent == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and newer the typed getter returns null when the stored value is not of
            // the given class.
            return intent.getSerializableExtra(key, type);
        } else {
            return (T) intent.getSerializableExtra(key);
        }
    }

    @Nullable
    public static <T extends Serializable> T getSerializable(Bundle bundle, String key, Class<T> type) {
        if (bundle == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return bundle.getSerializable(key, type);
        } else {
            return (T) bundle.getSerializable(key);
        }
    }

    @Nullable
    public static <T extends Parcelable> T getParcelable(Intent intent, String key, Class<T> type) {
        if (intent == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return intent.getParcelableExtra(key, type);
        } else {
            return intent.getParcelableExtra(key);
        }
    }

    @Nullable
    public static <T extends Parcelable> T getParcelable(Bundle bundle, String key, Class<T> type) {
        if (bundle == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return bundle.getParcelable(key, type);
        } else {
            return (T) bundle.getParcelable(key);
        }
    }
}
