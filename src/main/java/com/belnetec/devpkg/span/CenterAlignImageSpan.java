/*
 * Draws an image span whose drawable is centred on the text's ascent-to-descent band instead of
 * sitting on the baseline, with optional horizontal margins. getSize widens the slot by both
 * margins and draw shifts the drawable right by the left margin, so the right margin is left as
 * empty space after the image.
 */
package com.belnetec.devpkg.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterAlignImageSpan extends ImageSpan {

    private int mMarginLeft = 0;

    private int mMarginRight = 0;

    public CenterAlignImageSpan(Drawable d) {
        super(d);
    }

    public CenterAlignImageSpan(Drawable d, int verticalAlignment) {
        super(d, verticalAlignment);
    }

    public CenterAlignImageSpan(Drawable d, int verticalAlignment, int marginLeft, int marginRight) {
        super(d, verticalAlignment);
        mMarginLeft = marginLeft;
        mMarginRight = marginRight;
    }

    /**
     * canvas.drawXXX 中的y指的是 基线（最重要理解的地方)
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        //字体的度量值
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        x += mMarginLeft;
        // 基线和顶部-底部中心对齐
        int transY = (y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2 - drawable.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return super.getSize(paint, text, start, end, fm) + mMarginLeft + mMarginRight;
    }
}
