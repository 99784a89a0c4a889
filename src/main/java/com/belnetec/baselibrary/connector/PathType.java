/*
 * Holds navigation target keys as String constants; names and values need not match, as
 * REAL_PERSON_AUTH carries "REAL_AUTH", and the values mix upper and lower case.
 */
package com.belnetec.baselibrary.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PathType {

    String REAL_PERSON_AUTH = "REAL_AUTH";
    String MINE_HOME_TAB = "mine_home_tab";
    String EDIT_INFO = "EDIT_INFO";
    String EDIT_INFO_AVATAR = "EDIT_INFO_AVATAR";

}
