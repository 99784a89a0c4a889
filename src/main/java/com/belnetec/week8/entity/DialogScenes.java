/*
 * Int codes for the scenes a dialog can be opened from, checked by lint through a source-only
 * IntDef.
 */
package com.belnetec.week8.entity;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {
        DialogScenes.COMMON,
        DialogScenes.VIEW_DYNAMIC,
        DialogScenes.CHAT
})
@Retention(RetentionPolicy.SOURCE)
public @interface DialogScenes {
    /**
     * 通用场景
     */
    int COMMON = 0;
    /**
     * 查看动态场景
     */
    int VIEW_DYNAMIC = 1;
    /**
     * 私聊场景
     */
    int CHAT = 2;
}
