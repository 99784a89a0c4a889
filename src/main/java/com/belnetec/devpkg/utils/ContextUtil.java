/*
 * Resolves a Context to an activity of a wanted type by walking its chain of base contexts, and
 * builds a destruction check and a null fallback on top of that. All typed getters share one
 * generic search, so a context not wrapped around such an activity gives null.
 */
package com.belnetec.devpkg.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

/**
 * Finds the activity behind a context by unwrapping ContextWrappers (views inflated in dialogs or
 * themed contexts carry wrappers around the activity).
 */
public class ContextUtil {

    public static Activity getActivity(Context context) {
        return find(context, Activity.class);
    }

    public static FragmentActivity getFragmentActivity(Context context) {
        return find(context, FragmentActivity.class);
    }

    public static AppCompatActivity getAppCompatActivity(Context context) {
        return find(context, AppCompatActivity.class);
    }

    public static ComponentActivity getComponentActivity(Context context) {
        return find(context, ComponentActivity.class);
    }

    /**
     * True when no activity is behind the context, or it is finishing or destroyed, so nothing
     * should be shown on it.
     */
    public static boolean isActivityDestroy(Context context) {
        Activity activity = getActivity(context);
        // isDestroyed is checked alongside isFinishing, so an activity past onDestroy counts too,
        // not only one that is closing.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * The context itself, or the application when it is null.
     */
    public static Context getNotNullContext(Context context) {
        // The fallback is AppUtils.getApp, which is itself null until an application has been
        // found.
        return context != null ? context : AppUtils.getApp();
    }

    private static <T> T find(Context context, Class<T> type) {
        while (context != null) {
            // The first context in the chain that is an instance of type wins, so a subclass of
            // the type also matches.
            if (type.isInstance(context)) {
                return type.cast(context);
            }
            // A context that is not a wrapper has no base to follow, which ends the search.
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            // A wrapper whose base is itself would loop forever, so the walk stops here. A null
            // base ends the while loop with null.
            if (base == context) {
                return null;
            }
            context = base;
        }
        return null;
    }
}
