/*
 * Gives a view its shared element transition name through ViewCompat, and does nothing for a null
 * view.
 */
package com.belnetec.devpkg.shareelement;

import android.view.View;

import androidx.core.view.ViewCompat;

public class TransitionHelper {

    /**
     * Names the view for shared element transitions; the same name on both pages pairs the views.
     */
    public static void setTransitionName(View view, String transitionName) {
        if (view != null) {
            ViewCompat.setTransitionName(view, transitionName);
        }
    }
}
