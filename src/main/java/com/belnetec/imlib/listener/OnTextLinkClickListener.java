/*
 * Callback that receives the tapped view and the JumpData behind a text link.
 */
package com.belnetec.imlib.listener;

import android.view.View;

import com.belnetec.imlib.entity.JumpData;

public interface OnTextLinkClickListener {

    void onLinkClick(View view, JumpData jumpData);
}
