/*
 * Listener for showing and hiding loading, with a View passed on hide.
 */
package com.belnetec.common.callback;

import android.view.View;

public interface OnImageLoadCallback {

    void onShowLoading();

    void onHideLoading(View view);

}
