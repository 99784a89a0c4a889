/*
 * Holds the window and behaviour settings a dialog is shown with. DialogConfigUtil reads these
 * fields one by one when it sizes, places and styles a DialogFragment's window and content. The
 * nested Builder starts from defaults, and each setter overwrites one value and returns the
 * builder for chaining. build() copies every value into a new config, so later builder changes
 * never reach a config already built. The three static presets return a pre-filled Builder rather
 * than a config, so callers can still override values before build(). Several fields use sentinels
 * (-1, Integer.MIN_VALUE, null) that mean the window keeps its own value.
 */
package com.belnetec.devpkg.base.dialog;

import android.graphics.Color;
import android.view.Gravity;
import android.view.WindowManager;

import java.io.Serializable;

public class DialogConfig implements Serializable {
    public static final String DIALOG_CONFIG = "dialogConfig";
    private static final long serialVersionUID = 3465031771042095551L;

    /**
     * Width as a ViewGroup.LayoutParams value such as MATCH_PARENT (-1) or WRAP_CONTENT (-2), or a
     * size. When enableWrapDialogContentView is on, it sizes the wrapped content rather than the
     * window.
     */
    public final int width;

    /**
     * Same meaning as width. On wrapped content, MATCH_PARENT becomes a 0 (match-constraint)
     * height stretched down to the navigation bar background.
     */
    public final int height;

    /**
     * Window gravity. In the wrapped layout, CENTER ties the content to top, sides and navigation
     * bar background, while any other gravity leaves the top free so the content sits at the
     * bottom.
     */
    public final int gravity;

    /**
     * -1 leaves the window's soft input mode unchanged.
     */
    public final int softInputMode;

    /**
     * Style resource passed with STYLE_NO_TITLE to setStyle when the fragment is created; only -1
     * skips that call.
     */
    public final int theme;

    /**
     * Window animation style. Only values above 0 are applied on start, and after the first start
     * it is blanked and restored later.
     */
    public final int windowAnimations;

    /**
     * Not final, so it can still change on a built config. Integer.MIN_VALUE leaves the window's x
     * as it is.
     */
    public int layoutParamsX;

    /**
     * Same rule as layoutParamsX, for the window's y.
     */
    public int layoutParamsY;

    public final boolean cancelable;

    public final boolean canceledOnTouchOutside;

    /**
     * Read only for BottomSheetDialogFragment, where it sets the sheet behaviour's draggable flag.
     */
    public final boolean canDragDrop;

    /**
     * Boxed so it can be null. Only Boolean.FALSE removes FLAG_DIM_BEHIND and allows the separate
     * immersive background; null or true leave the dim flag as it is.
     */
    public final Boolean backgroundDimEnabled;

    /**
     * Always written as the window's dimAmount, even when dimming is switched off.
     */
    public final float backgroundDimAmount;

    /**
     * A non-transparent colour, with dimming off, makes wrapDialogContentView show an
     * ImmersiveDialogBackground.
     */
    public final int backgroundColor;

    /**
     * Transparent also clears FLAG_TRANSLUCENT_STATUS and enables system bar background drawing
     * before the colour is set.
     */
    public final int statusBarColor;

    /**
     * 导航栏颜色
     */
    public final int navigationColor;

    /**
     * 是否侵入导航栏
     */
    public final boolean invadingNavigationBar;

    /**
     * 是否状态栏浅色前景色
     */
    public final Boolean isLightStatusBarForegroundColor;

    /**
     * 是否导航栏浅色前景色
     */
    public final Boolean isLightNavigationBarForegroundColor;

    /**
     * When true, the content is placed in an immersive root layout and the window itself is made
     * full width.
     */
    public final boolean enableWrapDialogContentView;

    /**
     * Full-screen preset. size(-1, -1) is MATCH_PARENT both ways and all colours are transparent
     * with no dim, so wrapDialogContentView neither adds a background nor wraps the content.
     */
    public static Builder createFullScreenDialogConfig() {
        return new DialogConfig.Builder().size(-1, -1)
                .gravity(Gravity.CENTER).backgroundColor(Color.TRANSPARENT).statusBarColor(Color.TRANSPARENT).navigationColor(Color.TRANSPARENT)
                .backgroundDimEnabled(false).backgroundDimAmount(0f).cancelable(true).canceledOnTouchOutside(true).canDragDrop(false);
    }

    /**
     * Default preset: full width, wrap height, centred, dim at 0.5, with wrapping off. The content
     * view is used as it is, and width -1 goes straight to the window.
     */
    public static Builder createDefaultDialogConfig() {
        return new DialogConfig.Builder().size(-1, WindowManager.LayoutParams.WRAP_CONTENT)
                .gravity(Gravity.CENTER).backgroundColor(Color.TRANSPARENT).statusBarColor(Color.TRANSPARENT).navigationColor(Color.WHITE)
                .backgroundDimEnabled(true).backgroundDimAmount(0.5f).enableWrapDialogContentView(false).cancelable(true).canceledOnTouchOutside(true).canDragDrop(true);
    }

    /**
     * Bottom preset. Wrapping keeps its true default, so WRAP_CONTENT content is wrapped and sits
     * above the navigation bar background. With dim off and a white navigation colour, an
     * ImmersiveDialogBackground is also shown.
     */
    public static Builder createBottomDialogConfig() {
        return new DialogConfig.Builder().size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .gravity(Gravity.BOTTOM).backgroundColor(Color.TRANSPARENT).statusBarColor(Color.TRANSPARENT).navigationColor(Color.WHITE)
                .backgroundDimEnabled(false).backgroundDimAmount(0.5f).cancelable(true).canceledOnTouchOutside(true).canDragDrop(true)
                .lightStatusBarForegroundColor(false).lightNavigationBarForegroundColor(false);
    }

    /**
     * Private, so build() is the only way to create a config; it copies each builder value once.
     */
    private DialogConfig(DialogConfig.Builder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.gravity = builder.gravity;
        this.softInputMode = builder.softInputMode;
        this.theme = builder.theme;
        this.windowAnimations = builder.windowAnimations;
        this.layoutParamsX = builder.layoutParamsX;
        this.layoutParamsY = builder.layoutParamsY;

        this.cancelable = builder.cancelable;
        this.canceledOnTouchOutside = builder.canceledOnTouchOutside;
        this.canDragDrop = builder.canDragDrop;
        this.backgroundDimEnabled = builder.backgroundDimEnabled;
        this.backgroundDimAmount = builder.backgroundDimAmount;
        this.backgroundColor = builder.backgroundColor;
        this.statusBarColor = builder.statusBarColor;
        this.navigationColor = builder.navigationColor;
        this.invadingNavigationBar = builder.invadingNavigationBar;
        this.isLightStatusBarForegroundColor = builder.isLightStatusBarForegroundColor;
        this.isLightNavigationBarForegroundColor = builder.isLightNavigationBarForegroundColor;
        this.enableWrapDialogContentView = builder.enableWrapDialogContentView;
    }

    /**
     * Fields are package-private so the DialogConfig constructor can read them directly.
     */
    public static final class Builder {
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;

        int gravity = Gravity.CENTER;
        /**
         * -1 is the no-change sentinel checked before softInputMode is written.
         */
        int softInputMode = -1;
        /**
         * Stays 0 unless them() is called. Since only -1 skips setStyle, a config built without
         * them() still gets STYLE_NO_TITLE with theme 0.
         */
        int theme;
        int windowAnimations = android.R.style.Animation_Dialog;
        /**
         * Integer.MIN_VALUE is the sentinel meaning the window's position is not overridden.
         */
        int layoutParamsX = Integer.MIN_VALUE;
        int layoutParamsY = Integer.MIN_VALUE;

        boolean cancelable = true;
        boolean canceledOnTouchOutside = true;
        boolean canDragDrop = true;
        Boolean backgroundDimEnabled = true;
        float backgroundDimAmount = 0.5f;
        int backgroundColor = Color.TRANSPARENT;
        int statusBarColor = Color.TRANSPARENT;
        int navigationColor = Color.TRANSPARENT;
        boolean invadingNavigationBar = false;
        /**
         * Defaults to false rather than null, so the light-bar appearance is always applied unless
         * a caller passes null explicitly.
         */
        Boolean isLightStatusBarForegroundColor = false;
        Boolean isLightNavigationBarForegroundColor = false;
        boolean enableWrapDialogContentView = true;

        public DialogConfig.Builder width(int width) {
            this.width = width;
            return this;
        }

        public DialogConfig.Builder height(int height) {
            this.height = height;
            return this;
        }

        /**
         * Sets both dimensions in one call, e.g. size(-1, -1) for MATCH_PARENT both ways.
         */
        public DialogConfig.Builder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public DialogConfig.Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public DialogConfig.Builder softInputMode(int softInputMode) {
            this.softInputMode = softInputMode;
            return this;
        }

        /**
         * Sets the theme style resource used by setStyle.
         */
        public DialogConfig.Builder them(int theme) {
            this.theme = theme;
            return this;
        }

        public DialogConfig.Builder windowAnimations(int windowAnimations) {
            this.windowAnimations = windowAnimations;
            return this;
        }

        public DialogConfig.Builder layoutParamsX(int x) {
            this.layoutParamsX = x;
            return this;
        }

        public DialogConfig.Builder layoutParamsY(int y) {
            this.layoutParamsY = y;
            return this;
        }

        public DialogConfig.Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogConfig.Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public DialogConfig.Builder canDragDrop(boolean canDragDrop) {
            this.canDragDrop = canDragDrop;
            return this;
        }

        public DialogConfig.Builder backgroundDimEnabled(Boolean backgroundDimEnabled) {
            this.backgroundDimEnabled = backgroundDimEnabled;
            return this;
        }

        public DialogConfig.Builder backgroundDimAmount(float dimAmount) {
            this.backgroundDimAmount = dimAmount;
            return this;
        }

        public DialogConfig.Builder backgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public DialogConfig.Builder statusBarColor(int color) {
            this.statusBarColor = color;
            return this;
        }

        public DialogConfig.Builder navigationColor(int color) {
            this.navigationColor = color;
            return this;
        }

        public DialogConfig.Builder invadingNavigationBar(boolean invadingNavigationBar) {
            this.invadingNavigationBar = invadingNavigationBar;
            return this;
        }

        /**
         * Passing null leaves the window's current status bar appearance untouched.
         */
        public DialogConfig.Builder lightStatusBarForegroundColor(Boolean isLightForegroundColor) {
            this.isLightStatusBarForegroundColor = isLightForegroundColor;
            return this;
        }

        public DialogConfig.Builder lightNavigationBarForegroundColor(Boolean isLightForegroundColor) {
            this.isLightNavigationBarForegroundColor = isLightForegroundColor;
            return this;
        }

        public DialogConfig.Builder enableWrapDialogContentView(boolean enableWrapDialogContentView) {
            this.enableWrapDialogContentView = enableWrapDialogContentView;
            return this;
        }

        /**
         * Each call returns an independent config holding the builder's current values.
         */
        public DialogConfig build() {
            return new DialogConfig(this);
        }
    }
}
