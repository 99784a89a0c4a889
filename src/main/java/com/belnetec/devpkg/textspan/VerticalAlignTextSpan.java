/*
 * Replacement span that draws its text at an optional fixed sp size and shifts the baseline so the
 * text is vertically centered within its line. getSize and draw build the same copied paint, so
 * the measured width matches what is drawn.
 */
package com.belnetec.devpkg.textspan;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public class VerticalAlignTextSpan extends ReplacementSpan {

    /**
     * -1 means keep the incoming paint's text size.
     */
    private int fontSizeSp = -1 ;

    public VerticalAlignTextSpan() {

    }

    public VerticalAlignTextSpan(int fontSizeSp) {
        this.fontSizeSp = fontSizeSp;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) getCustomTextPaint(paint).measureText(text ,start ,end);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint textPaint = getCustomTextPaint(paint);
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        canvas.drawText(text,start,end,x,y - ((fm.ascent + y  + y + fm.descent) / 2 - (top + bottom) / 2),textPaint);
    }

    private TextPaint getCustomTextPaint(Paint srcPaint){
        TextPaint textPaint = new TextPaint(srcPaint);
        if (srcPaint instanceof TextPaint) {
            // Density is copied so the sp value is scaled by the source paint's density; for
            // example, 14 sp at density 3 gives 42 px.
            textPaint.density = ((TextPaint) srcPaint).density;
        }
        if(fontSizeSp != -1){
            textPaint.setTextSize(fontSizeSp * textPaint.density);
        }
        return textPaint;
    }
}
