/*
 * Integer language codes 0 to 8, used by LocaleTransform and LanguageType, plus three ISO language
 * strings.
 */
package com.belnetec.devpkg.utils.language;

public class LanguageConfig {
    public static final String CHINESE_LANGUAGE = "zh";
    public static final String ENGLISH_LANGUAGE = "en";
    public static final String VIETNAM_LANGUAGE = "vi";

    /**
     * Saved preference values are compared against these codes, so renumbering them misreads
     * stored choices.
     */
    public final static int CHINESE = 0;
    //台湾中文
    public final static int TRADITIONAL_CHINESE = 1;
    public final static int ENGLISH = 2;
    public final static int KOREA = 3;

    public final static int GERMANY = 4;

    public final static int FRANCE = 5;

    public final static int JAPAN = 6;

    public final static int VIETNAM = 7;

    public final static int SPANISH = 8;
}
