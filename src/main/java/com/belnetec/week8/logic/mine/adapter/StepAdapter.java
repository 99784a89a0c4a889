/*
 * Draws a horizontal row of numbered steps joined by connector lines, and enables every step up to
 * the current one set through setStep.
 */
package com.belnetec.week8.logic.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemStepBinding;

public class StepAdapter extends MyBaseQuickAdapter<Integer, MyDataBindingHolder<Integer, ItemStepBinding>>{
    /**
     * Index of the current step; items at or before it are enabled.
     */
    private int mPosition;

    @Override
    protected MyDataBindingHolder<Integer, ItemStepBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_step,parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<Integer, ItemStepBinding> holder, int position, Integer item) {
        ItemStepBinding binding = holder.getDataBinding();
        binding.tvText.setText(item.toString());
        // For 4 steps and mPosition 1, steps 0 and 1 are enabled and steps 2 and 3 are not.
        binding.tvText.setEnabled(holder.getLayoutPosition()<=mPosition);
        // The first item has no left connector and the last has no right one, so the line only
        // runs between steps.
        binding.leftLine.setVisibility(holder.getLayoutPosition()==0?View.GONE:View.VISIBLE);
        binding.rightLine.setVisibility(holder.getLayoutPosition()==getData().size()-1?View.GONE:View.VISIBLE);
    }

    public void setStep(int step){
        mPosition = step;
        // Rebinds all items, because any of them may change enabled state.
        notifyDataSetChanged();
    }

    public int getStep() {
        return mPosition;
    }
}
