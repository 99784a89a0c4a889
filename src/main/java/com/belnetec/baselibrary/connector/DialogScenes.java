package com.belnetec.baselibrary.connector;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 场景type
 * -1 未知
 *  0 普通展示模式
 *  1 动态详情模式
 *  2 聊天界面
 */
@IntDef({DialogScenes.NONE, DialogScenes.COMMON, DialogScenes.VIEW_DYNAMIC, DialogScenes.CHAT})
@Retention(RetentionPolicy.SOURCE)
public @interface DialogScenes {
    /**
     * 未知
     */
    int NONE = -1;
    /**
     * 普通展示模式
     */
    int COMMON = 0;
    /**
     * 动态详情模式
     */
    int VIEW_DYNAMIC = 1;
    /**
     * 聊天界面
     */
    int CHAT = 2;
}
