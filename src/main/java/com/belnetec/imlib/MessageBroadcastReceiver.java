/*
 * Declares a broadcast receiver and its action string; onReceive takes no action on any intent
 * delivered to it.
 */
package com.belnetec.imlib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MessageBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION = "com.belnetec.imlib.MessageBroadcastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
