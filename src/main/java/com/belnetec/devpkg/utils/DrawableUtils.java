/*
 * Builds Android drawables and bitmaps in code: rounded or stroked GradientDrawables, a
 * pressed/normal selector, and bitmap-backed scaled copies of existing drawables. The scaling
 * helpers paint the drawable onto a Canvas backed by a new Bitmap sized from explicit or intrinsic
 * dimensions, then wrap the result in a BitmapDrawable or scale it through a Matrix. Drawing sets
 * the source drawable's bounds, and those bounds stay on the caller's drawable afterwards. Builder
 * gathers shape, corner, gradient, stroke and size settings and applies them all in one build()
 * call.
 */
package com.belnetec.devpkg.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import com.belnetec.devpkg.app.ResourceWrap;

/**
 * 生成drawable
 **/

public class DrawableUtils {

    /**
     * Each channel is written with Integer.toHexString, so values are not zero-padded and are
     * separated by commas; e.g. 0xFF0A0B0C gives "#ff,a,b,c". The string is logged before it is
     * returned.
     */
    public static String toHexString(int color) {
        StringBuffer sb = new StringBuffer("#");
        sb.append(Integer.toHexString(Color.alpha(color))).append(",");
        sb.append(Integer.toHexString(Color.red(color))).append(",");
        sb.append(Integer.toHexString(Color.green(color))).append(",");
        sb.append(Integer.toHexString(Color.blue(color)));
        String result = sb.toString();
        LogUtil.e("XXXXXXXX", result);
        return result;
    }


    /**
     * Makes a solid rounded rectangle whose stroke width goes to setStroke unchanged as pixels,
     * with dash width 0.5 and gap 0; a stroke of 0 leaves the border off.
     */
    public static GradientDrawable getDrawable(Context context,
                                               int color, int stroke,
                                               int strokeColor, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        if(stroke != 0){
            drawable.setStroke(stroke, strokeColor, 0.5f, 0f);
        }
        drawable.setGradientType(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * Differs from getDrawable in three ways: the stroke is undashed, its width first goes through
     * DensityUtil.dip2px, and the gradient type is RADIAL_GRADIENT.
     */
    public static GradientDrawable getDrawable1(Context context,
                                                int color, int stroke,
                                                int strokeColor, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        if(stroke != 0){
            drawable.setStroke(DensityUtil.dip2px(context, stroke), strokeColor);
        }
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * StateListDrawable uses the first entry whose states all match, so enabled+pressed must come
     * before enabled alone. The empty state set matches any state, which makes it the fallback for
     * disabled views.
     */
    public static StateListDrawable getSelector(Drawable unchecked, Drawable checked) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, checked);
        drawable.addState(new int[]{android.R.attr.state_enabled}, unchecked);
        drawable.addState(new int[]{}, unchecked);
        return drawable;
    }

    /**
     * drawable缩放，按宽高中较大的比例缩放
     *
     * @param drawable
     * @param width
     * @param height
     * @return
     */
    public static Drawable zoomDrawable(Drawable drawable, int width, int height) {
        if (drawable == null) {
            return null;
        }
        Bitmap oldbmp = drawableToBitmap(drawable, 0, 0);
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Without an intrinsic size (either dimension 0 or less), drawableToBitmap has returned
        // null and this method returns null too.
        if (w > 0 && h > 0) {
            // The larger ratio keeps the aspect ratio and covers both targets; e.g. a 100x50
            // drawable with target 200x200 scales by max(2, 4) = 4 to 400x200.
            float scale = Math.max((float) width / w, (float) height / h);
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            Bitmap newbmp = Bitmap.createBitmap(oldbmp, 0, 0, w, h, matrix, true);
            return new BitmapDrawable(ResourceWrap.getResources(null), newbmp);
        }
        return null;
    }

    public static Bitmap scaleImgMax(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Uses the same larger-ratio rule as zoomDrawable, so the output is at least width by
        // height.
        float scale = Math.max((float) width / w, (float) height / h);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }

    /**
     * 对drawable进行缩放
     *
     * @param drawable
     * @param scaleSet
     * @return
     */
    public static Drawable drawableScale(Drawable drawable, Context context, float scaleSet) {
        if (drawable == null) {
            return drawable;
        }
        if (scaleSet > 0) {

            // Opaque drawables get RGB_565, which has no alpha and half the memory of ARGB_8888;
            // anything with transparency keeps ARGB_8888.
            Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ?
                    Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            if (width <= 0 || height <= 0) {
                return drawable;
            }

            Bitmap bitmap = Bitmap.createBitmap(width,
                    height, config);
            Canvas canvas = new Canvas(bitmap);
            // The bitmap stays at intrinsic size and only the bounds are scaled; e.g. scaleSet 0.5
            // on a 100x100 drawable paints into the top-left 50x50 of a 100x100 bitmap. The passed
            // drawable keeps these scaled bounds.
            drawable.setBounds(0, 0, (int) (width * scaleSet), (int) (height * scaleSet));
            drawable.draw(canvas);
            return new BitmapDrawable(ResourceWrap.getResources(context), bitmap);
        }
        return drawable;
    }

    /**
     * drawable转bitmap
     *
     * @param drawable
     * @return
     */
    public static Bitmap drawableToBitmap(Drawable drawable, int w, int h) {
        if (drawable == null) {
            return null;
        }
        // A size of 0 or less falls back to the intrinsic size. A drawable with no intrinsic size,
        // such as a ColorDrawable reporting -1, then yields null at the check below.
        if (w <= 0) {
            w = drawable.getIntrinsicWidth();
        }
        if (h <= 0) {
            h = drawable.getIntrinsicHeight();
        }
        if (w > 0 && h > 0) {
            Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ?
                    Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
            Bitmap bitmap = Bitmap.createBitmap(w,
                    h, config);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
            return bitmap;
        }
        return null;
    }

    /**
     * 设置样式drawable的builder
     */
    public static class Builder {

        /**
         * Single radius for all corners, which build() ignores whenever mRadii is set.
         */
        float mRadius;

        /**
         * setCornerRadii reads eight values as x/y pairs for top-left, top-right, bottom-right and
         * bottom-left.
         */
        float[] mRadii;

        int mGradient = GradientDrawable.RECTANGLE;

        /**
         * With more than one color build() makes a gradient, with exactly one a solid fill; null
         * or empty sets no fill.
         */
        int[] mGradientColors;

        /**
         * -1 is 0xFFFFFFFF, opaque white. Because it is non-zero, build() adds a stroke unless
         * strokeColor(0) is called or a ColorStateList is given.
         */
        int strokeColor = -1;

        int strokeWidth;

        ColorStateList strokeColorStateList;

        /**
         * -1 passed to setSize leaves the drawable without an intrinsic width or height unless
         * size() is called.
         */
        int width = -1;

        int height = -1;

        GradientDrawable.Orientation mOrientation = GradientDrawable.Orientation.LEFT_RIGHT;

        public Builder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder radius(float mRadius) {
            this.mRadius = mRadius;
            return this;
        }

        public Builder cornerRadii(float[] mRadii) {
            this.mRadii = mRadii;
            return this;
        }

        public Builder gradientColors(int[] mGradientColors) {
            this.mGradientColors = mGradientColors;
            return this;
        }

        public Builder gradientType(int mGradient) {
            this.mGradient = mGradient;
            return this;
        }

        public Builder orientation(GradientDrawable.Orientation mOrientation) {
            this.mOrientation = mOrientation;
            return this;
        }

        public Builder strokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public Builder strokeWidth(int strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder strokeColorStateList(ColorStateList strokeColorStateList) {
            this.strokeColorStateList = strokeColorStateList;
            return this;
        }

        public GradientDrawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setGradientType(mGradient);
            // Per-corner radii win over the single radius and force the rectangle shape, the only
            // shape that uses corner radii.
            if (mRadii != null) {
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setCornerRadii(mRadii);
            } else {
                drawable.setCornerRadius(mRadius);
            }
            if (mGradientColors != null) {
                if (mGradientColors.length > 1) {
                    drawable.setColors(mGradientColors);
                }else if(mGradientColors.length == 1){
                    drawable.setColor(mGradientColors[0]);
                }
            }
            drawable.setOrientation(mOrientation);
            // A ColorStateList stroke takes precedence over strokeColor; strokeWidth is in pixels
            // and defaults to 0.
            if(strokeColorStateList != null){
                drawable.setStroke(strokeWidth, strokeColorStateList);
            }else{
                if(strokeColor != 0){
                    drawable.setStroke(strokeWidth, strokeColor);
                }
            }
            drawable.setSize(width, height);
            return drawable;
        }
    }
}
