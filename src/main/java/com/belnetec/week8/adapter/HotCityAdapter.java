/*
 * Shows hot cities as text chips and marks the one whose adapter position equals selectPosition as
 * selected. Each chip gets a state-list background, so a selected or pressed chip shows the second
 * color and every other state shows the first.
 */
package com.belnetec.week8.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.ViewGroup;

import com.belnetec.baselibrary.entity.CityContainer;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DrawableUtils;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemHotCityBinding;

public class HotCityAdapter extends MyBaseQuickAdapter<CityContainer.City, MyDataBindingHolder<CityContainer.City, ItemHotCityBinding>> {
    /**
     * Adapter position of the highlighted chip. Java's default of 0 highlights the first city, and
     * a value outside the list highlights none. Nothing here notifies the adapter, so a caller
     * that changes it must refresh the rows itself.
     */
    public int selectPosition;
    @Override
    protected MyDataBindingHolder<CityContainer.City, ItemHotCityBinding> onCreateViewHolder(Context context, ViewGroup parent, int itemViewType) {
        return new MyDataBindingHolder<>(R.layout.item_hot_city, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<CityContainer.City, ItemHotCityBinding> holder, int position, CityContainer.City item) {
        ItemHotCityBinding binding = holder.getDataBinding();

        // Both branches set the state on every bind, because a recycled holder still carries the
        // selected flag of the row it showed before.
        if (holder.getAbsoluteAdapterPosition() == selectPosition) {
            binding.tvReportReason.setSelected(true);
        }else {
            binding.tvReportReason.setSelected(false);
        }

        // New drawables are built on each bind: the first argument is the normal look and the
        // second the pressed or selected look. dip2px turns 15 dp into pixels for the device
        // density.
        StateListDrawable stateListDrawable = getSelector(
                DrawableUtils.getDrawable(getContext(), Color.parseColor("#fff1f1f3"), 0, 0, DensityUtil.dip2px(getContext(),15)),
                DrawableUtils.getDrawable(getContext(), Color.parseColor("#fff4d14c"), 0, 0, DensityUtil.dip2px(getContext(),15))
        );
        binding.tvReportReason.setText(item.getName());
        binding.tvReportReason.setBackground(stateListDrawable);
    }
    /**
     * StateListDrawable uses the first entry whose states all match the view. The specific pressed
     * and selected entries therefore come before the plain enabled one.
     */
    public static StateListDrawable getSelector(Drawable normalDrawable, Drawable pressedDrawable) {
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_enabled,
                        android.R.attr.state_pressed},
                pressedDrawable);
        bg.addState(new int[]{android.R.attr.state_enabled,
                        android.R.attr.state_selected},
                pressedDrawable);//selected
        bg.addState(new int[]{android.R.attr.state_enabled}, normalDrawable);
        // An empty state set matches any state, so it must stay last. It covers disabled views,
        // which none of the entries above match.
        bg.addState(new int[]{}, normalDrawable); // 默认情况
        return bg;
    }
}
