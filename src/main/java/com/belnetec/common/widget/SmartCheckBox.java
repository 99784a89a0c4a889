/*
 * Gives RCheckBox a project-local type; both constructors pass straight through, adding no state
 * or behaviour.
 */
package com.belnetec.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ruffian.library.widget.RCheckBox;

public class SmartCheckBox extends RCheckBox {
    public SmartCheckBox(Context context) {
        super(context);
    }

    public SmartCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
