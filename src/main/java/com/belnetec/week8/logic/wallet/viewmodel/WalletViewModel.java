/*
 * Wallet and payment view model that wraps the app's payment, withdrawal and record endpoints in
 * RxJava requests and reports each result through LiveData or LiveEventBus. The plain instance
 * requests post into the inherited dataWarpLiveData, each tagged with its endpoint path, so one
 * observer can tell results apart by tag. Payments go through static entry points that take the
 * view model as an argument. Each one can first show a one-time confirmation dialog and then calls
 * a private overload. That overload asks the server for an order, writes a local record through
 * PaymentUtil.createOrder, hands off to the Alipay SDK, the WeChat client or an H5 page, and
 * publishes the outcome on payStateLiveData, paymentLiveData and the "payment_loading" and
 * "refreshGiftBag" bus channels.
 */
package com.belnetec.week8.logic.wallet.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentManager;

import com.alipay.sdk.app.PayTask;
import com.belnetec.baselibrary.entity.AliAccount;
import com.belnetec.baselibrary.entity.AliPayOrder;
import com.belnetec.baselibrary.entity.H5PayOrder;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.VipOpenRecord;
import com.belnetec.baselibrary.entity.WdrawResult;
import com.belnetec.baselibrary.entity.WechatOrder;
import com.belnetec.baselibrary.entity.WithdrawalsRecord;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.PaymentManager;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.event.SmartLiveData;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.HttpParams;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.MyTextUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.Converter;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.paymentlibrary.PaymentUtil;
import com.belnetec.paymentlibrary.db.PaymentDatabase;
import com.belnetec.paymentlibrary.db.PaymentInfo;
import com.belnetec.paymentlibrary.entity.PayOrderInfo;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.belnetec.paymentlibrary.entity.PaymentWrap;
import com.belnetec.paymentlibrary.wxapi.WXPayUtils;
import com.belnetec.week8.logic.payment.H5PaymentActivity;
import com.belnetec.week8.logic.payment.PaymentService;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class WalletViewModel extends Week8ViewModel {

    /**
     * Set to true when the Alipay flow ends in onSuccess, or when the WeChat order has just been
     * handed to the WeChat client; set to false on any error in either flow. For WeChat, true only
     * means the client was launched, not that payment was confirmed.
     */
    public SmartLiveData<Boolean> payStateLiveData = new SmartLiveData<>();
    /**
     * Receives only error wraps, posted from the onError handlers of the Alipay and WeChat flows.
     */
    public SmartLiveData<DataWrap<Boolean>> paymentLiveData = new SmartLiveData<>();

    public WalletViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 获取app支付平台配置
     * @param showLoading 是否显示加载进度
     */
    public void getPaymentConfig(boolean showLoading) {
        // Fetches the list of payment platforms. The result is posted under the tag
        // "api/getAppH5PayPlatform".
        Observable<BaseResponse<List<PaymentConfigInfo>>> paymentConfigObservable =
                PaymentManager.getPaymentConfig();

        // The empty braces make an anonymous ResponseConverter subclass, which keeps the full
        // generic response type in its superclass signature. RxHelper.lifecycle ties the request
        // to this view model's lifecycle model; the other instance requests below follow the same
        // pattern.
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<PaymentConfigInfo>>>() {
                }).transformation(paymentConfigObservable, RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<List<PaymentConfigInfo>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showLoading) {
                            // The loading dialog appears only on request. onFinish still calls
                            // dismissDialogView unconditionally, so that call must tolerate having
                            // no dialog showing.
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<PaymentConfigInfo>> response) {
                        // Observers of dataWarpLiveData select this result by the tag; changing
                        // the tag string breaks them.
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData())
                                .setTag("api/getAppH5PayPlatform"));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors are posted only when showLoading is true, so a silent refresh
                        // (showLoading false) that fails leaves observers with no update at all.
                        if (showLoading) {
                            dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getAppH5PayPlatform"));
                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        dismissDialogView();
                    }
                });

    }

    /**
     * 获取用户支付宝账号
     */
    public void getUserAliAccount() {
        // Loads the bound Alipay account with no loading dialog. Both success and failure are
        // posted under "api/getUserAliAccount" with an empty extra-data string.
        Observable<BaseResponse<AliAccount>> paymentConfigObservable =
                ApiManager.getUserAliAccount();

        RetrofitClient.get(new ResponseConverter<BaseResponse<AliAccount>>() {
                }).transformation(paymentConfigObservable, RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<AliAccount>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<AliAccount> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData())
                                .setTag("api/getUserAliAccount").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Unlike getPaymentConfig, errors here are always posted, so the screen
                        // can react to a missing or failed account lookup.
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserAliAccount").setExaData(""));
                    }


                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });

    }

    /**
     * 用户绑定支付宝账号
     *
     * @param uniqueId 支付宝账号
     * @param aliAccountName 支付宝账户实名认证姓名（真实姓名）
     */
    public void bindUserAliAccount(String uniqueId, String aliAccountName) {
        // Binds an Alipay account and real name on the server. The result, or the error, is posted
        // under "api/bindUserAlipay", and a blocking loading dialog covers the request.
        Observable<BaseResponse<AliAccount>> paymentConfigObservable =
                ApiManager.bindUserAliAccount(uniqueId, aliAccountName);

        RetrofitClient.get(new ResponseConverter<BaseResponse<AliAccount>>() {
                }).transformation(paymentConfigObservable, RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<AliAccount>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // This show is paired with the dismiss in onFinish, which runs for both
                        // success and error.
                        showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<AliAccount> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData())
                                .setTag("api/bindUserAlipay").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/bindUserAlipay").setExaData(""));
                    }


                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        dismissDialogView();
                    }
                });

    }

    /**
     * 用户申请提现
     *
     * @param withdrawalAmount 提现金额
     */
    public void applyWithdrawal(String withdrawalAmount) {
        MyTextUtils.getInstance().getColorString("确认注销账号吗？", new Pair[]{
                Pair.create(ResourceWrap.getColor("#FF4545"),"删除聊天记录"),
        });
        // The amount goes to the server as the raw string; no parsing or range check happens here.
        // The response is posted under "api/submitWdrawAudit".
        Observable<BaseResponse<WdrawResult>> paymentConfigObservable =
                ApiManager.applyWithdrawal(withdrawalAmount);

        RetrofitClient.get(new ResponseConverter<BaseResponse<WdrawResult>>() {
                }).transformation(paymentConfigObservable, RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<WdrawResult>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<WdrawResult> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData())
                                .setTag("api/submitWdrawAudit").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/submitWdrawAudit").setExaData(""));
                    }


                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        dismissDialogView();
                    }
                });

    }


    /**
     * Public Alipay entry point. It checks the host screen, optionally asks the user to confirm
     * once, then delegates to the private overload that has no FragmentManager parameter.
     */
    public static void submitAlipay(WalletViewModel walletViewModel, Activity activity, FragmentManager fragmentManager, String goodsId, String goodsChannel, boolean needPermission, @Nullable String gift_key, boolean showLoading) {
        // A destroyed activity or a missing FragmentManager ends the call silently, since neither
        // the dialog nor the payment could be shown.
        if (ContextUtil.isActivityDestroy(activity) || fragmentManager == null) {
            return;
        }
        boolean showWechatDialog = false;
        String fromPro = "";
        // The confirmation dialog is considered only when the flavor check passes. The preference
        // defaults to true, so the first payment on a fresh install shows it.
        if (FlavorUtil.isXiaomiOpen(fromPro)) {
            showWechatDialog = SpUtils.getPreferences().getBoolean("FIRST_ALI_PAY", true);
        }
        if (showWechatDialog) {
            new CommonDialogFragment.Builder(activity, fragmentManager)
                    .setTitle("前往支付宝进行支付")
                    .setContent("")
                    .setCancelableOutSide(false)
                    .setPositiveButton("前往支付", new IDialog.OnClickListener() {
                        @Override
                        public void onClick(IDialog dialog) {
                            // The flag is cleared before payment starts, so any later call on this
                            // device skips the dialog and goes straight to payment.
                            SpUtils.getPreferences().putBoolean("FIRST_ALI_PAY", false);
                            submitAlipay(walletViewModel, activity, goodsId, goodsChannel, needPermission, gift_key, showLoading);
                            dialog.dismiss();
                        }
                    }).setNegativeButton("取消", new IDialog.OnClickListener() {
                        @Override
                        public void onClick(IDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
            // Returning here defers payment to the positive button. Pressing cancel only dismisses
            // the dialog, and no request is made.
            return;
        }
        submitAlipay(walletViewModel, activity, goodsId, goodsChannel, needPermission, gift_key, showLoading);
    }

    /**
     * Creates an H5 payment order and turns it into a payment page URL. Unlike the other flows, it
     * binds to the caller's lifecycleModel and uses the caller's observer when one is given.
     */
    public void submitH5PayOrder(Activity activity, String goodsId, String goodsChannel, PaymentConfigInfo paymentConfigInfo, LifecycleModel<?> lifecycleModel, HttpRxObserver<String> observer) {
        if (TextUtils.isEmpty(goodsId)) {
            showToast("商品id不能为空");
            return;
        }
        // The permission check always runs here; there is no needPermission switch as in the
        // Alipay and WeChat flows.
        if (!checkPermission(VipHelper.getNeedVipType(null, -1))) {
            return;
        }

        // pay_name stays null when no config is passed, and the server request and the order type
        // below then see null.
        String pay_name = paymentConfigInfo != null ? paymentConfigInfo.getKey() : null;
        Observable<String> observable = ApiManager.submitH5PayOrder(goodsId, pay_name)
                .flatMap(new Function<BaseResponse<H5PayOrder>, ObservableSource<PayOrderInfo>>() {
                    @Override
                    public ObservableSource<PayOrderInfo> apply(BaseResponse<H5PayOrder> aliPayOrderBaseResponse) throws Exception {
                        // A response that is not successful is converted into a ServerException,
                        // so the chain stops and the observer's onError receives the server's
                        // error instead of a half-built order.
                        if (!aliPayOrderBaseResponse.isSuccessful()) {
                            throw new ServerException(aliPayOrderBaseResponse);
                        }
                        H5PayOrder h5PayOrder = aliPayOrderBaseResponse.getData();
                        if(h5PayOrder == null){
                            throw new ServerException(12345, "订单失败");
                        }
                        PayOrderInfo orderInfo = new PayOrderInfo();
                        orderInfo.setOrderId(h5PayOrder.getOrderId());
                        orderInfo.setOrderNo(h5PayOrder.getOrderNo());
                        String userId = h5PayOrder.getUserId();
                        // The server's user id is preferred; an empty one falls back to the
                        // logged-in profile's id.
                        orderInfo.setUserId(TextUtils.isEmpty(userId) ? ProfileManager.getInstance().getUserId() : userId);
                        // The order type depends only on pay_name: "alipay" gives 3, and any other
                        // value, including null, gives 1.
                        orderInfo.setOrderType(TextUtils.equals(pay_name, "alipay") ? 3 : 1);
                        orderInfo.setPayAmount(h5PayOrder.getPayAmount());
                        orderInfo.setPrepayId(null);
                        orderInfo.setOrderFrom(NumberUtil.parseInt(goodsChannel));
                        orderInfo.setTime(h5PayOrder.getTime());
                        List<PayOrderInfo.Products> productsList = new ArrayList<>();
                        // The product id falls back to the requested goodsId when the server
                        // leaves it empty, so the local record always names a product.
                        String productId = TextUtils.isEmpty(h5PayOrder.getProductId()) ? goodsId : h5PayOrder.getProductId();
                        productsList.add(new PayOrderInfo.Products(productId, h5PayOrder.getGoodsNum(), h5PayOrder.getGoodsName()));
                        orderInfo.setProductsList(productsList);
                        // The local order record is written before the URL is built, so a record
                        // exists even if the page never opens.
                        PaymentUtil.createOrder(orderInfo);
                        return Observable.just(orderInfo);
                    }
                }).map(new Function<PayOrderInfo, String>() {
                    @Override
                    public String apply(PayOrderInfo orderInfo) throws Exception {
                        // The URL is the client's base URL plus "/api/submitAppH5Pay?order_id="
                        // and the order id; for example, order id 57 ends in
                        // "submitAppH5Pay?order_id=57".
                        StringBuilder orderSparkUrl = new StringBuilder();
                        orderSparkUrl.append(RetrofitClient.getInstance().getBaseUrl());
                        orderSparkUrl.append("/api/submitAppH5Pay?order_id=");
                        orderSparkUrl.append(orderInfo.getOrderId());
                        if (paymentConfigInfo != null && paymentConfigInfo.getRedirectUrl() != null) {
                            // The redirect URL is percent-encoded as UTF-8 so that its own "?" and
                            // "&" do not split the outer query. The checked exception that encode
                            // declares is allowed by apply's throws clause.
                            String encodedUrl = URLEncoder.encode(paymentConfigInfo.getRedirectUrl(), StandardCharsets.UTF_8.toString());
                            orderSparkUrl.append("&redirect_url=");
                            orderSparkUrl.append(encodedUrl);
                        }
                        return orderSparkUrl.toString();
                    }
                });

        RetrofitClient.get(new ResponseConverter<String>() {
                        }).transformation(observable, RxHelper.lifecycle(lifecycleModel))
                .subscribe(observer == null ? new HttpRxObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // order_id is read back out of the URL just built, so the page receives
                        // the same id that the query string carries.
                        Map<String, String> params = HttpParams.toMap(s);
                        H5PaymentActivity.startH5Payment(activity, s, params.get("order_id"));
                        LogUtil.e("" + s);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // On failure the passed activity is closed through AppManager, so callers
                        // should expect the screen to finish.
                        AppManager.getInstance().finishActivity(activity);
                    }
                } : observer);
    }

    /**
     * Runs the whole Alipay flow as one Rx chain. The chain creates the server order and local
     * record, runs PayTask, maps the result code to a local status, verifies with the server when
     * needed, and reports the outcome.
     */
    private static void submitAlipay(WalletViewModel walletViewModel, Activity activity, String goodsId, String goodsChannel, boolean needPermission, @Nullable String gift_key, boolean showLoading) {
        if(walletViewModel == null){
            return;
        }
        if (TextUtils.isEmpty(goodsId)) {
            walletViewModel.showToast("商品id不能为空");
            return;
        }
        // The VIP permission check is skipped entirely when needPermission is false.
        if (needPermission && !walletViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))) {
            return;
        }

        Observable<PaymentInfo> aliPayObservable = ApiManager.submitAlipay(goodsId, gift_key)
                .map(new Function<BaseResponse<AliPayOrder>, PaymentWrap>() {
                    @Override
                    public PaymentWrap apply(BaseResponse<AliPayOrder> aliPayOrderBaseResponse) throws Exception {
                        if (!aliPayOrderBaseResponse.isSuccessful()) {
                            throw new ServerException(aliPayOrderBaseResponse);
                        }
                        AliPayOrder aliPayOrder = aliPayOrderBaseResponse.getData();

                        PayOrderInfo orderInfo = new PayOrderInfo();
                        // In this flow the order id, time and goods count arrive as strings and
                        // are parsed through NumberUtil, while the H5 and WeChat flows pass those
                        // fields through directly.
                        orderInfo.setOrderId(NumberUtil.parseInt(aliPayOrder.getOrderInfo().getOrderId()));
                        orderInfo.setOrderNo(aliPayOrder.getOrderInfo().getOrderNo());
                        String userId = aliPayOrder.getOrderInfo().getUserId();
                        orderInfo.setUserId(TextUtils.isEmpty(userId) ? ProfileManager.getInstance().getUserId() : userId);
                        orderInfo.setOrderType(2);
                        orderInfo.setPayAmount(aliPayOrder.getOrderInfo().getPayAmount());
                        orderInfo.setPrepayId(null);
                        orderInfo.setOrderFrom(NumberUtil.parseInt(goodsChannel));
                        orderInfo.setTime(NumberUtil.parseLong(aliPayOrder.getOrderInfo().getTime()));
                        List<PayOrderInfo.Products> productsList = new ArrayList<>();
                        String productId = TextUtils.isEmpty(aliPayOrder.getOrderInfo().getProductId()) ? goodsId : aliPayOrder.getOrderInfo().getProductId();
                        productsList.add(new PayOrderInfo.Products(productId, NumberUtil.parseInt(aliPayOrder.getOrderInfo().getGoodsNum()), aliPayOrder.getOrderInfo().getGoodsName()));
                        orderInfo.setProductsList(productsList);
                        // createOrder returns a wrapper around the local record. The server-signed
                        // Alipay order string is stored on that record, and the next step hands it
                        // to PayTask.
                        PaymentWrap paymentWrap = PaymentUtil.createOrder(orderInfo);
                        if (paymentWrap.getPaymentInfo() != null) {
                            paymentWrap.getPaymentInfo().setOrderInfo(aliPayOrder.getAliPay());
                        }
                        return paymentWrap;
                    }
                }).map(new Function<PaymentWrap, PaymentInfo>() {
                    @Override
                    public PaymentInfo apply(PaymentWrap paymentWrap) throws Exception {
                        // payV2 blocks until the Alipay screen returns its result map. The thread
                        // this step runs on is decided by RetrofitClient.transformation.
                        PaymentService.startService(activity);
                        PayTask alipay = new PayTask(activity);
                        PaymentInfo payInfo = paymentWrap.getPaymentInfo();
                        Map<String, String> result = alipay.payV2(payInfo.getOrderInfo(), true);
                        String resultStatus = result.get("resultStatus");
                        String resultStr = result.get("result");
                        String memo = result.get("memo");
                        // The result string is stored as the description before the status is
                        // decided, so failed attempts keep it in the database too.
                        payInfo.setDescribe(resultStr);
                        // 支付状态：2 成功，3 失败，4 取消；null 时不更新状态并按失败处理
                        Integer newPaymentStatus = 0;
                        //9000     订单支付成功
                        //8000     正在处理中，支付结果未知 有可能已经支付成功 请查询商户订单列表中订单的支付状态
                        //4000     订单支付失败
                        //5000     重复请求
                        //6001     用户中途取消
                        //6002     网络连接出错
                        //6004     支付结果未知 有可能已经支付成功 请查询商户订单列表中订单的支付状态
                        //其他      其它支付错误
                        if (TextUtils.equals(resultStatus, String.valueOf(9000))) {
                            newPaymentStatus = 2;
                        } else if (TextUtils.equals(resultStatus, "8000")) {
                        } else if (TextUtils.equals(resultStatus, "4000")) {
                            newPaymentStatus = 3;
                        } else if (TextUtils.equals(resultStatus, "5000")) {
                            newPaymentStatus = null;
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            newPaymentStatus = 4;
                        } else if (TextUtils.equals(resultStatus, "6002")) {
                            newPaymentStatus = 3;
                        } else if (TextUtils.equals(resultStatus, "6004")) {

                        } else {
                            newPaymentStatus = 3;
                            // 其他值判断为支付失败
                        }
                        // A null status (code 5000) leaves the stored status unchanged. Codes 8000
                        // and 6004 leave it at 0, and each of the other codes writes its mapped
                        // value.
                        if (newPaymentStatus != null) {
                            payInfo.setPaymentStatus(newPaymentStatus);
                        }
                        // The update time uses the server clock from DateTimeManager rather than
                        // the device clock.
                        payInfo.setUpdateTime(new Date(DateTimeManager.getInstance().getServerTime()));
                        // The record is saved before any failure is thrown, so the local row shows
                        // the outcome even when the chain then ends in onError.
                        PaymentDatabase.getInstance(null).paymentInfoDao().update(payInfo);

                        // Codes 5000, 4000 and 6002 and any unknown code end here in a
                        // ServerException whose code is parsed from resultStatus and whose message
                        // is the memo. For example, "6002" maps to 3, is stored, and is thrown as
                        // code 6002. Code 6001 (status 4) continues without error.
                        if (newPaymentStatus == null || newPaymentStatus.intValue() == 3) {
                            throw new ServerException(NumberUtil.parseInt(resultStatus), memo);
                        }
                        return payInfo;
                    }
                }).flatMap(new Function<PaymentInfo, ObservableSource<PaymentInfo>>() {
                    @Override
                    public ObservableSource<PaymentInfo> apply(PaymentInfo paymentInfo) throws Exception {
                        // Status 0 (unknown result) and status 2 (success) are both checked with
                        // the server using the local record id. A cancelled payment (status 4)
                        // goes straight to onSuccess without a server check.
                        int paymentStatus = paymentInfo.getPaymentStatus();
                        if (paymentStatus == 0 || paymentStatus == 2) {
                            Observable<PaymentInfo> check = ApiManager.checkAliPay(String.valueOf(paymentInfo.getId()))
                                    .map(new Function<BaseResponse<UserDetailInfo>, PaymentInfo>() {
                                        @Override
                                        public PaymentInfo apply(BaseResponse<UserDetailInfo> userDetailInfoBaseResponse) throws Throwable {
                                            // Any emitted check response marks the record as paid
                                            // and verified and saves it; the response body is not
                                            // read. An error from the check request propagates to
                                            // onError instead.
                                            paymentInfo.setPaymentStatus(2);
                                            paymentInfo.setVerifyStatus(true);
                                            PaymentDatabase.getInstance(null).paymentInfoDao().update(paymentInfo);
                                            return paymentInfo;
                                        }
                                    });
                            return check;
                        }
                        return Observable.just(paymentInfo);
                    }
                });

        // No lifecycle binding is passed here, unlike the view model's other requests.
        RetrofitClient.get(new ResponseConverter<PaymentInfo>() {
                }).transformation(aliPayObservable, null)
                .subscribe(new HttpRxObserver<PaymentInfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(showLoading && walletViewModel != null){
                            walletViewModel.showDialogView(BaseViewModel.DialogConfig.create()
                                    .cancelable(false)
                                    .cancelableOutside(true));
                        }
                    }

                    @Override
                    public void onSuccess(PaymentInfo payInfo) {
                        // A successful flow broadcasts the record on "payment_loading" and asks
                        // gift-bag listeners to refresh with the source "checkAliPay".
                        LiveEventBus.get("payment_loading", PaymentInfo.class).post(payInfo);
                        LiveEventBus.get("refreshGiftBag", String.class).post("checkAliPay");
                        walletViewModel.payStateLiveData.setValue(true);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Listeners receive a new, unsaved record with platform 2, status 3 and
                        // the error message, no matter which step failed. The stored row, if one
                        // exists, keeps whatever the earlier steps wrote.
                        PaymentInfo paymentInfo = new PaymentInfo();
                        paymentInfo.setPayPlatform(2);
                        paymentInfo.setPaymentStatus(3);
                        paymentInfo.setDescribe(e.getMessage());
                        LiveEventBus.get("payment_loading", PaymentInfo.class).post(paymentInfo);
                        walletViewModel.payStateLiveData.setValue(false);
                        walletViewModel.paymentLiveData.setValue(DataWrap.create(e));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if(showLoading && walletViewModel != null){
                            walletViewModel.dismissDialogView();
                        }
                    }
                });
    }

    /**
     * WeChat counterpart of the public submitAlipay. It has the same guard and one-time dialog,
     * but tracks that dialog with its own flag, "FIRST_WECHAT_PAY", independent of the Alipay one.
     */
    public static void submitWechatPay(WalletViewModel walletViewModel, Activity activity, FragmentManager fragmentManager, String goodsId, String goodsChannel, boolean needPermission, @Nullable String gift_key, boolean showLoading) {
        if (ContextUtil.isActivityDestroy(activity) || fragmentManager == null) {
            return;
        }
        boolean showWechatDialog = false;
        String fromPro = "";
        if (FlavorUtil.isXiaomiOpen(fromPro)) {
            showWechatDialog = SpUtils.getPreferences().getBoolean("FIRST_WECHAT_PAY", true);
        }
        if (showWechatDialog) {
            new CommonDialogFragment.Builder(activity, fragmentManager)
                    .setTitle("前往微信进行支付")
                    .setContent("")
                    .setCancelableOutSide(false)
                    .setPositiveButton("前往支付", new IDialog.OnClickListener() {
                        @Override
                        public void onClick(IDialog dialog) {
                            // Clearing the flag before payment means the dialog is shown at most
                            // once per install, even if this payment then fails.
                            SpUtils.getPreferences().putBoolean("FIRST_WECHAT_PAY", false);
                            submitWechatPay(walletViewModel, activity, goodsId, goodsChannel, needPermission, gift_key, showLoading);
                            dialog.dismiss();
                        }
                    }).setNegativeButton("取消", new IDialog.OnClickListener() {
                        @Override
                        public void onClick(IDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
            return;
        }
        submitWechatPay(walletViewModel, activity, goodsId, goodsChannel, needPermission, gift_key, showLoading);
    }


    /**
     * Creates a WeChat order on the server, writes the local record, and launches the WeChat
     * client. The payment result is not awaited here; checkWechatPay confirms it later.
     */
    private static void submitWechatPay(WalletViewModel walletViewModel, Activity activity, String goodsId, String goodsChannel, boolean needPermission, @Nullable String gift_key, boolean showLoading) {
        if(walletViewModel == null){
            return;
        }
        if (TextUtils.isEmpty(goodsId)) {
            walletViewModel.showToast("商品id不能为空");
            return;
        }

        if (needPermission && !walletViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))) {
            return;
        }

        Observable<BaseResponse<WechatOrder>> wechatPayObservable = ApiManager.
                submitWechatPay(goodsId, gift_key)
                .map(new Function<BaseResponse<WechatOrder>, BaseResponse<WechatOrder>>() {
                    @Override
                    public BaseResponse<WechatOrder> apply(BaseResponse<WechatOrder> response) throws Throwable {
                        // Only a successful response creates a local record. A failed one passes
                        // through unchanged, and its outcome is left to the converter and
                        // observer.
                        if (response.isSuccessful()) {
                            WechatOrder wechatOrder = response.getData();
                            PayOrderInfo orderInfo = new PayOrderInfo();
                            orderInfo.setOrderId(wechatOrder.getOrderInfo().getOrderId());
                            orderInfo.setOrderNo(wechatOrder.getOrderInfo().getOrderNo());
                            String userId = wechatOrder.getOrderInfo().getUserId();
                            orderInfo.setUserId(TextUtils.isEmpty(userId) ? ProfileManager.getInstance().getUserId() : userId);
                            // The WeChat order type is 0, and the prepay id from the WeChat
                            // payload is kept, where the Alipay flow stores null.
                            orderInfo.setOrderType(0);
                            orderInfo.setPayAmount(wechatOrder.getOrderInfo().getPayAmount());
                            orderInfo.setPrepayId(wechatOrder.getWechatPay().getPrepayid());
                            orderInfo.setOrderFrom(NumberUtil.parseInt(goodsChannel));
                            orderInfo.setTime(wechatOrder.getOrderInfo().getTime());
                            List<PayOrderInfo.Products> productsList = new ArrayList<>();
                            String productId = TextUtils.isEmpty(wechatOrder.getOrderInfo().getProductId()) ? goodsId : wechatOrder.getOrderInfo().getProductId();
                            productsList.add(new PayOrderInfo.Products(productId, wechatOrder.getOrderInfo().getGoodsNum(), wechatOrder.getOrderInfo().getGoodsName()));
                            orderInfo.setProductsList(productsList);
                            PaymentUtil.createOrder(orderInfo);
                        }
                        return response;
                    }
                });

        RetrofitClient.get(new ResponseConverter<BaseResponse<WechatOrder>>() {
                }).transformation(wechatPayObservable, RxHelper.lifecycle(walletViewModel.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<WechatOrder>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(showLoading && walletViewModel != null){
                            walletViewModel.showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<WechatOrder> response) {
                        // The payment service is started before the null check, so it runs even
                        // when no WeChat order follows.
                        PaymentService.startService(activity);
                        WechatOrder wechatOrder = response.getData();
                        // A missing order returns quietly: payStateLiveData is not updated and no
                        // error is reported.
                        if (wechatOrder == null) {
                            return;
                        }
                        String appId = wechatOrder.getWechatPay().getAppid();
                        WXPayUtils.WxBuilder wxBuilder = new WXPayUtils.WxBuilder()
                                .appId(appId)
                                .partnerId(wechatOrder.getWechatPay().getPartnerid())
                                .prepayId(wechatOrder.getWechatPay().getPrepayid())
                                .packageValue(wechatOrder.getWechatPay().getPackageX())
                                .nonceStr(wechatOrder.getWechatPay().getNoncestr())
                                .timeStamp(wechatOrder.getWechatPay().getTimestamp())
                                .sign(wechatOrder.getWechatPay().getSign())
                                .extData("" + wechatOrder.getOrderInfo().getOrderId());
                        wxBuilder.build().toWxPay(activity);
                        // True here only means the request was handed to the WeChat client; the
                        // paid state comes from a later checkWechatPay call.
                        walletViewModel.payStateLiveData.setValue(true);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        PaymentInfo paymentInfo = new PaymentInfo();
                        // Listeners receive a new, unsaved failure record with platform 0 and
                        // status 3, in the same form the Alipay flow uses.
                        paymentInfo.setPayPlatform(0);
                        paymentInfo.setPaymentStatus(3);
                        paymentInfo.setDescribe(e.getMessage());
                        LiveEventBus.get("payment_loading", PaymentInfo.class).post(paymentInfo);
                        walletViewModel.payStateLiveData.setValue(false);
                        walletViewModel.paymentLiveData.setValue(DataWrap.create(e));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if(showLoading && walletViewModel != null){
                            walletViewModel.dismissDialogView();
                        }
                    }
                });

    }

    /**
     * 检查微信支付结果
     */
    public static void checkWechatPay(WalletViewModel viewModel, String orderId, boolean showLoading) {
        // Asks the server to confirm a WeChat order. The method is static and viewModel may be
        // null, in which case there is no lifecycle binding and no dialog.
        Observable<BaseResponse<UserDetailInfo>> wechatPayObservable = ApiManager.checkWechatPay(orderId);

        RetrofitClient.get(new ResponseConverter<BaseResponse<UserDetailInfo>>() {
                }).transformation(wechatPayObservable, viewModel == null ? null : RxHelper.lifecycle(viewModel.getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(showLoading && viewModel != null){
                            viewModel.showDialogView(BaseViewModel.DialogConfig.create()
                                    .cancelable(false)
                                    .cancelableOutside(false));
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserDetailInfo> response) {
                        // Success only asks gift-bag listeners to refresh with the source
                        // "checkWechatPay". Errors go only to the base observer's handling.
                        LiveEventBus.get("refreshGiftBag", String.class).post("checkWechatPay");
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                        if(showLoading && viewModel != null){
                            viewModel.dismissDialogView();
                        }
                    }
                });

    }

    /**
     * 用户取消支付
     */
    public void cancelPayOrder(String orderNo) {
        // Fire-and-forget cancellation: the converter turns every response into null and onSuccess
        // does nothing, so callers get no result signal.
        Observable<BaseResponse<Object>> wechatPayObservable = ApiManager.
                cancelPayOrder(orderNo);

        RetrofitClient.get(new Converter<BaseResponse<Object>, BaseResponse<AliPayOrder>>() {
                    @Override
                    public BaseResponse<AliPayOrder> convertResponse(BaseResponse<Object> response) throws Throwable {
                        return null;
                    }
                }).transformation(wechatPayObservable, RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<AliPayOrder>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<AliPayOrder> response) {
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });

    }


    /**
     * 用户获取VIP开通记录
     */
    public void getVipRecord(int page, int pageSize) {
        // Loads one page of VIP purchase records with no loading dialog. Both success and error
        // are posted under "api/getUserVipLog".
        Observable<BaseResponse<PageData<VipOpenRecord>>> observable = ApiManager.getVipRecord(page, pageSize);

        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<VipOpenRecord>>>() {
                }).transformation(observable, RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<VipOpenRecord>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<VipOpenRecord>> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/getUserVipLog").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserVipLog").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });

    }

    /**
     * 获取用户提现订单记录
     * @param wdrawState 提现状态
     * @param timeBegin 申请时间_开始时间 时间戳
     * @param timeEnd 申请时间_结束时间 时间戳
     */
    public void getWithdrawalsRecord(int page, int pageSize, int wdrawState, long timeBegin, long timeEnd) {
        // Loads one page of withdrawal records filtered by state and time range. The page, state
        // and both timestamps are passed to the server unchanged, and the results or errors are
        // posted under "api/getUserWdrawOrderLog".
        Observable<BaseResponse<PageData<WithdrawalsRecord>>> observable = ApiManager.getWithdrawalsRecord(page, pageSize, wdrawState, timeBegin, timeEnd);

        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<WithdrawalsRecord>>>() {
                }).transformation(observable, RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<WithdrawalsRecord>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<WithdrawalsRecord>> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/getUserWdrawOrderLog").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserWdrawOrderLog").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException exception) {
                        super.onFinish(isSuccess, exception);
                    }
                });

    }
}
