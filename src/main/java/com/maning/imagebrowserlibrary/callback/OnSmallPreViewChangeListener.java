/*
 * Single-method callback that receives one boolean visibility flag.
 */
package com.maning.imagebrowserlibrary.callback;

public interface OnSmallPreViewChangeListener {
    void onVisibilityChange(boolean isVisible);
}
