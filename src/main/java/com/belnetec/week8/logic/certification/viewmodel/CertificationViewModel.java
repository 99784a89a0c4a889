/*
 * Sends the real-person certification requests for the screen and reports each outcome to
 * observers. Each request method builds one network call, optionally shows a loading dialog while
 * it runs, and wraps the reply or the error in a DataWrap tagged with an endpoint path. Most
 * results go to the inherited dataWarpLiveData, which the goddess-certification calls also use, so
 * observers must check the tag to tell which call answered. The WeChat audit and the
 * customer-service WeChat lookup publish to their own fields instead. startCertificationFragment
 * makes no request and only hands a fragment class to the view.
 */
package com.belnetec.week8.logic.certification.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.belnetec.baselibrary.entity.request.AuditPhotoRequest;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.CertificationManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.RealPersonCertService;
import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.db.entity.certification.ScanFaceResult;
import com.belnetec.devpkg.event.SingleLiveEvent;
import com.belnetec.devpkg.event.SmartLiveData;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.Map;

/**
 * Extends the goddess-certification model, so one instance carries both flows and shares their
 * dialog helpers and dataWarpLiveData.
 */
public class CertificationViewModel extends GoddessCertViewModel {

    public CertificationViewModel(Application application) {
        super(application);
    }

    /**
     * Carries the fragment class the view should open; only startCertificationFragment writes to
     * it.
     */
    public SingleLiveEvent<Class<? extends Fragment>> startCertificationLiveData = new SingleLiveEvent<>();

    /**
     * 启动真人认证界面
     * @param fragmentClass
     */
    public void startCertificationFragment(Class<? extends Fragment> fragmentClass){
        startCertificationLiveData.postValue(fragmentClass);
    }

    /**
     * Result of getCustomerServiceWechat, kept apart from dataWarpLiveData so its Map payload has
     * its own typed stream.
     */
    public SmartLiveData<DataWrap<Map<String, Object>>> customerServiceWechatData = new SmartLiveData<>();
    /**
     * Result of auditUserWechat; success and failure both land here under the tag
     * api/auditUserRealWechats.
     */
    public SmartLiveData<DataWrap<Map<String, Object>>> auditUserWechatData = new SmartLiveData<>();


    /**
     * 提交真人认证照片
     */
    public void auditUserPhoto(List<AuditPhotoRequest> request, boolean showDialog) {
        // The empty anonymous ResponseConverter subclass keeps its full generic type argument in
        // the class's superclass signature, which a plain instantiation would lose to erasure. The
        // request from ApiManager is passed through transformation together with the lifecycle
        // helper built from getLifecycleModel(), then subscribed.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {

        }).transformation(ApiManager.auditUserPhoto(request), RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<BaseResponse<Object>>() {
            @Override
            public void onStart() {
                super.onStart();
                // The same showDialog flag gates the dismissal in onFinish, so a dialog is closed
                // only when this call opened it.
                if (showDialog) {
                    showDialogView(DialogConfig.create());
                }
            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                // Success and failure are both set on the shared dataWarpLiveData under the same
                // tag, so an observer matches on the tag first and then reads the wrap's success
                // state and data.
                dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/auditUserRealPhoto").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/auditUserRealPhoto").setExaData(""));
            }

            @Override
            public void onFinish(boolean isSuccess, ApiException exception) {
                // Dismissal sits in onFinish, which receives both the success flag and the
                // exception, so one place closes the dialog on either outcome.
                super.onFinish(isSuccess, exception);
                if (showDialog) {
                    dismissDialogView();
                }
            }
        });
    }

    /**
     * 审核微信信息
     * @param wechat 微信号
     * @param realName 真实姓名
     */
    public void auditUserWechat(String wechat, String realName) {
        // TextUtils.isEmpty is true for null as well as "", so a missing WeChat ID ends here with
        // a toast and no request; realName is not checked.
        if (TextUtils.isEmpty(wechat)) {
            showToast("微信号不能为空");
            return;
        }
        // The API emits BaseResponse<CertificationInfo>, but the converter and observer below are
        // typed for a Map payload, so each response is rewrapped through BaseResponse.newData into
        // a one-item stream. An upstream error passes through flatMap untouched and still reaches
        // onError.
        Observable<BaseResponse<Map<String, Object>>> auditUserWechat = ApiManager.auditUserWechat(wechat, realName)
                .flatMap((Function<BaseResponse<CertificationInfo>, ObservableSource<BaseResponse<Map<String, Object>>>>) certificationInfoBaseResponse -> Observable.just(BaseResponse.newData(certificationInfoBaseResponse)));

        RetrofitClient.get(new ResponseConverter<BaseResponse<Map<String, Object>>>() {

        }).transformation(auditUserWechat, RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<BaseResponse<Map<String, Object>>>() {

            @Override
            public void onStart() {
                super.onStart();
                // This call has no showDialog parameter: the dialog is always shown here and
                // always dismissed in onFinish.
                showDialogView(DialogConfig.create());
            }

            @Override
            public void onSuccess(BaseResponse<Map<String, Object>> response) {
                auditUserWechatData.setValue(DataWrap.create(true, response.getData()).setTag("api/auditUserRealWechats").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // The chained setTag call gives create no target type to infer from, so the Map
                // type argument is written out to match auditUserWechatData.
                auditUserWechatData.setValue(DataWrap.<Map<String, Object>>create(e).setTag("api/auditUserRealWechats").setExaData(""));
            }

            @Override
            public void onFinish(boolean isSuccess, ApiException exception) {
                super.onFinish(isSuccess, exception);
                dismissDialogView();
            }
        });
    }

    /**
     * 撤销真人认证任务，false 表示 不显示正在加载
     */
    public void cancelRealCert(boolean showDialog) {
        // The request comes from CertificationManager rather than ApiManager; the result is
        // published as a CertificationInfo under api/cancelUserRealCert.
        RetrofitClient.get(new ResponseConverter<BaseResponse<CertificationInfo>>() {

        }).transformation(CertificationManager.cancelRealCert(), RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<BaseResponse<CertificationInfo>>() {
            @Override
            public void onStart() {
                super.onStart();
                if (showDialog) {
                    showDialogView(DialogConfig.create());
                }
            }

            @Override
            public void onSuccess(BaseResponse<CertificationInfo> response) {
                dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/cancelUserRealCert").setExaData(""));;
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/cancelUserRealCert").setExaData(""));;
            }

            @Override
            public void onFinish(boolean isSuccess, ApiException exception) {
                super.onFinish(isSuccess, exception);
                if (showDialog) {
                    dismissDialogView();
                }
            }
        });
    }

    /**
     * 不认证提交真人认证任务
     */
    public void closeRealPersonAuth(boolean showDialog) {

        // Also built by CertificationManager; the outcome is tagged api/closeUserRealAudit on the
        // shared live data.
        RetrofitClient.get(new ResponseConverter<BaseResponse<CertificationInfo>>() {

        }).transformation(CertificationManager.closeRealPersonAuth(), RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<BaseResponse<CertificationInfo>>() {
            @Override
            public void onStart() {
                super.onStart();
                if (showDialog) {
                    showDialogView(DialogConfig.create());
                }
            }

            @Override
            public void onSuccess(BaseResponse<CertificationInfo> response) {
                dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/closeUserRealAudit").setExaData(""));;
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/closeUserRealAudit").setExaData(""));;
            }

            @Override
            public void onFinish(boolean isSuccess, ApiException exception) {
                super.onFinish(isSuccess, exception);
                if (showDialog) {
                    dismissDialogView();
                }
            }
        });
    }


    /**
     * 真人认证任务-完成标识
     */
    public void auditUserCompleted(boolean showDialog) {
        // Marks the real-person task as complete; the returned CertificationInfo is published
        // under api/auditRealEnd.
        RetrofitClient.get(new ResponseConverter<BaseResponse<CertificationInfo>>() {

        }).transformation(ApiManager.auditUserCompleted(), RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<BaseResponse<CertificationInfo>>() {
            @Override
            public void onStart() {
                super.onStart();
                if (showDialog) {
                    showDialogView(DialogConfig.create());
                }
            }

            @Override
            public void onSuccess(BaseResponse<CertificationInfo> response) {
                dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/auditRealEnd").setExaData(""));;
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/auditRealEnd").setExaData(""));;
            }

            @Override
            public void onFinish(boolean isSuccess, ApiException exception) {
                super.onFinish(isSuccess, exception);
                if (showDialog) {
                    dismissDialogView();
                }
            }
        });
    }

    /**
     * 重新选择头像
     * @param avatarKey
     */
    public void reselectAuditRealAvatar(String avatarKey) {

        // No loading dialog here: onStart and onFinish only call super. The avatarKey goes to
        // CertificationManager unchanged.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {

        }).transformation(CertificationManager.reselectAuditRealAvatar(avatarKey), RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<BaseResponse<Object>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/reselectAuditRealAvatar").setExaData(""));;
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/reselectAuditRealAvatar").setExaData(""));;
            }

            @Override
            public void onFinish(boolean isSuccess, ApiException exception) {
                super.onFinish(isSuccess, exception);
            }
        });
    }

    /**
     * 请求服务器进行真人认证
     *
     */
    public void realPersonScanFaceAuth(String scanString) {

        // The scan string is sent as given; the ScanFaceResult or the error is published under
        // api/auditUserRealCert, with no dialog.
        RetrofitClient.get(new ResponseConverter<BaseResponse<ScanFaceResult>>() {

        }).transformation(ApiManager.realPersonScanFaceAuth(scanString), RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<BaseResponse<ScanFaceResult>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseResponse<ScanFaceResult> response) {
                dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/auditUserRealCert").setExaData(""));;
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/auditUserRealCert").setExaData(""));;
            }

            @Override
            public void onFinish(boolean isSuccess, ApiException exception) {
                super.onFinish(isSuccess, exception);
            }
        });
    }

    /**
     * 获取客服微信
     */
    public void getCustomerServiceWechat() {
        // Typed for the bare Map because the stream below unwraps the BaseResponse before it
        // reaches this observer.
        HttpRxObserver<Map<String, Object>> observer = new HttpRxObserver<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> data) {
                customerServiceWechatData.setValue(DataWrap.create(true, data).setTag("api/getKfWechatData").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                customerServiceWechatData.setValue(DataWrap.<Map<String, Object>>create(e).setTag("api/getKfWechatData").setExaData(""));
            }
        };

        // Unwraps the envelope: a response whose isSuccessful() is false becomes a
        // ServerException. RxJava routes an exception thrown inside map to onError, so onSuccess
        // only ever sees data from successful responses.
        Function<BaseResponse<Map<String, Object>>, Map<String, Object>> function = response -> {
            if (!response.isSuccessful()) {
                throw new ServerException(response);
            }
            return response.getData();
        };
        // The service is created directly from RealPersonCertService instead of going through
        // ApiManager, and the converter is typed Map to match the mapped stream; no dialog is
        // shown.
        RetrofitClient.get(new ResponseConverter<Map<String, Object>>() {}).transformation(RetrofitClient.create(RealPersonCertService.class).getCustomerServiceWechat().map(function), RxHelper.lifecycle(getLifecycleModel())).subscribe(observer);
    }
}
