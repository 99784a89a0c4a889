/*
 * Builds the grid cell for a still image in the media picker. The constructor reads the selector's
 * main style once per holder and applies any valid overrides for the editor badge icon, the tag's
 * background, text size and color, and the RelativeLayout anchoring of both views. On each bind,
 * after the base holder has filled the shared parts, bindData shows the editor badge for edited
 * crops and picks a single text tag from the image's type and shape.
 */
package com.belnetec.picture.lib.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnetec.picture.lib.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.StyleUtils;

/**
 * @describe 图片Item ViewHolder
 */

public class ImageViewHolder extends BaseRecyclerMediaHolder {
    private final TextView tvMediaTag;
    private final ImageView ivEditor;

    public ImageViewHolder(int layoutResId, ViewGroup parent, int screenWidth, int adapterWidth, float spacing, SelectorConfig selectionConfig) {
        super(layoutResId, parent, screenWidth, adapterWidth, spacing, selectionConfig);
        this.tvMediaTag = itemView.findViewById(R.id.tv_media_tag);
        this.ivEditor = itemView.findViewById(R.id.ivEditor);
        SelectMainStyle selectMainStyle = selectorConfig.selectorStyle.getSelectMainStyle();
        int adapterImageEditorResources = selectMainStyle.getAdapterImageEditorResources();
        // Each override is applied only when StyleUtils accepts the value, so an unset style keeps
        // whatever the layout itself defines.
        if (StyleUtils.checkStyleValidity(adapterImageEditorResources)) {
            ivEditor.setImageResource(adapterImageEditorResources);
        }
        int[] adapterImageEditorGravity = selectMainStyle.getAdapterImageEditorGravity();
        // The cast is done only when the parent is a RelativeLayout. The layout's bottom anchor is
        // removed first so that the configured rule verbs, added one by one, decide the placement
        // instead of mixing with it.
        if (StyleUtils.checkArrayValidity(adapterImageEditorGravity) && ivEditor.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) ivEditor.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            for (int alignType : adapterImageEditorGravity) {
                ((RelativeLayout.LayoutParams) ivEditor.getLayoutParams()).addRule(alignType);
            }
        }
        int[] adapterTagGravity = selectMainStyle.getAdapterTagGravity();
        // The tag loses both its default end anchor and its default bottom anchor before the
        // configured rules are added.
        if (StyleUtils.checkArrayValidity(adapterTagGravity) && tvMediaTag.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) tvMediaTag.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_END);
            ((RelativeLayout.LayoutParams) tvMediaTag.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            for (int alignType : adapterTagGravity) {
                ((RelativeLayout.LayoutParams) tvMediaTag.getLayoutParams()).addRule(alignType);
            }
        }
        int adapterTagBackgroundResources = selectMainStyle.getAdapterTagBackgroundResources();
        if (StyleUtils.checkStyleValidity(adapterTagBackgroundResources)) {
            tvMediaTag.setBackgroundResource(adapterTagBackgroundResources);
        }
        int adapterTagTextSize = selectMainStyle.getAdapterTagTextSize();
        // TextView.setTextSize(float) reads the value as sp.
        if (StyleUtils.checkSizeValidity(adapterTagTextSize)) {
            tvMediaTag.setTextSize(adapterTagTextSize);
        }
        int adapterTagTextColor = selectMainStyle.getAdapterTagTextColor();
        if (StyleUtils.checkStyleValidity(adapterTagTextColor)) {
            tvMediaTag.setTextColor(adapterTagTextColor);
        }
    }

    @Override
    public void bindData(LocalMedia media, int position) {
        super.bindData(media, position);
        // The badge needs both flags, so an edited image that was never cut keeps it hidden; a
        // recycled holder is reset to GONE here.
        if (media.isEditorImage() && media.isCut()) {
            ivEditor.setVisibility(View.VISIBLE);
        } else {
            ivEditor.setVisibility(View.GONE);
        }
        // The tag is made visible up front. Each matching branch returns early, and only the
        // fall-through at the end hides it again.
        tvMediaTag.setVisibility(View.VISIBLE);
        // The order of checks sets precedence. A GIF that is also a long image shows the GIF tag,
        // because the long-image check is never reached.
        boolean eqGif = PictureMimeType.isHasGif(media.getMimeType());
        if (eqGif) {
            tvMediaTag.setText(getContext().getString(com.luck.picture.lib.R.string.ps_gif_tag));
            return;
        }
        boolean eqWebp = PictureMimeType.isHasWebp(media.getMimeType());
        if (eqWebp) {
            tvMediaTag.setText(getContext().getString(com.luck.picture.lib.R.string.ps_webp_tag));
            return;
        }
        boolean eqLong = MediaUtils.isLongImage(media.getWidth(), media.getHeight());
        if (eqLong) {
            tvMediaTag.setText(getContext().getString(com.luck.picture.lib.R.string.ps_long_chart));
            return;
        }
        tvMediaTag.setVisibility(View.GONE);
    }

}
