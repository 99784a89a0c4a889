/*
 * Turns IME inset animations into KeyboardListener callbacks. onApplyWindowInsets refreshes the
 * cached keyboard height from SoftKeyboardHelper and lets the base class store the view and
 * insets. onStart reports the start of an animation, onProgress sends a KeyboardInfo for each
 * frame, and onEnd sends a final one. onStart and onEnd read the last applied insets, not the
 * animation. When those insets carry a positive IME bottom that differs from the cache, the new
 * height is saved for the current orientation. hasAnim records whether onStart ran before onEnd.
 */
package com.belnetec.devpkg.utils.keyboard.callback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ScreenOrientationHelper;
import com.belnetec.devpkg.utils.keyboard.KeyboardInfo;
import com.belnetec.devpkg.utils.keyboard.ScreenOrientationUtil;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.belnetec.devpkg.utils.keyboard.listener.KeyboardListener;

import java.util.List;

public class KeyboardInsetsCallBack extends RootViewDeferringInsetsCallback{

    private static final String TAG = "KeyboardInsetsCallBack";

    /**
     * Type masks used to query the IME and system bar insets.
     */
    public static final int KEYBOARD_TYPE = WindowInsetsCompat.Type.ime();

    public static final int SYSTEM_BAR_TYPE = WindowInsetsCompat.Type.systemBars();


    /**
     * Last known keyboard height. onStart and onEnd compare fresh IME bottoms against it, so a
     * zero bottom when hiding leaves it unchanged.
     */
    private int mKeyboardHeight = 0;

    private KeyboardListener keyboardListener;

    /**
     * Set by onStart and cleared at the end of every onEnd, so it only says whether the current
     * end followed a start.
     */
    private boolean hasAnim = false;
    /**
     * Creates a new instance.
     */
    public KeyboardInsetsCallBack(int dispatchMode, KeyboardListener keyboardListener) {
        // This constructor leaves the base class's deferred and persistent masks at 0 with padding
        // off, so the base only records the view and insets.
        super(dispatchMode);
        this.keyboardListener = keyboardListener;
    }

    public KeyboardInsetsCallBack(KeyboardListener keyboardListener) {
        // Dispatch mode 0 is WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP.
        this(0, keyboardListener);
    }

    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
        // The cache is reset to SoftKeyboardHelper's stored height before delegating, so later
        // animation callbacks compare against the stored value.
        mKeyboardHeight = SoftKeyboardHelper.getInstance().getKeyBoardHeight(v.getContext());
        return super.onApplyWindowInsets(v, insets);
    }

    @Override
    public void onPrepare(@NonNull WindowInsetsAnimationCompat animation) {
        super.onPrepare(animation);
    }


    @NonNull
    @Override
    public WindowInsetsAnimationCompat.BoundsCompat onStart(
            @NonNull WindowInsetsAnimationCompat animation,
            @NonNull WindowInsetsAnimationCompat.BoundsCompat bounds) {
        // Set even without a listener, so onEnd can still report an animated end.
        hasAnim = true;
        if (keyboardListener != null) {
            boolean visible = false;
            int keyboardHeight = 0;
            // With no insets applied yet, the start is reported as hidden with height 0 and
            // nothing is saved.
            if (lastWindowInsets != null) {
                visible = lastWindowInsets.isVisible(WindowInsetsCompat.Type.ime());
                keyboardHeight = lastWindowInsets.getInsets(KEYBOARD_TYPE).bottom;
            }
            if (keyboardHeight > 0 && this.mKeyboardHeight != keyboardHeight) {
                this.mKeyboardHeight = keyboardHeight;
                SoftKeyboardHelper.getInstance().saveKeyboardHeight(mKeyboardHeight,
                        ScreenOrientationUtil.getOrientation(view!=null?view.getContext():null));
            }
            // The third argument is the bound range, for example an upper bottom of 900 and a
            // lower bottom of 0 gives 900.
            keyboardListener.onKeyBoardAnimStart(visible, mKeyboardHeight
                    , bounds.getUpperBound().bottom - bounds.getLowerBound().bottom);
        }
        return super.onStart(animation, bounds);
    }


    @NonNull
    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat windowInsets, List<WindowInsetsAnimationCompat> animations) {
        // IME insets minus the system bar insets, clamped at zero.
        Insets imeInset = windowInsets.getInsets(KEYBOARD_TYPE);
        // Subtracting the system bars and taking the max with NONE clamps each side at zero. For
        // example, an IME bottom of 900 against a bar bottom of 120 gives 780, and an IME top of 0
        // against a bar top of 80 gives 0.
        Insets systemBars = Insets.subtract(imeInset, windowInsets.getInsets(SYSTEM_BAR_TYPE));
        Insets offset = Insets.max(systemBars, Insets.NONE);
        if (keyboardListener != null) {
            boolean isShowing = windowInsets.isVisible(KEYBOARD_TYPE);
            int visibleHeight = imeInset.bottom;
            // With the numbers above, diffHeight is 780 and offsetY is -780, while visibleHeight
            // stays 900 because the bars are included.
            int diffHeight = Math.abs(offset.top-offset.bottom);
            int offsetX = offset.left-offset.right;
            int offsetY = offset.top-offset.bottom;
            LogUtil.e(TAG, "visibleHeight=" + visibleHeight + ",diffHeight=" + diffHeight + ",offsetX="+offsetX+",offsetY="+offsetY);
            KeyboardInfo keyboardInfo = new KeyboardInfo();
            keyboardInfo.setIsShowing(isShowing);
            // Progress frames use status 2. onEnd uses 3 after a start and 0 otherwise.
            keyboardInfo.setStatus(2);
            keyboardInfo.setVisibleHeight(visibleHeight);
            keyboardInfo.setDiffHeight(diffHeight);
            keyboardInfo.setHeight(visibleHeight);
            keyboardInfo.setOffsetX(offsetX);
            keyboardInfo.setOffsetY(offsetY);
            // Orientation is left unset until a view has been recorded by onApplyWindowInsets.
            if(view!=null){
                keyboardInfo.setOrientation(ScreenOrientationHelper.getScreenOrientation(view.getContext()));
            }
            keyboardListener.onSoftKeyboardStateChanged(isShowing, keyboardInfo);
        }
        // Insets are returned unchanged, so nothing is consumed for the rest of the dispatch.
        return windowInsets;
    }

    @Override
    public void onEnd(@NonNull WindowInsetsAnimationCompat animation) {
        if (keyboardListener != null) {
            boolean visible = false;
            int keyboardHeight = 0;
            if (lastWindowInsets != null) {
                visible = lastWindowInsets.isVisible(WindowInsetsCompat.Type.ime());
                keyboardHeight = lastWindowInsets.getInsets(KEYBOARD_TYPE).bottom;
            }
            if (keyboardHeight > 0 && this.mKeyboardHeight != keyboardHeight) {
                this.mKeyboardHeight = keyboardHeight;
                SoftKeyboardHelper.getInstance().saveKeyboardHeight(mKeyboardHeight,ScreenOrientationUtil.getOrientation(view!=null?view.getContext(): null));
            }
            KeyboardInfo keyboardInfo = new KeyboardInfo();
            keyboardInfo.setIsShowing(visible);
            // Status is 3 when onStart ran for this animation and 0 when the end arrived without
            // one.
            keyboardInfo.setStatus(hasAnim?3:0);
            // visibleHeight is the current IME bottom, which is 0 after hiding, while height keeps
            // the last known keyboard height.
            keyboardInfo.setVisibleHeight(keyboardHeight);
            keyboardInfo.setHeight(mKeyboardHeight);
            keyboardListener.onKeyBoardAnimEnd(visible, keyboardInfo);
        }
        hasAnim = false;
    }

    /**
     * Returns the cached height from SoftKeyboardHelper or from the last differing positive IME
     * bottom.
     */
    public int getKeyboardHeight() {
        return mKeyboardHeight;
    }
}
