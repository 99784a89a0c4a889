/*
 * Hooks to show a loading state and to hide it, given a View.
 */
package com.belnetec.picture.lib.callback;

import android.view.View;

public interface OnImageLoadCallback {
    void onShowLoading();
    void onHideLoading(View resource);
}
