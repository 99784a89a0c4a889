/*
 * Helpers that ask a view whether it can scroll in one fixed direction, using the passed offset
 * only to choose between zero and a unit sign.
 */
package com.belnetec.common.widget;

import android.view.View;

public class ViewScrollHelper {

    public static boolean canScrollTopVertically(View child, float dx) {
        // -abs(dx) is never positive, so direction is -1 for any nonzero dx and 0 when dx is zero;
        // the sign of dx itself is ignored.
        final int direction = (int) Math.signum(-Math.abs(dx));
        return child.canScrollVertically(direction);
    }

    public boolean canScrollBottomVertically(View child, float dx) {
        // Mirror case: direction is 1 for any nonzero dx and 0 for zero.
        final int direction = (int) Math.signum(Math.abs(dx));
        return child.canScrollVertically(direction);
    }

    public boolean canScrollLeftHorizontally(View child, float dy) {
        final int direction = (int) Math.signum(-Math.abs(dy));
        return child.canScrollHorizontally(direction);
    }

    public boolean canScrollRightHorizontally(View child, float dy) {
        final int direction = (int) Math.signum(Math.abs(dy));
        return child.canScrollHorizontally(direction);
    }

}
