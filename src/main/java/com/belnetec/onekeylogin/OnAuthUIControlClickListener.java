/*
 * Single callback taking a click code, a context and the raw JSON string.
 */
package com.belnetec.onekeylogin;

import android.content.Context;

public interface OnAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
