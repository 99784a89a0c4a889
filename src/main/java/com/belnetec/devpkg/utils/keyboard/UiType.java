package com.belnetec.devpkg.utils.keyboard;

import androidx.core.view.WindowInsetsCompat;

/**
 * <pre>
 *      @desc  : 各种NewUi框架兼容
 * </pre>
 */
public class UiType {

    /**
     * 软键盘
     */
    public static final int KEYBOARY = WindowInsetsCompat.Type.ime();

    /**
     * 所有的系统Bar （在应用中全屏显示或做透明状态栏时，可以通过这个来获取到大小）
     */
    public static final int ALL_BARS = WindowInsetsCompat.Type.systemBars();

    /**
     * 状态栏
     */
    public static final int STATUS_BAR = WindowInsetsCompat.Type.statusBars();

    /**
     * 导航栏
     */
    public static final int NAVIGATION_BAR = WindowInsetsCompat.Type.navigationBars();
}
