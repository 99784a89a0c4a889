/*
 * Replacement span that draws its text over a rounded rectangle, either filled with the background
 * colour or outlined in the text colour, using its own text size and optional bold face. Instances
 * come only from Builder. getSize measures the text plus one radius on each side and stores the
 * result in mSize, which draw then uses as the rectangle width, so draw depends on getSize having
 * run first for the same span.
 */
package com.belnetec.devpkg.span;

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
     * 填充的颜色
     */
    public static final int STYLE_FILL = 0;
    /**
     * 文字颜色
     */
    public static final int STYLE_STROCK = 1;

    /**
     * 文本，默认使用span所在的文字
     */
    private String mText;
    /**
     * 文字大小
     */
    private float mTextSize;
    /**
     * 文字颜色
     */
    private int mTextColor;
    /**
     * 文字对齐方式
     */
    private int mTextGravity = Gravity.CENTER;
    /**
     * 背景颜色
     */
    private int mBackGroundColor;
    /**
     * 背景圆角半径
     */
    private float mBackGroundRadius;

    /**
     * 计算后的总宽度
     */
    private int mSize;

    /**
     * 0 (STYLE_FILL) fills the rectangle with mBackGroundColor; 1 (STYLE_STROCK) strokes it with
     * mTextColor. Any other value behaves like fill.
     */
    private int mTextStyle = STYLE_FILL;

    private boolean isBold;

    private Paint mPaint;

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
     * 获取整体的宽高
     *
     * @param paint
     * @param text
     * @param start
     * @param end
     * @param fm
     * @return
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // 设置文字大小
        paint.setTextSize(this.mTextSize);
        // 设置文字粗细
        if (this.isBold) {
            // The passed paint is changed here: its text size and, when bold, its typeface stay
            // set after the call.
            paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        //如果设置了文字
        if (!TextUtils.isEmpty(mText)) {
            // Example: text 40 px wide and radius 6 give 40 + 12 = 52; any fraction is truncated.
            mSize = (int) (paint.measureText(mText) + (2 * this.mBackGroundRadius));
        } else {
            mSize = (int) (paint.measureText(text, start, end) + (2 * this.mBackGroundRadius));
        }
        return mSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        // The layout paint's colour is saved so it can be put back after drawing.
        int color = paint.getColor();
        float strokeWidth = paint.getStrokeWidth();
        // 自定义paint的样式,主要是画笔的字体大小
        TextPaint textPaint = getCustomTextPaint(paint);

        // 画笔样式
        if (mTextStyle == 1) {
            paint.setColor(mTextColor);
            paint.setStyle(Paint.Style.STROKE);
        } else {
            paint.setColor(mBackGroundColor);
            paint.setStyle(Paint.Style.FILL);
        }
        paint.setAntiAlias(true);

        // 绘制背景矩形
        RectF rect = new RectF(x, y + paint.ascent() + 5, x + this.mSize, y + paint.descent() - 5);
        canvas.drawRoundRect(rect, mBackGroundRadius, mBackGroundRadius, paint);

        float offX,offY;
        offY = (paint.descent() + paint.ascent());
        // 绘制文字
        textPaint.setAntiAlias(true);
        textPaint.setColor(mTextColor);
        // Y 轴上点的位置是 Baseline 的位置
        int textWidth = (int) textPaint.measureText(text,start,end);
        switch (mTextGravity){
            case Gravity.CENTER:
                // Example: a rectangle 52 wide and text 40 wide give offX 6.
                offX = (rect.right - rect.left - textWidth) / 2.0F; // （矩形宽度-文本宽度）/2 ，使水平居中
                break;
            // Any gravity other than CENTER or END falls through to the START case and draws at
            // the left edge.
            default:
            case Gravity.START:
                offX = 0f; // 默认给0
                break;
            case Gravity.END:
                offX = rect.right - rect.left - textWidth;
                break;
        }

        // 计算顶部-底部居中的坐标
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // Difference between the text's vertical centre and the line's top-bottom centre;
        // subtracting it from the baseline moves the text centre onto the line centre. Example:
        // y=100, ascent=-30, descent=8, top=60 and bottom=110 give 89 - 85 = 4, so the baseline is
        // drawn at 96. Integer division rounds toward zero.
        int transY = (fontMetricsInt.ascent + y + y + fontMetricsInt.descent) / 2 - ((bottom + top) / 2);
        canvas.drawText(text, start,end, x + offX, y - transY, textPaint);
        paint.setColor(color);
    }

    /**
     * 构造TextPaint
     *
     * @param paint
     * @return
     */
    private TextPaint getCustomTextPaint(Paint paint) {
        // Starts from a copy of the layout paint so its colour and other settings carry over
        // before the span's own size is applied.
        TextPaint textPaint = new TextPaint(paint);
        textPaint.setTextSize(mTextSize);
        if (isBold) {
            // Bold here matches getSize, which measures with plain bold.
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        return textPaint;
    }

    private float measureText(Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end);
    }

    /**
     * 构建者模式
     */
    @SuppressWarnings({"UnusedReturnValue", "unused"})
    public static class Builder {
        /**
         * 文本，默认使用span所在的文字
         */
        CharSequence mText;
        /**
         * 文字大小
         */
        float mTextSize;
        /**
         * 文字颜色
         */
        int mTextColor;
        /**
         * 文字对齐方式
         */
        int mTextGravity = Gravity.CENTER;
        /**
         * 背景颜色
         */
        int mBackGroundColor;
        /**
         * 背景圆角半径
         */
        float mBackGroundRadius;
        /**
         * 填充方式
         */
        int mTextStyle;
        /**
         * 是否加粗
         */
        boolean mBold;

        /**
         * 设置文本
         *
         * @param text
         * @return
         */
        public Builder text(CharSequence text) {
            this.mText = text;
            return this;
        }

        /**
         * 设置文字大小
         *
         * @param textSize
         * @return
         */
        public Builder textSize(float textSize) {
            this.mTextSize = textSize;
            return this;
        }

        /**
         * 设置文字颜色
         *
         * @param textColor
         * @return
         */
        public Builder textColor(int textColor) {
            this.mTextColor = textColor;
            return this;
        }

        /**
         * 设置文字对齐方式
         *
         * @param textGravity
         * @return
         */
        public Builder textGravity(int textGravity) {
            this.mTextGravity = textGravity;
            return this;
        }

        /**
         * 设置背景颜色
         *
         * @param backGroundColor
         * @return
         */
        public Builder backGroundColor(int backGroundColor) {
            this.mBackGroundColor = backGroundColor;
            return this;
        }

        /**
         * 设置背景圆角
         *
         * @param backGroundRadius
         * @return
         */
        public Builder backGroundRadius(float backGroundRadius) {
            this.mBackGroundRadius = backGroundRadius;
            return this;
        }

        /**
         * 设置文字填充方式
         *
         * @param textStyle
         * @return
         */
        public Builder textStyle(int textStyle) {
            this.mTextStyle = textStyle;
            return this;
        }

        /**
         * 设置是否加粗
         *
         * @param isBold
         * @return
         */
        public Builder bold(boolean isBold) {
            this.mBold = isBold;
            return this;
        }

        /**
         * 构建对象
         *
         * @return
         */
        public RadiusBackgroundSpan build() {
            // Each call makes a new span from the current builder values, so one builder can
            // produce several spans.
            return new RadiusBackgroundSpan(this);
        }
    }
}
