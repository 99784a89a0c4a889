/*
 * Draws a small badge: a filled rounded shape with an outline and, in text mode, one line of
 * centred text on top, or in point mode only the filled dot. init reads the XML attributes once
 * and builds the paints. onMeasure sizes the view from the text bounds or the point radius. onDraw
 * paints the background, then the outline, then the text. setText and showPoint switch the mode at
 * run time and request a new layout so the size follows; hide only sets the view GONE.
 */
package com.belnetec.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.belnetec.devpkg.utils.DensityUtil;

/**
 * 消息提醒数量标识
 */
public class BadgeView extends View {

    /**
     * Values of mShowStyle. onMeasure treats any value other than SHOW_TEXT as a point, and onDraw
     * draws text only for SHOW_TEXT.
     */
    public static final int SHOW_TEXT = 0;
    public static final int SHOW_POINT = 1;

    /**
     * Text
     */
    private String mText = "1";
    private TextPaint mTextPaint;
    private Rect mTextRect;
    private int mTextColor = Color.WHITE;
    private float mTextSize = DensityUtil.getDimension(getContext(), R.dimen.sp_10);
    //样式
    private int mShowStyle = SHOW_TEXT;
    /**
     * Pixel radius of the dot in point mode; the default 10 gives a 20 px dot before padding.
     */
    private float mPointRadius = 10;
    //徽标背景颜色
    private Paint mPaint;
    private int bgColor = Color.RED;
    /**
     * A negative value means no fixed corner radius, so the draw methods use half of the smaller
     * side, which gives a circle or pill.
     */
    private float mRadius = -1;
    //边框颜色
    private int mStrokeColor = Color.GREEN;
    //宽度
    private float mStrokeSize = 3;


    public BadgeView(Context context) {
        super(context);
        init(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Each attribute falls back to the current field value as its default, so the field
        // initialisers act as the defaults.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BadgeView);
        //show
        mShowStyle = ta.getInt(R.styleable.BadgeView_badge_showStyle, mShowStyle);
        mPointRadius = ta.getDimension(R.styleable.BadgeView_badge_point_radius, mPointRadius);
        //text
        mText = ta.getString(R.styleable.BadgeView_badge_text);
        mTextColor = ta.getColor(R.styleable.BadgeView_badge_textColor, mTextColor);
        mTextSize = ta.getDimension(R.styleable.BadgeView_badge_textSize, mTextSize);
        //bg
        bgColor = ta.getColor(R.styleable.BadgeView_badge_bgColor, bgColor);
        mRadius = ta.getDimension(R.styleable.BadgeView_badge_radius, mRadius);
        //stroke
        mStrokeSize = ta.getDimension(R.styleable.BadgeView_badge_strokeSize, mStrokeSize);
        mStrokeColor = ta.getColor(R.styleable.BadgeView_badge_strokeColor , mStrokeColor);
        ta.recycle();

        //背景
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(bgColor);
        //字体
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(mTextColor);
        mTextRect = new Rect();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthVal = MeasureSpec.getSize(widthMeasureSpec);
        int heightVal = MeasureSpec.getSize(heightMeasureSpec);

        int height = heightVal;
        // Only a non-EXACTLY spec is replaced by the content height; an exact height from the
        // parent is kept as given.
        if (heightMode != MeasureSpec.EXACTLY) {
            height = getPaddingTop() + getPaddingBottom();
            if (mShowStyle == SHOW_TEXT) {
                //show text
                if(null != mText) {
                    //不考虑换行，而且不支持多行
                    mTextPaint.getTextBounds(mText, 0, mText.length(), mTextRect);
                    // Example: text bounds 8 px high, stroke 3 and no vertical padding give a
                    // height of 11.
                    height += (int) (mTextRect.height() + mStrokeSize);
                }
            } else {
                //show point 默认 小红点直径是20
                height +=(int) ( mPointRadius * 2 );
            }
        }

        // Width is computed the same way, then setMeasuredDimension takes the larger of width and
        // height. Example: bounds 5 px wide, stroke 3 and height 11 give width max(8, 11) = 11, so
        // a single digit sits in a circle rather than a narrow oval.
        int width = widthVal;
        if (widthMode != MeasureSpec.EXACTLY) {
            width = getPaddingStart() + getPaddingEnd();
            if (mShowStyle == SHOW_TEXT) {
                //show text
                if(null != mText) {
                    // 不考虑换行，而且不支持多行
                    mTextPaint.getTextBounds(mText, 0, mText.length(), mTextRect);
                    width += (int) (mTextRect.width() + mStrokeSize );
                }
            } else {
                //show point 默认 小红点直径是20
                width += (int) (mPointRadius * 2 );
            }
        }

        //确定一下宽高
        setMeasuredDimension(Math.max(width, height), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //draw bg
        drawBg(canvas);

        // Drawing order matters: the outline goes over the fill's edge and the text is drawn last
        // so it stays on top.
        drawStroke(canvas );

        switch (mShowStyle) {
            case SHOW_TEXT:
                drawText(canvas, mText);
                break;
            case SHOW_POINT:
                //小红点由背景绘制
                break;
        }
    }

    /** 外界来调用的方法 */
    public void setText(String text) {
        mText = text;
        mShowStyle = SHOW_TEXT;
        // Setting text always forces text mode and makes the badge visible again after hide.
        setVisibility(View.VISIBLE);
        // The size follows the text, so it is measured again.
        requestLayout();
        invalidate();
    }
    public void showPoint() {
        // Point mode reuses the background fill as the dot; the text is kept but not drawn.
        mShowStyle = SHOW_POINT;
        setVisibility(VISIBLE);
        requestLayout();
        invalidate();
    }
    public void hide() {
        // GONE frees the layout space; the style and text are left unchanged for the next setText
        // or showPoint.
        setVisibility(GONE);
    }

    /** draw */

    private void drawBg(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(bgColor);

        // Radius is mRadius when set, otherwise min(width/2, height/2). Example: a 40x20 view
        // gives 10, a pill. The fill is inset by the full stroke size on every side so it lies
        // inside the outline.
        float radius =  mRadius >= 0 ? mRadius : width / 2f ;
        radius = Math.min(radius,mRadius >= 0 ? mRadius : height / 2f );

        //NOTE 如果使用 圆角矩阵形状 原来的背景可以需要多加一个 控制 padding
        canvas.drawRoundRect(mStrokeSize, mStrokeSize
                ,width - mStrokeSize, height - mStrokeSize
                ,radius,radius,
                mPaint);
    }
    private void drawStroke(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        //CUSTOM STROKE
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeSize);
        mPaint.setColor(mStrokeColor);

        float radius =  mRadius >= 0 ? mRadius : width / 2f ;
        radius = Math.min(radius,mRadius >= 0 ? mRadius : height / 2f );

        // The outline's rectangle is inset by half the stroke width because a stroke is centred on
        // its path. With stroke 3 the band runs from 0 to 3 px and stays inside the view.
        canvas.drawRoundRect(mStrokeSize/2, mStrokeSize/2
                ,width - mStrokeSize/2 , height - mStrokeSize/2
                , radius,radius
                , mPaint);
    }
    private void drawText(Canvas canvas, String str) {
        int x = getWidth();
        int y = getHeight();
        if(null == str) return;
        float textWidth = mTextPaint.measureText(str);
        // Horizontal start for centring: with a view 30 px wide and text 12 px wide, tx = 15 - 6 =
        // 9.
        float tx = x  / 2f - textWidth / 2;
        if(getPaddingStart() != 0 || getPaddingEnd() != 0) {
            // The whole difference between start and end padding shifts the text. Example: start 4
            // and end 0 move it 4 px toward the end.
            tx = (tx + ( getPaddingStart() - getPaddingEnd() )) ;
        }

        // ascent is negative, so subtracting half of (descent + ascent) moves the baseline down to
        // centre the glyphs. Example: height 20, ascent -9, descent 3 give ty = 10 + 3 = 13.
        float ty = y / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        if(getPaddingTop() != 0 || getPaddingBottom() != 0) {
            // Vertical padding shifts the baseline by top minus bottom, in the same way as the
            // horizontal shift.
            ty = ty + (getPaddingTop() - getPaddingBottom());
        }

        canvas.drawText(str, tx, ty, mTextPaint);
    }

}
