package com.belnetec.picture.lib.callback;

/**
 * Notified when the small preview strip is shown or hidden.
 */
public interface OnSmallPreViewChangeListener {
    /**
     * Visibility change
     *
     * @param visibility true:show false:gone
     */
    void onVisibilityChange(boolean visibility);
}
