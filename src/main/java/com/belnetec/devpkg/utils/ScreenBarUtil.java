/*
 * Sets an Activity's system-bar flags for immersive display. setBar first lets the window extend
 * into the display cutout on API 28 and above, then builds a flag set with hideBar and applies it
 * to the decor view. Contexts that are not an Activity are ignored.
 */
package com.belnetec.devpkg.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class ScreenBarUtil {

    /**
     * 设置全屏/退出全屏
     * @param context 界面上下文
     * @param isFullScreen false：隐藏状态栏和导航栏
     */
    public static void setBar(@NonNull Context context, boolean isFullScreen) {
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();

            fitsNotchScreen(window);

            // When isFullScreen is false, the flags hide both the status bar and the navigation
            // bar. When it is true, only LAYOUT_STABLE and IMMERSIVE_STICKY are set, so neither
            // bar is hidden.
            int visibility = hideBar(View.SYSTEM_UI_FLAG_LAYOUT_STABLE, isFullScreen);
            window.getDecorView().setSystemUiVisibility(visibility);
        }
    }


    private static void fitsNotchScreen(Window window) {
        //设置页面全屏显示 刘海屏全屏显示FLAG
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final WindowManager.LayoutParams layoutParams = window.getAttributes();
            // SHORT_EDGES lets the content draw into the cutout area along the short edges of the
            // screen.
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(layoutParams);
        }
    }


    private static int initBarAboveLOLLIPOP(Window window, int visibility, boolean fullScreen) {
        if (!fullScreen) {
            visibility |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            visibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        } else {
            visibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        return visibility;
    }

    private static int hideBar(int visibility, boolean hideNav) {
        if (!hideNav) {
            visibility |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            visibility |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;//hide navigationBar
            visibility |= View.SYSTEM_UI_FLAG_FULLSCREEN;//hide statusBar
        }
        // Added in both cases, but it only has an effect together with a hide flag, where it makes
        // swiped-in bars hide again by themselves.
        visibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        return visibility;
    }

}
