/*
 * Single-choice goods list. `mSelectPosition` marks the highlighted row, and it is kept in step
 * with each Goods' `select` flag and reported to `OnSelectChangeListener`. `setList` adopts the
 * first flagged item or, if none is flagged, selects row 0. Row taps go through `onItemClick` into
 * `setSelectPosition`, which clears the old row, flags the new one and refreshes both.
 */
package com.belnetec.week8.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.db.entity.Goods;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemEbGoodsBinding;

import java.util.Collection;
import java.util.List;

public class EbGoodsAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> implements OnItemClickListener {

    /**
     * -1 means nothing is selected; otherwise it is an index into the current data.
     */
    private int mSelectPosition = -1;
    private OnSelectChangeListener onSelectChangeListener;

    public EbGoodsAdapter() {
        super(R.layout.item_eb_goods);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Goods goods) {
        ItemEbGoodsBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        binding.tvEbNum.setText(goods.getGoodsNum() + "");
        binding.tvPrice.setText(String.format("¥%s", goods.getMoney()));
        binding.ivSelling.setVisibility(TextUtils.isEmpty(goods.getGoodsLabel()) ? View.GONE : View.VISIBLE);
        // Highlight is decided by comparing with the holder's layout position, so both views
        // follow `mSelectPosition`.
        binding.rootView.setSelected(mSelectPosition == baseViewHolder.getLayoutPosition());
        binding.tvPrice.setSelected(mSelectPosition == baseViewHolder.getLayoutPosition());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Turning off change animations stops the two `notifyItemChanged` calls on each selection
        // switch from crossfading the rows.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void setList(Collection<? extends Goods> list) {
        // Only List inputs are scanned, and the first flagged item wins. For example, flags
        // [false, true, true] give index 1. Other collections count as having no preselection.
        int selectIndex = -1;
        if (list instanceof List<?>) {
            List<? extends Goods> goodsList = (List<? extends Goods>) list;
            for (int i = 0; i < goodsList.size(); i++) {
                if (goodsList.get(i).isSelect()) {
                    selectIndex = i;
                    break;
                }
            }
        }
        this.mSelectPosition = selectIndex;
        // The data is replaced before any listener call, so `getItem` below reads the new list.
        super.setList(list);
        if (mSelectPosition == -1) {
            // With no flag found, `mSelectPosition` is -1, so selecting 0 passes the change check
            // and flags item 0. For an empty list, 0 > size - 1 = -1, so the out-of-range toast
            // shows and nothing is selected.
            setSelectPosition(0);
        } else {
            if (onSelectChangeListener != null) {
                onSelectChangeListener.onSelect(mSelectPosition, getItem(mSelectPosition));
            }
        }
    }

    /**
     * 设置选中位置
     */
    public void setSelectPosition(int selectPosition) {
        // Valid range is 0 to size - 1. Anything outside it only shows a toast.
        if (selectPosition >= 0 && selectPosition <= getData().size() - 1) {
            int lastSelectedPosition = mSelectPosition;
            // Re-selecting the current row does nothing, and the listener is not called.
            if (this.mSelectPosition != selectPosition) {
                this.mSelectPosition = selectPosition;
                // The old flag is cleared only if the old index still fits the current data.
                if (lastSelectedPosition >= 0 && lastSelectedPosition <= getData().size() - 1) {
                    getItem(lastSelectedPosition).setSelect(false);
                    notifyItemChanged(lastSelectedPosition);
                }
                getItem(mSelectPosition).setSelect(true);
                notifyItemChanged(mSelectPosition);
                if (onSelectChangeListener != null) {
                    onSelectChangeListener.onSelect(mSelectPosition, getData().get(mSelectPosition));
                }
            }
        } else {
            ToastUtils.show(getContext(), true, "索引越界");
        }
    }

    private int getSelectPosition() {
        return mSelectPosition;
    }

    /**
     * Returns null for an empty list or an invalid index, so callers must check.
     */
    public Goods getSelectGoods() {
        int itemCount = getItemCount();
        if (itemCount == 0) {
            return null;
        }
        if (mSelectPosition >= 0 && mSelectPosition < itemCount) {
            return getItem(mSelectPosition);
        }
        return null;
    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        setSelectPosition(position);
    }

    public interface OnSelectChangeListener {
        void onSelect(int selectPosition, Goods selectData);
    }
}
