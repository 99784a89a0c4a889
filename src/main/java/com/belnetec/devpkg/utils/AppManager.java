/*
 * A process-wide registry holds two collections: a stack of live activities in creation order,
 * newest at the end, and a list of started ones. Lookups and finishing walk the stack. Finishing
 * only calls finish(); the stack shrinks later, when removeActivity is called on destroy. The
 * finishing loops iterate over copies of the stack, so removals made during a loop cannot disturb
 * it.
 */
package com.belnetec.devpkg.utils;

import android.app.Activity;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * The app's activities, oldest first, kept in step with their lifecycle by
 * AppActivityLifecycleCallbacks: every created activity until it is destroyed (finishing ones
 * included), and the started ones, which tell whether the app is in the foreground.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final Stack<Activity> activityStack = new Stack<>();
    private final List<Activity> foregroundActivities = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /**
     * This returns the live stack, not a copy, so changes made through it affect every caller.
     */
    public Stack<Activity> getActivityStack() {
        return activityStack;
    }

    public void addActivity(Activity activity) {
        // Duplicates are ignored, so an activity appears once however often it is added.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void addForegroundActivity(Activity activity) {
        if (activity != null && !foregroundActivities.contains(activity)) {
            foregroundActivities.add(activity);
        }
    }

    public void removeForegroundActivity(Activity activity) {
        foregroundActivities.remove(activity);
    }

    /**
     * True while at least one activity is started.
     */
    public boolean isForeground() {
        return !foregroundActivities.isEmpty();
    }

    /**
     * True once the last activity is gone.
     */
    public boolean isAppExit() {
        return activityStack.isEmpty();
    }

    /**
     * The newest activity, or null when there is none.
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * The newest activity of exactly that class.
     *
     * @param includeFinishing whether an activity that is already finishing counts
     */
    public Activity findActivity(Class<? extends Activity> cls, boolean includeFinishing) {
        // The search walks from the newest down. The exact class check means a subclass of cls
        // does not match.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity.getClass() == cls && (includeFinishing || !activity.isFinishing())) {
                return activity;
            }
        }
        return null;
    }

    /**
     * The activity leaves the stack when it is destroyed, not here.
     */
    public void finishActivity(Activity activity) {
        // Activities that are already finishing are left alone, so finish is not called on them
        // twice.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Finishes every activity of exactly that class.
     */
    public void finishActivity(Class<? extends Activity> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass() == cls) {
                finishActivity(activity);
            }
        }
    }

    /**
     * Finishes {@code count} activities below the current one, starting {@code offset} places
     * under it: (1, 1) finishes the page right before the current one.
     */
    public void finishPreviousActivity(int offset, int count) {
        int top = activityStack.size() - 1;
        // With 5 activities, top is 4, and offset 1 with count 2 finishes indices 3 and 2. Offset
        // 0 includes the current page, a count of 0 or less finishes nothing, and i >= 0 stops at
        // the bottom of the stack.
        for (int i = top - offset; i > top - offset - count && i >= 0; i--) {
            finishActivity(activityStack.get(i));
        }
    }

    /**
     * Finishes every activity except the current one.
     */
    public void finishOtherActivity() {
        // With an empty stack, current is null and the loop has nothing to do.
        Activity current = currentActivity();
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != current) {
                finishActivity(activity);
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
    }

    /**
     * Finishes every activity and ends the process.
     */
    public void exitApp() {
        finishAllActivity();
        // The process is killed right after the finish requests, without waiting for the
        // activities to be destroyed.
        Process.killProcess(Process.myPid());
    }
}
