/*
 * Returning false from any method lets the activity carry on with its usual handling.
 * isBackPressed takes no arguments, so the fragment decides from its own state alone.
 */
package com.belnetec.devpkg.common;

import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Key and touch events the host activity hands to its current fragment first. Each method returns
 * true when the fragment handled the event, so the activity skips its own handling.
 */
public interface FragmentKeyEvent {

    boolean onFragmentKeyDown(int keyCode, KeyEvent event);

    boolean isBackPressed();

    boolean dispatchTouchEvent(MotionEvent event);
}
