/*
 * Lists payment reasons as strings, each shown with a number starting at 1 beside its description
 * text.
 */
package com.belnetec.week8.logic.prepayment.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemReasonForPaymentBinding;

public class ReasonForPaymentAdapter extends MyBaseQuickAdapter<String, MyDataBindingHolder<String, ItemReasonForPaymentBinding>> {

    @Override
    protected MyDataBindingHolder<String, ItemReasonForPaymentBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_reason_for_payment, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<String, ItemReasonForPaymentBinding> holder, int position, String info) {
        ItemReasonForPaymentBinding dataBinding = holder.getDataBinding();

        // The position is zero-based, so the first reason, at position 0, is labeled "1".
        dataBinding.serialNumber.setText(String.valueOf(position + 1));
        dataBinding.tvDescription.setText(info);
    }
}
