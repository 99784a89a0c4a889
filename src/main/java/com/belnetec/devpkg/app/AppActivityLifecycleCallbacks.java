/*
 * As an Application lifecycle listener, it keeps the shared AppManager activity stack and
 * foreground tracking in step and turns per-activity events into app-level events for one optional
 * Callback. Created and destroyed activities are added to or removed from the stack; started and
 * stopped ones update foreground tracking, and the ActivityState queries read that same AppManager
 * state. App enter, foreground, background and exit are derived by reading AppManager before and
 * after each update, so the update must stay between those reads. The single instance is built
 * lazily by the holder class.
 */
package com.belnetec.devpkg.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.belnetec.devpkg.utils.AppManager;

import java.util.Stack;

public final class AppActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks, ActivityState {

    /**
     * Only one listener is held; setCallback replaces the previous one, and null turns off all
     * forwarding.
     */
    private Callback callback;

    public static AppActivityLifecycleCallbacks getInstance() {
        return SingleHolder.INSTANCE;
    }

    private AppActivityLifecycleCallbacks() {
    }

    /**
     * Returns this so the call can be chained, e.g. straight into registration.
     */
    public AppActivityLifecycleCallbacks setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public int getCount() {
        Stack<Activity> stack = AppManager.getInstance().getActivityStack();
        // A null stack counts as zero activities.
        return stack == null ? 0 : stack.size();
    }

    @Override
    public boolean isForeground() {
        return AppManager.getInstance().isForeground();
    }

    @Override
    public Activity getCurrentActivity() {
        return AppManager.getInstance().currentActivity();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Read before addActivity: an empty stack marks the first activity, which fires onAppEnter
        // before onActivityCreated.
        boolean isAppEnter = AppManager.getInstance().getActivityStack().isEmpty();
        AppManager.getInstance().addActivity(activity);
        if (callback != null) {
            if (isAppEnter) {
                callback.onAppEnter(activity);
            }
            callback.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Snapshot taken before the add, so handleOnForeground fires only when adding this
        // activity changes isForeground, not on every start.
        boolean isBeforeForeground = isForeground();
        AppManager.getInstance().addForegroundActivity(activity);
        if (callback != null) {
            callback.onActivityStarted(activity);
            // onActivityStarted is forwarded first, then the app-level foreground hook.
            if (isForeground() != isBeforeForeground) {
                callback.handleOnForeground(activity);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (callback != null) {
            callback.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (callback != null) {
            callback.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Same before/after pattern: handleOnBackground fires only when removing this activity
        // changes isForeground.
        boolean isBeforeForeground = isForeground();
        AppManager.getInstance().removeForegroundActivity(activity);
        if (callback != null) {
            callback.onActivityStopped(activity);
            if (isForeground() != isBeforeForeground) {
                callback.handleOnBackground(activity);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (callback != null) {
            callback.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removed before isAppExit is checked, so the check sees the stack without this activity;
        // onAppExit comes after onActivityDestroyed.
        AppManager.getInstance().removeActivity(activity);
        if (callback != null) {
            callback.onActivityDestroyed(activity);
        }
        if (AppManager.getInstance().isAppExit()) {
            if (callback != null) {
                callback.onAppExit();
            }
        }
    }

    /**
     * The holder class is loaded, and INSTANCE built, only once, when getInstance first reads it.
     */
    private static final class SingleHolder {
        private static final AppActivityLifecycleCallbacks INSTANCE = new AppActivityLifecycleCallbacks();
    }

    /**
     * Every method has an empty default, so an implementation overrides only the events it needs;
     * the four app-level hooks sit alongside the Android lifecycle methods.
     */
    public interface Callback extends Application.ActivityLifecycleCallbacks {

        default void onAppEnter(Activity activity) {

        }

        default void handleOnForeground(Activity activity) {

        }

        default void handleOnBackground(Activity activity) {

        }

        /**
         * Called after onActivityDestroyed when AppManager reports the app has exited.
         */
        default void onAppExit() {

        }

        @Override
        default void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        default void onActivityStarted(Activity activity) {

        }

        @Override
        default void onActivityResumed(Activity activity) {

        }

        @Override
        default void onActivityPaused(Activity activity) {

        }

        @Override
        default void onActivityStopped(Activity activity) {

        }

        @Override
        default void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        default void onActivityDestroyed(Activity activity) {

        }
    }

}
