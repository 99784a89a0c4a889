/*
 * Lists goods with a single selection held in two places: mSelectPosition and each item's isSelect
 * flag. Changes are reported to one OnSelectChangeListener. setList normalises the incoming flags
 * before the base adapter stores the list, then announces the chosen row. Clicks and callers go
 * through setSelectPosition, which clears the old row, marks the new one and refreshes both.
 * Binding draws the highlight from mSelectPosition alone, so the position and the flags must be
 * changed together.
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
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemSpecialGoodsBinding;

import org.jetbrains.annotations.NotNull;

import java.util.Collection;
import java.util.List;

public class SpecialGoodsAdapter extends MyBaseQuickAdapter<SpecialGoods, MyDataBindingHolder<SpecialGoods, ItemSpecialGoodsBinding>>
        implements BaseQuickAdapter.OnItemClickListener<SpecialGoods>{
    /**
     * 当前选择的位置
     */
    private int mSelectPosition = -1;
    /**
     * 默认位置
     */
    private int defaultPosition = 0;
    /**
     * Only one listener is held; a later setter call replaces it, and null means changes go
     * unreported.
     */
    private OnSelectChangeListener onSelectChangeListener;

    /**
     * Pixel width forced on each card background; 0 keeps the width from the layout.
     */
    private int itemWidth = 0;

    public SpecialGoodsAdapter() {
        setOnItemClickListener(this);
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        // Rebinds all visible rows so cards already shown pick up the width.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    protected MyDataBindingHolder<SpecialGoods, ItemSpecialGoodsBinding> onCreateViewHolder(@NonNull @NotNull Context context, @NonNull @NotNull ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_special_goods, parent);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }

    @Override
    protected void onBindViewHolder(@NonNull @NotNull MyDataBindingHolder<SpecialGoods, ItemSpecialGoodsBinding> holder, int position, @Nullable @org.jetbrains.annotations.Nullable SpecialGoods item) {
        ItemSpecialGoodsBinding binding = holder.getDataBinding();
        if (itemWidth > 0){
            ViewGroup.LayoutParams params = binding.goodsBg.getLayoutParams();
            params.width = itemWidth;
            binding.goodsBg.setLayoutParams(params);
        }
        binding.goodsName.setText(item.getGoodsName());
        binding.tvGoodsPrice.setText(String.valueOf(item.getGoodsPrice()));
        // The highlight follows mSelectPosition, not item.isSelect, so a flag changed elsewhere
        // does not show until the position changes too.
        binding.goodsBg.setSelected(mSelectPosition == position);
    }

    @Override
    public void onClick(@NonNull @NotNull BaseQuickAdapter<SpecialGoods, ?> adapter, @NonNull @NotNull View view, int position) {
        // A click on the selected row stops at setSelectPosition's same-position check, so the
        // listener is not called again.
        setSelectPosition(position);
    }

    @Override
    public void setList(@Nullable @org.jetbrains.annotations.Nullable Collection<? extends SpecialGoods> list) {
        // Normalisation runs only for List inputs. It keeps the first item flagged isSelect,
        // clears the flag on later ones, and flags item 0 when none is set. Example: flags
        // false,true,true give selectPosition 1 with the third flag cleared; false,false gives 0
        // with the first item flagged.
        int selectPosition = -1;
        if (list instanceof List) {
            for (int i = 0; i < ((List<? extends SpecialGoods>) list).size(); i++) {
                SpecialGoods specialGoods = ((List<? extends SpecialGoods>) list).get(i);
                if (specialGoods.isSelect()) {
                    if (selectPosition == -1) {
                        selectPosition = i;
                    } else {
                        specialGoods.setSelect(false);
                    }
                }
            }
            if (selectPosition == -1 && list.size() > 0) {
                selectPosition = 0;
                ((List<? extends SpecialGoods>) list).get(0).setSelect(true);
            }
        }
        super.setList(list);
        // Assigned after super.setList, so getItem in the callback below reads the new data.
        mSelectPosition = selectPosition;
        if(getData().size()>0){
            // With non-empty data, -1 remains only when the input was not a List. In that case
            // setSelectPosition(0) does the flagging, the refresh and the callback. Otherwise the
            // listener is told directly, without notifyItemChanged.
            if(mSelectPosition==-1){
                setSelectPosition(0);
            } else {
                if (onSelectChangeListener != null) {
                    onSelectChangeListener.onSelect(mSelectPosition,getItem(mSelectPosition));
                }
            }
            // Records the selection adopted for this list; it is -1 after an empty list.
            defaultPosition = mSelectPosition;
        }else{
            defaultPosition = mSelectPosition;
        }
    }

    public void setSelectPosition(int selectPosition) {
        // An index outside 0..size-1, which is any index on an empty list, shows a toast and
        // changes nothing.
        if(selectPosition <0 || selectPosition > getData().size()-1){
            ToastUtils.show(getContext(), true, "索引越界");
            return;
        }
        int oldPosition = mSelectPosition;
        // Re-selecting the current row returns before any refresh or callback.
        if (oldPosition == selectPosition) {
            return;
        }
        // Set before notifying, so rebinding reads the new position: the old row loses its
        // highlight and the new one gains it.
        mSelectPosition = selectPosition;
        // Skips -1 (no previous selection) and any index beyond the current data. Example: moving
        // from 0 to 2 clears item 0's flag and rebinds row 0, then the lines below flag item 2,
        // rebind row 2 and call onSelect(2, item 2).
        if (oldPosition >=0 && oldPosition<=getData().size()-1) {
            SpecialGoods oldSpecialGoods = getItem(oldPosition);
            oldSpecialGoods.setSelect(false);
            notifyItemChanged(oldPosition);
        }

        SpecialGoods specialGoods = getItem(selectPosition);
        specialGoods.setSelect(true);
        notifyItemChanged(selectPosition);
        if (onSelectChangeListener != null) {
            onSelectChangeListener.onSelect(selectPosition,getData().get(selectPosition));
        }
    }

    /**
     * Reads the item at mSelectPosition.
     */
    public SpecialGoods getSelectGoods() {
        return getItem(mSelectPosition);
    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    /**
     * Implemented by the host to learn each new selection, coming from setList or
     * setSelectPosition.
     */
    public interface OnSelectChangeListener {
        /**
         * 通知选择当前的位置
         * @param position  需要选择的位置
         * @param goods 当前选择的商品
         */
        void onSelect(int position,SpecialGoods goods);
    }

}
