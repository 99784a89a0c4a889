package com.belnetec.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The marquee text view under the name the common layouts use; it is
 * {@link com.belnetec.week8.widget.MarqueeTextView}.
 */
public class MarqueeTextView extends com.belnetec.week8.widget.MarqueeTextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
