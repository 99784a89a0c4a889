/*
 * Binds one thumbnail cell in the small preview strip for a video item and forwards taps on it to
 * the owning adapter. convert shows the play icon, sets the rounded white-bordered frame, shows
 * the tvMyself label only for media where isSelf() is true, and loads the media path as a bitmap
 * through Glide. onClick passes the tapped position on to SmallPreviewAdapter.click.
 */
package com.maning.imagebrowserlibrary.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.maning.imagebrowserlibrary.R;
import com.maning.imagebrowserlibrary.databinding.ItemSmallPicturePreviewBinding;
import com.maning.imagebrowserlibrary.entity.PreviewMedia;

public class SmallVideoPreviewProvider extends BaseItemProvider<PreviewMedia> {

    @Override
    public int getLayoutId() {
        return R.layout.item_small_picture_preview;
    }

    @Override
    public void convert(BaseViewHolder helper, PreviewMedia item) {
        ItemSmallPicturePreviewBinding binding = DataBindingUtil.bind(helper.itemView);
        SmallPreviewAdapter adapter = (SmallPreviewAdapter) getAdapter();
        binding.picture.getLayoutParams();
        binding.ivPlay.setVisibility(View.VISIBLE);
        // The border color and the 8dp corner on the view match the 8dp RoundedCorners used by
        // both Glide requests below, so the frame and the image edges line up.
        binding.picture.setBorderColor(ContextCompat.getColor(getContext(), R.color.white));
        binding.picture.setCorner(DensityUtil.dip2px(getContext(), 8));
        binding.tvMyself.setVisibility(item.isSelf() ? View.VISIBLE:View.GONE);
        // The fallback image is its own request with its own transforms, so on a failed load the
        // solid color gets the same center crop and rounded corners as a real frame.
        RequestBuilder<Bitmap> errorRequest = GlideApi.with(getContext()).asBitmap()
                .load(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.color_f2)))
                .transform(new CenterCrop(),new RoundedCorners(DensityUtil.dip2px(getContext(), 8)));

        // Center-crop runs before rounding, so the corners are cut from the already-cropped square
        // rather than from the source bitmap.
        GlideApi.with(getContext()).asBitmap()
                .load(item.getPath())
                .error(errorRequest)
                .placeholder(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.color_f2)))
                .transform(new CenterCrop(),new RoundedCorners(DensityUtil.dip2px(getContext(), 8)))
                .into(binding.picture);
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, PreviewMedia data, int position) {
        // Precondition: this provider must be registered on a SmallPreviewAdapter, or the cast
        // below throws ClassCastException.
        super.onClick(helper, view, data, position);
        SmallPreviewAdapter adapter = (SmallPreviewAdapter) getAdapter();
        adapter.click(position);
    }

    @Override
    public int getItemViewType() {
        // The multi-type adapter uses this key to choose this provider for an item, so it must not
        // clash with another provider's key on the same adapter.
        return 2;
    }
}
