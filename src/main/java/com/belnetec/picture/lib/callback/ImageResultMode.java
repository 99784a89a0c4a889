package com.belnetec.picture.lib.callback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-retention int constants naming how a picker result is handed back, values 1 to 3.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ImageResultMode {
    /***
     * 基于 Activity 返回
     */
    int ACTIVITY_RESULT = 1;
    /***
     * 基于回调返回
     */
    int CALLBACK_RESULT = 2;
    /***
     * 通过新的调用 api 返回
     * {@link ActivityResultLauncher}
     */
    int LAUNCHER_RESULT = 3;
}
