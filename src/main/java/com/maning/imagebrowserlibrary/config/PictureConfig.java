/*
 * Mutable picker settings: camera button off and a selection limit of five by default.
 */
package com.maning.imagebrowserlibrary.config;

public final class PictureConfig {

    /**
     * 是否显示拍照按钮
     */
    public boolean camera = false;

    public int maxSelect = 5;
}
