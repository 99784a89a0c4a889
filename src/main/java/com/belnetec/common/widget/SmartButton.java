package com.belnetec.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.belnetec.common.widget.anima.ClickAnimaUtil;

/**
 * A text view that runs a click animation on touch in addition to its normal touch handling.
 */
public class SmartButton extends SmartTextView {

    private ClickAnimaUtil clickAnimaUtil = new ClickAnimaUtil(this);

    public SmartButton(Context context) {
        super(context);
    }

    public SmartButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The animation only observes the event. The superclass result is still returned, so click
        // handling is unaffected.
        clickAnimaUtil.onTouchEvent(this, event);
        return super.onTouchEvent(event);
    }
}
