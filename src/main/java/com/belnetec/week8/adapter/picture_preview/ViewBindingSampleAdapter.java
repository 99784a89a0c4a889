/*
 * Supplies banner pages for PreviewMedia items, each inflated from item_small_picture_preview and
 * bound through its data binding class. A page shows the "myself" tag when the media is marked as
 * self, and loads the media path as a still bitmap with a center crop and 8dp rounded corners.
 * While loading it shows a flat colour; on failure it runs a second request that loads the same
 * colour with the same transforms, so failed and pending pages look alike.
 */
package com.belnetec.week8.adapter.picture_preview;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.maning.imagebrowserlibrary.databinding.ItemSmallPicturePreviewBinding;
import com.maning.imagebrowserlibrary.entity.PreviewMedia;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class ViewBindingSampleAdapter extends BaseBannerAdapter<PreviewMedia> {

    private final int mRoundCorner;

    public ViewBindingSampleAdapter(int roundCorner) {
        mRoundCorner = roundCorner;
    }

    @Override
    protected void bindData(BaseViewHolder<PreviewMedia> holder, PreviewMedia data, int position, int pageSize) {
        ItemSmallPicturePreviewBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.picture.getLayoutParams();
        binding.tvMyself.setVisibility(data.isSelf() ? View.VISIBLE : View.GONE);
        GlideApi.with(holder.itemView.getContext())
                .asBitmap() //强制静图加载，gif 不动
                .load(data.getPath())
                .error(GlideApi.with(holder.itemView.getContext())
                                .asBitmap() //强制静图加载，gif 不动
                                .load(new ColorDrawable(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_f2)))
                                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(holder.itemView.getContext(), 8)))
                )
                .placeholder(new ColorDrawable(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_f2)))
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(holder.itemView.getContext(), 8)))
                .into(binding.picture);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type shares this layout, so viewType is ignored.
        return R.layout.item_small_picture_preview;
    }
}
