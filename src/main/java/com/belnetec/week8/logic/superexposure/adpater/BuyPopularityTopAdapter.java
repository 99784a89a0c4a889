/*
 * Renders goods as selectable cards, with the current row tracked by the MyBaseQuickAdapter base
 * class. setList selects the first row when the base reports no current row, and a row click
 * selects that row. onBindViewHolder restyles each card from isSelected. The host can force a
 * pixel width on every card once it has measured the list.
 */
package com.belnetec.week8.logic.superexposure.adpater;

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
import com.belnetec.week8.databinding.ItemBuyPopularityTopBinding;
import com.hjq.shape.builder.ShapeDrawableBuilder;

import org.jetbrains.annotations.NotNull;

import java.util.Collection;

public class BuyPopularityTopAdapter extends MyBaseQuickAdapter<SpecialGoods, MyDataBindingHolder<SpecialGoods, ItemBuyPopularityTopBinding>>
        implements BaseQuickAdapter.OnItemClickListener<SpecialGoods> {


    /**
     * Pixel width forced on each card background; 0 or less leaves the width from the layout.
     */
    private int itemWidth = 0;

    public BuyPopularityTopAdapter() {
        setOnItemClickListener(this);
    }

    public void setItemWidth(int itemWidth) {
        // notifyDataSetChanged rebinds every visible row, so cards already on screen get the new
        // width and not only ones bound later.
        this.itemWidth = itemWidth;
        notifyDataSetChanged();
    }

    @Override
    public void setList(@Nullable @org.jetbrains.annotations.Nullable Collection<? extends SpecialGoods> list) {
        super.setList(list);
        // Selection is only reset when the base reports -1, so a row that is still current after a
        // refresh is left selected.
        if (getCurrentItem() == -1) {
            select(0, false, null);
        }
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter<SpecialGoods, ?> adapter, @NonNull View view, int position) {
        // Every click goes to select with the clicked position, including a click on the card that
        // is already selected.
        select(position, false, view);
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Turning off change animations lets a row that is rebound after a selection change switch
        // its style in place.
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }

    @NonNull
    @Override
    protected MyDataBindingHolder<SpecialGoods, ItemBuyPopularityTopBinding> onCreateViewHolder(@NonNull @NotNull Context context, @NonNull @NotNull ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_buy_popularity_top, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull @NotNull MyDataBindingHolder<SpecialGoods, ItemBuyPopularityTopBinding> holder, int position, @Nullable @org.jetbrains.annotations.Nullable SpecialGoods item) {
        ItemBuyPopularityTopBinding binding = holder.getDataBinding();
        boolean selected = isSelected(position);
        // Until setItemWidth supplies a positive value, cards keep their layout width.
        if (itemWidth > 0){
            ViewGroup.LayoutParams params = binding.slBg.getLayoutParams();
            params.width = itemWidth;
            binding.slBg.setLayoutParams(params);
        }
        ShapeDrawableBuilder shapeDrawableBuilder = binding.slBg.getShapeDrawableBuilder();
        // Both branches must run on every bind because holders are recycled. The unselected branch
        // builds a fresh shape background, which replaces a drawable resource left on the holder
        // by an earlier selected bind.
        if (selected) {
            binding.slBg.setBackgroundResource(R.drawable.item_buy_pop_top_selected_bg);
        } else {
            shapeDrawableBuilder.setSolidColor(ResourceWrap.getColor("#FFF3F7"))
                    .setStrokeSize(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_1))
                    .setStrokeColor(ResourceWrap.getColor("#FFE4E7"))
                    .intoBackground();
        }
        // The selected state goes to the card and to each text view, including the unit label,
        // whose text is not set here.
        binding.slBg.setSelected(selected);
        binding.tvGoodsName.setSelected(selected);
        binding.tvGoodsName.setText(item.getGoodsNum());
        binding.tvUnit.setSelected(selected);
        binding.tvPrice.setSelected(selected);
        binding.tvPrice.setText(item.getGoodsPrice());
    }
}
