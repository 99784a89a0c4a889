/*
 * Gives RConstraintLayout a project-local type; all three constructors forward to the matching
 * superclass ones and add no state or behaviour of their own.
 */
package com.belnetec.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ruffian.library.widget.RConstraintLayout;

public class SmartConstraintLayout extends RConstraintLayout {
    public SmartConstraintLayout(Context context) {
        super(context);
    }

    public SmartConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
