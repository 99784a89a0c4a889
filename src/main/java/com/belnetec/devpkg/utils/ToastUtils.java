/*
 * Keeps the toast on screen in sToast and posts every show and cancel through
 * UIHandler.runOnUiThread, so callers on any thread share one sequence of create, replace and
 * cancel. Each show first cancels sToast and then builds a new toast from the application context,
 * so the static field never holds an activity.
 */
package com.belnetec.devpkg.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

/**
 * Toasts from any thread. Only one toast shows at a time: a new one cancels the one before it.
 * Empty messages are not shown.
 */
public class ToastUtils {

    @SuppressLint("StaticFieldLeak")
    private static Toast sToast;

    public static void show(String msg) {
        show(null, true, msg);
    }

    public static void show(@StringRes int resId) {
        show(null, true, resId);
    }

    public static void showLong(String msg) {
        show(null, false, msg);
    }

    /**
     * @param isShort true for Toast.LENGTH_SHORT, false for Toast.LENGTH_LONG
     */
    public static void show(Context context, boolean isShort, @StringRes int resId) {
        // The string is resolved on the caller's thread before posting, and an empty resource
        // string is then not shown.
        show(context, isShort, appContext(context).getString(resId));
    }

    public static void show(Context context, boolean isShort, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // The context is resolved before posting, so the posted block captures only the
        // application context.
        Context app = appContext(context);
        UIHandler.getInstance().runOnUiThread(() -> {
            // Cancelling before making the new toast shows only the latest message, with no queue
            // of toasts.
            cancelCurrent();
            sToast = Toast.makeText(app, msg, isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
            sToast.show();
        });
    }

    /**
     * Shows the message in the given layout: its first TextView gets the text.
     */
    @SuppressWarnings("deprecation")
    public static void showCustom(String msg, @LayoutRes int layoutId) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Context app = appContext(null);
        UIHandler.getInstance().runOnUiThread(() -> {
            cancelCurrent();
            // Inflating with no parent ignores the root view's layout parameters, which the toast
            // does not use.
            View view = LayoutInflater.from(app).inflate(layoutId, null);
            TextView textView = findTextView(view);
            if (textView != null) {
                textView.setText(msg);
            }
            sToast = new Toast(app);
            sToast.setView(view);
            sToast.setDuration(Toast.LENGTH_SHORT);
            sToast.show();
        });
    }

    public static void cancel() {
        UIHandler.getInstance().runOnUiThread(ToastUtils::cancelCurrent);
    }

    private static void cancelCurrent() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

    private static Context appContext(Context context) {
        return (context != null ? context : AppUtils.getApp()).getApplicationContext();
    }

    /**
     * Searches depth-first in child order and returns the first TextView in the layout, or null,
     * in which case the view shows without text.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
