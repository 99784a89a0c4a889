package com.belnetec.week8.entity;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 行为类型
 */
@StringDef(value = {
        PathType.EDIT_INFO,
        PathType.REAL_PERSON_AUTH
})
@Retention(RetentionPolicy.SOURCE)
public @interface PathType {
    /**
     * 编辑资料
     */
    String EDIT_INFO = "EDIT_INFO";
    /**
     * 真人认证
     */
    String REAL_PERSON_AUTH = "REAL_AUTH";
}
