/*
 * Shows numbered step markers joined by connector lines and enables every marker at or before the
 * current step. setStep stores the step index and redraws all rows.
 */
package com.belnetec.week8.ui.mine.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemStepBinding;

public class StepAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    private int mPosition;

    public StepAdapter() {
        super(R.layout.item_step);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Integer integer) {
        ItemStepBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.tvText.setText(integer.toString());
        // With four steps and setStep(2), markers 0 to 2 are enabled and 3 is not; the first row
        // hides its left line and the last row its right line.
        binding.tvText.setEnabled(holder.getLayoutPosition() <= mPosition);
        binding.leftLine.setVisibility(holder.getLayoutPosition() == 0?View.GONE:View.VISIBLE);
        binding.rightLine.setVisibility(holder.getLayoutPosition() == getData().size() -1?View.GONE:View.VISIBLE);

    }

    public void setStep(int position){
        mPosition = position;
        notifyDataSetChanged();
    }

    public int getStep(){
        return mPosition;
    }

}
