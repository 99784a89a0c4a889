/*
 * A FrameLayout that is filled by an adapter and placed straight into a WindowManager as a
 * floating window. setAdapter clears the children, lets the adapter inflate into this view, then
 * binds it. addToWindow keeps the manager and params, lists the view in the shared
 * FloatWindowManager and adds it to the window. remove unlists it first and detaches it only while
 * it is attached.
 */
package com.belnetec.devpkg.widget.floatview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class FloatView extends FrameLayout implements IFloatView {
    protected Context mContext;
    private WindowManager.LayoutParams mWindowParams;
    private WindowManager mWindowManager;

    public FloatView(Context context) {
        super(context);
        init(context);
    }
    public FloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public FloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        init(context);
    }
    public FloatView(Context context, AttributeSet attrs, int defStyleAttr,int defStyleRes) {
        super(context, attrs,defStyleAttr,defStyleRes);
        init(context);
    }
    protected void init(Context context){
        mContext = context;
    }
    public void setAdapter(FloatViewAdapter adapter){
        removeAllViews();
        // The view onCreateView returns is discarded, so the adapter must attach its content to
        // the parent itself or nothing is shown.
        adapter.onCreateView(LayoutInflater.from(mContext), this);
        // onBindView is handed this container, not the view that onCreateView returned.
        adapter.onBindView(this);
    }

    @Override
    public void addToWindow(WindowManager windowManager, WindowManager.LayoutParams layoutParams) {
        mWindowManager = windowManager;
        mWindowParams = layoutParams;
        FloatWindowManager.newInstance().add(this);
        windowManager.addView(this, layoutParams);
    }

    @Override
    public void remove() {
        FloatWindowManager.newInstance().remove(this);
        // The attach check lets remove run on a view that was never added, or was already
        // detached, without calling removeView.
        if (isAttachedToWindow()) {
            mWindowManager.removeView(this);
        }
    }

    @Override
    public View getFloatView() {
        return this;
    }

    @Override
    public void onTouchClick(View view) {

    }

    public interface FloatViewAdapter{
        View onCreateView(LayoutInflater inflater, ViewGroup parent);
        void onBindView(View view);
    }
}
