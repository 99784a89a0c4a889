/*
 * Shows SpecialGoods as selectable cards in a RecyclerView, with selection state kept by the base
 * adapter's select, isSelected and getCurrentItem methods. The adapter registers itself as its own
 * item click listener, so a tap selects the tapped position. setList makes a default selection of
 * position 0 when no current item is set. Binding paints a top-to-bottom gradient for a selected
 * card and a flat fill with a 1dp stroke otherwise. It also applies an optional fixed width set
 * through setItemWidth.
 */
package com.belnetec.week8.logic.oneclickgreeting.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.db.entity.goods.SpecialGoods;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemBuyOneClickTimesBinding;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.drawable.ShapeGradientOrientation;

import java.util.Collection;

public class BuyOneClickGreetingAdapter extends MyBaseQuickAdapter<SpecialGoods, MyDataBindingHolder<SpecialGoods, ItemBuyOneClickTimesBinding>> implements BaseQuickAdapter.OnItemClickListener<SpecialGoods> {

    /**
     * Zero keeps the layout's own width. onBindViewHolder overrides slBg's width only when this is
     * positive.
     */
    private int itemWidth = 0;
    public BuyOneClickGreetingAdapter() {
        setOnItemClickListener(this);
    }
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        // Rebinds every row so the new width also reaches cards that are already visible.
        notifyDataSetChanged();
    }

    @Override
    public void setList(@Nullable Collection<? extends SpecialGoods> list) {
        super.setList(list);
        // A getCurrentItem() of -1 is treated as no selection, so position 0 is selected. When a
        // current item already exists, no default selection is made.
        if (getCurrentItem() ==-1){
            select(0,false,null);
        }
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter<SpecialGoods, ?> adapter, @NonNull View view, int position) {
        // Every tap calls select for that position, including a tap on the card that is already
        // selected, and the clicked view is passed along.
        select(position,false, view);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Change animations are switched off, so a selection change rebinds cards without a change
        // fade.
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView,false);
    }

    @NonNull
    @Override
    protected MyDataBindingHolder<SpecialGoods, ItemBuyOneClickTimesBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_buy_one_click_times, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull MyDataBindingHolder<SpecialGoods, ItemBuyOneClickTimesBinding> holder, int position, @Nullable SpecialGoods item) {
        ItemBuyOneClickTimesBinding binding = holder.getDataBinding();
        boolean selected = isSelected(position);
        // With itemWidth at 0, the layout parameters are left untouched and the width from the
        // layout applies.
        if (itemWidth > 0) {
            ViewGroup.LayoutParams layoutParams = binding.slBg.getLayoutParams();
            layoutParams.width = itemWidth;
            binding.slBg.setLayoutParams(layoutParams);
        }
        ShapeDrawableBuilder shapeDrawableBuilder = binding.slBg.getShapeDrawableBuilder();
        // The selected style zeroes stroke size and colour. This keeps a recycled view from
        // retaining the 1dp border set by the unselected branch.
        if (selected) {
            shapeDrawableBuilder.setSolidGradientColors(ResourceWrap.getColor("#C5C3FF"),
                    ResourceWrap.getColor("#E1D1FF"),
                    ResourceWrap.getColor("#FFDDFE")).setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
                    .setStrokeSize(0).setStrokeColor(0);
        } else {
            shapeDrawableBuilder.setSolidColor(ResourceWrap.getColor("#F7F5FF"))
                    .setStrokeSize(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_1)).setStrokeColor(ResourceWrap.getColor("#EBE4FF"));
        }
        // intoBackground applies the builder's accumulated settings, so it must run after either
        // branch has configured it.
        shapeDrawableBuilder.intoBackground();
        // The selected flag is also pushed to the card and its text views, so any state-dependent
        // drawables or colours they use follow the selection.
        binding.slBg.setSelected(selected);
        binding.tvGoodsName.setSelected(selected);
        binding.tvGoodsName.setText(item.getGoodsNum());
        binding.tvUnit.setSelected(selected);
        binding.tvPrice.setSelected(selected);
        binding.tvPrice.setText(item.getGoodsPrice());
    }

}
