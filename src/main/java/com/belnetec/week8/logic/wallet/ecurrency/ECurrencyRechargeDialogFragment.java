/*
 * Bottom sheet for buying diamonds with third-party payment. It shows a three-column grid of goods
 * from RecordViewModel, the user's balance, and a payment button whose label follows the selected
 * item. initMvvmData starts the goods request and wires up the adapter and the payment callbacks.
 * initViewObservable routes results back by filtering the shared live data streams by tag. A
 * payment result with status 2 on the event bus reloads the balance and closes the sheet.
 */
package com.belnetec.week8.logic.wallet.ecurrency;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.span.MyClickableSpan;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.HttpResultFunction;
import com.belnetec.paymentlibrary.db.PaymentInfo;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.belnetec.week8.Constant;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.base.MyWebViewActivity;
import com.belnetec.week8.databinding.DialogFragmentEcurrRechargeBinding;
import com.belnetec.week8.logic.mine.adapter.EbGoodsAdapter;
import com.belnetec.week8.logic.payment.PaymentUtil;
import com.belnetec.week8.logic.payment.widget.PaymentButton;
import com.belnetec.week8.logic.wallet.viewmodel.RecordViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class ECurrencyRechargeDialogFragment extends BaseWeek8BottomFragment<DialogFragmentEcurrRechargeBinding, RecordViewModel> {

    private EbGoodsAdapter ebGoodsAdapter;
    private String selectGoodsId;

    /**
     * Must be called before the goods list arrives, because the id is handed to the adapter only
     * when the list loads.
     */
    public void setSelectGoodsId(String selectGoodsId) {
        this.selectGoodsId = selectGoodsId;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_ecurr_recharge);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The request is asynchronous; its result reaches the adapter through the
        // goodsListLiveData observer in initViewObservable.
        mViewModel.getEbGoodsList();
        mBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ebGoodsAdapter = new EbGoodsAdapter(0);
        ebGoodsAdapter.setOnSelectChangeListener(new EbGoodsAdapter.OnSelectChangeListener() {
            @Override
            public void onSelect(int position, BasicGoods goods) {
                // A null selection clears the label to an empty string instead of keeping the old
                // one.
                mBinding.btWechatPay.showPaymentLabel(goods != null ? goods.getButtonLabel() : "");
            }
        });
        mBinding.recycler.setAdapter(ebGoodsAdapter);

        mBinding.btWechatPay.setOnPaymentListener(new PaymentButton.OnPaymentListener() {
            @Override
            public void onH5PaymentLoading(boolean isLoading) {
                if (isLoading) {
                    mViewModel.showDialogView(BaseViewModel.DialogConfig.create());
                } else {
                    mViewModel.dismissDialogView();
                }
            }

            @Override
            public void onLoadPaymentConfig() {
                // The false argument is passed on to the view model as is; a successful config
                // result comes back through dataWarpLiveData.
                mViewModel.getPaymentConfig(false);
            }

            @Override
            public void onPaymentClick(int platform, PaymentConfigInfo paymentConfig) {
                // The adapter's current selection is passed to PaymentUtil as is, even when
                // nothing is selected.
                BasicGoods basicGoods = ebGoodsAdapter.getSelectGoods();
                PaymentUtil.pay(ECurrencyRechargeDialogFragment.this, paymentConfig, basicGoods);
            }

            @Override
            public void onMorePaymentClick() {
                PaymentUtil.morePaymentClick(ebGoodsAdapter.getSelectGoods(), ECurrencyRechargeDialogFragment.this, null);
            }
        });

        String tipStr = "购买钻石将从你的第三方支付账户收取费用，" +
                "购买成功钻石余额即可增加，点击“下一步”代表你同意《钻石购买协议》";


        SpannableString spannableString = new SpannableString(tipStr);
        mBinding.tvTip.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps a tap on the link from flashing a background colour.
        mBinding.tvTip.setHighlightColor(getContext().getResources().getColor(R.color.ps_color_transparent));
        // Range of 《钻石购买协议》 within the tip text
        int pStart = 45;
        int pEnd = 53;
        spannableString.setSpan(new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                H5WebViewActivity.Companion.startH5Activity(getContext(), MyWebViewActivity.class, Constant.getEbBuyPolicyUrl(), "");
            }
        }, pStart, pEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvTip.setText(spannableString);
        mBinding.tvTip.setVisibility(View.GONE);
        // The wallet load here allows the cache, unlike paySuccess, which asks with NO_CACHE.
        WalletManager.getUserWallet(null, CacheMode.FIRST_CACHE_THEN_REQUEST, 2, false)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .compose(RxHelper.exceptionTransformer(new HttpResultFunction<>(null)))
                .subscribe(new HttpRxObserver<UserWallet>() {
                    @Override
                    public void onSuccess(UserWallet userWallet) {
                        // Joining with "" turns the value into text, so setText never reads a
                        // number as a resource id.
                        mBinding.eBalance.setText("" + userWallet.getEbNum());
                    }
                });
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Payment results arrive on a global event bus under "payment_result". Only status 2 acts,
        // and both branches call paySuccess, so platforms 0 to 3 are handled alike and any other
        // platform value is ignored.
        LiveEventBus.get("payment_result", PaymentInfo.class).observe(this, new Observer<PaymentInfo>() {
            @Override
            public void onChanged(PaymentInfo paymentInfo) {
                int payPlatform = paymentInfo.getPayPlatform();
                int status = paymentInfo.getPaymentStatus();
                if (status == 2) {
                    if (payPlatform == 0 || payPlatform == 1) {
                        paySuccess();
                    }else if(payPlatform == 2 || payPlatform == 3){
                        paySuccess();
                    }
                }
            }
        });

        mViewModel.goodsListLiveData.observe(getLifecycleOwner(), new Observer<DataWrap<List<BasicGoods>>>() {
            @Override
            public void onChanged(DataWrap<List<BasicGoods>> dataWarp) {
                // The stream is shared, so only replies tagged for the diamond goods list are
                // used, and failed loads leave the grid unchanged.
                if ("api/getEbGoodsList".equals(dataWarp.getTag())) {
                    if (dataWarp.isSuccess()) {
                        List<BasicGoods> basicGoods = dataWarp.getData();
                        ebGoodsAdapter.setList(basicGoods);
                        // The preselected id is given to the adapter only after the new list is
                        // set.
                        ebGoodsAdapter.setSelectGoodsId(selectGoodsId);
                    }
                }
            }
        });

        // The button asks for config through onLoadPaymentConfig; a successful result tagged
        // api/getAppH5PayPlatform makes it refresh.
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWarp) {
                if (dataWarp.equalsTag("api/getAppH5PayPlatform")) {
                    if (dataWarp.isSuccess()) {
                        mBinding.btWechatPay.refresh();
                    }
                }
            }
        });
    }

    /**
     * Reloads the balance without the cache and dismisses the sheet 200 ms later. The two run
     * independently, so the dismiss does not wait for the balance reply.
     */
    private void paySuccess() {
        WalletManager.getUserWallet(null, CacheMode.NO_CACHE, 2, false)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .compose(RxHelper.exceptionTransformer(new HttpResultFunction<>(null)))
                .subscribe(new HttpRxObserver<UserWallet>() {
                    @Override
                    public void onSuccess(UserWallet userWallet) {
                        mBinding.eBalance.setText("" + userWallet.getEbNum());
                    }
                });
        RxHelper.timer(200L, getLifecycleModel()).subscribe(new HttpRxObserver<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                dismiss();
            }
        });
    }
}
