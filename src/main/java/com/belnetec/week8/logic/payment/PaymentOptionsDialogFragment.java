/*
 * Lists the payment methods from PaymentConfig.getShowPaymentList in a vertical RecyclerView. It
 * hands the chosen PaymentConfigInfo back to the caller through the message listener of
 * mDialogListenersProxy, then dismisses. The dialog width is the screen width minus fixed side
 * margins.
 */
package com.belnetec.week8.logic.payment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.paymentlibrary.PaymentConfig;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogFragmentPaymentOptionsBinding;
import com.belnetec.week8.logic.payment.adapter.PaymentOptionsAdapter;
import com.belnetec.week8.logic.wallet.viewmodel.WalletViewModel;

public class PaymentOptionsDialogFragment extends BaseWeek8DialogFragment<DialogFragmentPaymentOptionsBinding, WalletViewModel> {

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_payment_options);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PaymentOptionsAdapter adapter = new PaymentOptionsAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<PaymentConfigInfo>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<PaymentConfigInfo, ?> adapter, @NonNull View view, int position) {
                // Taps that DoubleClickUtils rejects with a 500 ms setting are ignored before the
                // item is read.
                if (!DoubleClickUtils.isValidClick(view, 500)) {
                    return;
                }
                PaymentConfigInfo item = adapter.getItem(position);
                String key = item.getKey();
                item.getAndroidPayType();
                // Every key takes the same path, including "weixin", "alipay" and any unknown one:
                // the item goes to the message listener and the dialog closes. If no listener is
                // set, the dialog stays open and nothing is reported.
                switch (key){
                    case "weixin":
                    default:
                        if(mDialogListenersProxy != null && mDialogListenersProxy.getMsgListener() != null){
                            mDialogListenersProxy.getMsgListener().onMsg(getDialog(), item);
                            dismiss();
                        }
                        break;
                    case "alipay":
                        if(mDialogListenersProxy != null && mDialogListenersProxy.getMsgListener() != null){
                            mDialogListenersProxy.getMsgListener().onMsg(getDialog(), item);
                            dismiss();
                        }
                        break;
                }
            }
        });
        mBinding.paymentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.paymentRecycler.setAdapter(adapter);
        // The list is set after the layout manager and adapter are attached, and it replaces any
        // items the adapter held.
        adapter.setList(
                PaymentConfig.getShowPaymentList()
        );
    }


    @Override
    protected DialogConfig.Builder createDialogConfig() {
        DialogConfig.Builder builder = super.createDialogConfig();
        // Leaves 38 dp on each side. At density 3 that is 114 px, so a 1080 px screen gives 1080 -
        // 228 = 852 px.
        return builder.width(ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 38) * 2);
    }
}
