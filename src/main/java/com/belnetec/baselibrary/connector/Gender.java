/*
 * Gender codes: 1 is male, 2 female and 0 unknown, plus -1, named ALL, distinct from every single
 * gender.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({Gender.UNKNOWN, Gender.MALE, Gender.FEMALE, Gender.ALL})
@Retention(RetentionPolicy.SOURCE)
public @interface Gender {
    int UNKNOWN = 0;
    int MALE = 1;
    int FEMALE = 2;
    int ALL = -1;
}
