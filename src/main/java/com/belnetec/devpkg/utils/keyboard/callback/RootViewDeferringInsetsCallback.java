/*
 * Records the latest view and window insets, optionally pads the view with them, and holds back
 * selected inset types while they animate. onPrepare raises the deferral flag for an animation
 * touching deferredInsetTypes. While the flag is up, onApplyWindowInsets pads with only the
 * persistent types. onEnd clears the flag and re-dispatches the stored insets so the full padding
 * is applied. The re-dispatch only happens once onApplyWindowInsets has recorded a view and
 * insets.
 */
package com.belnetec.devpkg.utils.keyboard.callback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/**
 * 使用细节
 * 1.如果内容会拉伸压缩，那就设置：
 * WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP
 * 保证内容拉伸压缩效果，如果内容不会拉伸压缩，那就设置：
 * WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE
 * 保证底部输入框紧跟输入法底部显示隐藏效果。
 * 2.可以设置是否需要Padding。
 */
public class RootViewDeferringInsetsCallback extends WindowInsetsAnimationCompat.Callback implements OnApplyWindowInsetsListener{


    /**
     * Last insets seen by onApplyWindowInsets, also read by subclasses. It stays null until the
     * first dispatch.
     */
    protected WindowInsetsCompat lastWindowInsets;


    protected View view;
    /**
     * True from onPrepare of a deferred-type animation until its onEnd.
     */
    protected boolean deferredInsets = false;

    //是否需要对Root布局设置Padding。
    private boolean isPadding = false;


    /**
     * Mask of inset types kept out of the padding during their animation. With 0, deferral never
     * starts.
     */
    protected int deferredInsetTypes;

    private int persistentInsetTypes;

    /**
     * Leaves both masks at 0 and padding off.
     */
    public RootViewDeferringInsetsCallback(int dispatchMode) {
        super(dispatchMode);
    }


    public RootViewDeferringInsetsCallback(int persistentInsetTypes, int deferredInsetTypes) {
        // The two-mask constructors always use DISPATCH_MODE_CONTINUE_ON_SUBTREE.
        this(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        this.deferredInsetTypes = deferredInsetTypes;
        this.persistentInsetTypes = persistentInsetTypes;
    }


    public RootViewDeferringInsetsCallback(int persistentInsetTypes, int deferredInsetTypes, boolean isPadding) {
        this(persistentInsetTypes, deferredInsetTypes);
        this.isPadding = isPadding;
    }



    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        view = v;
        lastWindowInsets = insets;
        if (isPadding) {
            // While a deferred animation runs, only the persistent types pad the view, and the
            // deferred ones are left out of the padding until onEnd.
            Insets types = insets.getInsets(deferredInsets
                            ? persistentInsetTypes
                            : persistentInsetTypes | deferredInsetTypes);
            // Replaces all four padding values of the view, discarding any padding it had before.
            v.setPadding(types.left, types.top, types.right, types.bottom);
        }
        // Returning CONSUMED means child views receive no insets from this dispatch.
        return WindowInsetsCompat.CONSUMED;
    }


    @Override
    public void onPrepare(@NonNull WindowInsetsAnimationCompat animation) {
        // Animations of other types leave the flag untouched.
        if ((animation.getTypeMask() & deferredInsetTypes) != 0) {
            deferredInsets = true;
        }
    }


    @Override
    public void onEnd(WindowInsetsAnimationCompat animation) {
        // Checking the mask as well keeps an unrelated animation's end from clearing the deferral.
        if (deferredInsets && (animation.getTypeMask() & deferredInsetTypes) != 0) {
            deferredInsets = false;
            if (lastWindowInsets != null && view != null) {
                // Re-dispatching the stored insets makes the view's insets listener run again with
                // the flag cleared, so the deferred types join the padding.
                ViewCompat.dispatchApplyWindowInsets(view, lastWindowInsets);
            }
        }
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> animations) {
        // Passes insets through unchanged. Subclasses add the per-frame behaviour.
        return insets;
    }
}
