/*
 * Wraps the AppCompat check box so listeners receive the SmoothCheckBox itself instead of a plain
 * CompoundButton. The two-argument setChecked passes the state through to the standard setter.
 */
package com.belnetec.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The app's check box, with a listener that receives the check box itself.
 */
public class SmoothCheckBox extends AppCompatCheckBox {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }

    public SmoothCheckBox(Context context) {
        super(context);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param animate whether the change is animated; the check mark's state drawable animates
     *                either way
     */
    public void setChecked(boolean checked, boolean animate) {
        // Goes through the one-argument setter, so a listener set below fires here, but only when
        // the state actually changes.
        setChecked(checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // Null clears the superclass listener directly rather than wrapping a null target in a
        // lambda.
        if (listener == null) {
            super.setOnCheckedChangeListener(null);
        } else {
            // The lambda drops buttonView and passes this, so callers get the SmoothCheckBox type.
            // Each call replaces the previous listener.
            super.setOnCheckedChangeListener((buttonView, isChecked) -> listener.onCheckedChanged(this, isChecked));
        }
    }
}
