/*
 * Binds a list of VIP privileges, each showing a title, a short description and an icon.
 * onBindViewHolder handles the icon string in three ways: a web URL is loaded through Glide, a
 * numeric string is used as a resource id, and any other text is resolved through ResourceWrap.
 * getMenuItem lets callers look up a privilege by its type.
 */
package com.belnetec.week8.logic.mine.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.baselibrary.entity.vip.VipPrivilege;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemMemberCentreBinding;

/**
 * 会员权益列表。
 */
public class MemberCentreAdapter extends MyBaseQuickAdapter<VipPrivilege, MyDataBindingHolder<VipPrivilege, ItemMemberCentreBinding>> {

    /**
     * Linear scan that returns the first privilege whose type equals menuType, or null when none
     * matches.
     */
    public VipPrivilege getMenuItem(int menuType) {
        for (int i = 0; i < getData().size(); i++) {
            VipPrivilege item = getItem(i);
            if (menuType == getItem(i).getType()) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected MyDataBindingHolder<VipPrivilege, ItemMemberCentreBinding> onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_member_centre, viewGroup);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<VipPrivilege, ItemMemberCentreBinding> holder, int position, VipPrivilege item) {
        ItemMemberCentreBinding binding = holder.getDataBinding();
        binding.tvVipPrivilegeTitle.setText(item.getTitle());
        String content = item.getQuickDescription();
        binding.tvVipPrivilegeDescribe.setText(content);

        ImageFilterView imageView = binding.iconVipPrivilege;
        String icon = item.getIcon();
        // Only strings starting with "http" go to Glide, which shows a plain colour while loading
        // and on failure and centre-crops the image.
        if (!TextUtils.isEmpty(icon) && icon.startsWith("http")) {
            Drawable placeholder = new ColorDrawable(ResourceWrap.getColor(getContext(),R.color.color_f5));
            GlideApi.with(imageView).load(icon)
                    .error(GlideApi.with(imageView).load(R.color.color_f5))
                    .transform(new CenterCrop())
                    .placeholder(placeholder)
                    .into(imageView);
        } else {

            // An empty icon returns early, leaving the view's current image as it is.
            if (TextUtils.isEmpty(icon)) {
                return;
            }
            // A result other than -1 from parseInt is treated as a drawable resource id; -1 sends
            // the string to ResourceWrap.getDrawable with default_avatar passed as the default.
            int resId = NumberUtil.parseInt(icon);
            if (resId != -1) {
                imageView.setImageResource(resId);
            } else {
                imageView.setImageResource(ResourceWrap.getDrawable(getContext(), icon, R.drawable.default_avatar));
            }
        }
    }

}
