// Stand-in for uCrop's UCropView (com.yalantis.ucrop.view): the crop area of the crop screen's
// layout; the app calls none of its members, so it is a plain frame here.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UCropView extends FrameLayout {

    public UCropView(Context context) {
        super(context);
    }

    public UCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
