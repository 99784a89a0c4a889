package com.belnetec.week8.entity;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 所有查看场景类型
 */
@StringDef(value = {
        LookSceneType.PICTURE_PREVIEW,
        LookSceneType.DYNAMIC_PREVIEW,
        LookSceneType.DATA_DETAIL
})
@Retention(RetentionPolicy.SOURCE)
public @interface LookSceneType {
    /**
     * 查看图片预览
     */
    String PICTURE_PREVIEW = "Picture Preview";
    /**
     * 动态预览
     */
    String DYNAMIC_PREVIEW = "Dynamic preview";
    /**
     * 资料详情
     */
    String DATA_DETAIL = "Data details";
}
