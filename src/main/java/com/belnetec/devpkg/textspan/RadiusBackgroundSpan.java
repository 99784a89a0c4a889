/*
 * Replacement span that draws its text inside a rounded rectangle, either filled with the
 * background color or outlined in the text color, with settable size, gravity and bold. Builder
 * collects the settings and build() copies them into the span. getSize measures the text with the
 * span's size and typeface and caches the width in mSize. draw then sizes the rectangle from that
 * cached width, so measuring must come before drawing. The text is placed horizontally by gravity,
 * and its baseline is shifted so it is centered vertically in the line.
 */
package com.belnetec.devpkg.textspan;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.view.Gravity;

public class RadiusBackgroundSpan extends ReplacementSpan {

    /**
     * Values for mTextStyle: fill draws a solid background in mBackGroundColor, and stroke draws
     * an outline in mTextColor; 0 selects fill.
     */
    public static final int STYLE_FILL = 0;
    public static final int STYLE_STROCK = 1;

    private int mTextColor;
    private int mTextGravity;
    private float mTextSize;
    private int mBackGroundColor;
    private float mBackGroundRadius;
    /**
     * Width computed by getSize and reused by draw as the rectangle width.
     */
    private int mSize;
    private int mTextStyle = STYLE_FILL;
    private Paint mPaint;
    private String mText;
    private boolean isBold;

    private RadiusBackgroundSpan(Builder builder) {
        mTextSize = builder.mTextSize;
        mTextColor = builder.mTextColor;
        mTextGravity = builder.mTextGravity;
        mBackGroundColor = builder.mBackGroundColor;
        mBackGroundRadius = builder.mBackGroundRadius;
        mTextStyle = builder.mTextStyle;
        isBold = builder.mBold;
        mPaint = new Paint();
    }

    /**
     * 宽度为文本测量宽度加上左右两侧的圆角半径。
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Size and typeface are set on the supplied paint itself, not on a copy, so they stay on
        // it after measuring.
        paint.setTextSize(mTextSize);
        if(isBold){
            paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        if (TextUtils.isEmpty(mText)) {
            // Example: a measured width of 40 px with radius 8 gives 40 + 16 = 56; the int cast
            // truncates any fraction.
            mSize = (int) (paint.measureText(text, start, end) + mBackGroundRadius * 2);
        } else {
            mSize = (int) (paint.measureText(mText) + mBackGroundRadius * 2);
        }
        return mSize;
    }

    /**
     * 先按style设置画笔（STYLE_FILL为实心，STYLE_STROCK为空心），绘制圆角矩形，
     * 再按mTextGravity确定文本水平位置，并利用FontMetrics将文本垂直居中绘制。
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Saved so the shared paint's color can be put back after the background is drawn.
        int color = paint.getColor();
        float strokeWidth = paint.getStrokeWidth();
        TextPaint textPaint = getCustomTextPaint(paint);
        if (mTextStyle == STYLE_STROCK) {
            paint.setColor(mTextColor);
            paint.setStyle(Paint.Style.STROKE);
        } else {
            paint.setColor(mBackGroundColor);
            paint.setStyle(Paint.Style.FILL);
        }
        paint.setAntiAlias(true);
        // The rectangle spans the cached width and runs from the paint's ascent to its descent,
        // inset 5 px at top and bottom.
        RectF rect = new RectF(x, y + paint.ascent() + 5, x + mSize, y + paint.descent() - 5);
        canvas.drawRoundRect(rect, mBackGroundRadius, mBackGroundRadius, paint);
        float descent = paint.descent();
        float ascent = paint.ascent();
        textPaint.setAntiAlias(true);
        textPaint.setColor(mTextColor);
        int textWidth = (int) textPaint.measureText(text, start, end);
        float dis = 0;
        // Example: rect width 56 and text width 40 give a CENTER offset of 8 and an END offset of
        // 16; any other gravity leaves the text at the left edge.
        if (mTextGravity == Gravity.CENTER) {
            dis = (rect.right - rect.left - textWidth) / 2f;
        } else if (mTextGravity == Gravity.START) {
            dis = 0;
        } else if (mTextGravity == Gravity.END) {
            dis = rect.right - rect.left - textWidth;
        }
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // The baseline is moved so the text's middle (y plus half of ascent plus descent) lands on
        // the line's middle. For example, top 0, bottom 60, y 45, ascent -30 and descent 8 give 45
        // - (34 - 30) = 41. Integer division truncates the halves.
        canvas.drawText(text, start, end, x + dis, y - ((fm.ascent + y  + y + fm.descent) / 2 - (top + bottom) / 2), textPaint);
        paint.setColor(color);
    }

    private TextPaint getCustomTextPaint(Paint srcPaint) {
        // Works on a copy, so the text size and typeface changes do not reach the paint used for
        // the background.
        TextPaint textPaint = new TextPaint(srcPaint);
        textPaint.setTextSize(mTextSize);
        if(isBold){
            // Drawing uses BOLD, the same typeface getSize measures with.
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        return textPaint;
    }


    private float measureText(Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end);
    }

    /**
     * Gravity defaults to Gravity.CENTER; unset numbers stay 0, so radius 0 gives square corners
     * and style 0 is fill.
     */
    public static class Builder {
        float mTextSize;
        int mTextColor;
        int mTextGravity = Gravity.CENTER;
        int mBackGroundColor;
        float mBackGroundRadius;
        int mTextStyle;
        boolean mBold;
        CharSequence mText;

        public Builder text(CharSequence text) {
            mText = text;
            return this;
        }

        public Builder textSize(float textSize) {
            mTextSize = textSize;
            return this;
        }

        public Builder textColor(int textColor) {
            mTextColor = textColor;
            return this;
        }

        public Builder textGravity(int textAlign) {
            mTextGravity = textAlign;
            return this;
        }

        public Builder backGroundColor(int backGroundColor) {
            mBackGroundColor = backGroundColor;
            return this;
        }

        public Builder backGroundRadius(float backGroundRadius) {
            mBackGroundRadius = backGroundRadius;
            return this;
        }

        public Builder textStyle(int textStyle) {
            mTextStyle = textStyle;
            return this;
        }

        public Builder bold(boolean bold) {
            this.mBold = bold;
            return this;
        }



        public RadiusBackgroundSpan build() {
            return new RadiusBackgroundSpan(this);
        }
    }
}
