/*
 * Replacement span that draws a rounded rectangle with optional fill, border and horizontal
 * padding, and centres its text inside it. The size is either fixed by the constructor or measured
 * from the text in getSize, which also fills in text colour, text size and corner radius when
 * unset and stretches the line's font metrics to fit the rectangle. draw reads these cached
 * values, so it relies on getSize having run first; the setters return this for chaining.
 */
package com.belnetec.devpkg.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.style.ReplacementSpan;

public class RectSpan  extends ReplacementSpan {

    private final Rect mRect;

    /**
     * -1 means getSize derives it as half the shorter side, giving a pill or, for a square, a
     * circle; an 8 x 8 rectangle gets radius 4.
     */
    private int mRadius = -1;
    private int mBgColor;
    /**
     * 文字大小
     */
    private float mTextSize = 0;
    /**
     * 文字颜色
     */
    private int mTextColor = 0;
    private int mTextWidth;
    private int mTextHeight;

    private int mStrokeSize;
    private int mStrokeColor;

    private int mPaddingTop;
    private int mPaddingBottom;
    private int mPaddingStart;
    private int mPaddingEnd;

    /**
     * With padding, width comes from measureText and height from the font's full top-to-bottom;
     * without it, both come from the tight glyph bounds.
     */
    private boolean mIncludePad = true;

    /**
     * 矩形直径
     * @param d
     */
    public RectSpan(int d){
        this(d, d);
    }

    /**
     * 矩形
     * @param textWidth
     * @param textHeight
     */
    public RectSpan(int textWidth, int textHeight) {
        mTextWidth = textWidth;
        mTextHeight = textHeight;
        mRect = new Rect(0, 0, mTextWidth, mTextHeight);
    }

    public RectSpan radius(int radius) {
        mRadius = radius;
        return this;
    }

    public RectSpan bgColor(int bgColor) {
        mBgColor = bgColor;
        return this;
    }

    public RectSpan includeFontPadding(boolean includeFontPadding) {
        mIncludePad = includeFontPadding;
        return this;
    }

    public RectSpan textSize(float textSize){
        mTextSize = textSize;
        return this;
    }

    public RectSpan textColor(int textColor){
        mTextColor = textColor;
        return this;
    }

    public RectSpan strokeSize(int strokeSize){
        mStrokeSize = strokeSize;
        return this;
    }

    public RectSpan strokeColor(int strokeColor){
        mStrokeColor = strokeColor;
        return this;
    }

    public RectSpan paddingStart(int paddingStart) {
        mPaddingStart = paddingStart;
        return this;
    }

    public RectSpan paddingTop(int paddingTop) {
        mPaddingTop = paddingTop;
        return this;
    }

    public RectSpan paddingEnd(int paddingEnd) {
        mPaddingEnd = paddingEnd;
        return this;
    }

    public RectSpan paddingBottom(int paddingBottom) {
        mPaddingBottom = paddingBottom;
        return this;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float descent = paint.descent();
        float ascent = paint.ascent();
        //文字颜色
        if (mTextColor == 0){
            mTextColor = paint.getColor();
        }
        //文字大小
        if (mTextSize > 0) {
            paint.setTextSize(mTextSize);
        } else {
            mTextSize = paint.getTextSize();
        }
        // Only a zero-by-zero size triggers measuring; once non-zero sizes are stored, later calls
        // skip it.
        if (mTextWidth == 0 && mTextHeight == 0) {
            //测量文字宽度
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                paint.getTextBounds(text, start, end, mRect);
            }else {
                paint.getTextBounds(text.toString(), start, end, mRect);
            }
            if (mIncludePad) {
                //计算文字宽度
                mTextWidth = (int) paint.measureText(text, start, end);
                if (fm != null) {
                    Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
                    mTextHeight = paintMetrics.bottom - paintMetrics.top;
                } else {
                    mTextHeight = mRect.height() + 10;
                }
            } else {
                mTextWidth = mRect.width();
                mTextHeight = mRect.height();
            }
        }

        if (mIncludePad) {
            mRect.set(mRect.left, mRect.top, mTextWidth, mTextHeight);
        } else {
            //计算外接矩形框
            mRect.set(0, 0, mTextWidth, mTextHeight);
        }

        // The line metrics are rewritten so the rectangle, centred on the text's middle, fits
        // between ascent and descent, with top and bottom keeping their original distance from
        // them plus 1 px. Example: ascent -28 and descent 8 give y1 = -10; a 20 px tall rectangle
        // then gives ascent ceil(-20.5) = -20 and descent ceil(0.5) = 1.
        if (fm != null) {
            Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
            int leading = paintMetrics.top - paintMetrics.ascent;

            int bottom = paintMetrics.bottom - paintMetrics.descent;
            int h = paintMetrics.descent - paintMetrics.ascent;
            //baseline居中
            float y1 = paintMetrics.descent - h / 2f;
            //算出字体top偏移量
            int top = (int) Math.ceil(y1 - mRect.height() / 2f - .5f);
            //算出字体bottom偏移量
            int bf = (int) Math.ceil(y1 + mRect.height() / 2f + .5f);

            fm.ascent = top;
            fm.top = (int) Math.ceil(fm.ascent + leading - 1);
            fm.descent = bf;
            fm.bottom = (int) Math.ceil(fm.descent + bottom + 1);
        }

        if (mRadius < 0) {
            mRadius = Math.min(mRect.width() / 2, mRect.height() / 2);
        }
        //返回矩形宽度
        return mPaddingStart + mRect.width() + mPaddingEnd;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int baseline, int bottom, Paint paint) {
        canvas.save();
        int oldColor = paint.getColor();
        Rect rect = mRect;
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        int width = rect.width();
        int height =  rect.height();
        // Top of the rectangle, placed so its middle lands on the text's middle: baseline 100,
        // ascent -28, descent 8 and height 20 give 90 - 10 = 80.
        float y1 = (baseline + fmi.descent + baseline + fmi.ascent) /2f - height / 2f;
        canvas.translate(x + mPaddingStart, y1);

        if (mBgColor != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(mBgColor);
            paint.setAntiAlias(true);
            canvas.drawRoundRect(mStrokeSize, mStrokeSize, width - mStrokeSize, height - mStrokeSize, mRadius, mRadius, paint);
        }
        if (mStrokeSize > 0 && mStrokeSize != 0) {
            paint.setStyle(Paint.Style.STROKE);
            //自定义边框部分
            paint.setStrokeWidth(mStrokeSize);
            paint.setColor(mStrokeColor);
            paint.setAntiAlias(true);
            // A stroke is centred on its path, so insetting it by half its width keeps the whole
            // border inside the rectangle.
            canvas.drawRoundRect(mStrokeSize / 2f, mStrokeSize / 2f, width - (mStrokeSize / 2f), height - (mStrokeSize / 2f), mRadius, mRadius, paint);
        }

        // The text is centred horizontally in the rectangle. With padding, its baseline is the
        // line baseline moved into the translated coordinates; without it, the baseline is half
        // the height plus the descent.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mTextColor);
        paint.setTextSize(mTextSize);
        paint.setAntiAlias(true);
        //绘制文字时优化垂直居中
        canvas.drawText(text, start, end, (width / 2f) - paint.measureText(text, start, end) / 2, mIncludePad ? baseline - y1 : height / 2f + fmi.descent, paint);

        canvas.restore();
    }
}
