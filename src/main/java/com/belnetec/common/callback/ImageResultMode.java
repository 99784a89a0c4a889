/*
 * Source-only int constants for how an image result comes back: as an activity result, through a
 * callback or through a launcher.
 */
package com.belnetec.common.callback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ImageResultMode {
    int ACTIVITY_RESULT = 1;
    int CALLBACK_RESULT = 2;
    int LAUNCHER_RESULT = 3;
}
