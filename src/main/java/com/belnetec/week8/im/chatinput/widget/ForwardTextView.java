/*
 * Shows text with an icon at its right edge and never takes input, because init turns off focus
 * and the enabled state. It hides itself while its text is empty and shows again once text is set.
 * A touch released over the icon clears the text, which in turn hides the view through its own
 * text watcher. It also offers a horizontal shake animation.
 */
package com.belnetec.week8.im.chatinput.widget;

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

public class ForwardTextView extends AppCompatEditText implements TextWatcher {
    private Context context;
    private boolean hasFocus;
    // 删除按钮的引用
    private Drawable mClearDrawable;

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
        // 获取右边的图片
        mClearDrawable = getCompoundDrawables()[2];
        // 如果没有设置图片，则提供通用的图片
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.drawable.default_avatar);
        }
        // Disabling the view does not stop onTouchEvent from being called, so the icon tap below
        // still clears the text.
        setFocusable(false);
        setEnabled(false);
        // setCompoundDrawables uses the drawable's own bounds, so without this line the icon would
        // have zero size and not be drawn.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        // 默认显示删除图标
        setClearIconVisible(true);
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    // 抬起位置落在右侧图标范围内时清空内容
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mClearDrawable != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    int x = (int) event.getX();
                    // The horizontal hit area runs from the icon's left edge to the inner edge of
                    // the right padding; for example, with width 300, paddingRight 10 and
                    // totalPaddingRight 60, x must lie between 241 and 289.
                    boolean touchable = x > (getWidth() - getTotalPaddingRight())
                            && (x < ((getWidth() - getPaddingRight())));
                    // 获取删除图标的边界，返回一个Rect对象
                    Rect rect = mClearDrawable.getBounds();
                    // 求得删除图标的高度
                    int height = rect.height();
                    int y = (int) event.getY();
                    // 计算图标底部到控件底部的距离
                    int distance = (getHeight() - height) / 2;
                    // 判断触摸点是否在竖直范围内(可能会有点误差)
                    // 触摸点的纵坐标在distance到（distance+图标高度）之内，则视为点中删除图标
                    boolean isInnerHeight = (y > distance) && (y < (distance + height));
                    if (touchable && isInnerHeight) {
                        // Clearing the text fires onTextChanged with length 0, which hides the
                        // whole view.
                        this.setText("");
                    }
                    break;
            }
        }
        // The event always reaches the base class, whether or not the text was cleared.
        return super.onTouchEvent(event);
    }
    // 是否设置删除图标可见
    private void setClearIconVisible(boolean delete) {
        Drawable right = delete ? mClearDrawable : null;
        // Only the right drawable is replaced; the left, top and bottom drawables are kept.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    //输入框里面内容发生改变的时候的回调
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on every change, including setText from code, so the view is visible only
        // while it holds text.
        setVisibility(s.length() > 0?View.VISIBLE:View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public void setShakeAnimation(){
        // The animation is attached with setAnimation here, not started with startAnimation.
        this.setAnimation(shakeAnimation(5));
    }

    public static Animation shakeAnimation(int counts){
        // Moves between 0 and 10 pixels on x, but CycleInterpolator maps progress through a sine
        // wave, so the offset swings from -10 to 10. With counts 5 over 1000 ms, each swing takes
        // 200 ms.
        Animation translateAnimation = new TranslateAnimation(0,10,0,0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

}
