/*
 * Sends the goddess-certification requests: submitting one photo, submitting a photo list, reading
 * the certification status and giving the certification up. Each method runs one call through
 * RetrofitClient, may show a loading dialog when showDialog is true, and sets a DataWrap on the
 * inherited dataWarpLiveData carrying either the reply data or the ApiException. All four methods
 * share that live data and differ only by tag, so observers must branch on the tag.
 * CertificationViewModel extends this class and publishes its own results on the same live data.
 */
package com.belnetec.week8.logic.certification.viewmodel;

import android.app.Application;

import com.belnetec.baselibrary.entity.request.AuditPhotoRequest;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.db.entity.certification.GoddessCertInfo;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.week8.logic.resource.ResourceViewModel;

import java.util.List;

/**
 * Builds on ResourceViewModel, which supplies dataWarpLiveData, the dialog helpers and
 * getLifecycleModel used by each request here.
 */
public class GoddessCertViewModel extends ResourceViewModel {

    public GoddessCertViewModel(Application application) {
        super(application);
    }

    /**
     * 女神认证 提交照片
     * @param img
     */
    public void goddessCertPhoto(String img) {
        // Single-photo submission with no dialog; the img string is sent unchanged, and the reply
        // is typed GoddessCertInfo under the tag api/auditWomanCert.
        RetrofitClient.get(new ResponseConverter<BaseResponse<GoddessCertInfo>>() {

        }).transformation(ApiManager.goddessCertPhoto(img), RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<BaseResponse<GoddessCertInfo>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseResponse<GoddessCertInfo> response) {
                // The tag is the only thing that separates this result from the other calls
                // writing to dataWarpLiveData.
                dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/auditWomanCert").setExaData(""));;
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/auditWomanCert").setExaData(""));;
            }

            @Override
            public void onFinish(boolean isSuccess, ApiException exception) {
                super.onFinish(isSuccess, exception);
            }
        });
    }

    /**
     * 女神认证 提交照片列表
     * @param request 要提交得参数
     * @param showDialog
     */
    public void goddessCertAlbum(List<AuditPhotoRequest> request, boolean showDialog) {
        // Submits a list of photos; the payload is typed Object, so an observer of
        // api/auditWomanCertPhoto must cast the data itself.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {

        }).transformation(ApiManager.goddessCertAlbum(request), RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<BaseResponse<Object>>() {
            @Override
            public void onStart() {
                super.onStart();
                // Showing and dismissing are gated by the same flag, so passing false never opens
                // a dialog and never tries to close one.
                if (showDialog) {
                    showDialogView(DialogConfig.create());
                }
            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/auditWomanCertPhoto").setExaData(""));;
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/auditWomanCertPhoto").setExaData(""));;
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
     * 查看女神认证标志
     * @param showDialog
     */
    public void goddessCertInfo(boolean showDialog) {
        // Despite the name, this only fetches the status; the data arrives untyped as Object under
        // api/auditWomanCertInfo.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {

        }).transformation(ApiManager.goddessCertInfo(), RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<BaseResponse<Object>>() {
            @Override
            public void onStart() {
                super.onStart();
                if (showDialog) {
                    showDialogView(DialogConfig.create());
                }
            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/auditWomanCertInfo").setExaData(""));;
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/auditWomanCertInfo").setExaData(""));;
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
     * 放弃女神认证
     *
     * @param showDialog
     */
    public void cancelGoddessCert(boolean showDialog) {
        // Abandons the goddess certification; the reply is read as CertificationInfo and tagged
        // api/cancelUserWomanCert.
        RetrofitClient.get(new ResponseConverter<BaseResponse<CertificationInfo>>() {

        }).transformation(ApiManager.cancelGoddessCert(), RxHelper.lifecycle(getLifecycleModel())).subscribe(new HttpRxObserver<BaseResponse<CertificationInfo>>() {
            @Override
            public void onStart() {
                super.onStart();
                if (showDialog) {
                    showDialogView(DialogConfig.create());
                }
            }

            @Override
            public void onSuccess(BaseResponse<CertificationInfo> response) {
                dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/cancelUserWomanCert").setExaData(""));;
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/cancelUserWomanCert").setExaData(""));;
            }

            @Override
            public void onFinish(boolean isSuccess, ApiException exception) {
                // super.onFinish runs before the dismissal, matching the order used by the other
                // requests.
                super.onFinish(isSuccess, exception);
                if (showDialog) {
                    dismissDialogView();
                }
            }
        });
    }







}
