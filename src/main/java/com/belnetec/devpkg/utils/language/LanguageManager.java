/*
 * Resolves the app language from preferences, falling back to the system locale, and applies a
 * language to a context's resources. Language ids map to and from Locale through LocaleTransform.
 */
package com.belnetec.devpkg.utils.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.belnetec.devpkg.utils.SpUtils;

import java.util.Locale;

/**
 * The app language: the language type (LanguageConfig id) stored in the default preferences under
 * "language_location2", or, while none is stored, the one of the system locale.
 */
public class LanguageManager {

    static final String KEY_LANGUAGE = "language_location2";

    /**
     * @return a LanguageConfig id
     */
    @LanguageType
    public static int getAppLanguage(Context context) {
        // -1 marks "nothing stored"; any other stored int is returned unchecked.
        int stored = SpUtils.getDefaultSharedPreferences(context).getInt(KEY_LANGUAGE, -1);
        if (stored != -1) {
            return stored;
        }
        // With nothing stored, the system locale decides, so the app follows later system language
        // changes until a choice is saved.
        return LocaleTransform.getLanguageType(getSysLocale());
    }

    /**
     * Applies the language to the context's resources, so strings read through it come in that
     * language.
     */
    @SuppressWarnings("deprecation")
    public static void attachBaseContext(Context context, @LanguageType int language) {
        if (context == null) {
            return;
        }
        Locale locale = LocaleTransform.getLanguage(language);
        Resources resources = context.getResources();
        // A copy, so the Configuration object held by the resources is not changed before
        // updateConfiguration applies it.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // updateConfiguration changes this Resources object in place, so strings read from it
        // afterwards come in the new locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * The locale the system is set to, whatever the app applied to its own resources.
     */
    @SuppressWarnings("deprecation")
    public static Locale getSysLocale() {
        // Resources.getSystem() is not affected by the app's updateConfiguration calls, which is
        // why it still shows the device setting.
        Configuration configuration = Resources.getSystem().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the system keeps a locale list; its first entry is the preferred one.
            return configuration.getLocales().get(0);
        }
        return configuration.locale;
    }
}
