package com.belnetec.devpkg.utils.keyboard;

/**
 * Receives soft-keyboard show or hide changes with height and screen orientation, and declares two
 * float constants.
 */
public interface KeyboardHeightObserver {

    float landScapeHeight = 223f;
    float portraitHeight = 321f;

    void onSoftKeyboardStateChanged(boolean keyboardShowing, int keyboardHeight, int screenOrientation);

}
