// Stand-in for ShapeView's TextColorBuilder (com.hjq.shape.builder): a text colour with an
// optional pressed colour, put on the TextView by intoTextColor().
package com.hjq.shape.builder;

import android.content.res.ColorStateList;
import android.widget.TextView;

public class TextColorBuilder {

    private final TextView mView;
    private int mTextColor;
    private Integer mPressedColor;

    public TextColorBuilder(TextView view) {
        mView = view;
        mTextColor = view.getCurrentTextColor();
    }

    public TextColorBuilder setTextColor(int color) {
        mTextColor = color;
        return this;
    }

    public TextColorBuilder setTextPressedColor(Integer color) {
        mPressedColor = color;
        return this;
    }

    public void intoTextColor() {
        if (mPressedColor == null) {
            mView.setTextColor(mTextColor);
        } else {
            mView.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}},
                    new int[]{mPressedColor, mTextColor}));
        }
    }
}
