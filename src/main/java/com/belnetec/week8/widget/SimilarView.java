/*
 * Draws a small similarity badge in one of two looks, picked by mStyle from XML attributes. Style
 * 0 stretches a background drawable over the view and draws the value text near a chosen
 * horizontal fraction. Any other style fills two paths split at mid-width by an S-shaped curve,
 * with the label centred in the left half and the value in the right half. onMeasure caches the
 * size that onDraw reads, and one Paint is reused, so every draw sets its colour and text size
 * first. The setters replace the value or background and call invalidate to redraw.
 */
package com.belnetec.week8.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.week8.R;

public class SimilarView extends View {

    /**
     * Picks the branch in onDraw: 0 gives the background-and-value look, and any other value gives
     * the split look. init overwrites this initializer, and its attribute default is 1.
     */
    private int mStyle = 0;

    private String similarityText = "相似度";

    private float textSize;

    private int textColor;

    private String similarityValue = "80%";

    private float valueSize;

    private int valueColor;

    /**
     * Fraction of the width where the value text is centred in style 0; onDraw clamps the result
     * so the text stays inside the view when it fits.
     */
    private float valueHorizontalBias;

    private Drawable backgroundDrawable;

    private Path mPath;
    private Paint mPaint;
    /**
     * Size cached by onMeasure; onDraw uses these, so they stay 0 until the first measure pass.
     */
    private int mWidth;
    private int mHeight;
    /**
     * Corner radius of the split look; it also sets how far the dividing curve reaches left and
     * right of the centre.
     */
    private float radius;

    public SimilarView(Context context) {
        super(context);
        init(context, null);
    }

    public SimilarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SimilarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Each constructor calls this; with null attrs the lookups return their defaults. The label
     * and value keep their field initializers unless their attributes are present, and every read
     * happens before recycle because the array cannot be used after it.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimilarView);
        if(typedArray.hasValue(R.styleable.SimilarView_sv_label)) {
            similarityText = typedArray.getString(R.styleable.SimilarView_sv_label);
        }
        textSize = typedArray.getDimension(R.styleable.SimilarView_sv_label_size, DensityUtil.getDimension(context, R.dimen.sp_8));
        textColor = typedArray.getColor(R.styleable.SimilarView_sv_label_color, Color.parseColor("#555555"));
        if(typedArray.hasValue(R.styleable.SimilarView_sv_value)) {
            similarityValue = typedArray.getString(R.styleable.SimilarView_sv_value);
        }
        valueSize = typedArray.getDimension(R.styleable.SimilarView_sv_value_size, DensityUtil.getDimension(context, R.dimen.sp_10));
        valueColor = typedArray.getColor(R.styleable.SimilarView_sv_value_color, Color.WHITE);
        valueHorizontalBias = typedArray.getFloat(R.styleable.SimilarView_sv_value_horizontal_bias, 0.76666665f);
        if(typedArray.hasValue(R.styleable.SimilarView_sv_background)) {
            backgroundDrawable = typedArray.getDrawable(R.styleable.SimilarView_sv_background);
        } else {
            backgroundDrawable = ResourceWrap.getDrawable(context, R.drawable.similarity_view_bg);
        }
        mStyle = typedArray.getInt(R.styleable.SimilarView_sv_style, 1);
        typedArray.recycle();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPath = new Path();
        radius = DensityUtil.getDimension(getContext(), R.dimen.dp_7);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Only the measured size is kept; the mode and size values read above do not change it.
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(mStyle == 0) {
            if (backgroundDrawable != null) {
                backgroundDrawable.setBounds(0, 0, mWidth, mHeight);
                backgroundDrawable.draw(canvas);
            }

            if(!TextUtils.isEmpty(similarityValue)) {
                mPaint.setColor(valueColor);
                mPaint.setTextSize(valueSize);
                // The text is centred vertically on mHeight / 2. For example, with height 40,
                // ascent -8 and descent 2: (2 + -8) / 2 = -3, so the baseline is 20 + 3 = 23.
                int baseline = (int) (mHeight / 2f - (mPaint.descent() + mPaint.ascent()) / 2f);
                float startX = mWidth * valueHorizontalBias;
                float textWidth = mPaint.measureText(similarityValue);
                // Clamps the left edge into the view. With width 100 and text width 30: at startX
                // 50 the left edge is 35, and at startX 95 it is 80, which min lowers to 70. Text
                // wider than the view ends with a negative start, because min runs last.
                float baseStartX = Math.max(0, startX - textWidth / 2);
                baseStartX = Math.min(baseStartX, mWidth - textWidth);
                canvas.drawText(similarityValue, baseStartX, baseline, mPaint);
            }
        } else {
            // Left fill, drawn white: up the left edge, a rounded top-left corner, along the top
            // to mid + radius, then a cubic down to mid - radius at the bottom. close returns
            // along the bottom edge.
            mPath.reset();
            mPath.moveTo(0, mHeight);
            mPath.lineTo(0, radius);
            mPath.quadTo(0, 0, radius, 0);
            mPath.lineTo(mWidth / 2f + radius, 0);
            mPath.cubicTo(mWidth / 2f, 0, mWidth / 2f, mHeight, mWidth / 2f - radius, mHeight);
            mPath.close();
            mPaint.setColor(Color.WHITE);
            canvas.drawPath(mPath, mPaint);

            mPath.reset();
            // Right fill, drawn darker. It follows the same cubic with its endpoints reversed, so
            // both fills share one boundary. Its only rounded corner is the bottom-right one.
            mPath.moveTo(mWidth / 2f - radius, mHeight);
            mPath.cubicTo(mWidth / 2f, mHeight, mWidth / 2f, 0, mWidth / 2f + radius, 0);
            mPath.lineTo(mWidth, 0);
            mPath.lineTo(mWidth, mHeight - radius);
            mPath.quadTo(mWidth, mHeight, mWidth - radius, mHeight);
            mPath.close();
            mPaint.setColor(Color.parseColor("#73333333"));
            canvas.drawPath(mPath, mPaint);

            mPaint.setColor(textColor);
            mPaint.setTextSize(textSize);
            int baseline = (int) (mHeight / 2f - (mPaint.descent() + mPaint.ascent()) / 2f);
            // The label is centred on the quarter-width mark with no clamp and no empty check,
            // unlike the value.
            float baseStartX = mWidth / 4f - mPaint.measureText(similarityText) / 2;
            canvas.drawText(similarityText, baseStartX, baseline, mPaint);

            if(!TextUtils.isEmpty(similarityValue)) {
                mPaint.setColor(valueColor);
                mPaint.setTextSize(valueSize);
                baseline = (int) (mHeight / 2f - (mPaint.descent() + mPaint.ascent()) / 2f);
                // The value is centred on the three-quarter mark, the middle of the right fill.
                baseStartX = (mWidth / 4f)*3 - mPaint.measureText(similarityValue) / 2;
                canvas.drawText(similarityValue, baseStartX, baseline, mPaint);
            }
        }
    }

    /**
     * Null or empty hides the value in both looks, because onDraw checks it with
     * TextUtils.isEmpty.
     */
    public void setSimilarityValue(String similarityValue) {
        this.similarityValue = similarityValue;
        invalidate();
    }

    /**
     * Null draws no background in style 0; the split look never uses this drawable.
     */
    public void setSimilarityValueBackground(Drawable backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
        invalidate();
    }
}
