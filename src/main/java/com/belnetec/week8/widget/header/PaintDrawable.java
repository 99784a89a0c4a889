/*
 * An abstract Drawable whose subclasses draw with a single Paint, and whose color, alpha and color
 * filter setters all write into that paint.
 */
package com.belnetec.week8.widget.header;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

public abstract class PaintDrawable extends Drawable {

    protected Paint mPaint;

    /**
     * The paint starts filled, anti-aliased and with a default color until setColor is called.
     */
    protected PaintDrawable() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setColor(0xffaaaaaa);
    }

    public void setColor(@ColorInt int color) {
        mPaint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always reports translucent, whatever alpha the paint holds.
        return PixelFormat.TRANSLUCENT;
    }

}
