/*
 * Looks up the top-level views of an activity from a Context or a View: the window's decor view
 * and the android.R.id.content container inside it. The View overloads use the view's Context, or
 * pass null when the view is null, and every lookup returns null when no Activity is reached. A
 * reflective helper reads the window manager's list of attached root views.
 */
package com.belnetec.devpkg.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

public class ActivityUtils {


    /**
     * 获取Activity的 DecorView
     *
     * @param context 上下文
     * @return DecorView
     */
    @Nullable
    public static View getDecorView(Context context) {
        Activity activity = ContextUtil.getActivity(context);
        return activity != null ? activity.getWindow().getDecorView() : null;
    }

    /**
     * 获取Activity的 DecorView
     *
     * @param view
     * @return DecorView
     */
    @Nullable
    public static View getDecorView(View view) {
        return getDecorView(view != null ? view.getContext() : null);
    }

    /**
     * android.R.id.content 即ContentView
     *
     * @param context 上下文
     */
    @Nullable
    public static FrameLayout getContentView(Context context) {
        View decorView = getDecorView(context);
        // A null result from findViewById passes through the FrameLayout cast as null.
        return decorView != null ? (FrameLayout) decorView.findViewById(android.R.id.content) : null;
    }


    /**
     * android.R.id.content 即ContentView
     *
     * @param view
     */
    @Nullable
    public static FrameLayout getContentView(View view) {
        return getContentView(view != null ? view.getContext() : null);
    }

    /**
     * 可通过反射获取上一个Activity的根布局
     * @return 上一个Activity的根布局
     */
    public static View getPreviousActivityRootView() {
        try {
            // Reaches the hidden WindowManagerGlobal singleton by reflection; its mViews list
            // holds the root views added to the window manager.
            Class<?> mServiceManagerClass = Class.forName("android.view.WindowManagerGlobal");
            Object mServiceManagerObject = mServiceManagerClass.getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
            Field field = mServiceManagerClass.getDeclaredField("mViews");
            field.setAccessible(true);
            ArrayList<View> mListViews = (ArrayList<View>) field.get(mServiceManagerObject);
            if (mListViews != null && !mListViews.isEmpty()) {

                // The last entry is the most recently added root view; a null or empty list falls
                // through to the null return.
                return mListViews.get(mListViews.size() - 1);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        // Each reflection failure caught above is printed and ends here with null.
        return null;
    }
}
