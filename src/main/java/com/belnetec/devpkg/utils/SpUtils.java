/*
 * Hands out wrappers around SharedPreferences files and caches one wrapper per file name in the
 * singleton's map. getPreferences makes sure the singleton exists, maps a null or blank name to
 * the default file, and returns the cached wrapper or creates one. The Preferences constructor
 * opens the file in private mode and registers itself in the map, so the singleton must exist
 * first. Each wrapper method catches any exception, prints it and carries on.
 */
package com.belnetec.devpkg.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class SpUtils {

    private static final String DEFAULT_SP_NAME = "shared_preferences";

    private static volatile SpUtils spUtils;
    /**
     * Keyed by file name; only the Preferences constructor fills it, and getPreferences reads it.
     */
    private Map<String, Preferences> spMap = new HashMap<>();

    private SpUtils() {

    }

    public static SpUtils getInstance() {
        // The whole check runs under the class lock, so concurrent first calls create a single
        // instance.
        synchronized (SpUtils.class) {
            if (spUtils == null) {
                synchronized (SpUtils.class) {
                    spUtils = new SpUtils();
                }
            }
        }
        return spUtils;
    }

    /**
     * @return 默认名称的Preferences
     */
    public static Preferences getPreferences() {
        return getPreferences("");
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static Preferences getPreferences(String spName) {
        // Must run before any Preferences is constructed, because its constructor writes into
        // spUtils.spMap.
        if (spUtils == null) {
            spUtils = getInstance();
        }
        // Null, empty or whitespace-only names such as "  " all share the default file.
        if (isSpace(spName)) {
            spName = DEFAULT_SP_NAME;
        }
        Preferences sharedPreferences = spUtils.spMap.get(spName);
        if (sharedPreferences == null) {
            // Uses the Context from AppUtils.getApp; the new wrapper caches itself, so the next
            // call with this name returns it.
            sharedPreferences = new Preferences(AppUtils.getApp(), spName);
        }
        return sharedPreferences;
    }

    /**
     * 判断字符串是否为null或全为空格
     *
     * @param s 待校验字符串
     * @return {@code true}: null或全空格<br>{@code false}: 不为null且不全空格
     */
    public static boolean isSpace(final String s) {
        // Null counts as blank, and an empty string runs the loop zero times and also returns
        // true.
        if (s == null) {
            return true;
        }
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }


    public static class Preferences {

        SharedPreferences sharedPreferences;

        Preferences(Context context, String SPNAME) {
            sharedPreferences = context.getSharedPreferences(SPNAME, Context.MODE_PRIVATE);
            spUtils.spMap.put(SPNAME, this);
        }

        public void putInt(String key, int value) {
            try {
                // apply updates the in-memory values at once and writes to disk in the background,
                // so a read right after this sees the new value.
                getSharedPreferences().edit().putInt(key, value).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        public int getInt(String key, int defValue) {
            try {
                // If the read throws, for example because the stored value is not an int, the
                // method returns 0 instead of defValue.
                return getSharedPreferences().getInt(key, defValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }

        public void putLong(String key, long value) {
            try {
                getSharedPreferences().edit().putLong(key, value).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        public long getLong(String key, long defValue) {
            try {
                return getSharedPreferences().getLong(key, defValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }

        public void putString(String key, String value) {
            try {
                getSharedPreferences().edit().putString(key, value).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * The same fallback applies here: a failed read returns "" whatever defValue is.
         */
        public String getString(String key, String defValue) {
            try {
                return getSharedPreferences().getString(key, defValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        public void putBoolean(final String key, final boolean value) {
            try {
                getSharedPreferences().edit().putBoolean(key, value).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        public boolean getBoolean(String key, boolean defValue) {
            try {
                return getSharedPreferences().getBoolean(key, defValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        public void clear() {
            try {
                // Removes every key in this file, also through an asynchronous apply.
                getSharedPreferences().edit().clear().apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public SharedPreferences getSharedPreferences() {
            return sharedPreferences;
        }

    }

}
