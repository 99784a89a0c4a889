/*
 * Grid cell that acts as the camera or recording entry. It takes its config from the
 * SelectorProviders singleton, not from a constructor argument, and styles the tvCamera label from
 * the main style. Background color, top drawable, text size and text color are each set only when
 * valid. The label text prefers a text resource id over a literal string, and falls back to the
 * tape string in audio mode. Binding adds nothing beyond the base holder.
 */
package com.belnetec.picture.lib.adapter.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belnetec.picture.lib.R;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.utils.StyleUtils;

public class CameraViewHolder extends BaseRecyclerMediaHolder {

    public CameraViewHolder(int layoutId, @NonNull ViewGroup parent, int imageWidth, int imageHeight, float itemSize) {
        super(layoutId, parent, imageWidth, imageHeight, itemSize);
        TextView tvCamera = itemView.findViewById(R.id.tvCamera);
        // Overwrites the inherited selectorConfig field, since this constructor receives no config
        // from its caller.
        selectorConfig = SelectorProviders.getInstance().getSelectorConfig();
        SelectMainStyle selectMainStyle = selectorConfig.selectorStyle.getSelectMainStyle();
        int adapterCameraBackgroundColor = selectMainStyle.getAdapterCameraBackgroundColor();
        if (StyleUtils.checkStyleValidity(adapterCameraBackgroundColor)) {
            tvCamera.setBackgroundColor(adapterCameraBackgroundColor);
        }
        int adapterCameraDrawableTop = selectMainStyle.getAdapterCameraDrawableTop();
        if (StyleUtils.checkStyleValidity(adapterCameraDrawableTop)) {
            tvCamera.setCompoundDrawablesRelativeWithIntrinsicBounds(0, adapterCameraDrawableTop, 0, 0);
        }
        String adapterCameraText;
        // A valid resource id wins; the literal text is used only when the id fails the check.
        if (StyleUtils.checkStyleValidity(selectMainStyle.getAdapterCameraTextResId())) {
            adapterCameraText = itemView.getContext().getString(selectMainStyle.getAdapterCameraTextResId());
        } else {
            adapterCameraText = selectMainStyle.getAdapterCameraText();
        }
        // When neither source gives valid text, audio mode gets the tape string; any other mode
        // keeps the layout's own text.
        if (StyleUtils.checkTextValidity(adapterCameraText)) {
            tvCamera.setText(adapterCameraText);
        } else {
            if (selectorConfig.chooseMode == SelectMimeType.ofAudio()) {
                tvCamera.setText(itemView.getContext().getString(com.luck.picture.lib.R.string.ps_tape));
            }
        }
        int adapterCameraTextSize = selectMainStyle.getAdapterCameraTextSize();
        if (StyleUtils.checkSizeValidity(adapterCameraTextSize)) {
            tvCamera.setTextSize(adapterCameraTextSize);
        }
        int adapterCameraTextColor = selectMainStyle.getAdapterCameraTextColor();
        if (StyleUtils.checkStyleValidity(adapterCameraTextColor)) {
            tvCamera.setTextColor(adapterCameraTextColor);
        }
    }

    @Override
    public void bindData(LocalMedia item, int position) {
        // The camera cell shows no item data, so this binds only what the base holder binds.
        super.bindData(item, position);
    }
}
