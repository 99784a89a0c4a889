/*
 * Holds unlock outcome tags whose values are English phrases with spaces and capitals, so any
 * comparison must match every character, spacing and case included.
 */
package com.belnetec.baselibrary.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UnlockTag {
    String UNKNOWN = "unknown";
    String WECHAT_UNLOCK_SUCCESS = "Successfully unlocked WeChat";
    String USER_UNLOCK_SUCCESS = "Successfully unlocked user";
    String WECHAT_UNLOCKED = "WeChat has been unlocked";
    String USER_UNLOCKED = "User has been unlocked";
    String NO_NEED_TO_UNLOCK = "No need to unlock";
}
