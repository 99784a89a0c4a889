/*
 * Source-only int constants choosing whether an image comes from the camera or from the gallery.
 */
package com.belnetec.common.callback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ChooseMode {
    //打开相机
    int OPEN_CAMERA = 0;
    //打开相册
    int OPEN_GALLERY = 1;
}
