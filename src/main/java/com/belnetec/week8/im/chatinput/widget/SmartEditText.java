/*
 * Makes the emoticon edit field ignore touches while it is disabled. When isEnabled() is false,
 * the short-circuit returns false before the superclass sees the event, so nothing is consumed or
 * focused.
 */
package com.belnetec.week8.im.chatinput.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 未启用时不响应触摸事件
 */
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

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isEnabled() && super.onTouchEvent(event);
    }
}
