/*
 * A ReplacementSpan makes the text it covers take a fixed width and draw nothing.
 */
package com.belnetec.devpkg.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Blank space of a fixed width in px in place of the text it covers.
 */
public class FastSpacingSpan extends ReplacementSpan {

    private final int width;

    public FastSpacingSpan(int width) {
        this.width = width;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The covered characters together take exactly this width, whatever their count or the
        // paint; fm is left as passed in.
        return width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }
}
