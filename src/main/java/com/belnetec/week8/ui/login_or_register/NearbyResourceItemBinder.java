/*
 * Fills one nearby profile card from an AppAccount: age and distance text, label, and an avatar
 * that is centre-cropped with rounded corners and falls back to blur_frame if it fails to load.
 */
package com.belnetec.week8.ui.login_or_register;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.config.GlideTransformConfig;
import com.belnetec.week8.databinding.ItemNearbyResourceBinding;

public class NearbyResourceItemBinder extends QuickViewBindingItemBinder<AppAccount, ItemNearbyResourceBinding> {
    @Override
    public void convert(BinderVBHolder<ItemNearbyResourceBinding> binderVBHolder, AppAccount appAccount) {

        ItemNearbyResourceBinding viewBinding = binderVBHolder.getViewBinding();
        // Example: age 24 and distance 300 give "24岁，300m".
        String distance = String.format("%s岁，%sm", appAccount.getAge(), appAccount.getDistance());
        viewBinding.tvInfo.setText(distance);
        viewBinding.tvTag.setText(appAccount.getLabelName());

        GlideApi.with(getContext()).load(appAccount.getAvatar())
                .error(R.drawable.blur_frame)
                .transform(new CenterCrop(),GlideTransformConfig.getRoundedCorners(getContext(),10))
                .into(viewBinding.userCover);

    }

    @NonNull
    @Override
    public ItemNearbyResourceBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        // Inflated without attaching, because the RecyclerView adds the item view itself.
        return ItemNearbyResourceBinding.inflate(layoutInflater, viewGroup, false);
    }
}
