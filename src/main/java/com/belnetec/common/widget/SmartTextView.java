package com.belnetec.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ruffian.library.widget.RTextView;

/**
 * The common text view: an RTextView (state colours through getHelper()), the base of SmartButton
 * and HtmlTextView.
 */
public class SmartTextView extends RTextView {

    public SmartTextView(Context context) {
        super(context);
    }

    public SmartTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
