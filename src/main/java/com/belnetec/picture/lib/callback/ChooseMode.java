/*
 * Int constants, kept only in source, naming which media may be chosen: all kinds, image, video or
 * audio, valued 0 to 3.
 */
package com.belnetec.picture.lib.callback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ChooseMode {
    /***
     * 图片 音频 视频
     */
    int CHOOSE_ALL = 0;
    /***
     * 图片
     */
    int CHOOSE_IMAGE = 1;
    /***
     * 视频
     */
    int CHOOSE_VIDEO = 2;
    /***
     * 音频
     */
    int CHOOSE_AUDIO = 3;
}
