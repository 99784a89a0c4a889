/*
 * Single-line search box with a clear icon in the right compound-drawable slot. The icon shows
 * only while the field has focus and holds text, and releasing a touch over that slot empties the
 * field. Focus changes and text changes both lead to setClearIconVisible, and the hasFocus field
 * tells text changes whether the icon may be shown. The keyboard's search action notifies an
 * optional OnConfirmClickListener, and a static helper builds a horizontal shake animation.
 */
package com.belnetec.week8.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.week8.R;
import com.ruffian.library.widget.REditText;

/**
 * 带清除按钮的输入框
 */
public class ClearEditText extends REditText implements View.OnFocusChangeListener, TextWatcher, TextView.OnEditorActionListener {

    /**
     * Kept even while hidden so the icon can be put back into the right slot. It is taken from the
     * XML right drawable, or else from the edit_close resource.
     */
    private Drawable mClearDrawable;
    // 控制清除按钮的显示和隐藏
    private boolean hasFocus;
    private OnConfirmClickListener onConfirmClickListener;
    private Context context;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 获取Drawable
        // getCompoundDrawables() 检索相对于文本而放置的Drawables。
        // 数据数组，不能是null，长度为4。 左、上、右、下
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            // setCompoundDrawables uses the drawable's current bounds, so without the setBounds
            // call below the icon would be laid out with empty bounds.
            mClearDrawable = ResourceWrap.getDrawable(getContext(), R.drawable.edit_close);
        }
        // 设置Drawable的大小，默认没有大小
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        //默认设置隐藏图标
        setClearIconVisible(false);
        //设置焦点改变的监听
        setOnFocusChangeListener(this);
        //设置输入框里面内容发生改变的监听
        addTextChangedListener(this);

        // 设置为单行输入
        setSingleLine(true); 
        // 设置输入法按钮为搜索按钮
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Together with the single-line and search IME settings above, this routes the keyboard's
        // search key to onEditorAction.
        setOnEditorActionListener(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onConfirmClickListener(this);
            }
        }
        // Returning false lets the default editor-action handling still run after the listener.
        return false;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener{
        void onConfirmClickListener(EditText editText);
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟它
     * 当我们按下的位置在  EditText的宽度 - 图标到控件右边的间距 - 图标的宽度
     * EditText的宽度 - 图标到控件右边的间距之间我们就算点击了图标，竖直方向就没有考虑
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mClearDrawable != null && event.getAction() == MotionEvent.ACTION_UP) {
            // When the icon is hidden the right slot is empty, so getTotalPaddingRight equals
            // getPaddingRight and this range is empty; only a visible icon can clear the text.
            // Example: width 300, right padding 10, a 24 px icon and no drawable padding give a
            // hit range of x between 266 and 290.
            if (event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight()) {//判断点击的范围
                this.setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Stored so that onTextChanged can tell whether the icon may appear.
        this.hasFocus = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 设置清除图标的显示与隐藏
     */
    private void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        // The other three compound drawables are read back and passed on unchanged, so only the
        // right slot changes.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 当输入框里面内容发生变化的时候回调的方法
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // 只有输入内容时才显示
        if(hasFocus){
            // Text set in code while the field is unfocused leaves the icon hidden.
            setClearIconVisible(s.length() > 0);
        }
    }

    /**
     * 设置晃动动画
     */
    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }

    /**
     * CycleTimes 动画重复的次数
     */
    public static Animation shakeAnimation(int CycleTimes) {
        // The target is 10 px along X. CycleInterpolator(n) maps time through a sine of n cycles,
        // so the offset swings between -10 and +10 px; with 5 cycles over 1000 ms, each cycle
        // lasts 200 ms.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(CycleTimes));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void afterTextChanged(Editable s) {
    }
}
