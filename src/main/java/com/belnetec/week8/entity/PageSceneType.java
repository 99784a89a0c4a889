package com.belnetec.week8.entity;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 页面类型
 */
@StringDef(value = {
        PageSceneType.NORMAL,
        PageSceneType.LOOK_ME
})
@Retention(RetentionPolicy.SOURCE)
public @interface PageSceneType {
    /**
     * 普通页面
     */
    String NORMAL = "normal";
    /**
     * 查看我的页面
     */
    String LOOK_ME = "look_me";
}
