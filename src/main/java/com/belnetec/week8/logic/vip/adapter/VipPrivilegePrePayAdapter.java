/*
 * Binds VIP privilege rows with a title, a short description and an icon whose source depends on
 * the icon string. A value starting with http is loaded from the network, and any other non-empty
 * value is used as a local image reference.
 */
package com.belnetec.week8.logic.vip.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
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
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemVipPrivilegePrepayBinding;

public class VipPrivilegePrePayAdapter extends MyBaseQuickAdapter<VipPrivilege, MyDataBindingHolder<VipPrivilege, ItemVipPrivilegePrepayBinding>> {

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        //取消Item闪烁效果
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }

    @Override
    protected MyDataBindingHolder<VipPrivilege, ItemVipPrivilegePrepayBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new MyDataBindingHolder<>(R.layout.item_vip_privilege_prepay, viewGroup);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<VipPrivilege, ItemVipPrivilegePrepayBinding> myDataBindingHolder, int i, VipPrivilege vipPrivilege) {
        ItemVipPrivilegePrepayBinding binding = myDataBindingHolder.getDataBinding();
        binding.tvVipPrivilegeTitle.setText(vipPrivilege.getTitle());
        String description = vipPrivilege.getQuickDescription();
        binding.tvVipPrivilegeDescribe.setText(description);
        ImageFilterView imageView = binding.iconVipPrivilege;
        String summaryIcon = vipPrivilege.getIcon();
        // Network icons load through Glide, center-cropped, with the color_f5 color as both
        // placeholder and error image. TextUtils.isEmpty covers null, so an empty or null icon
        // string sets no image at all.
        if (!TextUtils.isEmpty(summaryIcon) && summaryIcon.startsWith("http")) {
            GlideApi.with(imageView).load(summaryIcon).error(GlideApi.with(imageView).load(R.color.color_f5)).transform(new CenterCrop()).placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f5))).into(imageView);
        } else if (!TextUtils.isEmpty(summaryIcon)) {
            // A non-URL value is first parsed as a numeric resource id. A result of -1 is treated
            // as "not a number", and the string then goes to ResourceWrap.getDrawable as a name,
            // with default_avatar passed as the default.
            int localResolId = NumberUtil.parseInt(summaryIcon);
            if (localResolId != -1) {
                imageView.setImageResource(localResolId);
            } else {
                imageView.setImageResource(ResourceWrap.getDrawable(getContext(), summaryIcon, R.drawable.default_avatar));
            }
        }
    }
}
