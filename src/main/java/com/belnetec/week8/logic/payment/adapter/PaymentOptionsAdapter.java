/*
 * Binds payment options to item_payment_options rows, showing each option's name, icon and
 * optional label, and drawing a divider under every row but the last.
 */
package com.belnetec.week8.logic.payment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemPaymentOptionsBinding;

/**
 *     desc   : 支付选项
 */
public class PaymentOptionsAdapter extends MyBaseQuickAdapter<PaymentConfigInfo, MyDataBindingHolder<PaymentConfigInfo, ItemPaymentOptionsBinding>> {
    @Override
    protected MyDataBindingHolder<PaymentConfigInfo, ItemPaymentOptionsBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_payment_options, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<PaymentConfigInfo, ItemPaymentOptionsBinding> holder, int position, PaymentConfigInfo item) {
        ItemPaymentOptionsBinding dataBinding = holder.getDataBinding();
        dataBinding.tvPaymentOptions.setText(item.getName());

        String ico = item.getIco();

        // The cast makes the call use the load overload that takes Object; if the icon fails to
        // load, the bt_wechat_pay drawable is shown instead.
        GlideApi.with(dataBinding.ivPaymentOptions).load((Object) ico).error(R.drawable.bt_wechat_pay).into(dataBinding.ivPaymentOptions);
        // Hides the divider only on the last row, e.g. with three items the row at position 2.
        dataBinding.line.setVisibility(holder.getAbsoluteAdapterPosition() == getItemCount() - 1 ? View.GONE : View.VISIBLE);

        // The label view is visible only when the option's label is non-empty.
        dataBinding.tvLabel.setVisibility(!TextUtils.isEmpty(item.getLabel()) ? View.VISIBLE : View.GONE);
        dataBinding.tvLabel.setText(item.getLabel());
    }
}
