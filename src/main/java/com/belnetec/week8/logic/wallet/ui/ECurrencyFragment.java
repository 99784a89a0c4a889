/*
 * Screen for buying the diamond currency. It shows the user's balance, a three-column grid of
 * goods and a payment button. The view model's goods request fills the adapter through
 * goodsListLiveData. Picking a goods item updates the payment button's label. Tapping the button
 * hands the selected goods and the chosen payment config to PaymentUtil. The balance is loaded
 * from WalletManager, cache first and then from the network, and it is updated again whenever a
 * UserWallet is posted on "MY_WALLET_CHANGE".
 */
package com.belnetec.week8.logic.wallet.ui;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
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
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.base.MyWebViewActivity;
import com.belnetec.week8.databinding.FragmentECurrencyBinding;
import com.belnetec.week8.logic.mine.adapter.EbGoodsAdapter;
import com.belnetec.week8.logic.payment.PaymentUtil;
import com.belnetec.week8.logic.payment.widget.PaymentButton;
import com.belnetec.week8.logic.wallet.ecurrency.ECurrencyDetailsActivity;
import com.belnetec.week8.logic.wallet.viewmodel.RecordViewModel;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class ECurrencyFragment extends BaseWeek8Fragment<FragmentECurrencyBinding, RecordViewModel> {


    /**
     * Created in initMvvmData, so it is null until then. The goods observer checks for null before
     * using it.
     */
    private EbGoodsAdapter ebGoodsAdapter;


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_e_currency);
    }

    @Override
    public void initMvvmView(View rootView) {
        super.initMvvmView(rootView);
        // Only one tap per second opens the record details screen.
        RxView.clicks(mBinding.eDetail)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        //记录详情
                        LaunchManager.startActivity(getContext(), ECurrencyDetailsActivity.class);
                    }
                });

        mBinding.btWechatPay.setOnPaymentListener(new PaymentButton.OnPaymentListener() {
            @Override
            public void onH5PaymentLoading(boolean show) {
                // The loading dialog follows the payment button's H5 loading state: it is shown
                // while true and dismissed on false.
                if(show){
                    mViewModel.showDialogView(BaseViewModel.DialogConfig.create());
                }else {
                    mViewModel.dismissDialogView();
                }
            }

            @Override
            public void onLoadPaymentConfig() {
                mViewModel.getPaymentConfig(false);
            }

            @Override
            public void onPaymentClick(int id, PaymentConfigInfo paymentConfigInfo) {
                // The current selection is read at click time, so payment always uses the goods
                // item highlighted at that moment.
                BasicGoods selectGoods = ebGoodsAdapter.getSelectGoods();
                PaymentUtil.pay(ECurrencyFragment.this,paymentConfigInfo,selectGoods);
            }

            @Override
            public void onMorePaymentClick() {
                PaymentUtil.morePaymentClick(ebGoodsAdapter.getSelectGoods(), ECurrencyFragment.this,null);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The clickable span below is placed by fixed character offsets in this text, so changing
        // the wording means changing those offsets too.
        SpannableString spannableString = new SpannableString("购买钻石将从你的第三方支付账户收取费用，购买成功钻石余额即可增加，点击“下一步”代表你同意《钻石购买协议》");
        mBinding.tvTip.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvTip.setHighlightColor(ResourceWrap.getResources(getContext()).getColor(R.color.ps_color_transparent));
        // When the span is tapped, it opens the purchase agreement page from
        // Constant.getEbBuyPolicyUrl in MyWebViewActivity.
        spannableString.setSpan(new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                H5WebViewActivity.Companion.startH5Activity(getContext(),
                        MyWebViewActivity.class,
                        Constant.getEbBuyPolicyUrl(),"");
            }
        }, 45, 53, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvTip.setText(spannableString);
        // The tip is fully set up with its link but starts hidden.
        mBinding.tvTip.setVisibility(View.GONE);

        // The result arrives on goodsListLiveData with the "api/getEbGoodsList" tag and is handled
        // in initViewObservable.
        mViewModel.getEbGoodsList();

        CacheMode inCacheMode = CacheMode.FIRST_CACHE_THEN_REQUEST;

        // With FIRST_CACHE_THEN_REQUEST, the cached wallet can fill the balance first and a
        // network result then follows it. The lifecycle transformer ties the subscription to this
        // fragment.
        WalletManager.getUserWallet(null,inCacheMode,2,false)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .compose(RxHelper.exceptionTransformer(new HttpResultFunction<>(null)))
                .subscribe(new HttpRxObserver<UserWallet>() {
                    @Override
                    public void onSuccess(UserWallet data) {
                        mBinding.myEBalance.setText(data.getEbNum()+"");
                    }
                });

        // The grid has three columns.
        mBinding.eRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ebGoodsAdapter = new EbGoodsAdapter(1);
        ebGoodsAdapter.setOnSelectChangeListener(new EbGoodsAdapter.OnSelectChangeListener() {
            @Override
            public void onSelect(int position,  BasicGoods goods) {
                // Clearing the selection passes null, which resets the label to an empty string.
                mBinding.btWechatPay.showPaymentLabel(goods != null ? goods.getButtonLabel() : "");
            }
        });
        mBinding.eRecycler.setAdapter(ebGoodsAdapter);
    }



    @Override
    public void initViewObservable() {
        super.initViewObservable();

        mViewModel.goodsListLiveData.observe(getLifecycleOwner(), new Observer<DataWrap<List<BasicGoods>>>() {
            @Override
            public void onChanged(DataWrap<List<BasicGoods>> dataWrap) {
                // The tag is checked so that results from other requests on the same LiveData are
                // ignored.
                if(dataWrap.equalsTag("api/getEbGoodsList") && dataWrap.isSuccess()){
                    if(ebGoodsAdapter != null){
                        List<BasicGoods> data = dataWrap.getData();
                        ebGoodsAdapter.setList(data);
                    }
                }
            }
        });
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Once the payment platform config request succeeds, the payment button redraws
                // from the new config.
                if(dataWrap.equalsTag("api/getAppH5PayPlatform")){
                    if(dataWrap.isSuccess()){
                        mBinding.btWechatPay.refresh();
                    }
                }
            }
        });

        //支付结果通知
        LiveEventBus.get("payment_result", PaymentInfo.class).observe(ECurrencyFragment.this, new Observer<PaymentInfo>() {
            @Override
            public void onChanged(PaymentInfo paymentInfo) {
            }
        });

        //钱包变动通知
        LiveEventBus.get("MY_WALLET_CHANGE", UserWallet.class).observe(this, new Observer<UserWallet>() {
            @Override
            public void onChanged(UserWallet userWallet) {
                // Wallet changes posted from elsewhere replace the shown balance with the new
                // diamond count.
                mBinding.myEBalance.setText(userWallet.getEbNum()+"");
            }
        });
    }

    private void paySuccess() {
        // NO_CACHE skips the cache and goes straight to the network, so the balance shown after a
        // payment is the server's current value.
        WalletManager.getUserWallet(null,CacheMode.NO_CACHE,2,false)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .compose(RxHelper.exceptionTransformer(new HttpResultFunction<>(null)))
                .subscribe(new HttpRxObserver<UserWallet>() {
                    @Override
                    public void onSuccess(UserWallet data) {
                        mBinding.myEBalance.setText(data.getEbNum()+"");
                    }
                });
    }

}
