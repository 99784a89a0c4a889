// Stand-in for RWidgetHelper's RImageView (com.ruffian.library.widget): the app uses nothing of it
// beyond its base class (it takes the styling from XML, which the layouts here do not give), so it
// is a plain ImageView.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RImageView extends ImageView {

    public RImageView(Context context) {
        super(context);
    }

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
