/*
 * Extends SwitchCompat so the checked state can be changed silently. It keeps its own copy of the
 * listener so it can detach it, set the state and attach it again. setBackColor tints the track by
 * state.
 */
package com.belnetec.common.widget.switchbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The app's on/off switch. Its state can be set without telling the listener, e.g. to turn a switch
 * back when the server refused the change.
 */
public class SwitchButton extends SwitchCompat {

    /**
     * Mirror of the listener held by the superclass, needed to reattach after a silent change. A
     * listener set any way other than the override below would be lost by setCheckedNoEvent.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /**
     * The colours of the track, by state (checked, unchecked, disabled).
     */
    public void setBackColor(ColorStateList backColor) {
        setTrackTintList(backColor);
    }

    public void setCheckedNoEvent(boolean checked) {
        // Calls super rather than the override, so the stored field keeps the listener. The order
        // detach, set, reattach matters: reattaching before setChecked would report the change.
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * Turns the switch over without telling the listener.
     */
    public void switchNoEvent() {
        // For example, a checked switch becomes unchecked and no callback runs.
        setCheckedNoEvent(!isChecked());
    }
}
