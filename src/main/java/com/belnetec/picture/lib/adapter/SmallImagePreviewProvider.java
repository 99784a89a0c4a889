/*
 * View holder for image items in the small preview strip. For PreviewMedia it shows the "myself"
 * label and the burn-after-reading badge from the item's extra info. It then loads the thumbnail
 * through Glide with centre-crop and 8dp rounded corners, and adds a blur for burn-after-reading
 * items.
 */
package com.belnetec.picture.lib.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.databinding.ItemSmallPicturePreviewBinding;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.luck.picture.lib.entity.LocalMedia;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 小图预览图片项
 */
public class SmallImagePreviewProvider extends MyDataBindingHolder<LocalMedia, ItemSmallPicturePreviewBinding> {


    public SmallImagePreviewProvider(int layoutId, ViewGroup view) {
        super(layoutId, view);
    }

    public void convert(LocalMedia item) {
        final ItemSmallPicturePreviewBinding dataBinding = getDataBinding();
        SmallPreviewAdapter adapter = (SmallPreviewAdapter) getBindingAdapter();
        ViewGroup.LayoutParams layoutParams = dataBinding.picture.getLayoutParams();

        // Holds two transformations by default and three only for burn-after-reading, so the blur,
        // when present, comes last and runs after cropping and rounding.
        Transformation[] array = new Transformation[2];
        if (item instanceof PreviewMedia) {
            PreviewMedia previewMedia = (PreviewMedia) item;
            dataBinding.tvMyself.setVisibility(previewMedia.getExtraInfo().isSelf() ? View.VISIBLE : View.GONE);

            //阅后即焚
            if (previewMedia.getExtraInfo().isBurnAfterReading()) {
                array = new Transformation[3];
                dataBinding.groupBurnAfterReading.setVisibility(View.VISIBLE);
                // A burned item shows the burned icon with dark text, and an unburned one shows
                // the burn icon with white text.
                if (previewMedia.getExtraInfo().isBurn()) {
                    dataBinding.ivBurnAfterReading.setImageResource(R.drawable.picture_preview_burned);
                    dataBinding.tvBurnAfterReading.setText("已焚毁");
                    dataBinding.tvBurnAfterReading.setTextColor(Color.parseColor("#333333"));
                } else {
                    dataBinding.ivBurnAfterReading.setImageResource(R.drawable.picture_preview_burn_after_reading);
                    dataBinding.tvBurnAfterReading.setText("阅后即焚");
                    dataBinding.tvBurnAfterReading.setTextColor(Color.parseColor("#ffffff"));
                }
                // Blur radius 25 with sampling 1, so the image is not downscaled before blurring.
                array[2] = new BlurTransformation(25, 1);
            } else {
                dataBinding.groupBurnAfterReading.setVisibility(View.GONE);
            }
        } else {
            // Both overlays are hidden explicitly because holders are recycled, and a badge from a
            // previous item would otherwise stay visible.
            dataBinding.groupBurnAfterReading.setVisibility(View.GONE);
            dataBinding.tvMyself.setVisibility(View.GONE);
        }


        // Slots 0 and 1 are filled after the array may have been replaced above, so both sizes
        // always start with crop and then rounding.
        array[0] = new CenterCrop();
        array[1] = new RoundedCorners(DensityUtil.dip2px(getContext(), 8));

        // The error request reuses the same transformation array, so a failed load keeps the shape
        // and, for burn items, the blur.
        GlideApi
                .with(dataBinding.picture)
                .asDrawable()
                .load(item.getPath())
                .error(GlideApi.with(dataBinding.picture)
                        .asDrawable()
                        .load(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.ps_color_f2)))
                        .transform(array))
                .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.ps_color_f2)))
                .transform(array)
                .into(dataBinding.picture);

    }
}
