// Stand-in for RWidgetHelper's RTextView (com.ruffian.library.widget): a TextView whose getHelper()
// sets text colours, a right icon and state-dependent background colours, border and corners on it.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ruffian.library.widget.helper.RTextViewHelper;

public class RTextView extends TextView {

    /**
     * Gets no AttributeSet, so XML styling is ignored, unlike RWidgetHelper, which reads it.
     */
    private final RTextViewHelper mHelper = new RTextViewHelper(this);

    public RTextView(Context context) {
        super(context);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RTextViewHelper getHelper() {
        return mHelper;
    }
}
