/*
 * Loads an H5 payment page into an AgentWeb WebView held by a fragment added to the caller's
 * activity, and reports the outcome through an ActivityResult callback and LiveEventBus.
 * startH5Payment packs the URL and order id into arguments, initDataBeforeView reads them back,
 * and initMvvmView checks them, builds the WebView and starts a 30-second timeout. When the page
 * hands off to WeChat Pay or Alipay, the web client cancels that timeout; if it runs out first,
 * the caller gets RESULT_PAYMENT_TIMEOUT and the fragment removes itself. Alipay results are
 * mapped to a numeric status, written to the local payment database under mOrderId, and posted on
 * the "payment_loading" event; alipayResultCancel and resumeCount carry that outcome into
 * onResume.
 */
package com.belnetec.week8.logic.payment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alipay.sdk.util.H5PayResultModel;
import com.belnetec.baselibrary.entity.BodyHeaderBean;
import com.belnetec.common.webview.client.MiddlewareChromeClient;
import com.belnetec.common.webview.client.MiddlewareWebViewClient;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.paymentlibrary.db.OrderSummary;
import com.belnetec.paymentlibrary.db.PaymentDatabase;
import com.belnetec.paymentlibrary.db.PaymentInfo;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.databinding.ActivityH5PaymentBinding;
import com.belnetec.week8.logic.wallet.viewmodel.WalletViewModel;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class H5PaymentFragment extends BaseWeek8Fragment<ActivityH5PaymentBinding, WalletViewModel> {

    /**
     * Log tag, kept as a constant.
     */
    private static final String TAG = "H5PaymentActivity";

    /**
     * Argument key for the order id; startH5Payment writes it and initDataBeforeView reads it
     * back.
     */
    public static final String PAYMENT_ORDER_ID = "payment_orderId";
    /**
     * Argument key for the H5 payment URL; it is also the URL the extra HTTP headers are scoped to
     * in addHeader.
     */
    public static final String PAYMENT_URL = "payment_url";
    /**
     * Stays null when initMvvmView exits early on missing arguments, which is why every lifecycle
     * and key handler checks it first.
     */
    protected AgentWeb mAgentWeb;
    private String mH5payUrl;
    private String mOrderId;
    /**
     * Set once the main frame finishes loading.
     */
    private boolean loadFinish = false;
    /**
     * Counts onResume calls. The first call is the initial showing, so a value above 1 means the
     * screen came back to the front.
     */
    private int resumeCount = 0;
    /**
     * True when the last Alipay result mapped to failure (3) or cancellation (4). It decides both
     * which record is broadcast and whether onResume runs the Alipay check.
     */
    private boolean alipayResultCancel = false;

    //<editor-fold desc="业务逻辑 start">
    private final MiddlewareWebViewClient mWebViewClient = new MiddlewareWebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            loadFinish = true;
        }

        @Override
        public void onStartWechatPay(WebView view, String url) {
            super.onStartWechatPay(view, url);
            // The user has left for the WeChat payment flow, so the 30-second timeout must not
            // fire while they pay.
            cancelCountDown();

            Bundle bundle = new Bundle();
            bundle.putBoolean("pay_start", true);
            // Tells a listener on the parent fragment manager, under "request_pay_key", that
            // payment has started.
            getParentFragmentManager().setFragmentResult("request_pay_key", bundle);
        }

        @Override
        public void onStartAliPay(WebView view, String url) {
            super.onStartAliPay(view, url);
            // Same reason as the WeChat hook: once Alipay is launched, the timeout is stopped.
            cancelCountDown();
        }

        @Override
        public void onAliPayResult(WebView view, H5PayResultModel h5PayResultModel) {
            super.onAliPayResult(view, h5PayResultModel);
            String resultCode = h5PayResultModel.getResultCode();
            // Result codes map to statuses as follows: 9000 gives 2, 6001 gives 4, and 4000, 6002
            // and any unlisted code give 3. For 8000 and 6004 the status stays 0, and for 5000 it
            // becomes null, meaning no status is written.
            Integer payStatus = 0;
            if (TextUtils.equals(resultCode, String.valueOf(9000))) {
                //订单支付成功
                payStatus = 2;
            } else if (TextUtils.equals(resultCode, "8000")) {
                //正在处理中(支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态)
            } else if (TextUtils.equals(resultCode, "4000")) {
                //订单支付失败
                payStatus = 3;
            } else if (TextUtils.equals(resultCode, "5000")) {
                //重复请求
                payStatus = null;
            } else if (TextUtils.equals(resultCode, "6001")) {
                //中途取消
                payStatus = 4;
            } else if (TextUtils.equals(resultCode, "6002")) {
                //网络连接出错
                payStatus = 3;
            } else if (TextUtils.equals(resultCode, "6004")) {
                //支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
            } else {
                payStatus = 3;
            }
            if (payStatus != null) {
                // Stores the mapped status on the web client. Skipped for the duplicate-request
                // code so that an earlier status is not overwritten.
                setPayStatus(payStatus);
            }

            // Example: code "6002" maps to 3, so the flag becomes true and the record saved below
            // is broadcast as is. Code "9000" maps to 2, the flag becomes false, and the record is
            // re-read with its prepay id first.
            if (payStatus != null && (payStatus == 3 || payStatus == 4)) {
                alipayResultCancel = true;
            } else {
                alipayResultCancel = false;
            }

            // Effectively final copy of the status so the anonymous mapper below can capture it.
            Integer finalPayStatus = payStatus;
            // The emitted flag is only a trigger: the mapper ignores its value and does the
            // database work inside the stream composed through flowableIO2Main.
            Observable.just(alipayResultCancel)
                    .map(new Function<Boolean, PaymentInfo>() {
                        @Override
                        public PaymentInfo apply(Boolean aBoolean) throws Throwable {
                            PaymentInfo paymentInfo = null;
                            // Looks up the order summary by the integer parsed from mOrderId. If
                            // there is none, nothing is updated and an empty PaymentInfo is
                            // returned.
                            OrderSummary order = PaymentDatabase.getInstance(null).orderSummaryDao().getPaymentOrder(NumberUtil.parseInt(mOrderId));
                            if (order != null) {
                                // Server time, not device time, stamps both the order and its
                                // payment record, so the two rows get the same update time.
                                long serverTime = DateTimeManager.getInstance().getServerTime();
                                Date date = DateUtils.getDate(serverTime);
                                order.setUpdateTime(date);
                                PaymentDatabase.getInstance(null).orderSummaryDao().update(order);
                                paymentInfo = PaymentDatabase.getInstance(null).paymentInfoDao().getPaymentInfo(order.getOrderId());
                                if (paymentInfo != null) {
                                    paymentInfo.setUpdateTime(date);
                                    // A null status (the 5000 code) refreshes only the update
                                    // time. A 0 from the 8000 or 6004 codes is still written.
                                    if (finalPayStatus != null) {
                                        paymentInfo.setPaymentStatus(finalPayStatus);
                                    }
                                    PaymentDatabase.getInstance(null).paymentInfoDao().update(paymentInfo);
                                }
                            }
                            // RxJava does not allow a mapper to return null, so a blank
                            // PaymentInfo stands in when either row is missing.
                            if (paymentInfo == null) {
                                paymentInfo = new PaymentInfo();
                            }
                            return paymentInfo;
                        }
                    })
                    .compose(RxHelper.flowableIO2Main())
                    .subscribe(new HttpRxObserver<PaymentInfo>() {

                        @Override
                        public void onSuccess(PaymentInfo paymentResult) {
                            // Success, pending or duplicate path: re-reads the payment record by
                            // order id and attaches the prepay id from the web client before
                            // broadcasting.
                            if (!alipayResultCancel) {
                                Observable.create(new ObservableOnSubscribe<PaymentInfo>() {
                                            @Override
                                            public void subscribe(ObservableEmitter<PaymentInfo> emitter) throws Throwable {
                                                PaymentInfo paymentInfo = PaymentDatabase.getInstance(null).paymentInfoDao().getPaymentInfo(NumberUtil.parseInt(mOrderId));
                                                if (paymentInfo == null) {
                                                    paymentInfo = new PaymentInfo();
                                                    // No stored record, so a new one carries only the
                                                    // order id and listeners can still tell which order
                                                    // the event belongs to.
                                                    paymentInfo.setId(NumberUtil.parseInt(mOrderId));
                                                } else {
                                                    // The prepay id is persisted only when the client
                                                    // captured a non-empty one. Otherwise the stored
                                                    // record is emitted unchanged.
                                                    if (!TextUtils.isEmpty(mWebViewClient.getPrepayId())) {
                                                        paymentInfo.setPrepayId(mWebViewClient.getPrepayId());
                                                        PaymentDatabase.getInstance(null).paymentInfoDao().update(paymentInfo);
                                                    }
                                                }
                                                emitter.onNext(paymentInfo);
                                                emitter.onComplete();
                                            }
                                        })
                                        .compose(RxHelper.<PaymentInfo>flowableIO2Main()).subscribe(new HttpRxObserver<PaymentInfo>() {
                                            @Override
                                            public void onSuccess(PaymentInfo paymentInfo) {
                                                LiveEventBus.get("payment_loading", PaymentInfo.class).post(paymentInfo);
                                            }

                                            @Override
                                            public void onError(ApiException e) {
                                                // On failure a record holding just the order id is
                                                // still posted, so anyone waiting on
                                                // "payment_loading" always gets an event.
                                                super.onError(e);
                                                PaymentInfo paymentInfo = new PaymentInfo();
                                                paymentInfo.setId(NumberUtil.parseInt(mOrderId));
                                                LiveEventBus.get("payment_loading", PaymentInfo.class).post(paymentInfo);
                                            }
                                        });
                            } else {
                                LiveEventBus.get("payment_loading", PaymentInfo.class).post(paymentResult);
                            }
                        }
                    });
        }
    };

    /**
     * Chrome client that only passes the title through to its base class.
     */
    private final MiddlewareChromeClient mWebChromeClient = new MiddlewareChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };
    //</editor-fold>


    private ActivityResultCallback<ActivityResult> mCallBack;

    /**
     * Attaches a payment fragment that loads the given H5 payment page into the activity of the context.
     */
    public static void startH5Payment(Context context, String url, String orderId, ActivityResultCallback<ActivityResult> callback) {
        // If the context cannot be resolved to a FragmentActivity, the callback gets
        // RESULT_PAYMENT_FAILED at once and no fragment is created.
        FragmentActivity activity = ContextUtil.getFragmentActivity(context);
        if(activity == null){
            if(callback != null) {
                callback.onActivityResult(new ActivityResult(RESULT_PAYMENT_FAILED, null));
            }
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString(PAYMENT_URL, url);
        bundle.putString(PAYMENT_ORDER_ID, orderId);
        H5PaymentFragment h5PaymentFragment = new H5PaymentFragment();
        h5PaymentFragment.setArguments(bundle);
        // The callback is set on the instance, not in the arguments, so it is lost if the system
        // recreates the fragment.
        h5PaymentFragment.setActivityResultCallback(callback);
        h5PaymentFragment.attachByFragmentManager(activity.getSupportFragmentManager());
    }

    /**
     * Adds the fragment with no container id, using its own toString() as the tag. Does nothing
     * when no manager is given.
     */
    public void attachByFragmentManager(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return;
        }
        String simpleName = toString();
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, where a plain commit would throw.
        fragmentManager.beginTransaction().add(this, simpleName).commitAllowingStateLoss();
    }

    public void detachByFragmentManager() {
        // Removes this fragment from the manager that added it. Called after a failure or timeout
        // has already been reported to the callback.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    /**
     * Must be called before the fragment is attached, because the failure and timeout paths read
     * mCallBack from initMvvmView onward.
     */
    public void setActivityResultCallback(ActivityResultCallback<ActivityResult> callBack) {
        mCallBack = callBack;
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mH5payUrl = arguments.getString(PAYMENT_URL);
            mOrderId = arguments.getString(PAYMENT_ORDER_ID);
        }
    }

    @Override
    public void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).transparentBar().init();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_h5_payment);
    }

    @Override
    public void initMvvmView(@Nullable View view) {
        super.initMvvmView(view);

        if (TextUtils.isEmpty(mH5payUrl) || TextUtils.isEmpty(mOrderId)) {
            ToastUtils.show("支付链接或订单不能为空");
            if (mCallBack != null) {
                ActivityResult activityResult = new ActivityResult(RESULT_PAYMENT_FAILED, null);
                mCallBack.onActivityResult(activityResult);
            }
            detachByFragmentManager();
            // Returning here skips countDown, so no timer is left running for a fragment that is
            // already being removed.
            return;
        }

        // The WebView is added to paymentContainer with zero-size layout params. Strict security
        // checks are on, other apps may not be opened, and unknown URL schemes are intercepted.
        AgentWeb.CommonBuilder builder = AgentWeb.with(this)
                .setAgentWebParent(mBinding.paymentContainer, new LinearLayout.LayoutParams(0, 0))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//严格模式
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl();
        // Headers must go on the builder before createAgentWeb, because the built instance loads
        // mH5payUrl right away.
        addHeader(builder);
        mAgentWeb = builder.createAgentWeb().ready().go(mH5payUrl);

        // The timeout starts only after the page load has begun, giving the page 30 seconds to
        // start a WeChat or Alipay payment.
        countDown();
    }


    /**
     * Turns every field of a new BodyHeaderBean into a header by serialising it to JSON and
     * reading it back as a string map, then attaches the map to requests for mH5payUrl.
     */
    public void addHeader(AgentWeb.CommonBuilder builder) {
        BodyHeaderBean bodyHeaderBean = new BodyHeaderBean();
        Map<String, String> stringMap = GsonUtils.gsonToBean(GsonUtils.toJson(bodyHeaderBean), new TypeToken<Map<String, String>>() {
        }.getType());
        builder.additionalHttpHeader(mH5payUrl, stringMap);
    }


    @Override
    public void initMvvmData() {
        super.initMvvmData();

    }

    private Disposable disposable;

    /**
     * Can be called more than once: after disposing it clears the reference, so later calls find
     * nothing to do.
     */
    private void cancelCountDown() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Cancels any earlier timer first, so at most one timeout is pending per fragment.
     */
    private void countDown() {
        cancelCountDown();
        // One-shot 30-second timer, bound to the fragment lifecycle through RxHelper.lifecycle,
        // whose single tick is handled on the main thread.
        Observable.timer(30, TimeUnit.SECONDS)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The handle is kept so the WeChat and Alipay hooks can cancel the timer
                        // through cancelCountDown.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Reached only if no payment was launched within 30 seconds: the user is
                        // told, the caller gets RESULT_PAYMENT_TIMEOUT, and the fragment removes
                        // itself.
                        ToastUtils.show("网络异常，支付超时");
                        if (mCallBack != null) {
                            ActivityResult activityResult = new ActivityResult(RESULT_PAYMENT_TIMEOUT, null);
                            mCallBack.onActivityResult(activityResult);
                        }
                        detachByFragmentManager();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Listens on "payment_result" while this fragment is alive and closes the host activity
        // through LaunchManager when the status is final.
        LiveEventBus.get("payment_result", PaymentInfo.class).observe(this, new androidx.lifecycle.Observer<PaymentInfo>() {
            @Override
            public void onChanged(PaymentInfo paymentInfo) {
                paymentInfo.getPayPlatform();
                paymentInfo.getPayType();
                int paymentStatus = paymentInfo.getPaymentStatus();
                switch (paymentStatus){
                    // Status 4 falls through to 3, so cancelled, failed (3) and successful (2)
                    // results all finish the activity. Any other status is ignored.
                    case 4:

                    case 3:
                        LaunchManager.finishActivity(H5PaymentFragment.this.getContext());
                        break;
                    case 2:
                        LaunchManager.finishActivity(H5PaymentFragment.this.getContext());
                        break;
                }
            }
        });
    }

    @Override
    public boolean onFragmentKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key event first, for example to go back inside the page. Only events
        // it does not consume go to the base fragment.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onFragmentKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // Pauses the WebView before the fragment itself pauses. The null checks cover the early
        // exit in initMvvmView.
        if (mAgentWeb != null && mAgentWeb.getWebLifeCycle() != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null && mAgentWeb.getWebLifeCycle() != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
        resumeCount++;

        // Runs the Alipay check only when coming back to the screen (resumeCount above 1), when
        // the client is in Alipay mode, and when the last result was not a failure or
        // cancellation. A WeChat payment whose client status is 1 skips it.
        if ((!mWebViewClient.isWechatPay() || mWebViewClient.getPayStatus() != 1)
                && mWebViewClient.isAlipay() && resumeCount > 1 && !alipayResultCancel) {
            mWebViewClient.isAlipayLoading();
        }
    }


    @Override
    public void onDestroy() {
        // The WebView lifecycle is ended before super.onDestroy.
        if (mAgentWeb != null && mAgentWeb.getWebLifeCycle() != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Builds a confirm dialog; both of its buttons broadcast the payment record on
     * "payment_loading".
     */
    private void showConfirmDialog(boolean cancelable) {
        PaymentConfirmDialogFragment confirmDialogFragment = new PaymentConfirmDialogFragment();
        confirmDialogFragment.setOnConfirmListener(new DialogListenersProxy.OnConfirmListener() {
            @Override
            public void onConfirm(DialogInterface dialog) {
                // Confirm path: reads the stored record by order id, saves any captured prepay id,
                // and broadcasts it. A record with only the id is posted if the record is missing
                // or the read fails.
                Observable.create(new ObservableOnSubscribe<PaymentInfo>() {
                            @Override
                            public void subscribe(ObservableEmitter<PaymentInfo> emitter) throws Throwable {
                                PaymentInfo paymentInfo = PaymentDatabase.getInstance(null).paymentInfoDao().getPaymentInfo(NumberUtil.parseInt(mOrderId));
                                if (paymentInfo == null) {
                                    paymentInfo = new PaymentInfo();
                                    paymentInfo.setId(NumberUtil.parseInt(mOrderId));
                                } else {
                                    if (!TextUtils.isEmpty(mWebViewClient.getPrepayId())) {
                                        paymentInfo.setPrepayId(mWebViewClient.getPrepayId());
                                        PaymentDatabase.getInstance(null).paymentInfoDao().update(paymentInfo);
                                    }
                                }
                                emitter.onNext(paymentInfo);
                                emitter.onComplete();
                            }
                        })
                        .compose(RxHelper.<PaymentInfo>flowableIO2Main()).subscribe(new HttpRxObserver<PaymentInfo>() {
                            @Override
                            public void onSuccess(PaymentInfo paymentInfo) {
                                LiveEventBus.get("payment_loading", PaymentInfo.class).post(paymentInfo);
                            }

                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                PaymentInfo paymentInfo = new PaymentInfo();
                                paymentInfo.setId(NumberUtil.parseInt(mOrderId));
                                LiveEventBus.get("payment_loading", PaymentInfo.class).post(paymentInfo);
                            }
                        });
            }
        });
        confirmDialogFragment.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                Observable.create(new ObservableOnSubscribe<PaymentInfo>() {
                            @Override
                            public void subscribe(ObservableEmitter<PaymentInfo> emitter) throws Throwable {
                                PaymentInfo paymentInfo = PaymentDatabase.getInstance(null).paymentInfoDao().getPaymentInfo(NumberUtil.parseInt(mOrderId));
                                if (paymentInfo == null) {
                                    paymentInfo = new PaymentInfo();
                                    paymentInfo.setId(NumberUtil.parseInt(mOrderId));
                                } else {
                                    if (!TextUtils.isEmpty(mWebViewClient.getPrepayId())) {
                                        paymentInfo.setPrepayId(mWebViewClient.getPrepayId());
                                        PaymentDatabase.getInstance(null).paymentInfoDao().update(paymentInfo);
                                    }
                                }
                                // Status 4 is set after the database update, so the cancellation
                                // reaches the broadcast but is not stored.
                                paymentInfo.setPaymentStatus(4);
                                emitter.onNext(paymentInfo);
                                emitter.onComplete();
                            }
                        })
                        .compose(RxHelper.<PaymentInfo>flowableIO2Main()).subscribe(new HttpRxObserver<PaymentInfo>() {
                            @Override
                            public void onSuccess(PaymentInfo paymentInfo) {
                                LiveEventBus.get("payment_loading", PaymentInfo.class).post(paymentInfo);
                            }

                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                PaymentInfo paymentInfo = new PaymentInfo();
                                paymentInfo.setId(NumberUtil.parseInt(mOrderId));
                                LiveEventBus.get("payment_loading", PaymentInfo.class).post(paymentInfo);
                            }
                        });
                // The activity is finished right away, without waiting for the background read and
                // broadcast above to complete.
                LaunchManager.finishActivity(getContext());
            }
        });
        // Shown with the child fragment manager, so the dialog is tied to this fragment.
        confirmDialogFragment.show(getChildFragmentManager());
    }

    /**
     * Result codes delivered to the caller's callback as ActivityResult result codes, next to the
     * values this class reports for failure (1) and timeout (3).
     */
    public final static int RESULT_PAYMENT_SUCCESS = 0;
    public final static int RESULT_PAYMENT_FAILED = 1;
    public final static int RESULT_PAYMENT_CANCEL = 2;
    public final static int RESULT_PAYMENT_TIMEOUT = 3;
}
