/*
 * Declares a FrameLayout that can also be registered as a lifecycle observer. Each of the four
 * constructors passes its arguments to the matching FrameLayout constructor and then calls
 * initMapView, whose body is empty. As a result the view adds no children and overrides none of
 * the DefaultLifecycleObserver callbacks.
 */
package com.belnetec.location.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;

public class LifeMapView extends FrameLayout implements DefaultLifecycleObserver {
    private static final String TAG = LifeMapView.class.getSimpleName();

    public LifeMapView(Context context) {
        super(context);
        initMapView(context);
    }

    public LifeMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMapView(context);
    }

    public LifeMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMapView(context);
    }

    public LifeMapView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initMapView(context);
    }

    private void initMapView(Context context) {
    }

}
