/*
 * Int codes for bottom menu actions, running 0 to 11 with no gaps so each action has its own code.
 * The IntDef is kept only in source and checked by lint, so nothing enforces the codes at runtime.
 */
package com.belnetec.week8.entity;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A new action needs both a constant below and an entry in this list; otherwise lint flags it on
 * annotated parameters.
 */
@IntDef(value = {
        BottomMenu.REPORT,
        BottomMenu.PULL_BLACK,
        BottomMenu.ATTENTION,
        BottomMenu.UNSUBSCRIBE,
        BottomMenu.PREVIEW,
        BottomMenu.SET_AVATAR,
        BottomMenu.DELETE,
        BottomMenu.CANCEL_BLOCK,
        BottomMenu.UPLOAD_PIC,
        BottomMenu.RE_UPLOAD_AVATAR,
        BottomMenu.RESELECT,
        BottomMenu.VIEW_INFO
})
@Retention(RetentionPolicy.SOURCE)
public @interface BottomMenu {
    /**
     * 举报
     */
    int REPORT = 0;
    /**
     * 拉黑
     */
    int PULL_BLACK = 1;
    /**
     * 取消关注
     */
    int ATTENTION = 2;
    /**
     * 取消订阅
     */
    int UNSUBSCRIBE = 3;
    /**
     * 预览
     */
    int PREVIEW = 4;
    /**
     * 设置头像
     */
    int SET_AVATAR = 5;
    /**
     * 删除
     */
    int DELETE = 6;
    /**
     * 取消屏蔽
     */
    int CANCEL_BLOCK = 7;
    int UPLOAD_PIC = 8;
    /**
     * 重新上传头像
     */
    int RE_UPLOAD_AVATAR = 9;
    int RESELECT = 10;
    int VIEW_INFO = 11;
}
