/*
 * Hosts a payment web page in an AgentWeb view, launched with a URL and an order id, and reacts to
 * the WeChat and Alipay callbacks of a MiddlewareWebViewClient. An Alipay result code is mapped to
 * a numeric payment status and written to the local PaymentDatabase inside an Rx chain. The chain
 * then either shows a confirmation dialog or posts the stored PaymentInfo on the "payment_loading"
 * event channel. onResume works out from the web client whether a payment flow is running, may
 * show the confirmation dialog for WeChat, and locks the loading dialog while paying. A
 * "payment_result" event with a final status closes the activity.
 */
package com.belnetec.week8.logic.payment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.alipay.sdk.util.H5PayResultModel;
import com.belnetec.baselibrary.entity.BodyHeaderBean;
import com.belnetec.common.base.LoadingDialogFragment;
import com.belnetec.common.webview.client.MiddlewareChromeClient;
import com.belnetec.common.webview.client.MiddlewareWebViewClient;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.paymentlibrary.db.OrderSummary;
import com.belnetec.paymentlibrary.db.PaymentDatabase;
import com.belnetec.paymentlibrary.db.PaymentInfo;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityH5PaymentBinding;
import com.belnetec.week8.logic.wallet.viewmodel.WalletViewModel;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

import java.util.Date;
import java.util.Map;

public class H5PaymentActivity extends BaseWeek8Activity<ActivityH5PaymentBinding, WalletViewModel> {

    /**
     * Intent extra keys, written by startH5Payment and read back in getIntentInfo.
     */
    public static final String PAYMENT_URL = "payment_url";
    public static final String PAYMENT_ORDER_ID = "payment_orderId";

    private static final String TAG = "H5PaymentActivity";

    /**
     * Loaded by the web view and also used as the only URL that gets the extra headers in
     * addHeader.
     */
    private String h5payUrl;
    /**
     * Kept as a string and turned into an int with NumberUtil.parseInt for every database lookup.
     */
    private String mOrderId;

    protected AgentWeb mAgentWeb;

    /**
     * Recomputed on each onResume: true while the web client reports a WeChat or Alipay flow, and
     * then the loading dialog cannot be cancelled.
     */
    private boolean hasPay = false;
    /**
     * 加载完成
     */
    private boolean loadFinish = false;
    /**
     * Counts onResume calls; the first one is the initial display, so the Alipay branch acts only
     * when the count is above 1.
     */
    private int resumeCount = 0;

    /**
     * With a null intent both fields keep their previous values, which start out null.
     */
    @Override
    protected void getIntentInfo(Intent intent) {
        super.getIntentInfo(intent);
        if (intent != null) {
            h5payUrl = intent.getStringExtra(PAYMENT_URL);
            mOrderId = intent.getStringExtra(PAYMENT_ORDER_ID);
        }
    }

    @Override
    public void initImmersionBar() {
        // Makes the system bars transparent over the payment page.
        ImmersionBar.with(this).transparentBar().init();
    }

    @Override
    public boolean showVip() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //支付界面保持屏幕常亮
        params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // Besides keeping the screen on, the whole window is drawn at 60% opacity.
        params.alpha = 0.6f;
        window.setAttributes(params);
        // The window attributes are set before the layout is inflated.
        setContentViewDataBinding(R.layout.activity_h5_payment);
    }

    /**
     * Static entry point: packs the URL and order id under the extra keys that getIntentInfo
     * reads.
     */
    public static void startH5Payment(Context context, String url, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString(H5PaymentActivity.PAYMENT_URL, url);
        bundle.putString(H5PaymentActivity.PAYMENT_ORDER_ID, orderId);
        LaunchManager.launch(context, H5PaymentActivity.class, bundle, null);
    }

    /**
     * Web client shared with onResume and the confirmation dialog, which query its payment state
     * and prepay id.
     */
    private MiddlewareWebViewClient mWebViewClient = new MiddlewareWebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Only logs and does not call super, so the parent's page-start handling does not run.
            Log.i("Info", "BaseWebActivity onPageStarted");
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Set once the main page finishes loading.
            loadFinish = true;
        }

        @Override
        public void onStartWechatPay(WebView view, String url) {
            // PaymentService is started before the parent launches the WeChat flow; the flag set
            // afterwards lets onResume show the confirmation dialog on return.
            PaymentService.startService(H5PaymentActivity.this);
            super.onStartWechatPay(view, url);
            canShowWechatDialog = true;
        }

        @Override
        public void onStartAliPay(WebView view, String url) {
            // Alipay also starts PaymentService, but sets no flag here because its outcome arrives
            // through onAliPayResult.
            PaymentService.startService(H5PaymentActivity.this);
            super.onStartAliPay(view, url);
        }

        @Override
        public void onAliPayResult(WebView webView, H5PayResultModel aliPayResultModel) {
            super.onAliPayResult(webView, aliPayResultModel);
            // Maps the Alipay result code to a stored status: "9000" gives 2, "8000" and "6004"
            // give 0, "6001" gives 4, "4000", "6002" and any unlisted code give 3, and "5000"
            // gives null. For example "1234" falls through to 3.
            final Integer status;
            String resultCode = aliPayResultModel.getResultCode();
            if (TextUtils.equals(resultCode, String.valueOf(9000))) {
                status = 2;
            } else if (TextUtils.equals(resultCode, "8000")) {
                //正在处理中
                status = 0;
            } else if (TextUtils.equals(resultCode, "4000")) {
                status = 3;
            } else if (TextUtils.equals(resultCode, "5000")) {
                // Null means the stored payment status is left as it is; only the update time
                // changes.
                status = null;
            } else if (TextUtils.equals(resultCode, "6001")) {
                status = 4;
            } else if (TextUtils.equals(resultCode, "6002")) {
                status = 3;
            } else if (TextUtils.equals(resultCode, "6004")) {
                status = 0;
            } else {
                status = 3;
            }
            // Statuses 3 and 4 count as cancelled; 0, 2 and null do not, so those lead to the
            // confirmation dialog.
            if (status != null && (status == 3 || status == 4)) {
                alipayResultCancel = true;
            } else {
                alipayResultCancel = false;
            }
            // The flag is only a carrier value; the mapping function does the database work and
            // captures the final status.
            Observable.just(alipayResultCancel).map(new Function<Boolean, PaymentInfo>() {
                @Override
                public PaymentInfo apply(Boolean aBoolean) throws Throwable {
                    PaymentInfo paymentInfo = null;
                    // The order summary is looked up by the parsed order id; when none exists
                    // nothing is written.
                    OrderSummary orderSummary = PaymentDatabase.getInstance(null).orderSummaryDao().getPaymentOrder(NumberUtil.parseInt(mOrderId));
                    if (orderSummary != null) {
                        // One server-time timestamp is used for both the order summary and the
                        // payment info update.
                        Date date = new Date(DateTimeManager.getInstance().getServerTime());
                        orderSummary.setUpdateTime(date);
                        PaymentDatabase.getInstance(null).orderSummaryDao().update(orderSummary);
                        // Payment info is found through the summary's own order id, not through
                        // mOrderId directly.
                        paymentInfo = PaymentDatabase.getInstance(null).paymentInfoDao().getPaymentInfo(orderSummary.getOrderId());
                        if (paymentInfo != null) {
                            paymentInfo.setUpdateTime(date);
                            if (status != null) {
                                paymentInfo.setPaymentStatus(status);
                            }
                            PaymentDatabase.getInstance(null).paymentInfoDao().update(paymentInfo);
                        }
                    }
                    // The chain always emits a non-null object: an empty PaymentInfo when no
                    // record was found.
                    if (paymentInfo == null) {
                        paymentInfo = new PaymentInfo();
                    }
                    return paymentInfo;
                }
            }).compose(RxHelper.flowableIO2Main()).subscribe(new HttpRxObserver<PaymentInfo>() {
                @Override
                public void onSuccess(PaymentInfo paymentInfo) {
                    // Not cancelled: ask the user to confirm. Cancelled: post the stored record
                    // for the loading listeners instead.
                    if (!alipayResultCancel) {
                        showConfirmDialog(true);
                    } else {
                        LiveEventBus.get("payment_loading", PaymentInfo.class).post(paymentInfo);
                    }
                }
            });
        }
    };
    /**
     * Only passes the title on to the parent client.
     */
    private MiddlewareChromeClient mWebChromeClient = new MiddlewareChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    @Override
    public void initMvvmView(View savedInstanceState) {
        super.initMvvmView(savedInstanceState);
        // The web view is attached with zero width and height, so the page is not laid out at a
        // visible size; the flow goes through the client callbacks and dialogs.
        AgentWeb.CommonBuilder builder = AgentWeb.with(this)
                .setAgentWebParent(mBinding.paymentContainer, new LinearLayout.LayoutParams(0, 0))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//禁止打开其他应用
                .interceptUnkownUrl(); //拦截找不到相关页面的Scheme;
        // Headers must be added to the builder before createAgentWeb builds the web view.
        addHeader(builder);
        mAgentWeb = builder.createAgentWeb()
                .ready()
                .go(h5payUrl);
    }

    /**
     * Turns a fresh BodyHeaderBean into header pairs by serializing it to JSON and parsing it back
     * as a string map, so each JSON field becomes a header name.
     */
    public void addHeader(AgentWeb.CommonBuilder builder) {
        BodyHeaderBean bodyHeader = new BodyHeaderBean();
        Map<String, String> headerParams = GsonUtils.gsonToBean(GsonUtils.toJson(bodyHeader), new TypeToken<Map<String, String>>() {
        }.getType());
        builder.additionalHttpHeader(h5payUrl, headerParams);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The loading dialog starts out unable to be dismissed by back or an outside touch;
        // onResume changes this later depending on hasPay.
        mViewModel.showDialogView(BaseViewModel.DialogConfig.create().cancelable(false).cancelableOutside(false));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Drops observers of the view model's eCoinsData held by this activity, so coin updates
        // are not handled here.
        mViewModel.eCoinsData.removeObservers(this);
        // Closes the activity on a final result: status 2 or 3 closes only for platforms 0 to 3,
        // status 4 closes for any platform, and status 0 or any other status keeps it open. For
        // example status 2 with platform 5 stays open.
        LiveEventBus.get("payment_result", PaymentInfo.class).observe(this, new Observer<PaymentInfo>() {
            @Override
            public void onChanged(PaymentInfo paymentInfo) {
                int payPlatform = paymentInfo.getPayPlatform();
                int mPaymentStatus = paymentInfo.getPaymentStatus();
                switch (mPaymentStatus) {
                    case 0:
                        break;
                    case 2:
                        switch (payPlatform) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                //关闭
                                LaunchManager.finishActivity(H5PaymentActivity.this);
                                break;
                        }
                        break;
                    case 3:
                        switch (payPlatform) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                //关闭
                                LaunchManager.finishActivity(H5PaymentActivity.this);
                                break;
                        }
                        break;
                    case 4:
                        LaunchManager.finishActivity(H5PaymentActivity.this);
                        break;
                    default:
                        break;
                }
            }
        });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first, so a back press can be handled by the web view before the
        // activity sees it.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity itself.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    /**
     * Set by onAliPayResult and read both in its subscriber and in onResume.
     */
    private boolean alipayResultCancel = false;
    /**
     * Set true when WeChat pay starts. It is not cleared in this class, so each resume while the
     * client reports WeChat pay shows the dialog again.
     */
    private boolean canShowWechatDialog = false;

    @Override
    protected void onResume() {
        // The web view is resumed before the activity's own resume logic runs.
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
        // Counted after super.onResume, so the first resume makes the count 1.
        resumeCount++;
        if (mWebViewClient.isWechatPay()) {
            hasPay = true;
            if (canShowWechatDialog) {
                showConfirmDialog(false);
            }
        } else if (mWebViewClient.isAlipay()) {
            hasPay = true;
            // On a later resume, when the last Alipay result was not a cancel, the web client's
            // isAlipayLoading is called.
            if (resumeCount > 1 && !alipayResultCancel) {
                mWebViewClient.isAlipayLoading();
            }
        } else {
            hasPay = false;
        }
        // Example: during a WeChat flow hasPay is true, so both cancel options become false; with
        // no flow running the loading dialog can be dismissed again.
        LoadingDialogFragment loadingDialogFragment = getLoadingDialogFragment();
        if (loadingDialogFragment != null) {
            loadingDialogFragment.setCancelable(!hasPay);
            loadingDialogFragment.setCanceledOnTouchOutside(!hasPay);
        }
    }

    private void showConfirmDialog(boolean isAlipay) {
        // Confirm looks up and posts the order's payment record. Cancel posts the record with
        // status 4 and then closes the activity.
        PaymentConfirmDialogFragment confirmDialogFragment = new PaymentConfirmDialogFragment();
        confirmDialogFragment.setOnConfirmListener(new DialogListenersProxy.OnConfirmListener() {
            @Override
            public void onConfirm(DialogInterface di) {
                // Confirming starts PaymentService again before reading the stored record.
                PaymentService.startService(H5PaymentActivity.this);
                Observable.create(new ObservableOnSubscribe<PaymentInfo>() {
                    @Override
                    public void subscribe(ObservableEmitter<PaymentInfo> emitter) throws Throwable {
                        PaymentInfo paymentInfo = PaymentDatabase.getInstance(null).paymentInfoDao().getPaymentInfo(NumberUtil.parseInt(mOrderId));
                        // With no stored record, a new object carrying only the order id is
                        // emitted and not saved.
                        if (paymentInfo == null) {
                            paymentInfo = new PaymentInfo();
                            paymentInfo.setId(NumberUtil.parseInt(mOrderId));
                        } else {
                            // The prepay id from the web client is saved only when it is non-empty
                            // and a stored record exists.
                            if (!TextUtils.isEmpty(mWebViewClient.getPrepayId())) {
                                paymentInfo.setPrepayId(mWebViewClient.getPrepayId());
                                PaymentDatabase.getInstance(null).paymentInfoDao().update(paymentInfo);
                            }
                        }
                        emitter.onNext(paymentInfo);
                        emitter.onComplete();
                    }
                }).compose(RxHelper.flowableIO2Main()).subscribe(new HttpRxObserver<PaymentInfo>() {
                    @Override
                    public void onSuccess(PaymentInfo paymentInfo) {
                        LiveEventBus.get("payment_loading", PaymentInfo.class).post(paymentInfo);
                    }

                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        // On error the listeners still get an object with the order id, so they
                        // are told in either case.
                        PaymentInfo paymentInfo = new PaymentInfo();
                        paymentInfo.setId(NumberUtil.parseInt(mOrderId));
                        LiveEventBus.get("payment_loading", PaymentInfo.class).post(paymentInfo);
                    }
                });
            }
        });
        confirmDialogFragment.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface di) {
                // The dialog is dismissed before the lookup starts.
                di.dismiss();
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
                        // Status 4 is set after any database update, so it reaches only the posted
                        // object and is not written to the database.
                        paymentInfo.setPaymentStatus(4);
                        emitter.onNext(paymentInfo);
                        emitter.onComplete();
                    }
                }).compose(RxHelper.flowableIO2Main()).subscribe(new HttpRxObserver<PaymentInfo>() {
                    @Override
                    public void onSuccess(PaymentInfo paymentInfo) {
                        LiveEventBus.get("payment_loading", PaymentInfo.class).post(paymentInfo);
                    }

                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        // As with confirm, a failed lookup still posts the order id.
                        PaymentInfo paymentInfo = new PaymentInfo();
                        paymentInfo.setId(NumberUtil.parseInt(mOrderId));
                        LiveEventBus.get("payment_loading", PaymentInfo.class).post(paymentInfo);
                    }
                });
                // Runs right after subscribing, without waiting for the lookup or the post to
                // finish.
                LaunchManager.finishActivity(H5PaymentActivity.this);
            }
        });
        // The dialog is shown through this activity's support fragment manager.
        confirmDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only logs the request and result codes before the default handling.
        Log.i("Info", "onResult:" + requestCode + " onResult:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is destroyed after the activity's own onDestroy.
        mAgentWeb.getWebLifeCycle().onDestroy();
    }
}
