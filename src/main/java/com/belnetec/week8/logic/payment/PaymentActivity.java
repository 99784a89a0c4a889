/*
 * Hosts a single payment for one product. It reads a PaymentConfigInfo and a BasicGoods from the
 * launching intent, starts the payment that matches the configured method through the view model,
 * and closes itself once an outcome is known. It closes on a failed order response, on any
 * payment_result event, on any activity result, or when it comes back to the foreground after
 * payment started with no WeChat result recorded.
 */
package com.belnetec.week8.logic.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.OfferData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.paymentlibrary.IPayListener;
import com.belnetec.paymentlibrary.db.PaymentInfo;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.belnetec.paymentlibrary.wxapi.PaymentManager;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.logic.payment.viewmodel.PaymentViewModel;
import com.belnetec.week8.logic.wallet.viewmodel.WalletViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.Serializable;

public class PaymentActivity extends BaseWeek8Activity<ViewDataBinding, PaymentViewModel> {

    /**
     * WeChat result code. It stays null until the pay listener reports, and onResume reads null as
     * the user having come back without a result.
     */
    private Integer mResultCode;
    private static final String TAG = "PaymentActivity";
    public static final String PAY_START = "pay_start";
    public static final String REQUEST_PAY_KEY = "request_pay_key";
    /**
     * Null until payStateLiveData emits. Any emitted value, true or false, counts as payment
     * started for the check in onResume.
     */
    private Boolean startPay = null;
    private PaymentConfigInfo paymentConfigInfo;
    private BasicGoods payGood;

    private HttpRxObserver<String> h5payObserver;

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar and makes the status and navigation bars translucent before any
        // view is set up.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        // Order matters here: initViewObservable registers the WeChat listener and the observers
        // before initMvvmData submits the order.
        registerUIChangeLiveDataCallBack();
        initMvvmView(null);
        initViewObservable();
        initMvvmData();
    }

    @Override
    protected void getIntentInfo( @Nullable Intent intent) {
        super.getIntentInfo(intent);
        if (intent != null) {
            Serializable serializableExtra = intent.getSerializableExtra("paymentConfig");
            if (serializableExtra instanceof PaymentConfigInfo) {
                paymentConfigInfo = (PaymentConfigInfo) serializableExtra;
            }
            Serializable paymentGood = intent.getSerializableExtra("paymentGood");
            if (paymentGood instanceof BasicGoods) {
                payGood = (BasicGoods) paymentGood;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Payment was started but no result came back: the user returned without paying
        if(startPay != null && mResultCode == null){
            PaymentService.stopService(this);
            finish();
        }
    }

    @Override
    public boolean showVip() {
        return false;
    }

    @Override
    public void initMvvmView(@Nullable View view) {
        super.initMvvmView(view);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Without both the product and its payment config there is nothing to pay, so the activity
        // closes before any order is created.
        if(payGood == null){
            finish();
            return;
        }
        if(paymentConfigInfo == null){
            finish();
            return;
        }
        payment(paymentConfigInfo, payGood);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Only stores the WeChat result code; the decision to close is left to onResume and the
        // other observers.
        IPayListener iPayListener = new IPayListener(this) {
            @Override
            public void onWechatPayResult(String openId, String appId, int payResult, String msg) {
                mResultCode = payResult;
            }

        };
        PaymentManager.getInstance().addPayListener(iPayListener);

        mViewModel.eCoinsData.removeObservers(this);

        // Any PaymentInfo posted on this key closes the activity, whatever its content.
        LiveEventBus.get("payment_result", PaymentInfo.class)
                .observe(this, new Observer<PaymentInfo>() {
                    @Override
                    public void onChanged(PaymentInfo paymentInfo) {
                        finish();
                    }
                });

        mViewModel.payStateLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                startPay = aBoolean;
            }
        });

        // A failed order response closes the activity at once. A successful one keeps it open to
        // wait for the payment outcome.
        mViewModel.paymentLiveData.observe(this, new Observer<DataWrap<Boolean>>() {
            @Override
            public void onChanged(DataWrap<Boolean> wrap) {
              if(!wrap.isSuccess()){
                  finish();
              }
            }
        });


    }



    /**
     * Dispatches on payMethod. Values 0 and 2 go through WalletViewModel's WeChat and Alipay
     * submitters, 1 and 3 both submit an H5 order, and any other value starts nothing.
     */
    private void payment(PaymentConfigInfo paymentConfigInfo, BasicGoods goods){
        if(goods == null){
            return;
        }
        int payMethod = paymentConfigInfo.getPayMethod();
        OfferData offerData = ProfileManager.getInstance().getOfferData();
        // With no offer data, the offer id is an empty string rather than null.
        String offerId = offerData != null ? offerData.getType() : "";
        if (payMethod == 0) {
            //微信支付
            WalletViewModel.submitWechatPay(mViewModel, this, getSupportFragmentManager()
                    , goods.getGoodsId() + "", goods.getGoodsChannel(), true, offerId, true);
        } else if (payMethod == 2) {
            //支付宝支付
            WalletViewModel.submitAlipay(mViewModel, this, getSupportFragmentManager()
                    , goods.getGoodsId() + "", goods.getGoodsChannel(), true, offerId, true);
        }else if(payMethod == 1){
            mViewModel.submitH5PayOrder(this, goods.getGoodsId() + "", goods.getGoodsChannel()
                    ,paymentConfigInfo, getLifecycleModel(),h5payObserver);
        }else if(payMethod == 3){
            mViewModel.submitH5PayOrder(this, goods.getGoodsId() + "", goods.getGoodsChannel()
                    ,paymentConfigInfo, getLifecycleModel(),h5payObserver);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onActivityResult(@NonNull ActivityResult result) {
        super.onActivityResult(result);
        finish();
    }


}
