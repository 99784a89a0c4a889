/*
 * Builds RxJava pipelines that submit a goods order to the server and turn the reply into a local
 * payment record through PaymentUtil.createOrder. The record is then handed to a payment channel:
 * a web (H5) page, the Alipay SDK or the WeChat SDK. paySubType chooses between the web and native
 * flows, and payPlatform chooses WeChat (1) or Alipay (2). Failures travel down the stream as
 * ServerException or PaymentException; where a record exists, its status is first set to 3. After
 * Alipay returns, checkOrderPay asks the server to confirm the order, writes the verified status
 * to PaymentDatabase and, for order type 0, reloads the wallet and profile before emitting.
 */
package com.belnetec.week8.logic.wallet.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.belnetec.baselibrary.entity.AliPayOrder;
import com.belnetec.baselibrary.entity.H5PayOrder;
import com.belnetec.baselibrary.entity.WechatOrder;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.PaymentServer;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.HttpParams;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.paymentlibrary.PaymentUtil;
import com.belnetec.paymentlibrary.db.PaymentDatabase;
import com.belnetec.paymentlibrary.db.PaymentInfo;
import com.belnetec.paymentlibrary.entity.PayOrderInfo;
import com.belnetec.paymentlibrary.entity.PaymentWrap;
import com.belnetec.paymentlibrary.entity.WxPayRequest;
import com.belnetec.paymentlibrary.wxapi.WxApiWarp;
import com.belnetec.week8.logic.payment.H5PaymentActivity;
import com.google.gson.JsonElement;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentServers {
    private static final String TAG = "PaymentServers";

    /**
     * payType is passed on unchanged as orderType, and both branches of the check below make the
     * same submitGoodsPay call.
     */
    public static Observable<PaymentWrap> pay(Activity fragment, String integralId, int payType, int payPlatform, String extId, int paySubType, ObservableTransformer<PaymentWrap, PaymentWrap> tObservableTransformer, OnPayH5Listener onPayH5Listener) {
        Observable<PaymentWrap> observable;
        int orderType = payType;
        if (orderType == 0) {
            //微信支付
            observable = submitGoodsPay(fragment, integralId, orderType, payPlatform, extId, paySubType, tObservableTransformer, onPayH5Listener);
        } else {
            observable = submitGoodsPay(fragment, integralId, orderType, payPlatform, extId, paySubType, tObservableTransformer, onPayH5Listener);
        }
        return observable;
    }

    /**
     * Chooses the flow. paySubType 2 gives the web flow, and paySubType 1 gives the native Alipay
     * flow (payPlatform 2) or the native WeChat flow (payPlatform 1). Any other combination
     * returns Observable.error with UNSUPPORTED_PAYMENT_METHODS, so no request is made.
     */
    public static Observable<PaymentWrap> submitGoodsPay(Activity activity, String goodsId, int orderType, int payPlatform, String extId, int paySubType, ObservableTransformer<PaymentWrap, PaymentWrap> tObservableTransformer, OnPayH5Listener onPayH5Listener) {
        if (paySubType == 2) {
            // Only payPlatform 1 maps to "weixin". Any other value, such as 2 or 3, is sent as
            // "alipay".
            return ApiManager.submitH5PayOrder(goodsId, payPlatform == 1 ?
                    "weixin" : "alipay")
                    .map(new Function<BaseResponse<H5PayOrder>, PaymentWrap>() {
                        @Override
                        public PaymentWrap apply(BaseResponse<H5PayOrder> h5PayServerResult) throws Throwable {
                            // An unsuccessful reply ends the stream with a ServerException built
                            // from the response, before any local record is created.
                            if (!h5PayServerResult.isSuccessful()) {
                                throw new ServerException(h5PayServerResult);
                            }
                            H5PayOrder h5PayOrder = h5PayServerResult.getData();
                            // A successful reply with no data still fails, with a fixed code and
                            // message, so the steps below can rely on h5PayOrder being non-null.
                            if (h5PayOrder == null) {
                                throw new ServerException(12345, "订单失败");
                            }
                            PayOrderInfo payOrderInfo = new PayOrderInfo();
                            payOrderInfo.setOrderId(h5PayOrder.getOrderId());
                            payOrderInfo.setOrderNo(h5PayOrder.getOrderNo());
                            String orderUserId = h5PayOrder.getUserId();
                            // Falls back to the logged-in profile's user id when the server reply
                            // has none. The native branches below use the same rule.
                            payOrderInfo.setUserId(TextUtils.isEmpty(orderUserId) ? ProfileManager.getInstance().getUserId() : orderUserId);
                            // The web flow keeps the caller's orderType, while the Alipay and
                            // WeChat branches fix it to 2 and 0.
                            payOrderInfo.setOrderType(orderType);
                            payOrderInfo.setPayPlatform(payPlatform);
                            payOrderInfo.setPayAmount(h5PayOrder.getPayAmount());
                            payOrderInfo.setPrepayId(null);
                            payOrderInfo.setTime(h5PayOrder.getTime());
                            List<PayOrderInfo.Products> productsList = new ArrayList<>();
                            // Uses the requested goodsId when the reply has no product id, so the
                            // product list always has one entry with an id.
                            String productId = TextUtils.isEmpty(h5PayOrder.getProductId()) ? goodsId : h5PayOrder.getProductId();
                            productsList.add(new PayOrderInfo.Products(productId,
                                    h5PayOrder.getGoodsNum(), h5PayOrder.getGoodsName()));
                            payOrderInfo.setProductsList(productsList);
                            RetrofitClient.getInstance().getBaseUrl();
                            payOrderInfo.getOrderId();
                            // PaymentUtil.createOrder turns the assembled order into the
                            // PaymentWrap that the flatMap below reads for its PaymentInfo and web
                            // payment URL.
                            return PaymentUtil.createOrder(payOrderInfo);
                        }
                    }).flatMap(new Function<PaymentWrap, ObservableSource<? extends PaymentWrap>>() {
                        @Override
                        public ObservableSource<? extends PaymentWrap> apply(PaymentWrap paymentWrap) throws Throwable {
                            PaymentInfo paymentInfo = paymentWrap.getPaymentInfo();
                            // Only records with payType 2 open a web page. Any other record is
                            // emitted unchanged.
                            if (paymentInfo.getPayType() == 2) {
                                String h5PaymentUrl = paymentWrap.getH5PaymentUrl();
                                // The URL's query parameters are parsed into a map, and
                                // dat_order_id must be present and non-empty. Otherwise the record
                                // is marked 3 and carried on the thrown exception.
                                Map<String, String> h5PaymentParams = HttpParams.toMap(h5PaymentUrl);
                                String correspondingOrderId = h5PaymentParams.get("dat_order_id");
                                if (TextUtils.isEmpty(correspondingOrderId)) {
                                    paymentInfo.setPaymentStatus(3);
                                    throw new PaymentException(PaymentException.ErrCode.H5_ORDER_ID_IS_EMPTY, PaymentException.ErrDes.H5_ORDER_ID_IS_EMPTY).paymentInfo(paymentInfo);
                                }
                                // A supplied listener takes priority. Without one,
                                // H5PaymentActivity is opened with the URL's order_id parameter
                                // rather than dat_order_id.
                                if (onPayH5Listener != null) {
                                    onPayH5Listener.onPayH5(h5PaymentUrl, correspondingOrderId);
                                } else {
                                    H5PaymentActivity.startH5Payment(activity, h5PaymentUrl, h5PaymentParams.get("order_id"));
                                }
                                // Observable.never neither emits nor completes, so a subscriber
                                // never learns the outcome of a web payment from this stream. The
                                // result has to come back through the listener or the opened
                                // activity.
                                return Observable.never();
                            }
                            return Observable.just(paymentWrap);
                        }
                    });
        } else if (paySubType == 1) {
            if (payPlatform == 2) {
                return ApiManager.submitAlipay(goodsId, null)
                        .flatMap(new Function<BaseResponse<AliPayOrder>, ObservableSource<? extends PaymentWrap>>() {
                            @Override
                            public ObservableSource<? extends PaymentWrap> apply(BaseResponse<AliPayOrder> alipayServerResult) throws Throwable {
                                if (!alipayServerResult.isSuccessful()) {
                                    throw new ServerException(alipayServerResult);
                                }
                                AliPayOrder payOrder = alipayServerResult.getData();
                                PayOrderInfo payOrderInfo = new PayOrderInfo();
                                // Unlike the WeChat branch, the order id and time arrive as
                                // strings here and are converted with NumberUtil.parseInt and
                                // parseLong.
                                payOrderInfo.setOrderId(NumberUtil.parseInt(payOrder.getOrderInfo().getOrderId()));
                                payOrderInfo.setOrderNo(payOrder.getOrderInfo().getOrderNo());
                                String orderUserId = payOrder.getOrderInfo().getUserId();
                                payOrderInfo.setUserId(TextUtils.isEmpty(orderUserId) ? ProfileManager.getInstance().getUserId() : orderUserId);
                                // Only the order type is fixed here. payPlatform is not set on
                                // this order, unlike in the web flow.
                                payOrderInfo.setOrderType(2);
                                payOrderInfo.setPayAmount(payOrder.getOrderInfo().getPayAmount());
                                payOrderInfo.setPrepayId(null);
                                payOrderInfo.setTime(NumberUtil.parseLong(payOrder.getOrderInfo().getTime()));
                                List<PayOrderInfo.Products> productsList = new ArrayList<>();
                                String productId = TextUtils.isEmpty(payOrder.getOrderInfo().getProductId()) ? goodsId : payOrder.getOrderInfo().getProductId();
                                productsList.add(new PayOrderInfo.Products(productId,
                                        NumberUtil.parseInt(payOrder.getOrderInfo().getGoodsNum()), payOrder.getOrderInfo().getGoodsName()));
                                payOrderInfo.setProductsList(productsList);
                                PaymentWrap paymentWrap = PaymentUtil.createOrder(payOrderInfo);
                                // Stores the server's Alipay order string on the record, because
                                // submitAlipay passes paymentInfo.getOrderInfo() to payV2. This
                                // step is skipped if createOrder produced no record.
                                if (paymentWrap.getPaymentInfo() != null) {
                                    paymentWrap.getPaymentInfo().setOrderInfo(payOrder.getAliPay());
                                }
                                return submitAlipay(activity, paymentWrap);
                            }
                        });
            } else if (payPlatform == 1) {
                return ApiManager.submitWechatPay(goodsId, null).flatMap(new Function<BaseResponse<WechatOrder>, ObservableSource<? extends PaymentWrap>>() {
                    @Override
                    public ObservableSource<? extends PaymentWrap> apply(BaseResponse<WechatOrder> wxPayServerResult) throws Throwable {
                        if (!wxPayServerResult.isSuccessful()) {
                            throw new ServerException(wxPayServerResult);
                        }
                        WechatOrder wxPayOrder = wxPayServerResult.getData();
                        PayOrderInfo payOrderInfo = new PayOrderInfo();
                        payOrderInfo.setOrderId(wxPayOrder.getOrderInfo().getOrderId());
                        payOrderInfo.setOrderNo(wxPayOrder.getOrderInfo().getOrderNo());
                        String payOrderUserId = wxPayOrder.getOrderInfo().getUserId();
                        payOrderInfo.setUserId(TextUtils.isEmpty(payOrderUserId) ? ProfileManager.getInstance().getUserId() : payOrderUserId);
                        payOrderInfo.setOrderType(0);
                        payOrderInfo.setPayAmount(wxPayOrder.getOrderInfo().getPayAmount());
                        // The WeChat prepay id comes from the reply's payment part, not from its
                        // order part.
                        payOrderInfo.setPrepayId(wxPayOrder.getWechatPay().getPrepayid());
                        payOrderInfo.setTime(wxPayOrder.getOrderInfo().getTime());
                        List<PayOrderInfo.Products> productsList = new ArrayList<>();
                        String productId = TextUtils.isEmpty(wxPayOrder.getOrderInfo().getProductId()) ? goodsId : wxPayOrder.getOrderInfo().getProductId();
                        productsList.add(new PayOrderInfo.Products(productId,
                                wxPayOrder.getOrderInfo().getGoodsNum(), wxPayOrder.getOrderInfo().getGoodsName()));
                        payOrderInfo.setProductsList(productsList);
                        PaymentWrap paymentWrap = PaymentUtil.createOrder(payOrderInfo);
                        return submitWechatPay(activity, paymentWrap);
                    }
                });
            } else {
                // Reached for paySubType 1 with a payPlatform other than 1 or 2.
                return Observable.error(new PaymentException
                        (PaymentException.ErrCode.UNSUPPORTED_PAYMENT_METHODS,
                               PaymentException.ErrDes.UNSUPPORTED_PAYMENT_METHODS));
            }
        }
        // Reached for any paySubType other than 1 or 2.
        return Observable.error(new PaymentException
                (PaymentException.ErrCode.UNSUPPORTED_PAYMENT_METHODS,
                        PaymentException.ErrDes.UNSUPPORTED_PAYMENT_METHODS));
    }

    /**
     * Work is subscribed on the io scheduler, but observeOn moves the map onto the Android main
     * thread, so the WeChat SDK calls run there. The stream emits once the request has been handed
     * to WeChat, without waiting for the payment result.
     */
    private static Observable<PaymentWrap> submitWechatPay(Activity activity, PaymentWrap paymentWrap) {
        return Observable.just(paymentWrap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new Function<PaymentWrap, PaymentWrap>() {
            @Override
            public PaymentWrap apply(PaymentWrap paymentWrap) throws Throwable {
                WxPayRequest wxPayRequest = paymentWrap.getWxPayRequest();
                PaymentInfo paymentInfo = paymentWrap.getPaymentInfo();
                // With no WxPayRequest in the wrap nothing can be sent, so the record (if any) is
                // marked 3 and the error carries it.
                if (wxPayRequest == null) {
                    if (paymentInfo != null) {
                        paymentInfo.setPaymentStatus(3);
                    }
                    throw new PaymentException
                            (PaymentException.ErrCode.ORDER_CALL_FAILED,
                                    "微信支付配置失效，请选择其他支付方式").paymentInfo(paymentInfo);
                }
                WxApiWarp api = WxApiWarp.createWXAPI(activity, wxPayRequest.appId);
                // The app id is registered with the API before sendReq, and the same app id is
                // used to create it.
                api.registerApp(wxPayRequest.appId);
                boolean sendReqStatus = api.sendReq(wxPayRequest.convertToWxPayReq());
                // A false return from sendReq means the request was not handed over. The record is
                // then marked 3 and the stream fails.
                if (!sendReqStatus) {
                    if (paymentInfo != null) {
                        paymentInfo.setPaymentStatus(3);
                    }
                    throw new PaymentException
                            (PaymentException.ErrCode.ORDER_CALL_FAILED,
                                    "调用微信支付失败,请稍后再试").paymentInfo(paymentInfo);
                }
                if (paymentInfo != null) {
                    // Status 1 only means the request was sent; it does not mean the payment
                    // succeeded.
                    paymentInfo.setPaymentStatus(1);
                }
                return paymentWrap;
            }

        });
    }

    /**
     * No scheduler is set on this chain, so the map runs on whatever thread the outer subscription
     * delivers on. The first step maps the Alipay result to a status and persists it. The second
     * confirms success or pending results with the server.
     */
    private static Observable<PaymentWrap> submitAlipay(Activity activity, PaymentWrap paymentWrap) {
        return Observable.just(paymentWrap).map(new Function<PaymentWrap, PaymentWrap>() {
            @Override
            public PaymentWrap apply(PaymentWrap paymentWrap) throws Throwable {
                //支付任务必须在子线程进行
                PayTask alipay = new PayTask(activity);
                PaymentInfo paymentInfo = paymentWrap.getPaymentInfo();
                // payV2 blocks until the Alipay flow returns, then gives a map of string fields
                // read below by key.
                Map<String, String> aliPayResultInfo = alipay.payV2(paymentInfo.getOrderInfo(), true);
                LogUtil.e(TAG, GsonUtils.toJson(aliPayResultInfo));
                String resultStatus = aliPayResultInfo.get("resultStatus");

                String result = aliPayResultInfo.get("result");
                String memo = aliPayResultInfo.get("memo");
                //对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                paymentInfo.setDescribe(result);
                // Maps resultStatus to a record status. 9000 gives 2; 4000, 5000, 6002 and any
                // unlisted code give 3; 6001 gives 4; 8000 and 6004 leave it at 0. For example,
                // "6001" stores 4, throws nothing, and the next step emits the wrap without a
                // server check.
                Integer status = 0;
                if (TextUtils.equals(resultStatus, String.valueOf(9000))) {// 9000代表支付成功
                    status = 2;
                } else if (TextUtils.equals(resultStatus, "8000")) {// "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                    //其他状态
                } else if (TextUtils.equals(resultStatus, "4000") || TextUtils.equals(resultStatus, "5000")) {//"4000代表订单支付失败"  "5000 代表重复请求"
                    status = 3;
                } else if (TextUtils.equals(resultStatus, "6001")) {//"6001 代表用户中途取消"
                    status = 4;
                } else if (TextUtils.equals(resultStatus, "6002")) {//"6002 代表网络连接出错"
                    status = 3;
                } else if (TextUtils.equals(resultStatus, "6004")) {//"6004 代表支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态"
                    //ignore
                } else {//"6005 代表系统繁忙，请稍后再试"
                    status = 3;
                }

                if (status != null) {
                    paymentInfo.setPaymentStatus(status);
                }
                // The update time comes from server time, and the record is written to the
                // database for every outcome, including failures, before any exception is thrown.
                paymentInfo.setUpdateTime(DateUtils.getDate(DateTimeManager.getInstance().getServerTime()));
                PaymentDatabase.getInstance(null).paymentInfoDao().update(paymentInfo);
                if (status == null || status == 3) {
                    // The exception's code is resultStatus parsed as an int, and Alipay's memo
                    // becomes the message.
                    throw new PaymentException(NumberUtil.parseInt(resultStatus), memo).paymentInfo(paymentInfo);
                }
                return paymentWrap;
            }
        }).flatMap(new Function<PaymentWrap, ObservableSource<? extends PaymentWrap>>() {
            @Override
            public ObservableSource<? extends PaymentWrap> apply(PaymentWrap paymentWrap) throws Throwable {
                PaymentInfo paymentInfo = paymentWrap.getPaymentInfo();
                // 0: unpaid, 2: payment successful
                if (paymentInfo.getPaymentStatus() == 0 || paymentInfo.getPaymentStatus() == 2) {
                    return checkOrderPay(String.valueOf(paymentWrap.getPaymentInfo().getId()), paymentWrap, paymentInfo.getOrderType())
                            .map(new Function<PaymentInfo, PaymentWrap>() {
                                @Override
                                public PaymentWrap apply(PaymentInfo paymentInfo) throws Throwable {
                                    paymentWrap.setPaymentInfo(paymentInfo);
                                    return paymentWrap;
                                }
                            });
                }
                return Observable.just(paymentWrap);
            }
        });
    }

    /**
     * Accepts only payType 1 or 2 combined with payPlatform 1 or 2. A web payment (payType 2) also
     * needs a non-empty URL. For example, payType 2, payPlatform 1 and an empty URL throw
     * WEBPAGE_PAYMENT_ADDRESS_INCORRECT.
     */
    private static void checkPayment(PayOrderInfo payOrderInfo, String h5PaymentUrl) throws PaymentException {
        int payType = payOrderInfo.getPayType();
        int payPlatform = payOrderInfo.getPayPlatform();
        if (!((payType == 1 || payType == 2)
                && (payPlatform == 1 || payPlatform == 2))) {
            throw new PaymentException(PaymentException.ErrCode.UNSUPPORTED_PAYMENT_METHODS,
                    PaymentException.ErrDes.UNSUPPORTED_PAYMENT_METHODS);
        }
        if (payType == 2) {
            if (TextUtils.isEmpty(h5PaymentUrl)) {
                throw new PaymentException(PaymentException.ErrCode.WEBPAGE_PAYMENT_ADDRESS_INCORRECT,
                        PaymentException.ErrDes.WEBPAGE_PAYMENT_ADDRESS_INCORRECT);
            }
        }
    }

    public static Observable<PaymentInfo> checkOrderPay(String orderId, PaymentWrap paymentWrap, int placeOrderPayType) {
        // A null orderId becomes an empty string. Observable.just rejects null, and this way the
        // case reaches the empty check inside the stream, which fails with a record attached.
        return Observable.just(orderId != null ? orderId : "")
                .flatMap(new Function<String, ObservableSource<? extends BaseResponse<JsonElement>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<JsonElement>> apply(String orderId) throws Throwable {
                        // With an empty id, the wrap's record (if any) is marked 3 and the stream
                        // fails with ORDER_QUERY_FAILED.
                        if (TextUtils.isEmpty(orderId)) {
                            PaymentInfo paymentInfo = null;
                            if (paymentWrap != null) {
                                paymentInfo = paymentWrap.getPaymentInfo();
                            }
                            if (paymentInfo != null) {
                                paymentInfo.setPaymentStatus(3);
                            }
                            throw new PaymentException
                                    (PaymentException.ErrCode.ORDER_QUERY_FAILED,
                                            PaymentException.ErrDes.ORDER_QUERY_FAILED).paymentInfo(paymentInfo);
                        }
                        Map<String, Object> params = new HashMap<>();
                        params.put("order_id", orderId);
                        // Both values of placeOrderPayType send the same order_id parameter to
                        // checkWechatPay.
                        if (placeOrderPayType == 1) {
                            return RetrofitClient.create(PaymentServer.class).checkWechatPay(params);
                        } else {
                            return RetrofitClient.create(PaymentServer.class).checkWechatPay(params);
                        }
                    }
                }).map(new Function<BaseResponse<JsonElement>, PaymentInfo>() {
                    @Override
                    public PaymentInfo apply(BaseResponse<JsonElement> checkPaymentResult) throws Throwable {
                        // The string id is parsed to an int to look up the local record, so "42"
                        // loads record 42.
                        int id = NumberUtil.parseInt(orderId);

                        PaymentInfo paymentInfo = PaymentDatabase.getInstance(null).paymentInfoDao().getPaymentInfo(id);
                        // A failed check marks an existing record as status 3, verified, with the
                        // server message as its description, and saves it. The exception then
                        // carries the server's code and message.
                        if (!checkPaymentResult.isSuccessful()) {
                            if (paymentInfo != null) {
                                paymentInfo.setPaymentStatus(3);
                                paymentInfo.setVerifyStatus(true);
                                paymentInfo.setDescribe(checkPaymentResult.getMessage());
                                PaymentDatabase.getInstance(null).paymentInfoDao().update(paymentInfo);
                            }
                            throw new PaymentException(checkPaymentResult.getCode(), checkPaymentResult.getMessage()).paymentInfo(paymentInfo);
                        }
                        int insertFlag = 0;
                        // With no local record, a new one holding only the id is created. It is
                        // marked paid and verified but only emitted: just an existing record is
                        // written back with update.
                        if (paymentInfo == null) {
                            insertFlag = 1;
                            paymentInfo = new PaymentInfo();
                            paymentInfo.setId(id);
                        }
                        paymentInfo.setPaymentStatus(2);
                        paymentInfo.setVerifyStatus(true);
                        if (insertFlag == 0) {
                            PaymentDatabase.getInstance(null).paymentInfoDao().update(paymentInfo);
                        }
                        return paymentInfo;
                    }
                }).flatMap(new Function<PaymentInfo, ObservableSource<? extends PaymentInfo>>() {
                    @Override
                    public ObservableSource<? extends PaymentInfo> apply(PaymentInfo paymentInfo) throws Throwable {
                        // placeOrderPayType 1 and any unlisted value emit the record at once. Type
                        // 0 first reloads the user wallet and then the user's own profile, and
                        // emits the same record whatever those replies contain.
                        if (placeOrderPayType == 1) {
                            return Observable.just(paymentInfo);
                        } else if (placeOrderPayType == 0) {
                            return WalletManager.getUserWalletFromNet(2, false)
                                    .flatMap(new Function<UserWallet, ObservableSource<? extends BaseResponse<UserDetailInfo>>>() {
                                        @Override
                                        public ObservableSource<? extends BaseResponse<UserDetailInfo>> apply(UserWallet userWallet) throws Exception {
                                            return ApiManager.getSelfInfo();
                                        }
                                    })
                                    .map(new Function<BaseResponse<UserDetailInfo>, PaymentInfo>() {
                                        @Override
                                        public PaymentInfo apply(BaseResponse<UserDetailInfo> userDetailInfoDataBaseResponse) throws Throwable {
                                            return paymentInfo;
                                        }
                                    });
                        }
                        return Observable.just(paymentInfo);
                    }
                });
    }


    /**
     * Receives the full payment URL and its dat_order_id value. When one is supplied,
     * submitGoodsPay calls it instead of opening H5PaymentActivity.
     */
    public interface OnPayH5Listener {
        void onPayH5(String payUrl, String correspondingOrderId);
    }
}
