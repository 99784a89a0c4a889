/*
 * View holder for video items in the small preview strip. It always shows the play icon and shows
 * the "myself" label from PreviewMedia extra info. The thumbnail is loaded from the item's
 * available path with centre-crop and 8dp rounded corners, and the error image is a solid colour
 * with the same shape.
 */
package com.belnetec.picture.lib.adapter;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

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

/**
 * 小图预览视频项（显示播放图标）
 */
public class SmallVideoPreviewProvider extends MyDataBindingHolder<LocalMedia, ItemSmallPicturePreviewBinding> {


    public SmallVideoPreviewProvider(int layoutId, ViewGroup view) {
        super(layoutId, view);
    }

    public void convert(LocalMedia item) {
        final ItemSmallPicturePreviewBinding dataBinding = getDataBinding();
        SmallPreviewAdapter adapter = (SmallPreviewAdapter) getBindingAdapter();
        ViewGroup.LayoutParams layoutParams = dataBinding.picture.getLayoutParams();

        // Set on every bind; this holder is created only for view type 2, so image holders never
        // receive this visibility.
        dataBinding.ivPlay.setVisibility(View.VISIBLE);

        if (item instanceof PreviewMedia) {
            PreviewMedia previewMedia = (PreviewMedia) item;
            // Set in both branches because holders are recycled, and a label from an earlier item
            // would otherwise remain.
            dataBinding.tvMyself.setVisibility(previewMedia.getExtraInfo().isSelf() ? View.VISIBLE : View.GONE);
        } else {
            dataBinding.tvMyself.setVisibility(View.GONE);
        }

        // The error request uses the same crop and rounding as the main request, so a failed load
        // looks like a rounded grey tile.
        GlideApi
                .with(dataBinding.picture)
                .asDrawable()
                .load(item.getAvailablePath())
                .error(GlideApi.with(dataBinding.picture)
                        .asDrawable()
                        .load(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.ps_color_f2)))
                        .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(getContext(), 8))))
                .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.ps_color_f2)))
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(getContext(), 8)))
                .into(dataBinding.picture);

    }
}
