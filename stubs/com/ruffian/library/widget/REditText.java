// Stand-in for RWidgetHelper's REditText (com.ruffian.library.widget): the app uses nothing of it
// beyond its base class (it takes the styling from XML, which the layouts here do not give), so it
// is a plain EditText.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class REditText extends EditText {

    public REditText(Context context) {
        super(context);
    }

    public REditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
