// Stand-in for RWidgetHelper's RCheckBox (com.ruffian.library.widget): the app uses nothing of it
// beyond its base class (it takes the styling from XML, which the layouts here do not give), so it
// is a plain CheckBox.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class RCheckBox extends CheckBox {

    public RCheckBox(Context context) {
        super(context);
    }

    public RCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
