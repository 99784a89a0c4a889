/*
 * Action ids for bottom popup menu entries, numbered 0 to 15 with no gaps. The @IntDef list lets
 * lint flag any other int where the annotation is used.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 弹窗菜单
 */
@IntDef({BottomMenu.REPORT, BottomMenu.PULL_BLACK, BottomMenu.CANCEL_BLOCK, BottomMenu.ATTENTION
        , BottomMenu.UNSUBSCRIBE, BottomMenu.PREVIEW, BottomMenu.SET_AVATAR, BottomMenu.DELETE,
        BottomMenu.UPLOAD_PIC, BottomMenu.UPLOAD_VIDEO, BottomMenu.UPLOAD_BORN_PIC,
        BottomMenu.RE_UPLOAD_AVATAR, BottomMenu.RESELECT, BottomMenu.VIEW_INFO,BottomMenu.SHARE_POST
        ,BottomMenu.ALBUM_ENCRYPTION})
@Retention(RetentionPolicy.SOURCE)
public @interface BottomMenu {
    int REPORT = 0;
    int PULL_BLACK = 1;
    int CANCEL_BLOCK = 2;
    int ATTENTION = 3;
    int UNSUBSCRIBE = 4;
    int PREVIEW = 5;
    int SET_AVATAR = 6;
    int DELETE = 7;
    int UPLOAD_PIC = 8;
    int UPLOAD_VIDEO = 9;
    // Still listed in the @IntDef, so existing callers compile, but any use draws a deprecation
    // warning.
    @Deprecated
    int UPLOAD_BORN_PIC = 10;
    int RE_UPLOAD_AVATAR = 11;
    int RESELECT = 12;
    int VIEW_INFO = 13;
    int SHARE_POST = 14;
    int ALBUM_ENCRYPTION = 15;
}
