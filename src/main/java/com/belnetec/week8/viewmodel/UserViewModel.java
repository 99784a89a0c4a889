/*
 * Loads a user's evaluation labels and submits a label for one or more users. getEvalLabels splits
 * the returned labels into good and bad lists and posts them as a pair on
 * goodAndBadEvalLabelsData. Its errors go to the inherited dataWarpLiveData instead, as do both
 * outcomes of setEvalLabel, so a screen must observe both fields.
 */
package com.belnetec.week8.viewmodel;

import android.app.Application;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.belnetec.common.entity.DataWrap;
import com.belnetec.db.entity.EvalLabel;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.week8.repository.ApiManager;

import java.util.ArrayList;
import java.util.List;

public class UserViewModel extends Week8ViewModel{
    /**
     * Holds the pair as (good labels, bad labels), and each label's select flag is already set
     * from its evalStatus.
     */
    public MutableLiveData<Pair<List<EvalLabel>, List<EvalLabel>>> goodAndBadEvalLabelsData = new MutableLiveData<>();
    public UserViewModel(Application application) {
        super(application);
    }

    public void getEvalLabels(String userId) {
        new HttpRxObservable<BaseResponse<List<EvalLabel>>>(){}
                .transformation(ApiManager.getEvalLabels(userId), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<List<EvalLabel>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<EvalLabel>> response) {
                        // A null payload becomes an empty list, so the observer still receives a
                        // pair of two empty lists instead of nothing.
                        List<EvalLabel> evalLabels = response.getData() != null ? response.getData() : new ArrayList<EvalLabel>();
                        List<EvalLabel> goodEvalLabels = new ArrayList<>();
                        List<EvalLabel> badEvalLabels = new ArrayList<>();
                        for (EvalLabel evalLabel: evalLabels) {
                            // A label counts as selected when evalStatus is above zero: status 1
                            // gives true, while 0 or any negative value gives false.
                            evalLabel.setSelect(evalLabel.getEvalStatus() > 0);
                            // 标签类型 2 为好评，其余为差评
                            if (evalLabel.getLabelType() == 2) {
                                // For labels of type 2, 1 and 3, only the first lands here and the
                                // other two go to badEvalLabels; within each list, the order
                                // follows the response.
                                goodEvalLabels.add(evalLabel);
                            } else {
                                badEvalLabels.add(evalLabel);
                            }
                        }
                        goodAndBadEvalLabelsData.setValue(Pair.create(goodEvalLabels, badEvalLabels));
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        dataWarpLiveData.setValue(DataWrap.create(exception).setTag("api/getEvalLabelList").setExaData(""));
                    }
                });
    }

    /**
     * userIds is a varargs array passed to ApiManager.evalLabel as is; calling the method with no
     * ids passes an empty array.
     */
    public void setEvalLabel(String labelId, String... userIds) {
        new HttpRxObservable<BaseResponse<Object>>(){}
                .transformation(ApiManager.evalLabel(labelId, userIds), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/evalLabel").setExaData(""));
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()));
                    }

                    @Override
                    public void onError(ApiException exception) {
                        super.onError(exception);
                        dataWarpLiveData.setValue(DataWrap.create(exception).setTag("api/evalLabel").setExaData(""));
                    }
                });
    }
}
