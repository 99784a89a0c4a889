/*
 * Callback that receives a view together with a visibility value.
 */
package com.belnetec.devpkg.widget;

import android.view.View;

public interface OnVisibilityListener {
    void onVisibility(View view, int visibility);
}
