/*
 * Exposes a screen's wallet and payment requests as void methods. Each one wraps an ApiManager
 * observable in HttpRxObservable.transformation, bound to the view model's lifecycle model, and
 * subscribes an HttpRxObserver. Results never return to the caller. Each request posts a DataWrap,
 * holding either the response data or the ApiException, to one of two inherited LiveData fields.
 * Account, withdrawal, exchange and record calls use dataWarpLiveData, and payment calls use
 * payData. Observers tell results apart by the tag string set on each DataWrap, and payment
 * results carry an order id as extra data where one is known.
 */
package com.belnetec.week8.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.common.entity.PageData;
import com.belnetec.db.entity.AliAccount;
import com.belnetec.db.entity.AliPayOrder;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.WdrawResult;
import com.belnetec.db.entity.WechatOrder;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.MyTextUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.week8.entity.VipOpenRecord;
import com.belnetec.week8.entity.WithdrawalsRecord;
import com.belnetec.week8.repository.ApiManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

/**
 * Relies on Week8ViewModel for both LiveData fields, the dialog and toast helpers, checkPermission
 * and getLifecycleModel. VipViewModel builds on this class.
 */
public class WalletViewModel extends Week8ViewModel {

    public WalletViewModel(Application application) {
        super(application);
    }

    /**
     * Loads the bound Alipay account without a progress dialog. The data is posted exactly as
     * returned, with no substitution for a null value.
     */
    public void getUserAliAccount() {
        new HttpRxObservable<BaseResponse<AliAccount>>() {
        }.transformation(ApiManager.getUserAliAccount(), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AliAccount>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<AliAccount> baseResponse) {
                        // The tag api/getUserAliAccount is what observers of dataWarpLiveData must
                        // match to pick this result out from the other requests sharing the field.
                        dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData())
                                .setTag("api/getUserAliAccount").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e)
                                .setTag("api/getUserAliAccount").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }

    /**
     * Binds an Alipay account by uid and name. Note that the tag is api/bindUserAlipay, not the
     * method name, so observers must match that exact string.
     */
    public void bindUserAliAccount(String uid, String name) {
        new HttpRxObservable<BaseResponse<AliAccount>>() {
        }.transformation(ApiManager.bindUserAliAccount(uid, name), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AliAccount>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog opens before the request runs, and it is closed only in
                        // onFinish below.
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<AliAccount> baseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData())
                                .setTag("api/bindUserAlipay").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e)
                                .setTag("api/bindUserAlipay").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                        // Dismissing here rather than in onSuccess or onError means the dialog
                        // closes on both outcomes, since onFinish receives either through its
                        // isSuccess flag.
                        dismissDialogView();
                    }
                });
    }

    /**
     * Submits a withdrawal of earnAmount, which is passed to ApiManager as a string without local
     * checks. The WdrawResult is posted tagged api/submitWdrawAudit, with a progress dialog shown
     * for the duration.
     */
    public void applyWithdrawal(String earnAmount) {
        MyTextUtils.getInstance().getColorString("确认注销账号吗？", "删除聊天记录", Color.parseColor("#FF4545"));
        new HttpRxObservable<BaseResponse<WdrawResult>>() {
        }.transformation(ApiManager.applyWithdrawal(earnAmount), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<WdrawResult>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<WdrawResult> baseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData())
                                .setTag("api/submitWdrawAudit").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e)
                                .setTag("api/submitWdrawAudit").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                        dismissDialogView();
                    }
                });
    }

    /**
     * Runs the whole Alipay purchase as one chain: create the order on the server, open the Alipay
     * payment with it, check the returned status, then ask the server to confirm the payment. An
     * empty goodsId shows a toast and stops. When nvipCheck is set, a failed
     * checkPermission(false) also stops. In either case no request is made and nothing is posted
     * to payData.
     */
    public void submitAlipay(String goodsId, boolean nvipCheck, String activityId, Activity activity) {
        if (TextUtils.isEmpty(goodsId)) {
            showToast("商品id不能为空");
            return;
        }
        if (nvipCheck) {
            if (!checkPermission(false)) {
                return;
            }
        }
        // A one-element array lets the anonymous map function record the order id and the observer
        // callbacks read it later, because a captured local must be effectively final. It stays
        // empty if the chain fails before the payment step, so an order-creation error posts empty
        // extra data.
        final String[] payOrder = {""};
        Observable<BaseResponse<AppAccount>> observable = ApiManager.submitAlipay(goodsId, activityId)
                .map(new Function<BaseResponse<AliPayOrder>, BaseResponse<AliPayOrder>>() {

                    @Override
                    public BaseResponse<AliPayOrder> apply(BaseResponse<AliPayOrder> orderBaseResponse) throws Exception {
                        // A non-success order response becomes a ServerException here. The chain
                        // then skips the Alipay and confirmation steps and ends in onError with
                        // the server's code and message.
                        if (!orderBaseResponse.isSuccess()) {
                            throw new ServerException(orderBaseResponse.getCode(), orderBaseResponse.getMsg());
                        }
                        return orderBaseResponse;
                    }
                })
                .map(new Function<BaseResponse<AliPayOrder>, AliPayOrder>() {
                    @Override
                    public AliPayOrder apply(BaseResponse<AliPayOrder> orderBaseResponse) throws Exception {
                        // The PayTask is built on the Activity passed in by the caller. The order
                        // id is stored before payV2 runs, so even a failed payment still reports
                        // which order it was.
                        PayTask alipay = new PayTask(activity);
                        AliPayOrder aliPayOrder = orderBaseResponse.getData();
                        payOrder[0] = aliPayOrder.getOrderInfo().getOrderId().toString();
                        //支付宝返回此次支付结果及加签
                        Map<String, String> result = alipay.payV2(orderBaseResponse.getData().getAliPay(), true);
                        // The resultStatus, result and memo entries of the map returned by payV2
                        // are copied onto the order so the next step can read them together.
                        aliPayOrder.setResultStatus(result.get("resultStatus"));
                        aliPayOrder.setResult(result.get("result"));
                        aliPayOrder.setMemo(result.get("memo"));
                        return aliPayOrder;
                    }
                })
                .map(new Function<AliPayOrder, String>() {
                    @Override
                    public String apply(AliPayOrder aliPayOrder) throws Exception {
                        // Example: a resultStatus of "9000" or "8000" lets the order id pass on to
                        // confirmation. Any other value, say "6001", becomes a ServerException
                        // whose code is that value parsed as an int and whose message is the memo.
                        String orderId = aliPayOrder.getOrderInfo().getOrderId();
                        String resultStatus = aliPayOrder.getResultStatus();
                        String memo = aliPayOrder.getMemo();
                        //判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000") || TextUtils.equals(resultStatus, "8000")) {
                            return orderId;
                        } else {
                            throw new ServerException(Integer.parseInt(resultStatus), memo);
                        }
                    }
                })
                .flatMap(new Function<String, ObservableSource<BaseResponse<AppAccount>>>() {
                    // Swaps the order id for the server's checkAliPay call. The AppAccount
                    // response delivered to onSuccess comes from this call, not from the Alipay
                    // status.
                    @Override
                    public ObservableSource<BaseResponse<AppAccount>> apply(String id) throws Exception {
                        return ApiManager.checkAliPay(id + "");
                    }
                });

        // Both outcomes post to payData tagged api/submitAliPay, with payOrder's id as extra data,
        // and also log that id.
        new HttpRxObservable<BaseResponse<AppAccount>>() {
        }.transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<AppAccount> baseResponse) {
                        LogUtil.e("payOrder=" + payOrder[0]);
                        payData.setValue(DataWrap.create(true, baseResponse.getData())
                                .setTag("api/submitAliPay").setExaData(payOrder[0]));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LogUtil.e("payOrder=" + payOrder[0]);
                        payData.setValue(DataWrap.create(e)
                                .setTag("api/submitAliPay").setExaData(payOrder[0]));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }

    /**
     * Creates a WeChat order behind the same goodsId and permission guards as submitAlipay. It
     * only posts the WechatOrder to payData, with empty extra data; unlike the Alipay path, no
     * payment or confirmation step runs here.
     */
    public void submitWechatPay(String goodsId, boolean nvipCheck, String activityId) {
        if (TextUtils.isEmpty(goodsId)) {
            showToast("商品id不能为空");
            return;
        }
        if (nvipCheck) {
            if (!checkPermission(false)) {
                return;
            }
        }
        new HttpRxObservable<BaseResponse<WechatOrder>>() {
        }.transformation(ApiManager.submitWechatPay(goodsId, activityId), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<WechatOrder>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<WechatOrder> baseResponse) {
                        payData.setValue(DataWrap.create(true, baseResponse.getData())
                                .setTag("api/submitWechatPay").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        payData.setValue(DataWrap.create(e)
                                .setTag("api/submitWechatPay").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }

    /**
     * Asks the server to confirm a WeChat payment for wxOrder. The order id is echoed as extra
     * data on both outcomes so an observer can tie the result to its order.
     */
    public void checkWechatPay(String wxOrder) {
        new HttpRxObservable<BaseResponse<AppAccount>>() {
        }.transformation(ApiManager.checkWechatPay(wxOrder), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<AppAccount> baseResponse) {
                        payData.setValue(DataWrap.create(true, baseResponse.getData())
                                .setTag("api/checkWechatPay").setExaData(wxOrder));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        payData.setValue(DataWrap.create(e)
                                .setTag("api/checkWechatPay").setExaData(wxOrder));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }

    /**
     * Cancels an order by id and posts the result to payData, tagged api/cancelPayOrder, with the
     * id as extra data. No progress dialog is shown.
     */
    public void cancelPayOrder(String orderId) {
        new HttpRxObservable<BaseResponse<AliPayOrder>>() {
        }.transformation(ApiManager.cancelPayOrder(orderId), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AliPayOrder>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<AliPayOrder> baseResponse) {
                        payData.setValue(DataWrap.create(true, baseResponse.getData())
                                .setTag("api/cancelPayOrder").setExaData(orderId));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        payData.setValue(DataWrap.create(e)
                                .setTag("api/cancelPayOrder").setExaData(orderId));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }

    /**
     * Exchanges earnAmount of earnings for VIP. Unlike the payment methods, the permission check
     * here is unconditional. A failed check returns before any request is sent or dialog is shown.
     */
    public void exchangeEarnToVip(String earnAmount) {
        if (!checkPermission(false)) {
            return;
        }
        new HttpRxObservable<BaseResponse<AppAccount>>() {
        }.transformation(ApiManager.exchangeEarnToVip(earnAmount), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<AppAccount> baseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData())
                                .setTag("api/exchangeEarnToVip").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/exchangeEarnToVip").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                        dismissDialogView();
                    }

                });
    }

    /**
     * Follows the same flow as exchangeEarnToVip but against exchangeEarnToEb, using ebAmount.
     * Both post to dataWarpLiveData with empty extra data, so the tag api/exchangeEarnToEb is the
     * only way an observer can tell the two apart.
     */
    public void exchangeEarnToEb(String ebAmount) {
        if (!checkPermission(false)) {
            return;
        }
        new HttpRxObservable<BaseResponse<AppAccount>>() {
        }.transformation(ApiManager.exchangeEarnToEb(ebAmount), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<AppAccount> baseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData())
                                .setTag("api/exchangeEarnToEb").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/exchangeEarnToEb").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                        dismissDialogView();
                    }

                });
    }

    /**
     * Fetches one page of VIP open records. page and pageSize go to ApiManager unchecked, and the
     * PageData is posted tagged api/getUserVipLog, without a dialog.
     */
    public void getVipRecord(int page, int pageSize) {
        new HttpRxObservable<BaseResponse<PageData<VipOpenRecord>>>() {
        }.transformation(ApiManager.getVipRecord(page, pageSize), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<PageData<VipOpenRecord>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<VipOpenRecord>> baseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData())
                                .setTag("api/getUserVipLog").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e)
                                .setTag("api/getUserVipLog").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }

    /**
     * Fetches a page of withdrawal records filtered by wdrawWay and the range from startTime to
     * endTime. All five values go to ApiManager unchecked, and the result is tagged
     * api/getUserWdrawOrderLog on dataWarpLiveData.
     */
    public void getWithdrawalsRecord(int page, int pageSize, int wdrawWay, long startTime, long endTime) {
        new HttpRxObservable<BaseResponse<PageData<WithdrawalsRecord>>>() {
        }.transformation(ApiManager.getWithdrawalsRecord(page, pageSize, wdrawWay, startTime, endTime), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<PageData<WithdrawalsRecord>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<WithdrawalsRecord>> baseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData())
                                .setTag("api/getUserWdrawOrderLog").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e)
                                .setTag("api/getUserWdrawOrderLog").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }

}
