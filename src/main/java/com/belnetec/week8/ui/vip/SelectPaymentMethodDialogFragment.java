/*
 * Bottom sheet that shows a goods price and description and lets the user pick one of two payment
 * methods, then submits an order through VipViewModel. Each result comes back on the view model's
 * payData, tagged by the API that produced it. A successful Alipay submit is re-posted on the
 * "PAY_RESULT" event bus, which this same fragment observes, while a WeChat order is handed to the
 * WeChat pay builder. Outcomes on the bus refresh the VIP goods list and, on success, either check
 * the WeChat payment or request the user wallet. A successful wallet result then opens
 * MainActivity.
 */
package com.belnetec.week8.ui.vip;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.lifecycle.Observer;

import com.belnetec.common.entity.DataWrap;
import com.belnetec.db.entity.Goods;
import com.belnetec.db.entity.WechatOrder;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.DialogFragmentSelectPaymentMethodBinding;
import com.belnetec.week8.entity.PayResult;
import com.belnetec.week8.ui.main.MainActivity;
import com.belnetec.week8.utils.WXPayUtils;
import com.belnetec.week8.viewmodel.VipViewModel;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class SelectPaymentMethodDialogFragment extends BaseWeek8BottomFragment<DialogFragmentSelectPaymentMethodBinding, VipViewModel> {

    /**
     * May stay null; the price block is then skipped and an empty goods id is submitted.
     */
    private Goods goods;

    /**
     * Must be called before the view is created, because onViewCreated reads the field only once.
     */
    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_select_payment_method;
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    public boolean isFullScreenHeight() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //显示价格
        if (goods != null){
            // For example, a money value that NumberUtil renders as "30" gives "¥30". The span
            // then enlarges only the first character, the currency sign, to 19 dp, since the
            // second AbsoluteSizeSpan argument selects dip units.
            String price = String.format("¥%s", NumberUtil.parseInteger(goods.getMoney()));
            SpannableString spannableString = new SpannableString(price);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(19, true);
            spannableString.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            binding.tvPrice.setText(spannableString);

            binding.tvDescription.setText(goods.getGoodsName());
        }

        // Alipay is the default. Both checkboxes ignore direct taps, so only the row clicks below
        // change the choice, and each row unchecks the other box to keep exactly one selected.
        binding.alipayCheckbox.setChecked(true);
        binding.alipayCheckbox.setClickable(false);
        binding.wechatPayCheckbox.setClickable(false);


        RxView.clicks(binding.clAlipay).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (! binding.alipayCheckbox.isChecked()){
                    binding.wechatPayCheckbox.setChecked(false);
                    binding.alipayCheckbox.setChecked(true, true);
                }
            }
        });

        RxView.clicks(binding.expandMore).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The WeChat row appears only after this expander is tapped; the expander and its
                // spacer are hidden in its place.
                binding.expandMore.setVisibility(View.GONE);
                binding.space.setVisibility(View.GONE);
                binding.clWechatPay.setVisibility(View.VISIBLE);
            }
        });

        RxView.clicks(binding.clWechatPay).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (! binding.wechatPayCheckbox.isChecked()){
                    binding.alipayCheckbox.setChecked(false);
                    binding.wechatPayCheckbox.setChecked(true, true);
                }
            }
        });

        // throttleFirst passes the first tap and drops any further taps within the next 1000 ms,
        // so a double tap does not submit two orders.
        RxView.clicks(binding.goToPay).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Unless WeChat was chosen, Alipay stays checked, so the Alipay branch covers the
                // default case.
                if (binding.alipayCheckbox.isChecked()){
                    viewModel.submitAlipay(goods == null ? "" : goods.getGoodsId(), false, "", getActivity());
                }else {
                    viewModel.submitWechatPay(goods == null ? "" : goods.getGoodsId(), false, "");
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LiveEventBus.get("PAY_RESULT", PayResult.class)
                .observe(this, new Observer<PayResult>() {
                    @Override
                    public void onChanged(PayResult payResult) {
                        // payOption 0 (failure, as posted below) only refreshes the goods list.
                        // payOption 1 also refreshes it, then checks a WeChat payment for payType
                        // 1 or goes straight to the wallet request for payType 0.
                        int payType = payResult.getPayType();
                        int payOption = payResult.getPayOption();
                        switch (payOption) {
                            case 0:
                                viewModel.getVIPGoodsList();
                                break;
                            case 1:
                                viewModel.getVIPGoodsList();
                                if (payType == 1) {
                                    viewModel.checkWechatPay(payResult.getExtData());
                                } else if (payType == 0) {
                                    gotoMainActivity();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });

        viewModel.payData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/submitAliPay".equals(dataWrap.getTag())) {
                    String orderId = (String) dataWrap.getExaData();
                    // Both branches post to the bus; only payOption differs, 1 on success and 0 on
                    // failure, with the returned order id attached as prepayId.
                    PayResult payResult = PayResult.create(0);
                    if (dataWrap.isSuccess()) {
                        payResult.payOption(1)
                                .prepayId(orderId);
                        LiveEventBus.get("PAY_RESULT", PayResult.class)
                                .post(payResult);
                    } else {
                        payResult.payOption(0)
                                .prepayId(orderId);
                        LiveEventBus.get("PAY_RESULT", PayResult.class)
                                .post(payResult);
                    }
                } else if("api/submitWechatPay".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()){
                        // The order's WeChat pay fields are copied into the builder. The order id
                        // is set as extData, and the PAY_RESULT handler above passes a result's
                        // extData to checkWechatPay.
                        WechatOrder wechatPayBean = (WechatOrder) dataWrap.getData();
                        new WXPayUtils.WxBuilder()
                                .setAppId("YOUR_WECHAT_APP_ID")
                                .partnerId(wechatPayBean.getWechatPay().getPartnerid())
                                .prepayId(wechatPayBean.getWechatPay().getPrepayid())
                                .packageValue(wechatPayBean.getWechatPay().getPackageX())
                                .nonceStr(wechatPayBean.getWechatPay().getNoncestr())
                                .timeStamp(wechatPayBean.getWechatPay().getTimestamp())
                                .sign(wechatPayBean.getWechatPay().getSign())
                                .extData(wechatPayBean.getOrderInfo().getOrderId() + "")
                                .build().toWxPay(getContext());
                    }
                } else if ("api/checkWechatPay".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        gotoMainActivity();
                    }
                } else if ("api/cancelPayOrder".equals(dataWrap.getTag())){
                    if (dataWrap.isSuccess()) {
                        ToastUtils.show(getContext(), true, "取消订单");
                    }
                }
            }
        });

        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // This is the last step after gotoMainActivity: only a successful wallet load
                // opens MainActivity.
                if (dataWrap.equalsTag("api/getUserWallet") && dataWrap.isSuccess()){
                    startActivity(MainActivity.class);
                }
            }
        });
    }

    /**
     * Despite the name, this only requests the wallet; navigation happens in the dataWarpLiveData
     * observer once that request succeeds.
     */
    private void gotoMainActivity(){
        viewModel.getUserWallet(0);
    }

    @Override
    public boolean showVip() {
        return false;
    }
}
