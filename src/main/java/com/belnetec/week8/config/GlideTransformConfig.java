/*
 * Static helpers for Glide image loading: a rounded-corner transform sized in dp and a placeholder
 * drawable in the color_f2 color.
 */
package com.belnetec.week8.config;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.week8.R;

public class GlideTransformConfig {

    /**
     * Built once when the class loads, from the context AppUtils returns, so that context must be
     * available before first use.
     */
    public static final ColorDrawable errorDrawable = new ColorDrawable(ContextCompat.getColor(AppUtils.getContext(), R.color.color_f2));

    public static RoundedCorners getRoundedCorners(Context context,int radius){
        return  new RoundedCorners(DensityUtil.dip2px(context, radius));
    }

    public static ColorDrawable getColorDrawable(Context context){
        return new ColorDrawable(ContextCompat.getColor(context, R.color.color_f2));
    }
}
