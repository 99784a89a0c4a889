/*
 * Listener told when to show and when to hide a loading indicator.
 */
package com.belnetec.common.callback;

public interface OnImageCompleteCallback {

    void onShowLoading();

    void onHideLoading();

}
