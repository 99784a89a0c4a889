/*
 * Receives the view built from a custom layout so the caller can bind it.
 */
package com.belnetec.onekeylogin;

import android.view.View;

public interface OneKeyViewDelegate {
    void onViewCreated(View view);
}
