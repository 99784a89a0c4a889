/*
 * Drives the one-click greeting screen: it loads the feature's status and counts, sends a greeting
 * whose recipients come back in the response, and lists and buys goods tied to the feature. Each
 * public method starts one request through RetrofitClient's transformation, bound to the ViewModel
 * lifecycle. Each reports through its own SmartLiveData, mostly as a DataWrap holding the data or
 * the ApiException. The only state the methods share is these fields. The goods list may be
 * delivered twice, because cached rows are emitted before the server's.
 */
package com.belnetec.week8.logic.oneclickgreeting.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.wallet.OneClickGreetStatus;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.ApiServer;
import com.belnetec.common.repository.GoodsManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.goods.SpecialGoods;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.util.DbCovertUtil;
import com.belnetec.devpkg.event.SmartLiveData;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.JsonUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class OneClickGreetingViewModel extends Week8ViewModel {

    /**
     * Receives plain goods lists from getMinusGoodsList, with no error wrapper; a failed request
     * leaves it unchanged, since no onError override posts to it.
     */
    public SmartLiveData<List<SpecialGoods>> goodsLiveData = new SmartLiveData<>();

    /**
     * Set by ebBuyMinusGoods; a success carries a null payload because only the outcome is
     * reported.
     */
    public SmartLiveData<DataWrap<Object>> ebBuyResultData = new SmartLiveData<>();

    public SmartLiveData<DataWrap<OneClickGreetStatus>> oneClickGreetStatusData = new SmartLiveData<>();

    /**
     * The first value is the have count and the second is the set count, both read in
     * getOneClickData.
     */
    public SmartLiveData<DataWrap<Pair<Integer, Integer>>> oneClickDataLiveData = new SmartLiveData<>();

    /**
     * Lists the recipients the server reports after sendOneClickMsg; the list is empty when the
     * response has no user array.
     */
    public SmartLiveData<DataWrap<ArrayList<OtherUserInfo>>> sendOneClickMsgData = new SmartLiveData<>();

    public OneClickGreetingViewModel(Application application) {
        super(application);
    }

    public void getOnekeyMsgStatus(){
        RetrofitClient.get(new ResponseConverter<BaseResponse<OneClickGreetStatus>>(){})
                .transformation(RetrofitClient.create(ApiServer.class)
                        .getOnekeyMsgStatus(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<OneClickGreetStatus>>() {
                    @Override
                    public void onSuccess(BaseResponse<OneClickGreetStatus> response) {
                        oneClickGreetStatusData.setValue(DataWrap.create(true, response.getData()));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        oneClickGreetStatusData.setValue(DataWrap.<OneClickGreetStatus>create(e));
                    }
                });
    }

    public void getOneClickData() {
        RetrofitClient.get(new ResponseConverter<BaseResponse<JsonElement>>(){})
                .transformation(RetrofitClient.create(ApiServer.class).getOneClickData(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<JsonElement>>() {
                    @Override
                    public void onSuccess(BaseResponse<JsonElement> response) {
                        JsonElement jsonElement = response.getData();
                        // Each count is read from the data object with 0 given as the default; for
                        // example, have_okm_num 3 and set_okm_num 5 produce Pair(3, 5).
                        Integer total = JsonUtil.getAsInt(jsonElement, "all_okm_num", 0);
                        Integer have = JsonUtil.getAsInt(jsonElement, "have_okm_num", 0);
                        Integer set = JsonUtil.getAsInt(jsonElement, "set_okm_num", 0);
                        oneClickDataLiveData.setValue(DataWrap.create(true, Pair.create(have, set)));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        oneClickDataLiveData.setValue(DataWrap.<Pair<Integer, Integer>>create(e));
                    }
                });
    }

    public void sendOneClickMsg(String msg, boolean isSendOnWechat){
        RetrofitClient.get(new ResponseConverter<ArrayList<OtherUserInfo>>(){})
                .transformation(RetrofitClient.create(ApiServer.class)
                        .sendOneClickMsg(msg, isSendOnWechat ? "1" : "0")
                        .map(new Function<BaseResponse<JsonElement>, ArrayList<OtherUserInfo>>(){

                            @Override
                            public ArrayList<OtherUserInfo> apply(BaseResponse<JsonElement> response) throws Throwable {
                               // After this map the stream carries only the list, so the success
                               // check has to happen here, before the response is discarded.
                               if(!response.isSuccessful()){
                                   throw new ServerException(response);
                               }
                                JsonElement toUserList = JsonUtil.getJsonElement(response.getData(), "to_user_list");
                                ArrayList<OtherUserInfo> infoArrayList = new ArrayList<>();
                                // Anything other than a JSON array under to_user_list, including
                                // null, leaves the list empty instead of failing.
                                if(toUserList instanceof JsonArray){
                                    for (JsonElement jsonElement : (JsonArray) toUserList) {
                                        // Each entry gives its user_id as a string and is also
                                        // parsed whole into an AppAccount; both go to DbCovertUtil
                                        // with a null first argument to build the OtherUserInfo.
                                        OtherUserInfo otherUserInfo = DbCovertUtil.covertUserInfoData(null, JsonUtil.getAsString(jsonElement, "user_id")
                                                , GsonUtils.gsonToBean(jsonElement.toString(), AppAccount.class));
                                        infoArrayList.add(otherUserInfo);
                                    }
                                }
                                return infoArrayList;
                            }
                        }), RxHelper.lifecycle(getLifecycleModel())
                )
                .subscribe(new HttpRxObserver<ArrayList<OtherUserInfo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Unlike sendOnekeyMsg on the list screen, this always shows the loading
                        // dialog, and onFinish always dismisses it.
                        showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(ArrayList<OtherUserInfo> response) {
                        sendOneClickMsgData.setValue(DataWrap.create(true, response));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        sendOneClickMsgData.setValue(DataWrap.<ArrayList<OtherUserInfo>>create(e));
                    }

                    @Override
                    public void onFinish(boolean success, ApiException e) {
                        super.onFinish(success, e);
                        dismissDialogView();
                    }
                });
    }

    public void getMinusGoodsList(String type){
        // Only 1 and 2 are accepted; any other value, null included, falls back to 1, so for
        // example 3 becomes 1.
        if (!TextUtils.equals(type, "1") && !TextUtils.equals(type, "2")){
            type = "1";
        }
        // This copy is needed because type is reassigned above, and a lambda may capture only
        // effectively final locals.
        String mGoodsType = type;
        // Cached goods first, then the fresh list from the server
        Observable<List<SpecialGoods>> localData = UserManager.getInstance().getCurrentUser().map(user -> MyRoomDatabase.getInstance(AppUtils.getApp()).specialGoodsDao().getSpecialGoods(mGoodsType));
        Observable<List<SpecialGoods>> goodsList = GoodsManager.getSpecialGoods(type).map(response -> {
            // A non-successful response is raised as an error, so onSuccess only receives data the
            // server accepted.
            if(!response.isSuccessful()){
                throw new ServerException(response);
            }else {
                return response.getData();
            }
        });

        RetrofitClient.get(new ResponseConverter<List<SpecialGoods>>(){})
                .transformation(Observable.concat(localData, goodsList), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<List<SpecialGoods>>() {
                    @Override
                    public void onSuccess(List<SpecialGoods> response) {
                        goodsLiveData.setValue(response);
                    }
                });
    }

    public void ebBuyMinusGoods(String goodsId) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>(){})
                .transformation(GoodsManager.ebBuyMinusGoods(goodsId), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        // The response body is ignored; observers only learn that the purchase
                        // succeeded.
                        ebBuyResultData.setValue(DataWrap.create(true, null));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ebBuyResultData.setValue(DataWrap.create(e));
                    }

                });
    }
}
