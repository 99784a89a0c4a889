// Stand-in for ShapeView's ShapeDrawableBuilder (com.hjq.shape.builder): collects a fill (solid,
// pressed, or gradient), stroke (with its pressed colour) and corner radii and puts the resulting
// shape on the view as its background (intoBackground()).
package com.hjq.shape.builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import com.hjq.shape.drawable.ShapeGradientOrientation;

public class ShapeDrawableBuilder {

    private final View mView;
    private int mSolidColor;
    private Integer mSolidPressedColor;
    private int[] mGradientColors;
    private ShapeGradientOrientation mOrientation;
    private int mStrokeColor;
    private Integer mStrokePressedColor;
    private int mStrokeSize;
    private final float[] mRadii = new float[8];

    public ShapeDrawableBuilder(View view) {
        mView = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        mSolidColor = color;
        mGradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setSolidPressedColor(Integer color) {
        mSolidPressedColor = color;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        mGradientColors = new int[]{startColor, endColor};
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int centerColor, int endColor) {
        mGradientColors = new int[]{startColor, centerColor, endColor};
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientOrientation(ShapeGradientOrientation orientation) {
        mOrientation = orientation;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokePressedColor(Integer color) {
        mStrokePressedColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeSize(int size) {
        mStrokeSize = size;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        return setRadius(radius, radius, radius, radius);
    }

    public ShapeDrawableBuilder setRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        float[] r = {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        System.arraycopy(r, 0, mRadii, 0, 8);
        return this;
    }

    private GradientDrawable shape(Integer solid, int strokeColor) {
        GradientDrawable d = new GradientDrawable();
        if (solid == null && mGradientColors != null) {
            d.setOrientation(mOrientation == ShapeGradientOrientation.TOP_TO_BOTTOM
                    ? GradientDrawable.Orientation.TOP_BOTTOM : GradientDrawable.Orientation.LEFT_RIGHT);
            d.setColors(mGradientColors);
        } else {
            d.setColor(solid != null ? solid : mSolidColor);
        }
        d.setCornerRadii(mRadii.clone());
        if (mStrokeSize > 0) {
            d.setStroke(mStrokeSize, strokeColor);
        }
        return d;
    }

    public void intoBackground() {
        Drawable normal = shape(null, mStrokeColor);
        if (mSolidPressedColor == null && mStrokePressedColor == null) {
            mView.setBackground(normal);
            return;
        }
        StateListDrawable states = new StateListDrawable();
        // Only the pressed state gets a shape of its own here; the library's builder also takes
        // colours for other states, such as disabled, focused and selected.
        states.addState(new int[]{android.R.attr.state_pressed}, shape(mSolidPressedColor,
                mStrokePressedColor != null ? mStrokePressedColor : mStrokeColor));
        states.addState(new int[]{}, normal);
        mView.setBackground(states);
    }
}
