/*
 * Helper that changes a view's visibility only when the view is non-null and the new value differs
 * from the current one.
 */
package com.belnetec.devpkg.widget;

import android.view.View;

public class ViewUtils {

    /**
     * Sets the visibility only when it changes and the view exists, so unchanged rows in a list
     * cause no new layout pass.
     */
    public static void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
