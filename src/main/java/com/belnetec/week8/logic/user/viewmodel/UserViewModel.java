/*
 * Handles a user's evaluation labels and dynamic posts: it reads and submits labels, loads topic
 * and like lists, and deletes a post. Each request goes through RetrofitClient with a
 * ResponseConverter and is bound to the lifecycle. Most outcomes are written into the inherited
 * dataWarpLiveData, tagged with an API path. Labels are instead split into
 * goodAndBadEvalLabelsData, and deletion results go to dynamicWrapData. A deletion also broadcasts
 * the removed post's id on LiveEventBus under "delete_dynamic" and can keep a dialog up while the
 * request runs.
 */
package com.belnetec.week8.logic.user.viewmodel;

import android.app.Application;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.belnetec.baselibrary.entity.DynamicNotification;
import com.belnetec.baselibrary.entity.EvalLabel;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.Topic;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.DynamicServerManager;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.week8.logic.resource.ResourceViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class UserViewModel extends ResourceViewModel {

    /**
     * The first list holds labels whose label type is 2 and the second holds all others. Every
     * label's select flag is already set from its evaluation status.
     */
    public MutableLiveData<Pair<List<EvalLabel>, List<EvalLabel>>> goodAndBadEvalLabelsData = new MutableLiveData<>();

    /**
     * Written only by delMyDynamic. The extra data carries the post id, so an observer knows which
     * post the result concerns.
     */
    public MutableLiveData<DataWrap> dynamicWrapData = new MutableLiveData<>();

    public UserViewModel(Application application) {
        super(application);
    }

    /**
     * Success fills goodAndBadEvalLabelsData, but failure goes to dataWarpLiveData tagged
     * "api/getEvalLabelList". An error observer must therefore watch the shared field.
     */
    public void getEvalLabels(String userId) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<EvalLabel>>>() {
                })
                .transformation(ApiManager.getEvalLabels(userId), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<List<EvalLabel>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<EvalLabel>> listBaseResponse) {
                        // A null body becomes an empty list, and the observer then receives a pair
                        // of two empty lists.
                        List<EvalLabel> data = listBaseResponse.getData() != null ? listBaseResponse.getData() : new ArrayList<EvalLabel>();
                        List<EvalLabel> goodEvalLabels = new ArrayList<>();
                        List<EvalLabel> badEvalLabels = new ArrayList<>();
                        for (EvalLabel evalLabel : data) {
                            // Any positive status marks the label selected. A status of 0 or below
                            // leaves it unselected.
                            evalLabel.setSelect(evalLabel.getEvalStatus() > 0);
                            // For example, a label of type 2 goes to the first list, while types 1
                            // or 3 both go to the second.
                            if (evalLabel.getLabelType() == 2) {
                                goodEvalLabels.add(evalLabel);
                            } else {
                                badEvalLabels.add(evalLabel);
                            }
                        }
                        goodAndBadEvalLabelsData.setValue(Pair.create(goodEvalLabels, badEvalLabels));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e)
                                .setTag("api/getEvalLabelList")
                                .setExaData(""));
                    }
                });
    }

    /**
     * The ids are passed through unchanged as varargs, so a call with no ids still sends a
     * request.
     */
    public void setEvalLabel(String UserId, String... evalLabelIds) {
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
                })
                .transformation(ApiManager.evalLabel(UserId, evalLabelIds), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                        // Observers active at this moment receive two values in turn: this tagged
                        // one, then the untagged one on the next line. The untagged value is what
                        // the field holds afterwards.
                        dataWarpLiveData.setValue(
                                DataWrap.create(true, objectBaseResponse.getData())
                                        .setTag("api/evalLabel")
                                        .setExaData("")
                        );
                        dataWarpLiveData.setValue(DataWrap.create(true, objectBaseResponse.getData()));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e)
                                .setTag("api/evalLabel")
                                .setExaData(""));
                    }
                });
    }


    /**
     * Takes no arguments, and loads the topic list into dataWarpLiveData under
     * "api/getDynamicTopicList".
     */
    public void getDynamicTopicList() {
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<Topic>>>() {
                })
                .transformation(DynamicServerManager.getDynamicTopicList(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<List<Topic>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<Topic>> listBaseResponse) {
                        dataWarpLiveData.setValue(
                                DataWrap.create(true, listBaseResponse.getData())
                                        .setTag("api/getDynamicTopicList")
                                        .setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(
                                DataWrap.create(e)
                                        .setTag("api/getDynamicTopicList")
                                        .setExaData("")
                        );
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }


    /**
     * When isShowDialog is true, a dialog is shown in onStart and dismissed in onFinish. The same
     * flag guards both steps, so a dialog is only closed if it was opened.
     */
    public void delMyDynamic(String dynamic_id, boolean isShowDialog) {

        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {
                })
                .transformation(DynamicServerManager.delMyDynamic(dynamic_id), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (isShowDialog) {
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }

                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> courseBeanBaseResponse) {
                        // The id is broadcast on the event bus before dynamicWrapData is set, so
                        // any screen listening on "delete_dynamic" learns of the removal as well
                        // as this view model's observer.
                        LiveEventBus.get("delete_dynamic", String.class).post(dynamic_id);

                        dynamicWrapData.setValue(DataWrap.create(true, courseBeanBaseResponse.getData())
                                .setTag("api/delDynamic")
                                .setExaData(dynamic_id)
                        );
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The failure also carries the post id, so an observer can restore or flag
                        // that specific post.
                        dynamicWrapData.setValue(
                                DataWrap.create(e)
                                        .setTag("api/delDynamic")
                                        .setExaData(dynamic_id)
                        );
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                        if (isShowDialog) {
                            dismissDialogView();
                        }
                    }
                });
    }


    /**
     * The page number is passed straight to the server call. The result lands in the shared
     * dataWarpLiveData and is told apart by the tag "api/getDynamicLikeList".
     */
    public void getLikeDynamicList(int page) {

        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<DynamicNotification>>>() {
                })
                .transformation(DynamicServerManager.getLikeDynamicList(page), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<DynamicNotification>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<DynamicNotification>> response) {
                        dataWarpLiveData.setValue(
                                DataWrap.create(true, response.getData())
                                        .setTag("api/getDynamicLikeList")
                                        .setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(
                                DataWrap.create(e)
                                        .setTag("api/getDynamicLikeList")
                                        .setExaData("")
                        );
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }


    /**
     * Same flow as getLikeDynamicList but with a different server call. Observers separate the two
     * by the tag "api/getDynamicBeLikeList".
     */
    public void getDynamicBeLikeList(int page) {

        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<DynamicNotification>>>() {
                })
                .transformation(DynamicServerManager.getDynamicBeLikeList(page), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<DynamicNotification>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<DynamicNotification>> response) {
                        dataWarpLiveData.setValue(
                                DataWrap.create(true, response.getData())
                                        .setTag("api/getDynamicBeLikeList")
                                        .setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(
                                DataWrap.create(e)
                                        .setTag("api/getDynamicBeLikeList")
                                        .setExaData("")
                        );
                    }

                    @Override
                    public void onFinish(boolean isSuccess, ApiException e) {
                        super.onFinish(isSuccess, e);
                    }
                });
    }


}
