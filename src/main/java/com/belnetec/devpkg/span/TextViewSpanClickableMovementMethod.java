/*
 * Lets a TextView handle taps on its clickable spans while passing any tap that no span consumed
 * up to the parent view as a click. A shared instance is created lazily on the first getInstance
 * call and reused after that.
 */
package com.belnetec.devpkg.span;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

public class TextViewSpanClickableMovementMethod extends LinkMovementMethod {
    private static TextViewSpanClickableMovementMethod instance;

    public static TextViewSpanClickableMovementMethod getInstance() {
        if (instance == null) {
            instance = new TextViewSpanClickableMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // LinkMovementMethod's span handling runs first; a false result means no clickable span
        // took this event.
        boolean result = super.onTouchEvent(widget, buffer, event);
        if (!result) {
            // Only on ACTION_UP, so the parent gets one click per tap and not one
            // per move or down event.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                ViewParent parent = widget.getParent();
                if (parent instanceof ViewGroup) {
                    result = ((ViewGroup) parent).performClick();
                }
            }
        }
        return result;
    }

}
