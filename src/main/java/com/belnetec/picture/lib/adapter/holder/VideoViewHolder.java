/*
 * Builds the grid cell for a video in the media picker. The constructor styles the duration label
 * once from the selector's main style, and bindData rewrites its text on every bind after the base
 * holder has filled the shared parts.
 */
package com.belnetec.picture.lib.adapter.holder;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnetec.picture.lib.R;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.StyleUtils;

/**
 * @describe 视频Item ViewHolder
 */

public class VideoViewHolder extends BaseRecyclerMediaHolder {

    private final TextView tvDuration;

    public VideoViewHolder(int layoutResId, ViewGroup parent, int screenWidth, int adapterWidth, float spacing, SelectorConfig selectionConfig) {
        super(layoutResId, parent, screenWidth, adapterWidth, spacing, selectionConfig);
        this.tvDuration = itemView.findViewById(R.id.tv_duration);
        SelectMainStyle selectMainStyle = selectorConfig.selectorStyle.getSelectMainStyle();
        int adapterDurationDrawableLeft = selectMainStyle.getAdapterDurationDrawableLeft();
        // Any value that StyleUtils rejects leaves the layout's own drawable, size, color or
        // background in place.
        if (StyleUtils.checkStyleValidity(adapterDurationDrawableLeft)) {
            // The relative variant puts the drawable on the start side, which is the left in
            // left-to-right layouts, and leaves the other three sides empty.
            tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(adapterDurationDrawableLeft, 0, 0, 0);
        }
        int adapterDurationTextSize = selectMainStyle.getAdapterDurationTextSize();
        if (StyleUtils.checkSizeValidity(adapterDurationTextSize)) {
            tvDuration.setTextSize(adapterDurationTextSize);
        }
        int adapterDurationTextColor = selectMainStyle.getAdapterDurationTextColor();
        if (StyleUtils.checkStyleValidity(adapterDurationTextColor)) {
            tvDuration.setTextColor(adapterDurationTextColor);
        }
        int adapterDurationBackgroundResources = selectMainStyle.getAdapterDurationBackgroundResources();
        if (StyleUtils.checkStyleValidity(adapterDurationBackgroundResources)) {
            tvDuration.setBackgroundResource(adapterDurationBackgroundResources);
        }
        int[] adapterDurationGravity = selectMainStyle.getAdapterDurationGravity();
        // This runs only when the parent is a RelativeLayout. The default bottom anchor is removed
        // so that the configured rule verbs alone place the label.
        if (StyleUtils.checkArrayValidity(adapterDurationGravity) && tvDuration.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) tvDuration.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            for (int alignType : adapterDurationGravity) {
                ((RelativeLayout.LayoutParams) tvDuration.getLayoutParams()).addRule(alignType);
            }
        }
    }

    @Override
    public void bindData(LocalMedia media, int position) {
        super.bindData(media, position);
        long duration = media.getDuration();
        // The duration is read again on each bind because a recycled holder may be showing a
        // different video.
        tvDuration.setText(DateUtils.formatDurationTime(duration));
    }
}
