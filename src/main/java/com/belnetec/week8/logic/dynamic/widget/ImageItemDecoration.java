/*
 * A flexbox item decoration that keeps a reference to its drawable so the gap size can be changed
 * after creation.
 */
package com.belnetec.week8.logic.dynamic.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxItemDecoration;

public class ImageItemDecoration extends FlexboxItemDecoration {

    /**
     * The drawable last passed to setDrawable, kept so setDecorationSize can resize it.
     */
    private Drawable mDrawable;

    public ImageItemDecoration(Context context) {
        super(context);
    }

    @Override
    public void setDrawable(@Nullable Drawable drawable) {
        super.setDrawable(drawable);
        mDrawable = drawable;
    }

    /**
     * Sets both axes to the same value. It has no effect unless the stored drawable is a
     * GradientDrawable, such as the one createItemDecoration builds.
     */
    public void setDecorationSize(int spaceHorizontal){
        if(mDrawable instanceof GradientDrawable){
            ((GradientDrawable) mDrawable).setSize(spaceHorizontal, spaceHorizontal);
        }
    }
}
