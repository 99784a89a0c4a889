/*
 * A plain View with the three standard constructors and no drawing or state of its own, so it
 * shows only what View itself draws, such as a background.
 */
package com.maning.imagebrowserlibrary.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 图片浏览器的圆点指示器（activity_mnimage_browser 中的 circleIndicator）
 */
public class CircleIndicator extends View {

    public CircleIndicator(Context context) {
        super(context);
    }

    public CircleIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
