/*
 * Displays OtherUserInfo rows read-only, showing avatar, nickname, VIP icon and current city for
 * each user. It has no click handling or selection state. On attach it turns off change animations
 * on the RecyclerView, and each row is inflated from a single layout.
 */
package com.belnetec.week8.logic.oneclickgreeting.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.picture.lib.engine.GlideEngine;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemOneClickGreetingSuccessUserBinding;
import com.belnetec.week8.logic.vip.VipImageHelper;

/**
 * <p>Description:  显示已成功招呼的用户</p>
 */
public class OneClickGreetingUserAdapter extends MyBaseQuickAdapter<OtherUserInfo, MyDataBindingHolder<OtherUserInfo, ItemOneClickGreetingSuccessUserBinding>> {

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Change animations are disabled, so rebinding a row replaces its contents without a
        // change fade.
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView,false);
    }

    @NonNull
    @Override
    protected MyDataBindingHolder<OtherUserInfo, ItemOneClickGreetingSuccessUserBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<OtherUserInfo, ItemOneClickGreetingSuccessUserBinding>(R.layout.item_one_click_greeting_success_user, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull MyDataBindingHolder<OtherUserInfo, ItemOneClickGreetingSuccessUserBinding> holder, int position, @Nullable OtherUserInfo item) {
        ItemOneClickGreetingSuccessUserBinding binding = holder.getDataBinding();
        // The avatar is loaded through GlideEngine.createGlideEngine() on every bind, straight
        // into ivUserAvatar.
        GlideEngine.createGlideEngine().loadAvatar(binding.ivUserAvatar, item.getAvatar());
        binding.tvUserNickname.setText(item.getNickName());
        VipImageHelper.setVipIcon(binding.ivVip, item);
        // The city comes from the nested getUser() object, while avatar and nickname are read from
        // the item itself.
        binding.tvLocation.setText(item.getUser().getCurrentCity());
    }
}
