/*
 * Lists purchasable goods as price cards with a single selected card. The selection is tracked
 * twice: mSelectPosition drives styling in convert, while each Goods' own select flag drives the
 * card background, and setSelectPosition updates both and rebinds the old and new rows. setList
 * picks the first goods already flagged, or falls back to the first row, and reports the pick to
 * the listener; taps reach the same method through onItemClick. Colour and checkbox settings apply
 * at the next bind, while setNewcomer rebinds everything at once.
 */
package com.belnetec.week8.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.db.entity.Goods;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemVipPriceBinding;
import com.belnetec.week8.utils.AnimationUtils;
import com.ruffian.library.widget.helper.RBaseHelper;

import java.util.Collection;
import java.util.List;

public class VipPriceAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> implements OnItemClickListener {

    /**
     * Told the position and goods on every real selection change and after setList settles on a
     * row.
     */
    private OnSelectChangeListener onSelectChangeListener;
    private int mSelectPosition = -1;//默认不选中
    /**
     * Background colour arrays passed to the card helper for selected and normal states; null
     * keeps the layout's own colours.
     */
    private int[] colorSelectedArray;
    private int[] colorNormalArray;
    private int colorBoldeNormal;
    /**
     * Border colours; 0 means leave the layout's border colour untouched.
     */
    private int borderColorNormal;
    private int borderColorSelect;
    /**
     * Newcomer mode swaps the normal discount badge and checkbox for the newcomer discount and
     * gift-days badges.
     */
    private boolean newcomer = false;
    private boolean showCheckbox = true;

    public VipPriceAdapter() {
        super(R.layout.item_vip_price);
        setOnItemClickListener(this);
    }

    /**
     * Doesn't rebind; call before setList so the first bind already uses these colours.
     */
    public void setBgColor(int[] colorSelectedArray, int[] colorNormalArray) {
        this.colorSelectedArray = colorSelectedArray;
        this.colorNormalArray = colorNormalArray;
    }

    public void setBorderColor(int normal, int selected){
        this.borderColorNormal = normal;
        this.borderColorSelect = selected;
    }

    public void setShowCheckbox(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
    }

    /**
     * Full rebind because the flag changes which badges every row shows.
     */
    public void setNewcomer(boolean newcomer) {
        this.newcomer = newcomer;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Without change animations, the notifyItemChanged calls from setSelectPosition redraw
        // rows in place instead of cross-fading.
        if(recyclerView.getItemAnimator() instanceof SimpleItemAnimator){
            ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, Goods goods) {
        ItemVipPriceBinding binding = DataBindingUtil.bind(holder.itemView);
        RBaseHelper helper = binding.rlTop.getHelper();
        if (colorSelectedArray != null) {
            helper.setBackgroundColorSelectedArray(colorSelectedArray);
        }
        if (colorNormalArray != null) {
            helper.setBackgroundColorNormalArray(colorNormalArray);
        }
        // Colour ints with the alpha bit set are negative, so a border colour is applied whenever
        // it is non-zero.
        if(borderColorNormal != 0){
            helper.setBorderColorNormal(borderColorNormal);
        }
        if(borderColorSelect != 0){
            helper.setBorderColorSelected(borderColorSelect);
        }
        // Selection styling here comes from the position, while rlTop below uses the goods flag;
        // setSelectPosition keeps the two in step.
        boolean isSelect = holder.getAbsoluteAdapterPosition() == mSelectPosition;

        // Replays on every bind of the selected row, including the rebind triggered by a new
        // selection.
        if (isSelect) {
            AnimationUtils.onScaleAnimationInToOut(binding.rvDiscount);
            AnimationUtils.onScaleAnimationInToOut(binding.rvGiveAway);
        }

        binding.rlTop.setSelected(goods.isSelect());
        binding.rvGiveAway.setText(String.format("送%s天", goods.getGiftNum()));
        binding.rvDiscount.setVisibility(goods.showDiscount() ? View.VISIBLE : View.GONE);
        binding.rvDiscount.setText(String.format("%s折", goods.getDiscount()));
        binding.rvDiscountNewcomer.setText(String.format("%s折", goods.getDiscount()));
        binding.tvDays.setText(goods.getGoodsName());
        binding.tvDays.setSelected(isSelect);
        String value = String.format("¥%s", NumberUtil.parseInteger(goods.getMoney()));
        Spannable spannableString = new SpannableString(value);
        // Spans only index 0, the "¥" sign, setting it to 13dp while the digits keep the view's
        // size.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(13, true);
        spannableString.setSpan(sizeSpan, 0, 1,  Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvPreferentialPrice.setText(spannableString);
        binding.tvPreferentialPrice.setSelected(isSelect);
        binding.tvOriginalPrice.setText(String.format("¥%s", NumberUtil.parseInteger(goods.getOriginalPrice())));//原价
        binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvOriginalPrice.setSelected(isSelect);
        // INVISIBLE rather than GONE keeps the original price's space when there is no discount.
        binding.tvOriginalPrice.setVisibility(goods.showDiscount() ? View.VISIBLE : View.INVISIBLE);


        // Overrides the badge visibility set above: newcomer rows show the newcomer discount and,
        // when gift days exceed 0, the gift badge, and never the checkbox group.
        if(newcomer){
            binding.rvDiscountNewcomer.setVisibility(goods.showDiscount() ? View.VISIBLE : View.GONE);
            binding.rvGiveAway.setVisibility(goods.getGiftNum() > 0 ? View.VISIBLE : View.GONE);
            binding.groupSelect.setVisibility(View.GONE);
            binding.rvDiscount.setVisibility(View.GONE);
        }else{
            binding.rvDiscountNewcomer.setVisibility(View.GONE);
            binding.rvGiveAway.setVisibility(View.GONE);
            // Only the selected row shows the checkbox group, and the box inside is always set
            // checked, so visibility alone marks the choice.
            binding.groupSelect.setVisibility((isSelect && showCheckbox) ? View.VISIBLE : View.GONE);
            binding.select.setChecked(true,true);
            binding.rvDiscount.setVisibility(goods.showDiscount() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        setSelectPosition(position);
    }

    /**
     * Scans for the first goods whose select flag is set, e.g. flags [false, true, false] give
     * position 1; a non-List collection skips the scan. With none flagged, row 0 is selected; on
     * an empty list that call fails its range check and shows the out-of-bounds toast.
     */
    @Override
    public void setList(@Nullable Collection<? extends Goods> list) {
        int selectPosition = -1;
        if(list instanceof List){
            List<? extends Goods> goodsList = (List<? extends Goods>)list;
            for(int i = 0;i<goodsList.size();i++){
                if(goodsList.get(i).isSelect()){
                    selectPosition = i;
                    break;
                }
            }
        }
        // Stored before super.setList so rows bound for the new list already see the right
        // selection.
        mSelectPosition = selectPosition;
        super.setList(list);
        if(mSelectPosition == -1){
            setSelectPosition(0);
        }else{
            // Reported directly, since setSelectPosition with the same position would return
            // without notifying.
            if (onSelectChangeListener != null) {
                onSelectChangeListener.onSelect(mSelectPosition, getItem(mSelectPosition));
            }
        }
    }

    /**
     * Valid range is 0 to size-1; out of range only shows a toast and changes nothing, and
     * reselecting the current row does nothing. Example: row 0 selected, tap row 2, then item 0 is
     * unflagged, item 2 flagged, both rebound, and the listener gets (2, item 2). The old row is
     * cleared only if it still lies within the current list.
     */
    public void setSelectPosition(int position) {
        if (position >= 0 && position <= (getData().size() - 1)) {
            if (mSelectPosition != position) {
                int lastPosition = mSelectPosition;
                mSelectPosition = position;
                if (lastPosition >= 0 && lastPosition <= (getData().size() - 1)) {
                    getItem(lastPosition).setSelect(false);
                    notifyItemChanged(lastPosition);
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

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    /**
     * 获取选中项的商品信息，如果返回Null不能继续后续逻辑，否则必须返回当前选中项对应的商品信息
     */
    public Goods getSelectGoods(){
        // Returns null for an empty list or while no valid row is selected, e.g. mSelectPosition
        // of -1.
        int count = getItemCount();
        if(count == 0){
            return null;
        }
        if(mSelectPosition < 0 || mSelectPosition >= count){
            return null;
        }
        return getItem(mSelectPosition);
    }

    public interface OnSelectChangeListener {

        /**
         * 选择改变
         *
         * @param position
         * @param goods    选择对象
         */
        void onSelect(int position, Goods goods);
    }
}
