/*
 * Binds image items in the thumbnail strip. Each row gets a white border and 8 dp corners on the
 * custom picture view, a rounded Glide thumbnail with a grey placeholder and error fallback, and a
 * label shown only when `isSelf` is true. Clicks are forwarded to `SmallPreviewAdapter.click`,
 * which notifies the adapter's `OnSelectListener`.
 */
package com.maning.imagebrowserlibrary.adapter;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.maning.imagebrowserlibrary.R;
import com.maning.imagebrowserlibrary.databinding.ItemSmallPicturePreviewBinding;
import com.maning.imagebrowserlibrary.entity.PreviewMedia;

public class SmallImagePreviewProvider extends BaseItemProvider<PreviewMedia> {
    public SmallImagePreviewProvider() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_small_picture_preview;
    }

    @Override
    public int getItemViewType() {
        // Type 1 is matched against `getItemType` within `SmallPreviewAdapter`, independently of
        // the full-screen adapter's providers.
        return 1;
    }


    @Override
    public void convert(BaseViewHolder helper, PreviewMedia item) {
        ItemSmallPicturePreviewBinding binding = DataBindingUtil.bind(helper.itemView);
        SmallPreviewAdapter adapter = (SmallPreviewAdapter) getAdapter();


        ViewGroup.LayoutParams params = binding.picture.getLayoutParams();
        // The border and the 8 dp view corner match the 8 dp `RoundedCorners` applied to the
        // bitmap, so the drawn image and its frame line up.
        binding.picture.setBorderColor(ContextCompat.getColor(getContext(), R.color.white));
        binding.picture.setCorner(DensityUtil.dip2px(getContext(),8f));

        // Visibility is set in both directions because recycled rows may still show the label from
        // a previous item.
        binding.tvMyself.setVisibility(item.isSelf()?View.VISIBLE:View.GONE);

        // Loads as a bitmap with center crop plus rounded corners; on failure a grey color
        // drawable is loaded with the same transforms.
        GlideApi.with(getContext())
                .asBitmap()
                .load(item.getPath())
                .error(
                        GlideApi.with(getContext())
                                .asBitmap()
                                .load(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.color_f2)))
                                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(getContext(), 8)))
                )
                .placeholder(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.color_f2)))
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(getContext(), 8)))
                .into(binding.picture);
    }


    /**
     * Called by the provider's click handling with the adapter position of the tapped thumbnail.
     */
    @Override
    public void onClick(BaseViewHolder helper, View view, PreviewMedia data, int position) {
        super.onClick(helper, view, data, position);
        SmallPreviewAdapter adapter = (SmallPreviewAdapter) getAdapter();
        // Casts to `SmallPreviewAdapter`, so this provider must only be added to that adapter.
        adapter.click(position);
    }


}
