/*
 * Integer gender codes; ALL is -1, below the 0 to 2 range of UNKNOWN, MALE and FEMALE.
 */
package com.belnetec.db.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Gender {

    int ALL = -1;

    int UNKNOWN = 0;

    int MALE = 1;

    int FEMALE = 2;
}
