/*
 * Two helpers that change only the WindowManager.LayoutParams object passed in. Together they let
 * a dialog window draw its own system bar colours and extend behind the bars: flags work on older
 * releases and inset types on Android 11 and later.
 */
package com.belnetec.devpkg.base.dialog

import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * Window flags that let a dialog window draw behind the status and navigation bars, so the dialog
 * can colour them itself.
 */
fun immersiveFlags(attributes: WindowManager.LayoutParams) {
    attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
    // Below Android 11, these layout flags stretch the content behind the status and navigation
    // bars. From Android 11 on, immersiveFitInsetsTypes does that job instead.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        @Suppress("DEPRECATION")
        attributes.systemUiVisibility = attributes.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }
}

/**
 * From Android 11 on, a window is kept inside the system bars unless it fits no inset types; this
 * clears them so the window extends behind the bars.
 */
fun immersiveFitInsetsTypes(attributes: WindowManager.LayoutParams) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // 0 is the empty type mask, so the window fits no inset type.
        attributes.fitInsetsTypes = 0
    }
}
