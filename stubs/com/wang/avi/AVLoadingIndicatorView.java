// Stand-in for AVLoadingIndicatorView (com.wang.avi): the app uses nothing of it beyond its
// base class, so it is a plain View.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {

    /**
     * This draws nothing, whereas the library's view animates a loading indicator.
     */
    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
