/*
 * Converts between LanguageConfig integer codes, Locale objects and language tag strings.
 * getLanguage(int) gives a Locale for a code, and getLanguageType reduces a Locale to one of three
 * codes. getLanguage(Context) reads the saved code from default shared preferences. When nothing
 * usable is saved, it falls back through getDefaultLanguage, which passes
 * LanguageManager.getSysLocale() to getLanguageType.
 */
package com.belnetec.devpkg.utils.language;

import android.content.Context;

import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.SpUtils;

import java.util.Locale;

public class LocaleTransform {
    /**
     * 语言转换
     *
     * @param language 国家语言
     * @return Locale
     */
    public static Locale getLanguage(int language) {
        Locale l;
        switch (language) {
            case LanguageConfig.TRADITIONAL_CHINESE:
                l = Locale.TRADITIONAL_CHINESE;
                break;
            case LanguageConfig.ENGLISH:
                l = Locale.ENGLISH;
                break;
            case LanguageConfig.KOREA:
                l = Locale.KOREA;
                break;
            case LanguageConfig.GERMANY:
                l = Locale.GERMANY;
                break;
            case LanguageConfig.FRANCE:
                l = Locale.FRANCE;
                break;
            case LanguageConfig.JAPAN:
                l = Locale.JAPAN;
                break;
            case LanguageConfig.VIETNAM:
                l = new Locale("vi");
                break;
            case LanguageConfig.SPANISH:
                l = new Locale("es","ES");
                break;
            // Any code without a case yields Locale.CHINESE; this covers CHINESE (0) itself and
            // out-of-range values such as 42.
            default:
                l = Locale.CHINESE;
                break;

        }
        return l;
    }

    public static int getLanguageType(Locale locale) {
        // Only the language part is compared, so zh_TW and zh_CN both map to CHINESE; anything
        // other than zh or vi, e.g. ko, becomes ENGLISH.
        String language = locale.getLanguage();
        LogUtil.e("LanguageManager", "getLanguageType=" + language);

        int type;
        switch (language) {
            case "zh":
                type = LanguageConfig.CHINESE;
                break;
            case "vi":
                type = LanguageConfig.VIETNAM;
                break;
            default:
                type = LanguageConfig.ENGLISH;
                break;
        }
        return type;
    }

    public static String getLanguage(Context context) {
        String language;
        // -1 marks no saved choice. Like any code other than 0, 2 or 7 (for example KOREA, 3), it
        // goes to the locale fallback.
        int location = SpUtils.getDefaultSharedPreferences(context).getInt("language_location2",
                -1);
        switch (location) {
            case LanguageConfig.CHINESE:
                language = "zh_CN";
                break;
            case LanguageConfig.ENGLISH:
                language = "en";
                break;
            case LanguageConfig.VIETNAM:
                language = "vie";
                break;
            default:
                language = getDefaultLanguage();
                break;
        }
        return language;
    }

    private static String getDefaultLanguage() {
        // A locale whose language is vi gives "vi"; unsupported languages such as de give "en".
        int languageType = getLanguageType(LanguageManager.getSysLocale());
        switch (languageType) {
            case LanguageConfig.CHINESE:
                return "zh_CN";
            case LanguageConfig.VIETNAM:
                return "vi";
            default:
                return "en";
        }
    }
}
