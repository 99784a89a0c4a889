/*
 * Singleton that caches keyboard heights per orientation, registers keyboard-change listeners, and
 * shows, hides or toggles the soft input. Heights go through saveKeyboardHeight into memory fields
 * and the SpUtils store opened under TAG. getKeyBoardHeight reads memory, then that store, then a
 * dp default. Registration picks one of three detection paths by behavior. The view-tree and popup
 * paths wrap each KeyboardListener in an OnKGlobalLayoutListener kept per host tag, with popups
 * tracked separately, so removal must go through the remove methods to detach observers and
 * dismiss popups. The static helpers resolve a window and a focus view, then prefer the
 * WindowInsets controller and fall back to InputMethodManager.
 */
package com.belnetec.devpkg.utils.keyboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.devpkg.utils.ActivityUtils;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.SystemServiceUtils;
import com.belnetec.devpkg.utils.keyboard.callback.KeyboardInsetsCallBack;
import com.belnetec.devpkg.utils.keyboard.listener.KeyboardListener;
import com.belnetec.devpkg.utils.keyboard.listener.OnKGlobalLayoutListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * <pre>
 *      @desc  : 软键盘显示/隐藏辅助类
 * </pre>
 */
public class SoftKeyboardHelper {

    /**
     * This is the portrait height cache in pixels. It stays 0 until saveKeyboardHeight stores a
     * positive value, and getKeyBoardHeight treats 0 as "not cached".
     */
    private int mVerticalKeyboardHeight;

    /**
     * This is the landscape counterpart of mVerticalKeyboardHeight, and it is written only when
     * the orientation passed is ORIENTATION_LANDSCAPE.
     */
    private int mHorizontalKeyboardHeight;

    /**
     * These preference keys live in the TAG store, and the orientation passed to
     * saveKeyboardHeight picks which key is written.
     */
    public static final String V_KEYBOARD_HEIGHT = "vertical_keyboard_height";

    public static final String H_KEYBOARD_HEIGHT = "horizontal_keyboard_height";

    private static final String TAG = "SoftKeyboardHelper";

    //Android 11 (API 30) 及更高版本推荐的模式
    /**
     * <pre>
     *      Android11上 更加流畅
     * </pre>
     */
    public static final int WINDOW_INSETS = 0;

    //Android 全版本兼容（腾讯方案）
    /**
     * <pre>
     *      ugly，1像素的视图viewTree.futureHeight在MIUI12上会变为0，导致badVersion = 2，直接结束onGlobalLayout的分发
     * </pre>
     */
    public static final int VIEW_GLOBAL = 1;

    /**
     * pop本质上就是视图，延时显示，时机可能也会错过，尤其是在Perform过程中，体验不好
     */
    public static final int POPUP_GLOBAL = 2;

    /**
     * <pre>
     *     Android 11 及以上走 WindowInsets，否则走 POPUP_GLOBAL
     * </pre>
     */
    public static final int AUTO_SELECT = 3;

    /**
     * This IME inset mask is shared by the visibility check and by every insets-controller show,
     * hide and toggle call in this class.
     */
    public static final int ImInsetsType = WindowInsetsCompat.Type.ime();

    /**
     * Maps a host tag from getListenerTag to the wrappers registered under it. A KeyboardListener
     * appears at most once per tag, because registration reuses a wrapper whose listener is equal.
     */
    private final HashMap<String, List<OnKGlobalLayoutListener>> listeners = new HashMap<>();

    /**
     * Popup started for each POPUP_GLOBAL wrapper, closed when the wrapper is removed.
     */
    private final HashMap<OnKGlobalLayoutListener, KeyboardPopupWindow> popupWindows = new HashMap<>();

    /**
     * The instance is created lazily on the first call through Holder, whose static initialization
     * the JVM runs once and thread-safely.
     */
    public static SoftKeyboardHelper getInstance() {
        return Holder.mSoftKeyboardHelper;
    }

    private SoftKeyboardHelper() {

    }

    private static class Holder {
        private static final SoftKeyboardHelper mSoftKeyboardHelper = new SoftKeyboardHelper();
    }

    /**
     * get default portrait height of the keyboard
     *
     * @param context context
     * @return int
     */
    public static int getDefaultPortraitHeight(Context context) {
        // This fallback is 321 dp converted to pixels, used by getKeyBoardHeight when nothing is
        // cached or stored for portrait.
        return DensityUtil.dip2px(context, 321);
    }

    /**
     * get default land height
     *
     * @param context context
     * @return int
     */
    private static int getDefaultLandScapeHeight(Context context) {
        // This landscape fallback is 223 dp converted to pixels, used the same way when the
        // orientation is ORIENTATION_LANDSCAPE.
        return DensityUtil.dip2px(context, 223);
    }

    /**
     * save keyboard height
     *
     * @param keyboardHeight     keyboard height
     * @param currentOrientation {@linkplain Configuration#ORIENTATION_PORTRAIT}
     *                           {@linkplain Configuration#ORIENTATION_LANDSCAPE}
     */
    public void saveKeyboardHeight(int keyboardHeight, @ScreenOrientation int currentOrientation) {
        // Zero or negative heights are dropped, so they never overwrite a real measurement.
        if (keyboardHeight <= 0) {
            return;
        }
        // Any orientation other than landscape, including undefined, is stored as portrait.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Storage is written only when the value differs from the cache. After a restart the
            // cache is 0, so the first positive save always writes.
            if (mHorizontalKeyboardHeight != keyboardHeight) {
                SpUtils.getPreferences(TAG)
                        .putInt(H_KEYBOARD_HEIGHT, keyboardHeight);
                mHorizontalKeyboardHeight = keyboardHeight;
            }
        } else {
            if (mVerticalKeyboardHeight != keyboardHeight) {
                SpUtils.getPreferences(TAG).putInt(V_KEYBOARD_HEIGHT, keyboardHeight);
                mVerticalKeyboardHeight = keyboardHeight;
            }
        }
    }


    /**
     * get keyboard height in current orientation
     *
     * @param context 用于获取当前方向
     * @return 上一次保存的键盘的高度
     */
    public int getKeyBoardHeight(Context context) {
        // Example: in landscape with mHorizontalKeyboardHeight at 0 and nothing stored, the result
        // is the 223 dp default; with 700 stored, the result is 700.
        @ScreenOrientation int orientation = ScreenOrientationUtil.getOrientation(context);
        int keyboardHeight = orientation == Configuration.ORIENTATION_LANDSCAPE ?
                mHorizontalKeyboardHeight : mVerticalKeyboardHeight;
        // The value read from storage is not written back to the cache field, so each call takes
        // this branch until saveKeyboardHeight runs.
        if (keyboardHeight <= 0) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                keyboardHeight = SpUtils.getPreferences(TAG)
                        .getInt(H_KEYBOARD_HEIGHT, getDefaultLandScapeHeight(context));
            } else {
                keyboardHeight = SpUtils.getPreferences(TAG)
                        .getInt(V_KEYBOARD_HEIGHT, getDefaultPortraitHeight(context));
            }
        }
        return keyboardHeight;
    }



    /**
     * 通过 WindowInsets 返回当前键盘是否显示
     *
     * @param view rootView
     * @return null for error
     */
    public static Boolean isSoftKeyboardShowing(View view) {
        // The result has three states. Null means there is no answer, either because there is no
        // view or because the view has no root insets yet (for example while detached), so callers
        // must check for null before unboxing.
        if (view == null) {
            return null;
        }
        WindowInsetsCompat windowInsetsCompat = ViewCompat.getRootWindowInsets(view);
        return windowInsetsCompat != null
                ? windowInsetsCompat.isVisible(ImInsetsType) : null;
    }

    //region listener

    /**
     * 注册软键盘状态变化监听
     *
     * @param view           rootView or any view，用于获取Activity -> WindowInsetsController
     * @param behavior       {@linkplain SoftKeyboardHelper#WINDOW_INSETS}, {@linkplain SoftKeyboardHelper#VIEW_GLOBAL},
     *                       {@linkplain SoftKeyboardHelper#POPUP_GLOBAL}, {@linkplain SoftKeyboardHelper#AUTO_SELECT}
     * @param softKbListener 键盘状态变化监听器
     */
    public void registerOnSoftKeyboardChangedListener(LifecycleOwner lifecycleOwner, View view, int behavior, KeyboardListener softKbListener) {
        if (view == null) {
            return;
        }
        //WINDOW_INSETS
        if (behavior == WINDOW_INSETS ||
                behavior == AUTO_SELECT &&
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // This path is reached for WINDOW_INSETS on any API level, or for AUTO_SELECT on API
            // 30 and above. One callback object serves as both the insets listener and the
            // animation callback, and it replaces whatever the view had. Nothing is recorded in
            // listeners here, so the remove methods never detach it.
            KeyboardInsetsCallBack keyboardInsetsCallBack =
                    new KeyboardInsetsCallBack(softKbListener);
            ViewCompat.setOnApplyWindowInsetsListener(view, keyboardInsetsCallBack);
            ViewCompat.setWindowInsetsAnimationCallback(view, keyboardInsetsCallBack);
            return;
        }
        // Wrappers are looked up under the host's tag, so registering an equal KeyboardListener
        // again reuses its wrapper instead of adding a second one.
        String listenerTag = getListenerTag(lifecycleOwner, view);
        List<OnKGlobalLayoutListener> tagListeners = listeners.get(listenerTag);
        OnKGlobalLayoutListener focusOnKbListener = null;
        boolean isExist = false;
        if (tagListeners != null) {
            for (int i = 0; i < tagListeners.size(); i++) {
                OnKGlobalLayoutListener item = tagListeners.get(i);
                if (Objects.equals(item.getKeyboardStateListener(), softKbListener)) {
                    focusOnKbListener = item;
                    isExist = true;
                    break;
                }
            }
        } else {
            // The new list is put into the map only at the end, together with the new wrapper.
            tagListeners = new ArrayList<>();
        }

        if (focusOnKbListener == null) {
            // The fresh wrapper is bound to the lifecycle owner, which may be null.
            focusOnKbListener = new OnKGlobalLayoutListener(lifecycleOwner, softKbListener);
        }

        // Every other behavior that reaches this point takes the popup branch, including
        // AUTO_SELECT below API 30 and unknown values.
        if (behavior == VIEW_GLOBAL) {
            View contentView = ActivityUtils.getContentView(view);
            if (contentView != null) {
                // Removing first keeps a reused wrapper from being attached twice to the same
                // observer.
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(focusOnKbListener);
                contentView.getViewTreeObserver().addOnGlobalLayoutListener(focusOnKbListener);
            }
        } else {
            // Every call creates a new popup, even for a reused wrapper; the wrapper's previous
            // popup is closed and the new one is kept until the wrapper is removed.
            closePopupWindow(focusOnKbListener);
            KeyboardPopupWindow keyboardPopupWindow =
                    new KeyboardPopupWindow(view.getContext(), focusOnKbListener);
            // start() posts to the content view and shows the popup only once a window token
            // exists, so detection begins asynchronously.
            keyboardPopupWindow.start();
            popupWindows.put(focusOnKbListener, keyboardPopupWindow);
        }
        // A reused wrapper is already in its list, so the wrapper is added only when it is new.
        if (!isExist) {
            tagListeners.add(focusOnKbListener);
            listeners.put(listenerTag, tagListeners);
        }
    }

    private void closePopupWindow(OnKGlobalLayoutListener item) {
        // remove both returns and drops the tracked popup in one step, so closing a wrapper with
        // no popup does nothing.
        KeyboardPopupWindow popupWindow = popupWindows.remove(item);
        if (popupWindow != null) {
            popupWindow.close();
        }
    }

    /**
     * <pre>
     *     listenerTag to map's key
     * </pre>
     *
     * @param listenerHost use to destroy
     * @return String
     */
    private static String getListenerTag(LifecycleOwner listenerHost, View view) {
        // Tag priority is the host's toString(), then the view's Activity, then the view itself.
        // The tag is null only when both arguments are null. Registrations made with a null host
        // are therefore keyed by an activity or view string.
        String tag = null;
        if (listenerHost != null) {
            tag = listenerHost.toString();
        } else if (view != null) {
            Activity activity = ContextUtil.getActivity(view.getContext());
            tag = activity != null ? activity.toString() : view.toString();
        }
        return tag;
    }

    /**
     * remove keyboard global listener
     *
     * @param listenerHost 移除的键盘监听的宿主容器
     * @param softKbListener     需要移除的软键盘状态监听器
     */
    public void removeOnSoftKeyboardChangedListener(LifecycleOwner listenerHost, KeyboardListener softKbListener) {
        // The tag is built from the host alone, so wrappers that were registered with a null host
        // under an activity or view tag are not found here.
        List<OnKGlobalLayoutListener> layoutListeners = listeners.get(getListenerTag(listenerHost, null));
        if (layoutListeners != null) {
            View contentView = null;
            // The content view is derived from the host type. DialogFragment is tested before
            // Fragment because it is a subclass of Fragment.
            if (listenerHost instanceof Activity) {
                contentView = ActivityUtils.getContentView((Activity) listenerHost);
            } else if (listenerHost instanceof DialogFragment) {
                DialogFragment dialogFragment = (DialogFragment) listenerHost;
                if (dialogFragment.getDialog() != null && dialogFragment.getDialog().getWindow() != null) {
                    contentView = dialogFragment.getDialog().getWindow().getDecorView();
                }
            } else if (listenerHost instanceof Fragment) {
                contentView = ActivityUtils.getContentView(((Fragment) listenerHost).getContext());
            }

            for (int i = 0; i < layoutListeners.size(); i++) {
                OnKGlobalLayoutListener item = layoutListeners.get(i);
                if (Objects.equals(item.getKeyboardStateListener(), softKbListener)) {
                    // Each matched wrapper is detached from the observer and has its popup closed;
                    // whichever of the two paths it never used is simply a no-op.
                    if (contentView != null) {
                        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(item);
                    }
                    closePopupWindow(item);
                    // Removing during the index loop works only because the loop breaks
                    // immediately afterwards.
                    layoutListeners.remove(item);
                    break;
                }
            }
        }
        // The tag entry is dropped once its list is empty or absent, so a later registration
        // starts a new list.
        if (layoutListeners == null || layoutListeners.isEmpty()) {
            listeners.remove(getListenerTag(listenerHost, null));
        }
    }

    /**
     * remove keyboard global listener by listenerHost
     *
     * @param listenerHost {@linkplain Activity}
     */
    public void removeAllSoftKeyboardChangedListener(LifecycleOwner listenerHost, View view) {
        // Unlike the single-listener remove, this tag also uses the view, which matches how
        // registration built the tag.
        String listenerTag = getListenerTag(listenerHost, view);
        if (listenerTag == null) {
            return;
        }
        List<OnKGlobalLayoutListener> tagListeners = listeners.get(listenerTag);
        if (tagListeners != null) {
            View contentView = null;
            Iterator<OnKGlobalLayoutListener> iterator = tagListeners.iterator();
            if (listenerHost instanceof Activity) {
                contentView = ActivityUtils.getContentView((Activity) listenerHost);
            } else if (listenerHost instanceof DialogFragment) {
                DialogFragment dialogFragment = (DialogFragment) listenerHost;
                if (dialogFragment.getDialog() != null && dialogFragment.getDialog().getWindow() != null) {
                    contentView = dialogFragment.getDialog().getWindow().getDecorView();
                }
            } else if (listenerHost instanceof Fragment) {
                contentView = ActivityUtils.getContentView(((Fragment) listenerHost).getContext());
            }
            // The view's content view is used when the host type yields none, for example with a
            // null host or a plain LifecycleOwner.
            if (contentView == null && view != null) {
                contentView = ActivityUtils.getContentView(view);
            }
            while (iterator.hasNext()) {
                OnKGlobalLayoutListener item = iterator.next();

                if (contentView != null) {
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(item);
                }
                closePopupWindow(item);
                // Iterator removal empties the list in place while looping; the map entry is then
                // removed below either way.
                iterator.remove();
            }
        }
        listeners.remove(listenerTag);
    }

    //endregion

    public static class SoftInputReceiver extends ResultReceiver {

        /**
         * Create a new ResultReceive to receive results.  Your
         * {@link #onReceiveResult} method will be called from the thread running
         * <var>handler</var> if given, or from an arbitrary thread if null.
         *
         * @param handler Handler的构造函数可以显示指定接收消息的线程( MessageQueue )
         */
        public SoftInputReceiver(Handler handler) {
            super(handler);
        }

        /**
         * This method is final, so subclasses react only through the two hooks below. Result codes
         * other than the four handled are ignored.
         */
        @Override
        protected final void onReceiveResult(int resultCode, Bundle resultData) {
            //键盘 show 和 hide 的 resultCode 是相互配对的
            //SHOW: RESULT_SHOWN RESULT_UNCHANGED_SHOWN
            //HIDE: RESULT_HIDDEN RESULT_UNCHANGED_HIDDEN
            switch (resultCode) {
                case InputMethodManager.RESULT_UNCHANGED_SHOWN:
                case InputMethodManager.RESULT_SHOWN:
                    // UNCHANGED_SHOWN, meaning the keyboard was already visible, is reported the
                    // same way as a fresh show.
                    onKeyBordShowEnd(resultData);
                    break;
                case InputMethodManager.RESULT_UNCHANGED_HIDDEN:
                case InputMethodManager.RESULT_HIDDEN:
                    onKeyBordHideEnd(resultData);
                    break;
            }
        }

        /**
         * Both hooks only log by default; subclasses override them to act once the input method
         * confirms the change.
         */
        public void onKeyBordShowEnd(Bundle resultData) {
            LogUtil.e("SoftInputReceiver", "onKeyBordShowEnd");
        }

        public void onKeyBordHideEnd(Bundle resultData) {
            LogUtil.e("SoftInputReceiver", "onKeyBordHideEnd");
        }
    }


    /**
     * 显示键盘
     *
     * @param view     host view
     * @param activity host activity
     * @param receiver call back
     */
    public static void showSoftInput(@Nullable View view, @Nullable Activity activity, @Nullable SoftInputReceiver receiver) {
        // Returns early when there is nothing from which to resolve a window or a focus view.
        if (view == null && activity == null) {
            return;
        }
        Window window = activity != null ? activity.getWindow() : null;
        // An explicit view wins; otherwise the window's focused view is used, and the decor view
        // is the last resort.
        View curFocus = view != null ? view : (window != null ? window.getCurrentFocus() : null);
        if (curFocus == null && activity != null) {
            curFocus = ActivityUtils.getDecorView(activity);
        }
        // The activity window is passed even alongside an explicit view, so the insets-controller
        // path is taken whenever an activity is given.
        showSoftInput(curFocus, window, receiver);
    }


    /**
     * 显示键盘
     *
     * @param view     host view
     * @param fragment host fragment
     * @param receiver call back
     */
    public static void showSoftInput(@Nullable View view, @Nullable Fragment fragment, @Nullable SoftInputReceiver receiver) {
        if (view == null && fragment == null) {
            return;
        }
        Window window = null;
        // A DialogFragment draws in its own dialog window, so that window is used instead of the
        // activity's.
        if (fragment instanceof DialogFragment) {
            Dialog dialog = ((DialogFragment) fragment).getDialog();
            if (dialog != null) {
                window = dialog.getWindow();
            }
        } else if (fragment != null) {
            Fragment parentFragment;
            // This empty-body loop climbs parent fragments until it reaches a DialogFragment or
            // runs out of parents.
            for (parentFragment = fragment.getParentFragment();
                 parentFragment != null && !(parentFragment instanceof DialogFragment);
                 parentFragment = parentFragment.getParentFragment()) {
            }
            if (parentFragment instanceof DialogFragment) {
                Dialog dialog = ((DialogFragment) parentFragment).getDialog();
                if (dialog != null) {
                    window = dialog.getWindow();
                }
            } else if (view == null) {
                // The activity window is used only when no view was given. If a view exists and
                // there is no dialog ancestor, window stays null and the InputMethodManager path
                // runs.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    window = activity.getWindow();
                }
            }
        }

        View curFocus = view != null ? view : (window != null ? window.getCurrentFocus() : null);
        if (curFocus == null && fragment != null) {
            // The fragment's root view is the last fallback for the focus target.
            curFocus = fragment.getView();
        }
        showSoftInput(curFocus, window, receiver);
    }

    /**
     * 显示键盘
     *
     * @param view     host view
     * @param receiver call back
     */
    public static void showSoftInput(@Nullable View view, @Nullable SoftInputReceiver receiver) {
        if (view == null) {
            return;
        }
        // If no Activity can be found from the view's context, window is null and the
        // InputMethodManager path is used.
        Activity activity = ContextUtil.getActivity(view.getContext());
        showSoftInput(view, activity != null ? activity.getWindow() : null, receiver);
    }

    /**
     * 显示键盘
     *
     * @param view     host view
     * @param window   host Window
     * @param receiver call back
     */
    public static void showSoftInput(@Nullable View view, @Nullable Window window, @Nullable SoftInputReceiver receiver) {
        Context context;
        View curFocus;
        // 如果 view 没有获取焦点，这里尝试弹出的软键盘可能是显示不出来的
        if (view != null) {
            context = view.getContext();
            curFocus = view;
        } else if (window != null) {
            context = window.getContext();
            curFocus = window.getCurrentFocus();
            // With no view, the decor view stands in for the insets controller, while the window's
            // focused view, possibly null, stays the focus target.
            view = window.getDecorView();
        } else {
            context = null;
            view = null;
            curFocus = null;
        }
        if (window != null && view != null) {
            // When a window is available the receiver is never called, because it is only handed
            // to InputMethodManager below.
            WindowInsetsControllerCompat windowInsetsControllerCompat = WindowCompat.getInsetsController(window, view);
            windowInsetsControllerCompat.show(ImInsetsType);
        } else {
            InputMethodManager imm = SystemServiceUtils.getInputMethodManager(context);
            if (imm != null) {
                // Flag 0 requests an explicit show, not an implicit one.
                imm.showSoftInput(curFocus, 0, receiver);
            }
        }
        if (curFocus != null) {
            // 尝试使 curFocus 获取焦点
            curFocus.setFocusable(true);
            // Making the view focusable in touch mode first lets requestFocus succeed on touch
            // devices.
            curFocus.setFocusableInTouchMode(true);
            curFocus.requestFocus();
        }
    }


    /**
     * 隐藏软键盘
     *
     * @param view     host view
     * @param activity soft input methodService window
     * @param receiver call back
     */
    public static void hideSoftInput(@Nullable View view, @Nullable Activity activity, @Nullable SoftInputReceiver receiver) {
        if (view == null && activity == null) {
            return;
        }
        Window window = activity != null ? activity.getWindow() : null;
        View curFocus = view != null ? view : (window != null ? window.getCurrentFocus() : null);
        if (curFocus == null && activity != null) {
            curFocus = ActivityUtils.getDecorView(activity);
        }
        // This uses the same resolution as the matching showSoftInput, and clear is always true,
        // so focus is dropped after hiding.
        hideSoftInput(curFocus, window, true, receiver);
    }

    /**
     * 隐藏软键盘
     *
     * @param view     host view
     * @param fragment soft input methodService window
     * @param receiver call back
     */
    public static void hideSoftInput(@Nullable View view, @Nullable Fragment fragment, @Nullable SoftInputReceiver receiver) {
        if (view == null && fragment == null) {
            return;
        }
        Window window = null;
        if (fragment instanceof DialogFragment) {
            Dialog dialog = ((DialogFragment) fragment).getDialog();
            if (dialog != null) {
                window = dialog.getWindow();
            }
        } else if (fragment != null) {
            //内部有可能是DialogFragment
            Fragment parentFragment = fragment;
            do {
                parentFragment = parentFragment.getParentFragment();
            } while (parentFragment != null && !(parentFragment instanceof DialogFragment));
            // When there is no DialogFragment ancestor, the activity window is taken even if a
            // view was passed, so this path prefers the insets controller.
            if (parentFragment == null) {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    window = activity.getWindow();
                }
            } else if (parentFragment instanceof DialogFragment) {
                Dialog dialog = ((DialogFragment) parentFragment).getDialog();
                if (dialog != null) {
                    window = dialog.getWindow();
                }
            }
        }
        View curFocus = view != null ? view : (window != null ? window.getCurrentFocus() : null);
        if (curFocus == null && fragment != null) {
            curFocus = fragment.getView();
        }
        hideSoftInput(curFocus, window, true, receiver);
    }

    /**
     * 隐藏软键盘
     *
     * @param view     host view
     * @param receiver call back
     */
    public static void hideSoftInput(@Nullable View view, @Nullable SoftInputReceiver receiver) {
        if (view == null) {
            return;
        }
        Activity activity = ContextUtil.getActivity(view.getContext());
        // clear is fixed to true here, so the view loses focus after the hide request.
        hideSoftInput(view, activity != null ? activity.getWindow() : null, true, receiver);
    }

    /**
     * 隐藏软键盘
     *
     * @param view     host view
     * @param window   soft input methodService window
     * @param clear    focus if true
     * @param receiver call back
     */
    public static void hideSoftInput(@Nullable View view, @Nullable Window window, boolean clear, @Nullable SoftInputReceiver receiver) {
        Context context;
        View curFocus;
        if (view != null) {
            context = view.getContext();
            curFocus = view;
        } else if (window != null) {
            context = window.getContext();
            curFocus = window.getCurrentFocus();
            view = window.getDecorView();
        } else {
            context = null;
            curFocus = null;
            view = null;
        }
        if (window != null && view != null) {
            WindowInsetsControllerCompat windowInsetsControllerCompat = WindowCompat.getInsetsController(window, view);
            // The receiver is not called on this path; it is only passed to InputMethodManager in
            // the else branch.
            windowInsetsControllerCompat.hide(ImInsetsType);
        } else {
            // Without a focus view there is no window token to hide from, so the method returns
            // before clearing focus.
            if (curFocus == null) {
                return;
            }
            InputMethodManager imm = SystemServiceUtils.getInputMethodManager(context);
            if (imm != null) {
                int flags = 0;
                // Flags 0 hides the keyboard whether it was shown explicitly or implicitly.
                imm.hideSoftInputFromWindow(curFocus.getWindowToken(), flags, receiver);
            }
        }
        if (curFocus != null && clear) {
            //取消焦点
            curFocus.clearFocus();
        }
    }


    /**
     * 切换软键盘
     *
     * @param view   host view
     * @param window soft input methodService window
     */
    public static void toggleSoftInput(@Nullable View view, @Nullable Window window) {
        if (view == null) {
            return;
        }
        if (window != null) {
            // The insets path runs only when a window is given and the root insets report
            // visibility. A null answer falls through to InputMethodManager.toggleSoftInput with
            // both flags set to 0.
            Boolean visible = isSoftKeyboardShowing(view);
            if (visible != null) {
                WindowInsetsControllerCompat windowInsetsControllerCompat = WindowCompat.getInsetsController(window, view);
                if (visible) {
                    windowInsetsControllerCompat.hide(ImInsetsType);
                } else {
                    windowInsetsControllerCompat.show(ImInsetsType);
                }
                return;
            }
        }
        InputMethodManager imm = SystemServiceUtils.getInputMethodManager(view.getContext());
        if (imm == null) {
            return;
        }
        imm.toggleSoftInput(0, 0);
    }
}
