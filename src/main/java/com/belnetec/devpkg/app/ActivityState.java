/*
 * Interface for querying an activity count, a foreground flag and a current activity.
 */
package com.belnetec.devpkg.app;

import android.app.Activity;

public interface ActivityState {
    int getCount();

    boolean isForeground();

    Activity getCurrentActivity();
}
