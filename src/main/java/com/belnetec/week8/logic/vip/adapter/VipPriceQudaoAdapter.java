/*
 * Shows purchasable goods as a single-select price list and reports the selected item to an
 * OnSelectChangeListener. The selection is held twice, as the index mSelectPosition and as each
 * Goods' select flag. setList rebuilds the index from the first flagged item. setSelectPosition
 * clears the old flag, sets the new one and rebinds both rows; item clicks reach it because the
 * adapter registers itself as its own click listener. Binding uses the flag for the card
 * background and border, and the index for text state, animations and the checkbox, while newcomer
 * mode changes which badges appear.
 */
package com.belnetec.week8.logic.vip.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.Goods;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemVipPriceQudaoBinding;
import com.belnetec.week8.utils.AnimationUtils;
import com.ruffian.library.widget.helper.RBaseHelper;

import java.util.Collection;
import java.util.List;

public class VipPriceQudaoAdapter extends MyBaseQuickAdapter<Goods, MyDataBindingHolder<Goods, ItemVipPriceQudaoBinding>> implements BaseQuickAdapter.OnItemClickListener<Goods> {

    /**
     * Called after every change made by setSelectPosition, and from setList when the new data
     * already has a flagged item.
     */
    private OnSelectChangeListener onSelectChangeListener;
    /**
     * 当前选中的位置
     */
    private int mSelectPosition = -1;

    /**
     * 背景颜色选中数组
     */
    private int[] colorSelectedArray;
    /**
     * 背景颜色未选中数组
     */
    private int[] colorNormalArray;

    /**
     * When true, binding shows the newcomer discount and gift badges and hides the checkbox group
     * and the regular discount badge.
     */
    private boolean newcomer = false;

    private boolean showCheckbox = true;

    public VipPriceQudaoAdapter() {
        setOnItemClickListener(this);
    }

    /**
     * The arrays are applied only when rows bind, so rows bound earlier keep their old colors; a
     * null array skips that setter.
     */
    public void setBgColor(int[] colorSelectedArray, int[] colorNormalArray) {
        this.colorSelectedArray = colorSelectedArray;
        this.colorNormalArray = colorNormalArray;
    }

    public void setShowCheckbox(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
    }

    public void setNewcomer(boolean newcomer) {
        this.newcomer = newcomer;
        // A full rebind is needed because the newcomer flag changes badge visibility in every row.
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        //取消Item闪烁效果
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }

    @Override
    protected MyDataBindingHolder<Goods, ItemVipPriceQudaoBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new MyDataBindingHolder<>(R.layout.item_vip_price_qudao, viewGroup);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<Goods, ItemVipPriceQudaoBinding> myDataBindingHolder, int i, Goods qudao) {
        ItemVipPriceQudaoBinding binding = myDataBindingHolder.getDataBinding();

        RBaseHelper myHelper = binding.rlTop.getHelper();
        if(colorSelectedArray != null){
            myHelper.setBackgroundColorSelectedArray(colorSelectedArray);
        }
        if(colorNormalArray != null){
            myHelper.setBackgroundColorNormalArray(colorNormalArray);
        }

        // Text state and animation take selection from the holder's position, while the background
        // and border use the item's flag.
        boolean selected = myDataBindingHolder.getAbsoluteAdapterPosition() == mSelectPosition;

        if (selected) {
            // The scale animation replays on every bind of the selected row, including the rebind
            // that setSelectPosition triggers.
            AnimationUtils.onScaleAnimationInToOut(binding.rvDiscount);
            AnimationUtils.onScaleAnimationInToOut(binding.rvGiveAway);
        }

        binding.rlTop.setSelected(qudao.isSelect());
        binding.rlBorder.setSelected(qudao.isSelect());
        binding.rvGiveAway.setText(String.format("送%s天", qudao.getGiftNum()));
        binding.rvDiscount.setVisibility(qudao.showDiscount() ? View.VISIBLE : View.GONE);
        binding.rvDiscount.setText(String.format("%s折", qudao.getDiscount()));
        binding.rvDiscountNewcomer.setText(String.format("%s折", qudao.getDiscount()));
        binding.tvDays.setText(qudao.getGoodsName());
        binding.tvDays.setSelected(selected);
        String price = String.format("¥%s", NumberUtil.parseInteger(qudao.getMoney()));
        Spannable text = new SpannableString(price);
        // The 13 dip size covers only index 0, the currency sign, so in "¥30" the sign is drawn
        // smaller than the digits.
        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(13, true);
        text.setSpan(span1, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvPreferentialPrice.setText(text);
        binding.tvPreferentialPrice.setSelected(selected);
        binding.tvOriginalPrice.setText(String.format("¥%s", NumberUtil.parseInteger(qudao.getOriginalPrice())));
        binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvOriginalPrice.setSelected(selected);
        // INVISIBLE rather than GONE keeps the original price's space in the layout when there is
        // no discount.
        binding.tvOriginalPrice.setVisibility(qudao.showDiscount() ? View.VISIBLE : View.INVISIBLE);

        if (newcomer) {
            binding.rvDiscountNewcomer.setVisibility(qudao.showDiscount() ? View.VISIBLE : View.GONE);
            binding.rvGiveAway.setVisibility(qudao.getGiftNum() <= 0 ? View.GONE : View.VISIBLE);
            binding.groupSelect.setVisibility(View.GONE);
            binding.rvDiscount.setVisibility(View.GONE);
        } else {
            binding.rvDiscountNewcomer.setVisibility(View.GONE);
            binding.rvGiveAway.setVisibility(View.GONE);
            binding.groupSelect.setVisibility((selected && showCheckbox) ? View.VISIBLE : View.GONE);
            binding.select.setChecked(true, true);
            binding.rvDiscount.setVisibility(qudao.showDiscount() ? View.VISIBLE : View.GONE);
        }

    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter<Goods, ?> baseQuickAdapter, @NonNull View view, int i) {
        setSelectPosition(i);
    }

    @Override
    public void setList(@Nullable Collection<? extends Goods> collection) {
        //检查并找到选中的那个
        int selectPosition = -1;
        if (collection instanceof List) {
            // Only a List is scanned; any other collection leaves the index at -1, so the first
            // item gets selected below.
            List<? extends Goods> goodsList = (List<? extends Goods>) collection;
            for (int j = 0; j < goodsList.size(); j++) {
                Goods goods = goodsList.get(j);
                if (goods.isSelect()) {
                    selectPosition = j;
                    break;
                }
            }
        }
        // The index is set before super.setList, so rows bound for the new data already see it.
        mSelectPosition = selectPosition;
        // With no flagged item, item 0 is then selected through setSelectPosition: old index -1 is
        // skipped, item 0 is flagged and the listener fires. An empty list instead gets the
        // out-of-range toast, and the index stays -1.
        super.setList(collection);
        //没有选中的通道
        if (mSelectPosition == -1) {

            //设置默认通道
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
    public void setSelectPosition(int position) {
        // The valid range is 0 to size - 1; outside it a toast is shown and nothing changes.
        if (position < 0 || position > getData().size() - 1) {
            ToastUtils.show(getContext(), true, "索引越界");
            return;
        }
        // Reselecting the current row returns early, so the listener is not called again.
        if (mSelectPosition == position) {
            return;
        }

        //取消原来的选中
        int oldSelecPosition = mSelectPosition;
        mSelectPosition = position;
        // The old index is range-checked because it is -1 when nothing was selected before.
        if (oldSelecPosition >= 0 && oldSelecPosition <= getData().size() - 1) {
            Goods oldItem = getItem(oldSelecPosition);
            oldItem.setSelect(false);
            notifyItemChanged(oldSelecPosition);
        }


        Goods newItem = getItem(mSelectPosition);
        newItem.setSelect(true);
        notifyItemChanged(mSelectPosition);
        if (onSelectChangeListener != null) {
            onSelectChangeListener.onSelect(mSelectPosition, getData().get(mSelectPosition));
        }
    }

    /**
     * 设置监听器
     */
    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    public interface OnSelectChangeListener {
        void onSelect(int position, Goods goods);
    }

    /**
     * Returns null when the list is empty or the index is out of range, for example -1 before any
     * selection.
     */
    public Goods getSelectGoods() {
        int itemCount = getItemCount();
        if(itemCount == 0){
            return null;
        }
        if(mSelectPosition < 0 || mSelectPosition >= itemCount){
            return null;
        }
        return getItem(mSelectPosition);
    }

}
