/*
 * Applies a DialogConfig to a DialogFragment's window and content by observing the fragment's
 * lifecycle; the constructor does the registration. onCreate keeps a weak reference to the
 * fragment and sets its style. wrapDialogContentView returns either the given content or a root
 * layout wrapping it. applyConfigToDialog writes size, gravity, flags, colours and insets handling
 * onto the live window, and onStart applies the window animation again. A config passed to
 * applyConfigToDialog takes precedence over the constructor's default, and when both are null
 * every step does nothing.
 */
package com.belnetec.devpkg.base.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.devpkg.databinding.DialogFragmentImmersiveRootBinding;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.lang.ref.WeakReference;

public class DialogConfigUtil implements DefaultLifecycleObserver {

    /**
     * Main-looper handler used only for delayed animation restores, so onDestroy can cancel them
     * all at once.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final DialogConfig defaultConfig;
    /**
     * Config last passed to applyConfigToDialog. It stays null until then, and defaultConfig is
     * used in its place.
     */
    private DialogConfig mDialogConfig;

    /**
     * Set by the first start that applies the window animation. Later starts blank the animation
     * for that update and restore it afterwards, so the enter animation plays only once.
     */
    protected boolean windowEnterAnimationLoadOnce = false;

    /**
     * Weak, so this helper does not keep the fragment alive. It is filled in onCreate and read by
     * getDialogFragment.
     */
    @Nullable
    private WeakReference<LifecycleOwner> lifecycleOwnerWeakReference;

    public DialogConfigUtil(@NonNull DialogFragment dialogFragment, @Nullable DialogConfig defaultConfig) {
        this.defaultConfig = defaultConfig;
        dialogFragment.getLifecycle().addObserver(this);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        // Stored for any owner; getDialogFragment later returns it only if it is a DialogFragment.
        lifecycleOwnerWeakReference = new WeakReference<>(owner);
        if (!(owner instanceof DialogFragment)) {
            return;
        }
        DialogConfig config = getDialogConfig();
        if (config == null) {
            return;
        }
        DialogFragment dialogFragment = (DialogFragment) owner;
        // Runs in onCreate, before the fragment's dialog is built, so the style can reach that
        // dialog.
        if (config.theme != -1) {
            dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, config.theme);
        }
    }

    @Nullable
    public DialogConfig getDialogConfig() {
        // The applied config wins over the default; null only when neither exists.
        if (mDialogConfig != null) {
            return mDialogConfig;
        }
        if (defaultConfig != null) {
            return defaultConfig;
        }
        return null;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        if (!(owner instanceof DialogFragment)) {
            return;
        }
        // By onStart the dialog and its window exist, so the attributes can be written.
        refreshAttributes(((DialogFragment) owner));
    }

    /**
     * Returns either contentView itself or a new root with contentView inserted. The explicit
     * dialogConfig overrides defaultConfig, and with both null the content is returned unchanged.
     */
    public View wrapDialogContentView(DialogFragment dialogFragment, LayoutInflater inflater, View contentView, @Nullable DialogConfig dialogConfig) {
        DialogConfig config = dialogConfig;
        if (config == null) {
            config = defaultConfig;
        }
        // A separate background is shown only when dimming is explicitly off and the background or
        // navigation colour is non-transparent. The bottom preset (dim off, white navigation)
        // triggers it; the full-screen preset (all transparent) does not.
        if (config != null && Boolean.FALSE.equals(config.backgroundDimEnabled) && (config.backgroundColor != Color.TRANSPARENT || config.navigationColor != Color.TRANSPARENT)) {
            new ImmersiveDialogBackground(dialogFragment, inflater, config).show();
        }
        // Wrapping is skipped when the content is MATCH_PARENT both ways with a transparent
        // navigation colour. It is also skipped for the default preset, which has wrapping off.
        if (config != null && config.enableWrapDialogContentView && (config.width != ViewGroup.LayoutParams.MATCH_PARENT || config.height != ViewGroup.LayoutParams.MATCH_PARENT || config.navigationColor != Color.TRANSPARENT)) {
            DialogFragmentImmersiveRootBinding dialogFragmentImmersiveRootBinding = ImmersiveDialogBackgroundKt.createImmersiveDialogRootView(inflater, config);
            ViewGroup rootView = (ViewGroup) dialogFragmentImmersiveRootBinding.getRoot();
            View dialogNavigationBarBg = dialogFragmentImmersiveRootBinding.dialogNavigationBarBg;
            // Set only when outside touches should cancel. In this mode the window is full width,
            // so the root covers the area around the content.
            if (config.canceledOnTouchOutside) {
                //1.点击区域关闭dialog。
                rootView.setOnClickListener(v -> dialogFragment.dismiss());
                //2.拦截内容区域的点击事件，避免触发关闭。
                contentView.setOnClickListener(v -> {
                });
            }
            // The content keeps its configured size inside the ConstraintLayout root. Its bottom
            // is always tied to the top of the navigation bar background view.
            ConstraintLayout.LayoutParams contentViewLayoutParams = new ConstraintLayout.LayoutParams(config.width, config.height);
            // Centred or full-height content is constrained on all four sides, which centres
            // WRAP_CONTENT content between the top and the navigation bar background. Any other
            // gravity gets no top constraint and rests on that background, as with the bottom
            // preset.
            if (config.gravity == Gravity.CENTER || config.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                contentViewLayoutParams.topToTop = ConstraintSet.PARENT_ID;
                contentViewLayoutParams.leftToLeft = ConstraintSet.PARENT_ID;
                contentViewLayoutParams.rightToRight = ConstraintSet.PARENT_ID;
                contentViewLayoutParams.bottomToTop = dialogNavigationBarBg.getId();
                if (config.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    // 0 is match-constraint in ConstraintLayout, so a MATCH_PARENT height fills
                    // exactly the space from the top down to the navigation bar background.
                    contentViewLayoutParams.height = 0;
                }
            } else {
                contentViewLayoutParams.leftToLeft = ConstraintSet.PARENT_ID;
                contentViewLayoutParams.rightToRight = ConstraintSet.PARENT_ID;
                contentViewLayoutParams.bottomToTop = dialogNavigationBarBg.getId();
            }
            // Index 0 draws the content beneath the root's existing children.
            rootView.addView(contentView, 0, contentViewLayoutParams);
            return rootView;
        }
        return contentView;
    }

    /**
     * 应用配置到dialog对话框
     */
    public void applyConfigToDialog(DialogConfig config) {
        // Stored before any early return, so a config given before the dialog exists is still used
        // later by onStart through refreshAttributes.
        this.mDialogConfig = config;
        DialogFragment dialogFragment = getDialogFragment();
        if (dialogFragment == null) {
            return;
        }
        Dialog dialog = dialogFragment.getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialogFragment.getDialog().getWindow();
        if (window == null) {
            return;
        }
        DialogConfig dialogConfig = config;
        if (dialogConfig == null) {
            dialogConfig = defaultConfig;
            if (dialogConfig == null) {
                return;
            }
        }
        dialogFragment.setCancelable(dialogConfig.cancelable);
        dialog.setCanceledOnTouchOutside(dialogConfig.canceledOnTouchOutside);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Bottom sheets size their sheet view rather than the window. The cast relies on the
        // fragment's dialog being a BottomSheetDialog.
        if (dialogFragment instanceof BottomSheetDialogFragment) {
            setBottomSheetDialogParams((BottomSheetDialog) dialog, dialogConfig);
        } else {
            attributes.gravity = dialogConfig.gravity;
            // With wrapping on, the window spans the full width and the configured width is
            // applied to the content inside the root instead.
            attributes.width = dialogConfig.enableWrapDialogContentView ? WindowManager.LayoutParams.MATCH_PARENT : dialogConfig.width;
            attributes.height = dialogConfig.height;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //允许内容延伸到刘海屏区域。
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        // These calls change the same attributes object, which is written back by setAttributes at
        // the end.
        ImmersiveSystemBarKt.immersiveFlags(attributes);
        ImmersiveSystemBarKt.immersiveFitInsetsTypes(attributes);

        // The listener pads the fragment's view left, right and bottom by the system bar insets,
        // keeps top at 0, and returns CONSUMED so the insets are not applied again further down.
        if (dialogConfig.invadingNavigationBar) {
            //根据系统栏insets手动为内容设置内边距。
            ViewCompat.setOnApplyWindowInsetsListener(window.getDecorView(), (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                View windowRoot = dialogFragment.getView();
                if (windowRoot != null) {
                    windowRoot.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
                }
                return WindowInsetsCompat.CONSUMED;
            });
        }

        // Always overwritten here, including with 0; refreshAttributes may blank it again on later
        // starts.
        attributes.windowAnimations = dialogConfig.windowAnimations;
        if (dialogConfig.layoutParamsX != Integer.MIN_VALUE) {
            attributes.x = dialogConfig.layoutParamsX;
        }
        if (dialogConfig.layoutParamsY != Integer.MIN_VALUE) {
            attributes.y = dialogConfig.layoutParamsY;
        }
        if (dialogConfig.softInputMode != -1) {
            attributes.softInputMode = dialogConfig.softInputMode;
        }
        // Only visible while FLAG_DIM_BEHIND stays set.
        attributes.dimAmount = dialogConfig.backgroundDimAmount;
        //窗口背景设为透明。
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Only an explicit FALSE clears the dim flag; null or true leave it as it was.
        if (Boolean.FALSE.equals(dialogConfig.backgroundDimEnabled)) {
            attributes.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        }
        // For a transparent bar, translucent mode is cleared and bar background drawing enabled so
        // the colour set next shows. Other colours are set without changing flags.
        if (dialogConfig.statusBarColor == Color.TRANSPARENT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        window.setStatusBarColor(dialogConfig.statusBarColor);

        if (dialogConfig.navigationColor == Color.TRANSPARENT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        window.setNavigationBarColor(dialogConfig.navigationColor);

        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(window, window.getDecorView());
        // Null leaves the window's current status bar appearance as it is; the same holds for the
        // navigation bar below.
        if (dialogConfig.isLightStatusBarForegroundColor != null) {
            windowInsetsController.setAppearanceLightStatusBars(dialogConfig.isLightStatusBarForegroundColor);
        }
        if (dialogConfig.isLightNavigationBarForegroundColor != null) {
            windowInsetsController.setAppearanceLightNavigationBars(dialogConfig.isLightNavigationBarForegroundColor);
        }

        // Attribute changes above reach the window only now; the flag, colour and background calls
        // were applied to the window directly.
        window.setAttributes(attributes);
    }

    /**
     * {@link BottomSheetDialog}
     */
    private void setBottomSheetDialogParams(BottomSheetDialog dialog, DialogConfig dialogConfig) {
        // Looks up the Material sheet container by id; if it is absent, nothing is changed.
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Same width rule as for a normal window: full width when wrapping is on.
            layoutParams.width = dialogConfig.enableWrapDialogContentView ? WindowManager.LayoutParams.MATCH_PARENT : dialogConfig.width;
            layoutParams.height = dialogConfig.height;
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setDraggable(dialogConfig.canDragDrop);
            //以内容为高度。
            behavior.setFitToContents(true);
            behavior.setHideable(true);
            //不跳过collapsed(peekHeight)状态。
            behavior.setSkipCollapsed(false);
            // Opens the sheet fully at once, while the collapsed state stays reachable.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Returns null before onCreate, after the owner is collected, or when the owner is not a
     * DialogFragment.
     */
    @Nullable
    private DialogFragment getDialogFragment() {
        if (lifecycleOwnerWeakReference != null) {
            LifecycleOwner lifecycleOwner = lifecycleOwnerWeakReference.get();
            if (lifecycleOwner instanceof DialogFragment) {
                return (DialogFragment) lifecycleOwner;
            }
        }
        return null;
    }

    /**
     * Empty hook called on every start just before the attributes are written, so a subclass can
     * adjust the window there.
     */
    protected void initWindowParams(Window window) {

    }

    /**
     * 刷新窗口属性；进入动画只在首次生效，之后延迟重新设置窗口动画。
     */
    private void refreshAttributes(DialogFragment dialogFragment) {
        DialogConfig dialogConfig = mDialogConfig;
        if (dialogConfig == null) {
            dialogConfig = defaultConfig;
            if (dialogConfig == null) {
                return;
            }
        }

        Dialog dialog = dialogFragment.getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Animations are changed only for a positive style resource; 0 or below leaves the
        // window's animation alone.
        if (dialogConfig.windowAnimations > 0) {
            // On any later start, the animation is blanked for this setAttributes so the enter
            // animation does not replay. It is then restored through the view's queue, or after
            // 500 ms when there is no view.
            if (windowEnterAnimationLoadOnce) {
                attributes.windowAnimations = 0;
                final DialogConfig config = dialogConfig;
                //投递到View的消息队列末尾再恢复窗口动画。
                if (dialogFragment.getView() != null) {
                    dialogFragment.getView().post(() -> window.setWindowAnimations(config.windowAnimations));
                } else {
                    handler.postDelayed(() -> window.setWindowAnimations(config.windowAnimations), 500);
                }
            } else {
                attributes.windowAnimations = dialogConfig.windowAnimations;
                // First start: the animation plays normally and the once-flag is set.
                windowEnterAnimationLoadOnce = true;
            }
        }
        initWindowParams(window);
        window.setAttributes(attributes);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Drops pending animation restores so none runs against the window after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
