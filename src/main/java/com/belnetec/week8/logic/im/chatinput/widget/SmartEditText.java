/*
 * Edit field built on EmoticonsEditText that ignores touch input while disabled.
 */
package com.belnetec.week8.logic.im.chatinput.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SmartEditText extends EmoticonsEditText {

    public SmartEditText(Context context) {
        super(context);
    }

    public SmartEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * When disabled it returns false without calling super, so the field neither consumes nor
     * reacts to touches.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isEnabled() && super.onTouchEvent(event);
    }
}
