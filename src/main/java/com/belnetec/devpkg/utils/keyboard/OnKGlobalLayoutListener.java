/*
 * Detects the soft keyboard on global layout passes by measuring how far the window's visible
 * frame falls short of the decor view's bottom. Gaps no larger than the status bar plus navigation
 * bar height count as no keyboard and are kept as a shared offset. Larger gaps, minus that offset,
 * are taken as the keyboard height. The observer is called only when that height changes, together
 * with the current orientation. On lifecycle destroy the observer is removed through
 * SoftKeyboardHelper.
 */
package com.belnetec.devpkg.utils.keyboard;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.devpkg.utils.ActivityUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ScreenUtils;

public class OnKGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener, DefaultLifecycleObserver {
    private static final String TAG = "OnKGlobalLayoutListener";
    private KeyboardHeightObserver mKeyboardStateListener;
    Context mContext;

    /**
     * Keeps the last positive height; it is not reset when the keyboard hides.
     */
    int keyBoardHeight = 0;
    //                    获取当前屏幕的可视高度
    Rect visibleDisplay;

    /**
     * Seeded in the constructor so that the first layout pass reports only a real change.
     */
    int decorViewInvisibleHeightPre;

    boolean mIsSoftKeyboardShowing;

    /**
     * Static, so a bar offset measured by one instance is subtracted by every instance.
     */
    private static int sDecorViewDelta = 0;
    private int mOrientation = -1;
    public OnKGlobalLayoutListener(Context context,KeyboardHeightObserver listener) {
        mContext = context;
        mKeyboardStateListener = listener;
        decorViewInvisibleHeightPre = OnKGlobalLayoutListener.getDecorViewInvisibleHeight(context);
        visibleDisplay = new Rect();
    }

    public KeyboardHeightObserver getKeyboardStateListener() {
        return mKeyboardStateListener;
    }

    /**
     * 布局变化时根据DecorView不可见区域的高度判断软键盘是否弹起，高度变化时通知监听者。
     */
    @Override
    public void onGlobalLayout() {
        int decorViewInvisibleHeight = getDecorViewInvisibleHeight(mContext);
        if(decorViewInvisibleHeight > 0){
            keyBoardHeight = decorViewInvisibleHeight;
            mIsSoftKeyboardShowing = true;
        }else{
            mIsSoftKeyboardShowing = false;
        }
        if(decorViewInvisibleHeightPre != decorViewInvisibleHeight){
            int screenOrientation = ScreenOrientationUtil.getOrientation(mContext);
            LogUtil.e(TAG,"keyBoardHeight=" + decorViewInvisibleHeight + ",visibleHeight=" + decorViewInvisibleHeightPre);
            if(mKeyboardStateListener != null){
                // When the keyboard is hidden, the height passed here is 0.
                mKeyboardStateListener.onSoftKeyboardStateChanged(mIsSoftKeyboardShowing,decorViewInvisibleHeight,screenOrientation);
            }
            decorViewInvisibleHeightPre = decorViewInvisibleHeight;
        }

    }

    private static int getDecorViewInvisibleHeight(Context context) {
        final View decorView = ActivityUtils.getDecorView(context);
        int decorViewInvisibleHeight = 0;
        if (decorView != null) {
            Rect outRect = new Rect();
            decorView.getWindowVisibleDisplayFrame(outRect);
            LogUtil.e(TAG, "getDecorViewInvisibleHeight: " + (decorView.getBottom() - outRect.bottom));
            decorViewInvisibleHeight = Math.abs(decorView.getBottom() - outRect.bottom);
            // 不超过导航栏与状态栏高度之和时视为键盘未弹起，记录该差值
            if (decorViewInvisibleHeight <= (ScreenUtils.getNavigationBarHeight(context) + ScreenUtils.getStatusBarHeight(context))) {
                sDecorViewDelta = decorViewInvisibleHeight;
                return 0;
            }
            // Example: with bars of 24 + 48 = 72, an earlier gap of 72 set the offset to 72, so a
            // later gap of 872 reports 800.
            return decorViewInvisibleHeight - sDecorViewDelta;
        }
        // A context with no decor view reads as keyboard hidden.
        return 0;
    }

    /**
     * 生命周期销毁时移除软键盘监听
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        SoftKeyboardHelper.getInstance().removeOnSoftKeyboardChangedListener(mContext,mKeyboardStateListener);
    }
}
