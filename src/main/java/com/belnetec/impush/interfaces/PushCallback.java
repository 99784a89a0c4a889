/*
 * Callback contract a push module uses to report token results and badge counts.
 */
package com.belnetec.impush.interfaces;

import android.content.Context;

public interface PushCallback {
    void onTokenCallback(String token);

    void onTokenErrorCallBack(String token, long code);

    void onBadgeCallback(Context context, int num);
}
