/*
 * Source-only lint annotation that limits an annotated int to the nine LanguageConfig codes; it
 * leaves nothing in the class files, so runtime values are not checked.
 */
package com.belnetec.devpkg.utils.language;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({LanguageConfig.CHINESE,
        LanguageConfig.TRADITIONAL_CHINESE,
        LanguageConfig.ENGLISH,
        LanguageConfig.KOREA,
        LanguageConfig.GERMANY,
        LanguageConfig.FRANCE,
        LanguageConfig.JAPAN,
        LanguageConfig.VIETNAM,
        LanguageConfig.SPANISH})
public @interface LanguageType {
}
