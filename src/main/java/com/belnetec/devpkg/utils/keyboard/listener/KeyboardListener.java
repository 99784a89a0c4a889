/*
 * Callbacks through which the keyboard detectors report state changes, animation start and
 * animation end.
 */
package com.belnetec.devpkg.utils.keyboard.listener;

import com.belnetec.devpkg.utils.keyboard.KeyboardInfo;

public interface KeyboardListener {
    /**
     * Interface fields are implicitly public static final constants.
     */
    float portraitHeight = 321;
    float landScapeHeight = 223;

    /**
     * 键盘状态变化时调用此方法
     *
     * @param shown        键盘是否是显示状态
     */
    void onSoftKeyboardStateChanged(boolean shown, KeyboardInfo keyboardInfo);

    void onKeyBoardAnimEnd(boolean isShowing, KeyboardInfo keyboardInfo);

    /**
     * diffHeight is the animation's upper bound bottom minus its lower bound bottom.
     */
    void onKeyBoardAnimStart(boolean isShowing, int keyboardHeight, int diffHeight);
}
