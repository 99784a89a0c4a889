/*
 * Base ViewHolder for grid cells. The constructor inflates the layout, sizes the cell and
 * optionally rounds it, looks up the cover, mark and check area, and styles the mark from the
 * selector style. bindData then redraws the selection, order number and mask from the config's
 * selected list, and loads the cover through the image engine. Subclasses can override loadCover.
 * Both bindData and loadCover need a non-null SelectorConfig.
 */
package com.belnetec.picture.lib.adapter.holder;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.picture.lib.R;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.utils.StyleUtils;

import java.util.ArrayList;

/**
 * 图库网格的格子：封面、选中标记（序号样式时显示第几个），选中的变暗；
 * 开启 isMaxSelectEnabledMask 且已选满时，其余格子蒙白
 */
public class BaseRecyclerMediaHolder extends RecyclerView.ViewHolder {
    /**
     * SRC_ATOP paints the tint only over the picture's own pixels, leaving transparent areas
     * untouched.
     */
    private static final PorterDuffColorFilter SELECTED_FILTER = new PorterDuffColorFilter(0x80000000, PorterDuff.Mode.SRC_ATOP);
    private static final PorterDuffColorFilter MASK_FILTER = new PorterDuffColorFilter(0xB3FFFFFF, PorterDuff.Mode.SRC_ATOP);

    protected SelectorConfig selectorConfig;
    protected ImageView ivPicture;
    /** The selection mark (its selected state is the item's) and the larger area that toggles it. */
    public TextView tvCheck;
    public View btnCheck;

    /**
     * This constructor leaves selectorConfig null, so a holder built this way must not go through
     * bindData or loadCover.
     */
    public BaseRecyclerMediaHolder(int layoutId, @NonNull ViewGroup parent, int imageWidth, int imageHeight, float itemRadius) {
        this(layoutId, parent, imageWidth, imageHeight, itemRadius, null);
    }

    /**
     * Inflates layoutId as a cell of imageWidth x imageHeight (layout-param values) with corners
     * rounded by itemRadius px.
     */
    public BaseRecyclerMediaHolder(int layoutId, @NonNull ViewGroup parent, int imageWidth, int imageHeight, float itemRadius, SelectorConfig selectorConfig) {
        // Inflating against parent without attaching gives the view layout params from parent,
        // which the next two lines resize.
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        this.selectorConfig = selectorConfig;
        itemView.getLayoutParams().width = imageWidth;
        itemView.getLayoutParams().height = imageHeight;
        // A radius of 0 or less keeps square corners. Clipping to the outline is what crops the
        // cover to the rounded shape.
        if (itemRadius > 0) {
            itemView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), itemRadius);
                }
            });
            itemView.setClipToOutline(true);
        }
        ivPicture = itemView.findViewById(R.id.ivPicture);
        tvCheck = itemView.findViewById(R.id.tvCheck);
        btnCheck = itemView.findViewById(R.id.btnCheck);
        if (selectorConfig != null && tvCheck != null) {
            SelectMainStyle style = selectorConfig.selectorStyle.getSelectMainStyle();
            // Each style value is applied only when it is valid; otherwise the layout's own
            // background, colour or size stays.
            if (StyleUtils.checkStyleValidity(style.getSelectBackground())) {
                tvCheck.setBackgroundResource(style.getSelectBackground());
            }
            if (StyleUtils.checkStyleValidity(style.getAdapterSelectTextColor())) {
                tvCheck.setTextColor(style.getAdapterSelectTextColor());
            }
            if (StyleUtils.checkSizeValidity(style.getAdapterSelectTextSize())) {
                tvCheck.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getAdapterSelectTextSize());
            }
        }
    }

    protected Context getContext() {
        return itemView.getContext();
    }

    /**
     * position: the adapter position, kept on the media so the grid can redraw it later.
     */
    public void bindData(LocalMedia media, int position) {
        media.position = position;
        ArrayList<LocalMedia> selected = selectorConfig.getSelectedResult();
        // The position in the selected list gives the order number: the third selected item shows
        // 3 when the number style is on.
        int index = selected.indexOf(media);
        boolean isSelected = index >= 0;
        tvCheck.setSelected(isSelected);
        tvCheck.setText(isSelected && selectorConfig.selectorStyle.getSelectMainStyle().isSelectNumberStyle() ? String.valueOf(index + 1) : "");
        // Only unselected cells in multiple mode are masked, and only once the selection is full.
        // With maxSelectNum 9 and 9 selected, every other cell is masked; removing one clears the
        // mask on the next rebind.
        boolean isMasked = !isSelected && selectorConfig.isMaxSelectEnabledMask
                && selectorConfig.selectionMode != SelectModeConfig.SINGLE
                && selected.size() >= selectorConfig.maxSelectNum;
        // The selected filter takes precedence over the mask. Null clears any filter left from the
        // cell's previous item.
        ivPicture.setColorFilter(isSelected ? SELECTED_FILTER : isMasked ? MASK_FILTER : null);
        loadCover(media.getAvailablePath());
    }

    protected void loadCover(String coverPath) {
        // Without an image engine, no cover is loaded.
        if (selectorConfig.imageEngine != null) {
            selectorConfig.imageEngine.loadGridImage(getContext(), coverPath, ivPicture);
        }
    }

    /** The view a preview opens from. */
    public View getSharedElement() {
        return ivPicture;
    }
}
