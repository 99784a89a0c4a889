/*
 * Supplies the single footer row, built from payment_more_view, that sits under the collapsed
 * payment list; its click handling for the expand_more view is attached by the dialog, so binding
 * has nothing to fill in.
 */
package com.belnetec.week8.logic.payment.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.belnetec.recyclerhelper.adapter.MyBaseSingleItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.PaymentMoreViewBinding;

public class PaymentFooterAdapter extends MyBaseSingleItemAdapter<Object, MyDataBindingHolder<Object, PaymentMoreViewBinding>> {

    @Override
    protected MyDataBindingHolder<Object, PaymentMoreViewBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.payment_more_view, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<Object, PaymentMoreViewBinding> holder, Object item) {

    }
}
