// Stand-in for RWidgetHelper's RView (com.ruffian.library.widget): a View whose getHelper() sets
// state-dependent background colours, border and corners on it.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RView extends View {

    /**
     * Gets no AttributeSet, so XML styling is ignored, unlike RWidgetHelper.
     */
    private final RBaseHelper<RView> mHelper = new RBaseHelper<>(this);

    public RView(Context context) {
        super(context);
    }

    public RView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RBaseHelper<RView> getHelper() {
        return mHelper;
    }
}
