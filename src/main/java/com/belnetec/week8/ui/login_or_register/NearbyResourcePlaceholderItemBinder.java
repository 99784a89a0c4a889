/*
 * Fills a card that shows only the blur_frame drawable, centre-cropped with a corner radius of 6
 * instead of the profile card's 10. The bound Integer value is never read, so every item of this
 * type looks the same.
 */
package com.belnetec.week8.ui.login_or_register;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.config.GlideTransformConfig;
import com.belnetec.week8.databinding.ItemNearbyResourcePlaceholderBinding;

public class NearbyResourcePlaceholderItemBinder extends QuickViewBindingItemBinder<Integer, ItemNearbyResourcePlaceholderBinding> {
    @Override
    public void convert(BinderVBHolder<ItemNearbyResourcePlaceholderBinding> binderVBHolder, Integer integer) {
        ItemNearbyResourcePlaceholderBinding viewBinding = binderVBHolder.getViewBinding();
        // The drawable id is boxed so that Glide loads it as a resource id, through the same
        // transform path used for avatars.
        GlideApi.with(getContext()).load(Integer.valueOf(R.drawable.blur_frame))
                .transform(new CenterCrop(),GlideTransformConfig.getRoundedCorners(getContext(),6))
                .into(viewBinding.userCover);
    }

    @NonNull
    @Override
    public ItemNearbyResourcePlaceholderBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        // Inflated without attaching; the RecyclerView attaches the view when it lays the item
        // out.
        return ItemNearbyResourcePlaceholderBinding.inflate(layoutInflater, viewGroup, false);
    }
}
