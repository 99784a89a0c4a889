// Stand-in for RWidgetHelper's RTextViewHelper (com.ruffian.library.widget.helper): RBaseHelper
// plus state-dependent text colours and a right-hand icon for the normal and checked states.
package com.ruffian.library.widget.helper;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.TextView;

public class RTextViewHelper extends RBaseHelper<TextView> {

    private Integer mTextNormal, mTextPressed, mTextUnable;
    private Drawable mIconNormalRight, mIconCheckedRight;

    public RTextViewHelper(TextView view) {
        super(view);
    }

    public RTextViewHelper setTextColorNormal(int color) {
        mTextNormal = color;
        return applyTextColor();
    }

    public RTextViewHelper setTextColorPressed(int color) {
        mTextPressed = color;
        return applyTextColor();
    }

    public RTextViewHelper setTextColorUnable(int color) {
        mTextUnable = color;
        return applyTextColor();
    }

    public RTextViewHelper setIconNormalRight(Drawable icon) {
        mIconNormalRight = icon;
        return applyIcon();
    }

    public RTextViewHelper setIconCheckedRight(Drawable icon) {
        mIconCheckedRight = icon;
        return applyIcon();
    }

    private RTextViewHelper applyTextColor() {
        int normal = mTextNormal != null ? mTextNormal : mView.getCurrentTextColor();
        int pressed = mTextPressed != null ? mTextPressed : normal;
        int unable = mTextUnable != null ? mTextUnable : normal;
        mView.setTextColor(new ColorStateList(new int[][]{
                {-android.R.attr.state_enabled}, {android.R.attr.state_pressed}, {}},
                new int[]{unable, pressed, normal}));
        return this;
    }

    private RTextViewHelper applyIcon() {
        Drawable icon;
        if (mIconCheckedRight == null) {
            icon = mIconNormalRight;
        } else {
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_checked}, mIconCheckedRight);
            states.addState(new int[]{android.R.attr.state_selected}, mIconCheckedRight);
            if (mIconNormalRight != null) {
                states.addState(new int[]{}, mIconNormalRight);
            }
            icon = states;
        }
        if (icon != null && icon.getBounds().isEmpty()) {
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
        Drawable[] d = mView.getCompoundDrawablesRelative();
        mView.setCompoundDrawablesRelativeWithIntrinsicBounds(d[0], d[1], icon, d[3]);
        return this;
    }
}
