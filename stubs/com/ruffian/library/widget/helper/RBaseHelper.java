// Stand-in for RWidgetHelper's RBaseHelper (com.ruffian.library.widget.helper): keeps a view's
// background colours (normal/pressed/selected, plain or gradient), drawables, border colours and
// corner radius (one for all corners or one each), and puts them on the view as a state-dependent
// background.
package com.ruffian.library.widget.helper;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

public class RBaseHelper<T extends View> {

    protected final T mView;

    private Integer mBgNormal, mBgPressed, mBgSelected;
    private int[] mBgNormalArray, mBgSelectedArray;
    private Drawable mDrawableNormal, mDrawablePressed;
    private Integer mBorderNormal, mBorderSelected;
    private float mCornerRadius;
    private float[] mCornerRadii;

    public RBaseHelper(T view) {
        mView = view;
    }

    public RBaseHelper<T> setBackgroundColorNormal(int color) {
        mBgNormal = color;
        mBgNormalArray = null;
        return applyBackground();
    }

    public RBaseHelper<T> setBackgroundColorPressed(int color) {
        mBgPressed = color;
        return applyBackground();
    }

    public RBaseHelper<T> setBackgroundColorSelected(int color) {
        mBgSelected = color;
        mBgSelectedArray = null;
        return applyBackground();
    }

    public RBaseHelper<T> setBackgroundColorNormalArray(int[] colors) {
        mBgNormalArray = colors;
        return applyBackground();
    }

    public RBaseHelper<T> setBackgroundColorSelectedArray(int[] colors) {
        mBgSelectedArray = colors;
        return applyBackground();
    }

    public RBaseHelper<T> setBackgroundDrawableNormal(Drawable drawable) {
        mDrawableNormal = drawable;
        return applyBackground();
    }

    public RBaseHelper<T> setBackgroundDrawablePressed(Drawable drawable) {
        mDrawablePressed = drawable;
        return applyBackground();
    }

    public RBaseHelper<T> setBorderColorNormal(int color) {
        mBorderNormal = color;
        return applyBackground();
    }

    public RBaseHelper<T> setBorderColorSelected(int color) {
        mBorderSelected = color;
        return applyBackground();
    }

    public RBaseHelper<T> setCornerRadius(float radius) {
        mCornerRadius = radius;
        mCornerRadii = null;
        return applyBackground();
    }

    /** A radius for each corner. */
    public RBaseHelper<T> setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        mCornerRadii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        return applyBackground();
    }

    public float getCornerRadius() {
        return mCornerRadius;
    }

    /** One state's shape: a gradient when colours are given, else a solid colour; a border when one is set. */
    private Drawable shape(Integer color, int[] colors, Integer border) {
        GradientDrawable d = new GradientDrawable();
        if (colors != null && colors.length > 1) {
            // The gradient always runs left to right here; the library lets the gradient's
            // orientation be set.
            d.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            d.setColors(colors);
        } else if (colors != null && colors.length == 1) {
            d.setColor(colors[0]);
        } else {
            d.setColor(color != null ? color : 0);
        }
        if (mCornerRadii != null) {
            d.setCornerRadii(mCornerRadii);
        } else {
            d.setCornerRadius(mCornerRadius);
        }
        if (border != null) {
            // layouts give no border width; one pixel per density unit makes the border show
            d.setStroke(Math.max(1, Math.round(mView.getResources().getDisplayMetrics().density)), border);
        }
        return d;
    }

    private RBaseHelper<T> applyBackground() {
        Drawable normal = mDrawableNormal != null ? mDrawableNormal : shape(mBgNormal, mBgNormalArray, mBorderNormal);
        Drawable pressed = mDrawablePressed != null ? mDrawablePressed
                : (mBgPressed != null ? shape(mBgPressed, null, mBorderNormal) : normal);
        boolean hasSelected = mBgSelected != null || mBgSelectedArray != null || mBorderSelected != null;
        Drawable selected = hasSelected
                ? shape(mBgSelected != null || mBgSelectedArray != null ? mBgSelected : mBgNormal,
                        mBgSelected != null || mBgSelectedArray != null ? mBgSelectedArray : mBgNormalArray,
                        mBorderSelected != null ? mBorderSelected : mBorderNormal)
                : normal;
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, pressed);
        states.addState(new int[]{android.R.attr.state_selected}, selected);
        states.addState(new int[]{android.R.attr.state_checked}, selected);
        // A disabled view shows the normal background here; the library also offers a background
        // for the unable state, which this stub does not keep.
        states.addState(new int[]{}, normal);
        mView.setBackground(states);
        return this;
    }
}
