// Stand-in for ShapeView's ShapeEditText (com.hjq.shape.view): the app uses nothing of it beyond
// its base class (it takes the styling from XML, which the layouts here do not give), so it is a
// plain EditText.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ShapeEditText extends EditText {

    public ShapeEditText(Context context) {
        super(context);
    }

    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
