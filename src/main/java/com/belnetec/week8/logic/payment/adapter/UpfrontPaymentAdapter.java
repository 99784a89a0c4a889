/*
 * Adapter for the payment options in the selection dialog that also tracks which row is checked.
 * selectPos holds the checked position: setList resets it to the first row whenever a non-empty
 * list is set, the dialog changes it on row clicks, and getCurrentPaymentOption returns the item
 * at that position or null when it is negative. Binding compares each row's position with
 * selectPos to set its checkbox.
 */
package com.belnetec.week8.logic.payment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemUpfrontPaymentOptionsBinding;

import java.util.Collection;

/**
 *     desc   : 支付选项
 */
public class UpfrontPaymentAdapter extends MyBaseQuickAdapter<PaymentConfigInfo, MyDataBindingHolder<PaymentConfigInfo, ItemUpfrontPaymentOptionsBinding>> {

    /**
     * Position of the checked row; -1 means nothing is selected until a non-empty list arrives.
     */
    private int selectPos = -1;

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    public int getSelectPos() {
        return selectPos;
    }

    @Override
    protected MyDataBindingHolder<PaymentConfigInfo, ItemUpfrontPaymentOptionsBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_upfront_payment_options, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<PaymentConfigInfo, ItemUpfrontPaymentOptionsBinding> holder, int position, PaymentConfigInfo item) {
        ItemUpfrontPaymentOptionsBinding dataBinding = holder.getDataBinding();
        dataBinding.tvPaymentOptions.setText(item.getName());

        // Options keyed "weixin" or "alipay" use bundled drawables instead of the icon value
        // carried by the item.
        Object ico = item.getIco();
        if (TextUtils.equals(item.getKey(), "weixin")) {
            ico = R.drawable.ic_wechat_pay_normal;
        } else if (TextUtils.equals(item.getKey(), "alipay")) {
            ico = R.drawable.ic_alipay_normal;
        }
        GlideApi.with(dataBinding.ivPaymentOptions).load(ico).error(R.drawable.bt_wechat_pay).into(dataBinding.ivPaymentOptions);
        // Compares with the absolute position in the combined adapter, which matches this
        // adapter's own position because it is placed first, ahead of the footer.
        boolean checked = selectPos == holder.getAbsoluteAdapterPosition();
        dataBinding.paymentCheckbox.setChecked(checked, checked);
        // The last row of this adapter hides its divider, even when a footer follows it.
        dataBinding.line.setVisibility(holder.getAbsoluteAdapterPosition() == getItemCount() - 1 ? View.GONE : View.VISIBLE);

        dataBinding.tvLabel.setVisibility(TextUtils.isEmpty(item.getLabel()) ? View.GONE : View.VISIBLE);
        dataBinding.tvLabel.setText(item.getLabel());
    }

    @Override
    public void setList(@Nullable Collection<? extends PaymentConfigInfo> list) {
        // A null or empty list leaves selectPos as it was; any non-empty list selects its first
        // entry, so one option is always preselected.
        if (list != null && !list.isEmpty()) {
            selectPos = 0;
        }
        super.setList(list);
    }

    /**
     * 获取当前支付方式选项
     * @return 当前选项
     */
    public PaymentConfigInfo getCurrentPaymentOption() {
        // Negative selectPos means no choice, which the dialog turns into a toast asking the user
        // to choose again.
        if (selectPos >= 0) {
            return getItem(selectPos);
        }
        return null;
    }
}
