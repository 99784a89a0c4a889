/*
 * Binds each OtherUserInfo to a fixed-width tile that loads the avatar with Glide and shows an
 * online marker.
 */
package com.belnetec.week8.logic.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemHomeTopListBinding;

/**
 * 顶部用户列表
 */
public class HomeTopListAdapter extends MyBaseQuickAdapter<OtherUserInfo, MyDataBindingHolder<OtherUserInfo, ItemHomeTopListBinding>> {

    /**
     * Width given at construction and applied to every tile's root layout params.
     */
    private int itemWidth;

    public HomeTopListAdapter(int width) {
        this.itemWidth = width;
    }

    @Override
    protected MyDataBindingHolder<OtherUserInfo, ItemHomeTopListBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_home_top_list, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<OtherUserInfo, ItemHomeTopListBinding> holder, int position, @Nullable OtherUserInfo item) {
        ItemHomeTopListBinding binding = holder.getDataBinding();
        // Set on every bind because recycled views may come from elsewhere; the width is assigned
        // before the image load starts.
        binding.clRoot.getLayoutParams().width = this.itemWidth;
        GlideApi.with(binding.avatar).load(item.getAvatar()).into(binding.avatar);
        // The online marker is visible only for status 1; any other value hides it.
        binding.ivUserOnline.setVisibility(item.getUser().getOnlineStatus() == 1 ? View.VISIBLE : View.GONE);
    }
}
