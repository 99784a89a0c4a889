// Stand-in for RWidgetHelper's RCheckBox (com.ruffian.library.widget): a CheckBox whose getHelper() sets
// state-dependent background colours, border and corners on it.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.ruffian.library.widget.helper.RTextViewHelper;

public class RCheckBox extends CheckBox {

    private final RTextViewHelper mHelper = new RTextViewHelper(this);

    public RCheckBox(Context context) {
        super(context);
    }

    public RCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTextViewHelper getHelper() {
        return mHelper;
    }
}
