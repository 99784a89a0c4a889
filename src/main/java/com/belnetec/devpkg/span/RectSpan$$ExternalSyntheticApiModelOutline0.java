/*
 * Static helpers, all named m and told apart by their parameters, each wrapping a single platform
 * call: building a NotificationChannel, a NotificationChannelGroup or a Magnifier, or setting a
 * window's display-cutout mode; the no-argument version does nothing.
 */
package com.belnetec.devpkg.span;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.view.View;
import android.view.WindowManager;
import android.widget.Magnifier;

public final class RectSpan$$ExternalSyntheticApiModelOutline0 {
    public static NotificationChannel m(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }

    public static NotificationChannelGroup m(String str, CharSequence charSequence) {
        return new NotificationChannelGroup(str, charSequence);
    }

    public static Magnifier m(View view) {
        return new Magnifier(view);
    }

    public static void m() {
    }

    public static void m(WindowManager.LayoutParams layoutParams, int i) {
        layoutParams.layoutInDisplayCutoutMode = i;
    }
}
