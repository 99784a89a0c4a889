/*
 * Codes resource kinds as ints: 0 to 2 name the three kinds, while two negative codes sit apart
 * from them.
 */
package com.belnetec.baselibrary.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 资源类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ResourceType {
    int AVATAR = 0;
    int IMAGE = 1;
    int VIDEO = 2;
    int NONE_ADD = -1;
    int NONE_NORMAL = -2;
}
