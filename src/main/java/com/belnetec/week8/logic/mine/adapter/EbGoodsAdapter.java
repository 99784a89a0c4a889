/*
 * Shows goods as selectable cards and tracks one selected index in mSelectPosition, where -1 means
 * none. setList takes the first item whose selected flag is 1, or falls back to index 0. Item
 * clicks and setSelectGoodsId both go through setSelectPosition, which moves the flag between
 * items, rebinds the whole list and notifies OnSelectChangeListener. onBindViewHolder reads
 * mSelectPosition to set the selected state of the card views, so the index must be updated before
 * any rebind. The listener has to be set before setList if it is to hear the initial selection.
 */
package com.belnetec.week8.logic.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemEbGoodsBinding;
import com.ruffian.library.widget.helper.RBaseHelper;

import java.util.Collection;
import java.util.List;

public class EbGoodsAdapter extends MyBaseQuickAdapter<BasicGoods, MyDataBindingHolder<BasicGoods, ItemEbGoodsBinding>>
        implements BaseQuickAdapter.OnItemClickListener<BasicGoods> {

    //当前选中的位置
    private int mSelectPosition;
    /**
     * Zero keeps the layout's own backgrounds; any other value makes onBindViewHolder override the
     * normal and selected colours of the border and content views.
     */
    private int style;
    private OnSelectChangeListener onSelectChangeListener;

    /**
     * Starts with no selection and registers itself as the item click listener, so a tap selects
     * that row through onClick.
     */
    public EbGoodsAdapter(int style) {
        mSelectPosition = -1;
        this.style = style;
        setOnItemClickListener(this);
    }

    @Override
    protected MyDataBindingHolder<BasicGoods, ItemEbGoodsBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_eb_goods, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<BasicGoods, ItemEbGoodsBinding> holder, int position, BasicGoods item) {
        ItemEbGoodsBinding binding = holder.getDataBinding();
        RBaseHelper helper = binding.rlBorder.getHelper();
        RBaseHelper contentHelper = binding.contentContainer.getHelper();
        // Colours are reapplied on every bind; for style 0 nothing is set here, so the layout's
        // defaults apply.
        if(style != 0){
            helper.setBackgroundColorNormal(ResourceWrap.getColor(getContext(), R.color.white));
            helper.setBackgroundColorSelected(Color.parseColor("#FFDCB5"));
            contentHelper.setBackgroundColorNormal(ResourceWrap.getColor(getContext(), R.color.white));
            contentHelper.setBackgroundColorSelected(Color.parseColor("#FFF1E9"));
        }
        binding.tvEbNum.setText(item.getGoodsNum() + "");
        binding.tvPrice.setText(String.format("¥%s", item.getPresentPrice()));
        binding.ivSelling.setVisibility(TextUtils.isEmpty(item.getGoodsLabel()) ? View.GONE : View.GONE);//特卖标志暂时不显示,
        binding.giveAway.setText(String.format("送%s", item.getGift()));
        // The gift label is shown only when the gift parses to a number above zero, e.g. "5" shows
        // "送5" and "0" hides it.
        binding.giveAway.setVisibility(NumberUtil.parseInteger(item.getGift()) > 0 ? View.VISIBLE : View.GONE);
        // All three views share one selected flag so that the selector colours set above switch
        // together for the selected row.
        binding.rlBorder.setSelected(mSelectPosition == position);
        binding.contentContainer.setSelected(mSelectPosition == position);
        binding.tvPrice.setSelected(mSelectPosition == position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Turns off item change animations for this list, which is rebound in full on each
        // selection change.
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }

    @Override
    public void setList(@Nullable Collection<? extends BasicGoods> list) {
        // Preselection is taken from the data: for flags [0, 1, 1] the loop stops at index 1. A
        // collection that is not a List is not scanned and counts as no preselection.
        int selectPosition = -1;
        if(list instanceof List){
            List<? extends BasicGoods> basicGoods = (List<? extends BasicGoods>) list;
            for (int i = 0; i < basicGoods.size(); i++) {
                if (basicGoods.get(i).getSelected() == 1) {
                    selectPosition = i;
                    break;
                }
            }
        }

        // Set before super.setList so the first bind already marks the preselected row.
        mSelectPosition = selectPosition;
        super.setList(list);
        if (mSelectPosition == -1) {
            if(list != null && list.size() > 0 ){
                // Nothing was flagged, so index 0 becomes selected; with mSelectPosition still -1
                // the call passes its change check and also notifies the listener.
                setSelectPosition(0);
            }
        } else {
            // The listener fires here for a preselected item; the fallback path to index 0
            // reports through setSelectPosition.
            if (onSelectChangeListener != null) {
                onSelectChangeListener.onSelect(mSelectPosition, getItem(mSelectPosition));
            }
        }
    }

    /**
     * Selects the first row whose goodsId equals the given id; an empty id or no match leaves the
     * selection unchanged.
     */
    public void setSelectGoodsId(String goodsId) {
        if (TextUtils.isEmpty(goodsId)) {
            return;
        }
        for (int i = 0; i < getItemCount(); i++) {
            if (TextUtils.equals(goodsId, getItem(i).getGoodsId())) {
                setSelectPosition(i);
                break;
            }
        }
    }

    public void setSelectPosition(int position) {
        // Out-of-range indices, including any index on an empty list, show a toast and change
        // nothing.
        if (position < 0 || position > getData().size() - 1) {
            ToastUtils.show(getContext(), true, "索引越界");
            return;
        }
        // Reselecting the current row does nothing and does not call the listener.
        if (mSelectPosition != position) {
            int oldPosition = mSelectPosition;
            mSelectPosition = position;
            // Flags are moved on the items themselves, so a later setList of the same objects
            // finds this row again.
            BasicGoods oldItem = getItem(oldPosition);
            if (oldItem != null) {
                oldItem.setSelected(0);
            }
            BasicGoods newItem = getItem(position);
            if (newItem != null) {
                newItem.setSelected(1);
            }
            // Rebinds every row, since both the old and the new row change state.
            notifyDataSetChanged();
            if (onSelectChangeListener != null) {
                onSelectChangeListener.onSelect(mSelectPosition, newItem);
            }
        }
    }

    private int getSelectPosition(){
        return mSelectPosition;
    }

    public BasicGoods getSelectGoods() {
        // Returns null for an empty list; otherwise the item at the stored index.
        if (getItemCount() == 0) return null;
        return getItem(mSelectPosition);
    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    public interface OnSelectChangeListener {
        void onSelect(int selectPosition, BasicGoods currentGoods);
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter<BasicGoods, ?> adapter, @NonNull View view, int position) {
        setSelectPosition(position);
    }
}
