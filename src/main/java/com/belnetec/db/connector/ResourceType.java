/*
 * Integer resource codes: 0 to 2 name real media kinds, while the negative values -1 and -2 mark
 * the add entry and the plain entry.
 */
package com.belnetec.db.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ResourceType {

    /** 图标 */
    int AVATAR = 0;

    /** 图片 */
    int IMAGE = 1;

    /** 视频 */
    int VIDEO = 2;

    /** 加号资源 */
    int NONE_ADD = -1;

    /** 普通资源 */
    int NONE_NORMAL = -2;
}
