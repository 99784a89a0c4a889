/*
 * EditText used as a display field: it starts unfocusable and disabled, shows a right-side
 * compound drawable, hides itself whenever its text is empty, and clears the text when that
 * drawable's area is tapped. It also provides a horizontal shake animation.
 */
package com.belnetec.week8.logic.im.chatinput.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

import com.belnetec.week8.R;

/**
 * 1.start后 文本框后面出现清除图标  X
 * 2.调用setShakeAnimation()  晃动文本框
 */
public class ForwardTextView extends AppCompatEditText implements TextWatcher {

    /**
     * Right compound drawable from the layout, or a fallback resource when none is set.
     */
    private Drawable mClearDrawable;
    private boolean hasFocus;
    private Context context;

    public ForwardTextView(Context context) {
        super(context);
        init();
    }

    public ForwardTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ForwardTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        //获取EditText的DrawableRight
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.drawable.default_avatar);
        }
        // It cannot take focus or be typed into, so its text comes from setText calls.
        setFocusable(false);
        setEnabled(false);
        // setCompoundDrawables draws with the drawable's existing bounds, so these must be set
        // before setClearIconVisible.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        setClearIconVisible(true);
        //设置文字改变监听
        addTextChangedListener(this);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mClearDrawable != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The horizontal hit band lies between the text area and the right padding.
                // Example: width 300, total right padding 60, right padding 10: x must fall in
                // (240, 290).
                int x = (int) event.getX();

                // 判断触摸点是否在水平范围内
                boolean isInnerWidth = (x > (getWidth() - getTotalPaddingRight())) && (x < (getWidth() - getPaddingRight()));
                // 获取删除图标的边界，返回一个Rect对象
                Rect rect = mClearDrawable.getBounds();
                int height = rect.height();
                int y = (int) event.getY();
                // Assumes the icon is vertically centred. Example: height 100 and icon 40 give
                // distance 30, so y must fall in (30, 70).
                int distance = (getHeight() - height) / 2;

                // 判断触摸点是否在竖直范围内(可能会有点误差)
                // 触摸点的纵坐标在distance到（distance + 图标高度）之间
                boolean isInnerHeight = (y > distance) && (y < (distance + height));
                // 点击删除小图标清空搜索内容
                if (isInnerWidth && isInnerHeight) {
                    // Clearing the text also hides the view through onTextChanged.
                    this.setText("");
                }
            }
        }
        // The superclass still handles the event after a clear.
        return super.onTouchEvent(event);
    }

    // 设置删除图标的显示与隐藏
    private void setClearIconVisible(boolean visible) {

        Drawable rightDrawable;
        if (visible) {
            rightDrawable = mClearDrawable;
        } else {
            rightDrawable = null;
        }
        // 使用代码设置该控件left, top, right, and bottom处的图标
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                rightDrawable,
                getCompoundDrawables()[3]);
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Matches TextView's own onTextChanged signature, so this runs both as that override and
        // as the watcher registered in init; either way the view is visible only for non-empty
        // text.
        setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    //设置晃动动画
    public void setShakeAnimation() {
        // Five cycles over the one-second duration.
        this.setAnimation(shakeAnimation(5));
    }

    /**
     * CycleInterpolator yields sin(2π·n·t) between -1 and 1, so the view swings between -10 and
     * +10 pixels n times in 1000 ms; 5 gives one swing every 200 ms.
     */
    public static Animation shakeAnimation(int CycleTimes) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(CycleTimes));//循环播放的插入器
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

}
