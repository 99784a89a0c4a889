package com.belnetec.baselibrary.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 页面类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PageSceneType {

    /**
     * 默认界面
     */
    String NORMAL = "normal";
    /**
     * 看我
     */
    String LOOK_ME = "look_me";

}
