/*
 * Supplies Glide image options: a RoundedCorners transform whose radius is given in dp and
 * converted to pixels, and ColorDrawables built from color resources, with R.color.color_f2 as the
 * default.
 */
package com.belnetec.common.config;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnetec.common.R;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DensityUtil;

/**
 * GlideTransform配置
 */
public class GlideTransformConfig {
    /**
     * Created once when the class loads, using the application context from AppUtils, so every
     * caller shares this one drawable instance.
     */
    public static final ColorDrawable  errorDrawable = new ColorDrawable(ResourceWrap.getColor(AppUtils.getApp(), R.color.color_f2));
    public static RoundedCorners getRoundedCorners(Context context, int value){
        // value is in dp and is converted to pixels using the given context before Glide receives
        // it.
        return new RoundedCorners(DensityUtil.dip2px(context, value));
    }

    public static ColorDrawable getColorDrawable(Context context){
        // Returns a new drawable on every call, unlike the shared errorDrawable field.
        return getColorDrawable(context, R.color.color_f2);
    }

    public static ColorDrawable getColorDrawable(Context context, int color){
        return new ColorDrawable(ResourceWrap.getColor(context, color));
    }
}
