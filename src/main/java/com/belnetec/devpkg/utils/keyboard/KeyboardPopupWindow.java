package com.belnetec.devpkg.utils.keyboard;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.belnetec.devpkg.utils.ActivityUtils;
import com.belnetec.devpkg.utils.keyboard.listener.OnKGlobalLayoutListener;

/**
 * use popupWindow to get keyboard height
 * <pre>
 *
 *      A trick, A anchor view without any view.
 *      Keyboard information will be listened when start implemented.
 *      Another side,The popupWindow will be show later.
 *
 *      perfect:Need not add keyboard change listener.
 *      ugly:Will brighten the title bar when keyboard close by click the title bar.
 *
 * </pre>
 */
public class KeyboardPopupWindow extends PopupWindow {

    /**
     * The listener must not be null: init calls setPopupWindow on it and registers it right away.
     */
    public KeyboardPopupWindow(@NonNull Context context, OnKGlobalLayoutListener onKGlobalLayoutListener) {
        super(context);
        init(context, onKGlobalLayoutListener);
    }

    /**
     * A zero-width, full-height window that resizes with the IME, so its content view's global
     * layouts track the keyboard without covering the screen.
     */
    private void init(@NonNull Context context, OnKGlobalLayoutListener onKGlobalLayoutListener) {
        View view = new View(context);
        setContentView(view);
        //设置软输入法的模式
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        //设置弹出窗口的布局方式
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        //设置宽度为0
        setWidth(0);
        // Full height is what lets ADJUST_RESIZE shrink the window when the keyboard opens.
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        onKGlobalLayoutListener.setPopupWindow(this);
        // Registered before the window is shown, so the first layout after start() is already
        // observed.
        view.getViewTreeObserver().addOnGlobalLayoutListener(onKGlobalLayoutListener);
    }

    /**
     * start observe keyboard callback global layout in activity through Popup
     */
    public void start() {
        // Does nothing if no content FrameLayout is found.
        FrameLayout content = ActivityUtils.getContentView(getContentView());
        if (content != null) {
            // Posted so the check runs once the content view is attached; showing without a window
            // token would fail.
            content.post(() -> {
                // Repeated start() calls don't show the popup twice.
                if (isShowing()) {
                    return;
                }
                if (content.getWindowToken() != null) {
                    // A transparent background is set just before showing.
                    setBackgroundDrawable(new ColorDrawable(0));
                    showAtLocation(content, Gravity.NO_GRAVITY, 0, 0);
                }
            });
        }
    }

    /**
     * 关闭Popup
     */
    public void close() {
        dismiss();
    }
}
