/*
 * Detects the soft keyboard on each global layout by measuring how far a window's visible display
 * frame falls short of the decor view, or of a PopupWindow's content view. When the measured
 * height changes, it sends a KeyboardInfo to the listener and saves the height for the current
 * orientation through SoftKeyboardHelper. The lifecycle owner is held weakly and set in onCreate.
 * onDestroy dismisses the popup and unregisters the listener. The constructor measures once to
 * seed the previous height. If bindObserver had to post, that measurement runs with no owner and
 * so no context.
 */
package com.belnetec.devpkg.utils.keyboard.listener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.devpkg.utils.ActivityUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.UIHandler;
import com.belnetec.devpkg.utils.keyboard.KeyboardInfo;
import com.belnetec.devpkg.utils.keyboard.ScreenOrientationUtil;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;

import java.lang.ref.WeakReference;

public class OnKGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener, DefaultLifecycleObserver {
    private static final String TAG = "OnKGlobalLayoutListener";

    /**
     * 是否是显示状态
     */
    private boolean mIsSoftKeyboardShowing;
    private KeyboardListener mKeyboardStateListener;
    private PopupWindow popupWindow;
    /**
     * decorView与window高度差。
     */
    private static int sDecorViewDelta = 0;

    private int mOrientation = -1;
    /**
     * Reused for each measurement instead of allocating a new Rect per layout.
     */
    private Rect visibleDisplay;

    private WeakReference<LifecycleOwner> mLifecycleOwnerWeakReference;

    /**
     * -1 means not yet computed. It is set lazily to the navigation bar height plus the status bar
     * height.
     */
    private int minShowHeight = -1;


    /**
     * Popup-only correction, captured once from the first negative screen-minus-frame difference.
     */
    private int dHeight = 0;

    /**
     * Last reported height. Seeding it in the constructor means the first layout only reports a
     * real change.
     */
    int decorViewInvisibleHeightPre;

    public OnKGlobalLayoutListener(LifecycleOwner lifecycleOwner, KeyboardListener keyboardStateListener) {
        bindObserver(lifecycleOwner);
        this.mKeyboardStateListener = keyboardStateListener;
        visibleDisplay = new Rect();
        decorViewInvisibleHeightPre = getDecorViewInvisibleHeight(getContext());
    }

    public void bindObserver(LifecycleOwner lifecycleOwner) {
        // A null owner means onCreate never fires, so getLifecycleOwner and getContext stay null.
        if (lifecycleOwner == null) {
            return;
        }
        // Lifecycle observers must be added on the main thread. On the main thread, addObserver
        // also delivers onCreate at once if the owner is already created.
        if (UIHandler.isMainThread()) {
            lifecycleOwner.getLifecycle().addObserver(this);
        } else {
            UIHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    lifecycleOwner.getLifecycle().addObserver(OnKGlobalLayoutListener.this);
                }
            });
        }
    }

    /**
     * Once set, measurement uses the popup's content view instead of any decor view.
     */
    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public KeyboardListener getKeyboardStateListener() {
        return mKeyboardStateListener;
    }

    @Override
    public void onGlobalLayout() {
        int showHeight = getDecorViewInvisibleHeight(getContext());
        // Any positive height counts as showing.
        if (showHeight > 0) {
            mIsSoftKeyboardShowing = true;
        } else {
            mIsSoftKeyboardShowing = false;
        }
        // Only changes are reported. For example, 0 to 840 reports shown and saves 840, and 840
        // back to 0 reports hidden and saves 0.
        if (decorViewInvisibleHeightPre != showHeight) {
            //通知键盘状态变化
            int orientation = ScreenOrientationUtil.getOrientation(getContext());
            LogUtil.e(TAG, "keyBoardHeight=" + showHeight + ",visibleHeight=" + decorViewInvisibleHeightPre);
            if (mKeyboardStateListener != null) {
                KeyboardInfo keyboardInfo = new KeyboardInfo();
                keyboardInfo.setVisibleHeight(showHeight);
                keyboardInfo.setHeight(showHeight);
                keyboardInfo.setIsShowing(mIsSoftKeyboardShowing);
                keyboardInfo.setOffsetX(0);
                keyboardInfo.setOffsetY(0);
                keyboardInfo.setOrientation(orientation);
                mKeyboardStateListener.onSoftKeyboardStateChanged(mIsSoftKeyboardShowing, keyboardInfo);
            }
            //保存键盘高度
            SoftKeyboardHelper.getInstance().saveKeyboardHeight(showHeight, orientation);
            // The saved height and the previous value update even when no listener is set.
            decorViewInvisibleHeightPre = showHeight;
        }
    }


    private int getDecorViewInvisibleHeight(Context context) {
        int showHeight = 0;
        if (popupWindow != null) {
            popupWindow.getContentView().getWindowVisibleDisplayFrame(visibleDisplay);
            // 屏幕高度与可见区域底部的差值
            int heightDifference = ScreenUtils.getScreenHeight(context) - visibleDisplay.bottom;
            // The correction is taken only while still 0 and only from a negative difference. For
            // example, a screen height of 2340 and a frame bottom of 2400 give a correction of 60,
            // so a later bottom of 1500 yields 840 + 60 = 900.
            if (dHeight == 0 && heightDifference < 0) {
                dHeight = -heightDifference;
            }
            showHeight = heightDifference + dHeight;
        } else {
            /**
             * decorView是window中的最顶层view，可以从window中通过getDecorView获取到decorView。
             * 通过decorView获取到程序显示的区域，包括标题栏，但不包括状态栏。
             */
            View decorView = null;
            // The decor view comes from the owning DialogFragment's dialog window, or from the
            // nearest DialogFragment ancestor of a Fragment, or from the fragment's activity
            // window. When none of these is available, it falls back to
            // ActivityUtils.getDecorView.
            if (getLifecycleOwner() instanceof DialogFragment) {
                DialogFragment dialogFragment = (DialogFragment) getLifecycleOwner();
                Dialog dialog = dialogFragment.getDialog();
                Window window;
                if (dialog != null) {
                    window = dialog.getWindow();
                    if (window != null) {
                        decorView = window.getDecorView();
                    } else {
                        decorView = ActivityUtils.getDecorView(context);
                    }
                } else {
                    decorView = ActivityUtils.getDecorView(context);
                }
            } else if (getLifecycleOwner() instanceof Fragment) {
                Fragment fragment = (Fragment) getLifecycleOwner();
                // 向上查找最近的DialogFragment父级
                Fragment parentFragment = fragment;
                // The walk starts at the parent. A fragment that is itself a DialogFragment was
                // already handled by the branch above.
                do {
                    parentFragment = parentFragment.getParentFragment();
                } while (parentFragment != null && !(parentFragment instanceof DialogFragment));
                if (parentFragment == null) {
                    Window window = null;
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        window = activity.getWindow();
                    }
                    if (window != null) {
                        decorView = window.getDecorView();
                    } else {
                        decorView = ActivityUtils.getDecorView(context);
                    }
                } else {
                    if (parentFragment instanceof DialogFragment) {
                        Dialog dialog = ((DialogFragment) parentFragment).getDialog();
                        Window window = null;
                        if (dialog != null) {
                            window = dialog.getWindow();
                        }
                        if (window != null) {
                            decorView = window.getDecorView();
                        } else {
                            decorView = ActivityUtils.getDecorView(context);
                        }
                    } else {
                        decorView = ActivityUtils.getDecorView(context);
                    }
                }
            } else {
                decorView = ActivityUtils.getDecorView(context);
            }

            // Without a decor view the height stays 0, which reads as hidden.
            if (decorView != null) {
                /*
                 * Rect是一个数据结构类，他的top ,bottom字段标识的是距离屏幕顶部(LCD显示区域的顶点)的距离,
                 * 而不是字面意思Rect一般对应一个矩形区域，所以这里的top bottom 实际上是当前矩形区域
                 * (即Activity的布局或物理显示区域)与屏幕顶部的距离。
                 */
                decorView.getWindowVisibleDisplayFrame(visibleDisplay);
                //decorView底部被遮挡的高度
                int visibleHeight = Math.abs(decorView.getBottom() - visibleDisplay.bottom);
                if (minShowHeight < 0) {
                    //如果软键盘的高度小于导航栏的高度和状态栏的高度则认为是一个无效的值
                    minShowHeight = ScreenUtils.getNavigationBarHeight(context) + ScreenUtils.getStatusBarHeight(context);
                }
                LogUtil.e(TAG, "getDecorViewInvisibleHeight: " + visibleHeight + ",windowHeight=" + visibleDisplay.height());
                // For example, with minShowHeight 200, an obscured height of 130 counts as bars
                // and becomes the delta, and a later 970 yields 970 - 130 = 840.
                if (visibleHeight > minShowHeight) {
                    showHeight = visibleHeight - sDecorViewDelta;
                } else {
                    sDecorViewDelta = visibleHeight;
                }
            }
        }
        LogUtil.e(TAG, "keyboard showHeight is " + showHeight);
        return showHeight;
    }


    /**
     * Reflects the last onGlobalLayout and is false before the first layout.
     */
    public boolean isSoftKeyboardShowing() {
        return mIsSoftKeyboardShowing;
    }


    private Context getContext() {
        LifecycleOwner lifecycleOwner = getLifecycleOwner();
        // Only Activity and Fragment owners yield a context. A detached fragment may return null.
        if (lifecycleOwner instanceof Activity) {
            return (Context) lifecycleOwner;
        } else if (lifecycleOwner instanceof Fragment) {
            return ((Fragment) lifecycleOwner).getContext();
        }
        return null;

    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwnerWeakReference != null ? mLifecycleOwnerWeakReference.get() : null;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // A weak reference, so this listener does not keep the owner alive.
        mLifecycleOwnerWeakReference = new WeakReference<>(owner);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // Asks SoftKeyboardHelper to drop this owner's listener.
        SoftKeyboardHelper.getInstance().removeOnSoftKeyboardChangedListener(owner, mKeyboardStateListener);
    }
}
