/*
 * Grid cell for audio entries. The constructor styles the duration label from the selector's main
 * style: left drawable, text size, text color, background and position rules. Each value is
 * applied only when its StyleUtils check passes, so the layout's defaults stay otherwise. Binding
 * adds the formatted duration on top of the base holder's work. The cover is a fixed audio
 * placeholder, whatever path is given.
 */
package com.belnetec.picture.lib.adapter.holder;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belnetec.picture.lib.R;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.StyleUtils;

public class AudioViewHolder extends BaseRecyclerMediaHolder {
    /**
     * Found once in the constructor; bindData only changes its text.
     */
    private final TextView tvDuration;

    public AudioViewHolder(int layoutId, @NonNull ViewGroup parent, int imageWidth, int imageHeight, float itemSize, SelectorConfig selectorConfig) {
        super(layoutId, parent, imageWidth, imageHeight, itemSize, selectorConfig);
        tvDuration = itemView.findViewById(R.id.tv_duration);
        // Uses the config passed to the superclass, read back through the inherited selectorConfig
        // field.
        SelectMainStyle selectMainStyle = this.selectorConfig.selectorStyle.getSelectMainStyle();
        int adapterDurationDrawableLeft = selectMainStyle.getAdapterDurationDrawableLeft();
        if (StyleUtils.checkStyleValidity(adapterDurationDrawableLeft)) {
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
        if (StyleUtils.checkArrayValidity(adapterDurationGravity)) {
            // Position rules apply only when the label sits in a RelativeLayout.
            // ALIGN_PARENT_BOTTOM is removed first, then each array entry is added as a
            // RelativeLayout rule, so an array such as {ALIGN_PARENT_TOP, ALIGN_PARENT_END} moves
            // the label to the top end corner.
            if (tvDuration.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) tvDuration.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                for (int i : adapterDurationGravity) {
                    ((RelativeLayout.LayoutParams) tvDuration.getLayoutParams()).addRule(i);
                }
            }
        }
    }

    @Override
    public void bindData(LocalMedia item, int position) {
        super.bindData(item, position);
        // The duration comes from the item and is turned into display text by
        // DateUtils.formatDurationTime.
        tvDuration.setText(DateUtils.formatDurationTime(item.getDuration()));
    }

    @Override
    protected void loadCover(String coverPath) {
        // coverPath is ignored; every audio cell shows the same placeholder drawable.
        ivPicture.setImageResource(R.drawable.ps_audio_placeholder);
    }
}
