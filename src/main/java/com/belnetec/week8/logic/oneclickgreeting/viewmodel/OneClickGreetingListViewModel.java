/*
 * Backs the one-click greeting recipient list screen: one call loads candidate users, and the
 * other sends a greeting to a chosen set of them. Each request runs through RetrofitClient's
 * transformation, bound to this ViewModel's lifecycle. Its outcome goes to one of two
 * SmartLiveData fields as a DataWrap holding either the data or the ApiException. The send path
 * also logs an analytics event and chains a wallet fetch after the server accepts the message, so
 * the screen observes one result for both steps.
 */
package com.belnetec.week8.logic.oneclickgreeting.viewmodel;

import android.app.Application;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.net.UserInfoDataListCovertFunction;
import com.belnetec.common.repository.ApiServer;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.devpkg.event.SmartLiveData;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OneClickGreetingListViewModel extends Week8ViewModel {

    /**
     * Holds the recipient list from getOnekeyMsgUserList; on failure it carries the error instead
     * of data.
     */
    public SmartLiveData<DataWrap<List<OtherUserInfo>>> onekeyListData = new SmartLiveData<>();

    /**
     * Holds the outcome of sendOnekeyMsg, posted only after both the send and the wallet step have
     * finished.
     */
    public SmartLiveData<DataWrap<Object>> oneclickSendData = new SmartLiveData<>();

    public OneClickGreetingListViewModel(Application application) {
        super(application);
    }

    public void getOnekeyMsgUserList(){
        // UserInfoDataListCovertFunction maps the raw server data before it reaches onSuccess, so
        // observers receive OtherUserInfo objects.
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<OtherUserInfo>>>(){})
                .transformation(RetrofitClient.create(ApiServer.class).
                        getOnekeyMsgUserList().map(new UserInfoDataListCovertFunction()), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<List<OtherUserInfo>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<OtherUserInfo>> response) {
                        onekeyListData.setValue(DataWrap.create(true, response.getData()));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base handler runs first, then the error is wrapped so observers get
                        // a failed DataWrap instead of no update at all.
                        super.onError(e);
                        onekeyListData.setValue(DataWrap.<List<OtherUserInfo>>create(e));
                    }
                });
    }

    public void sendOnekeyMsg(String[] userIdArr, String msg, boolean isSendOnWechat, boolean showDialog){

        // The request body holds the recipient ids as the array itself, the message text, and the
        // WeChat flag as 1 or 0; for example, isSendOnWechat true gives send_wechat_status 1.
        Map<String, Object> map = new HashMap<>();
        map.put("user_id_list", userIdArr);
        map.put("message_txt", msg);
        map.put("send_wechat_status", isSendOnWechat ? 1 : 0);

        // The analytics event is recorded before the request is made and is stamped with the
        // formatted server time, not the device clock.
        ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "send_a_one_click_greeting_message",
                DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));

        // After a successful send, refresh the wallet; a wallet failure does not fail the send
        Observable<BaseResponse<Object>> observableHttp = RetrofitClient.create(ApiServer.class).sendOnekeyMsg(map)
                .flatMap(objectBaseResponse -> {
                    // Throwing here turns a non-successful response into a stream error, so the
                    // wallet call is skipped and onError receives it.
                    if(!objectBaseResponse.isSuccessful()){
                        throw new ServerException(objectBaseResponse);
                    }
                    return WalletManager.getUserWalletFromNet(2, false)
                            .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends UserWallet>>() {
                                @Override
                                public ObservableSource<? extends UserWallet> apply(Throwable throwable) throws Throwable {
                                    // An empty UserWallet lets the chain continue to the next map,
                                    // which discards the wallet value anyway.
                                    return Observable.just(new UserWallet());
                                }
                            })
                            .map(new Function<UserWallet, BaseResponse<Object>>() {
                                @Override
                                public BaseResponse<Object> apply(UserWallet wallet) throws Throwable {
                                    // The wallet is dropped and the original send response is
                                    // passed on, so onSuccess reports the send's data, not the
                                    // wallet's.
                                    return objectBaseResponse;
                                }
                            });
                });
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>(){})
                .transformation(observableHttp, RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // showDialog controls both opening the dialog here and closing it in
                        // onFinish, so the two calls stay paired.
                        if(showDialog){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        oneclickSendData.setValue(DataWrap.create(true, response.getData()));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        oneclickSendData.setValue(DataWrap.create(e));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                        if(showDialog){
                            dismissDialogView();
                        }
                    }
                });
    }
}
