/*
 * Drives the account verification requests: cancelling or closing an audit, matching or auditing
 * an avatar, auditing photos, and auditing profile info or a WeChat binding. Each method wraps an
 * ApiManager observable with HttpRxObservable bound to the lifecycle and subscribes an
 * HttpRxObserver. Every outcome, success or error, is posted to the single inherited
 * dataWarpLiveData and tagged with its endpoint path. Observers must therefore dispatch on the
 * tag, and a quick second call can replace a value before it is read. The profile-info and WeChat
 * audits chain a follow-up step with flatMap, so one subscription covers both requests.
 */
package com.belnetec.week8.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnetec.common.entity.DataWrap;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.Certification;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.week8.repository.ApiManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class CertificationViewModel extends Week8ViewModel {

    public CertificationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * showDialog controls both halves of the loading dialog. onStart shows it and onFinish hides
     * it under the same flag, so the show and dismiss calls always pair up.
     */
    public void cancelUserAudit(boolean showDialog) {

        new HttpRxObservable<BaseResponse<Object>>() {

        }.transformation(ApiManager.cancelUserAudit(), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<Object>>() {
            @Override
            public void onStart() {
                super.onStart();
                if (showDialog) {
                    showDialogView(DialogConfig.create());
                }
            }

            @Override
            public void onSuccess(BaseResponse<Object> data) {
                // The extra data is an empty string here and in every other method of this class.
                // Only the tag tells the results apart.
                dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/cancelUserAudit").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/cancelUserAudit").setExaData(""));
            }

            @Override
            public void onFinish(boolean success, ApiException e) {
                super.onFinish(success, e);
                if (showDialog) {
                    dismissDialogView();
                }
            }
        });

    }

    /**
     * Same flow as cancelUserAudit with a different endpoint and tag. The two must stay in step if
     * either one's dialog or result handling changes.
     */
    public void closeUserAudit(boolean showDialog) {

        new HttpRxObservable<BaseResponse<Object>>() {

        }.transformation(ApiManager.closeUserAudit(), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<Object>>() {
            @Override
            public void onStart() {
                super.onStart();
                if (showDialog) {
                    showDialogView(DialogConfig.create());
                }
            }

            @Override
            public void onSuccess(BaseResponse<Object> data) {
                dataWarpLiveData.setValue(DataWrap.create(true, data.getData())
                        .setTag("api/closeUserAudit").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/closeUserAudit").setExaData(""));
            }

            @Override
            public void onFinish(boolean success, ApiException e) {
                super.onFinish(success, e);
                if (showDialog) {
                    dismissDialogView();
                }
            }
        });
    }

    /**
     * No dialog is shown. onStart and onFinish only call their superclass, so the caller gets no
     * loading indication.
     */
    public void matchUserAvatar(String avatarUrl) {
        new HttpRxObservable<BaseResponse<Object>>() {

        }.transformation(ApiManager.matchUserAvatar(avatarUrl), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<Object>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseResponse<Object> data) {
                dataWarpLiveData.setValue(DataWrap.create(true, data.getData()).setTag("api/matchUserAvatar").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/matchUserAvatar").setExaData(""));
            }

            @Override
            public void onFinish(boolean success, ApiException e) {
                super.onFinish(success, e);
            }
        });
    }

    /**
     * Unlike matchUserAvatar, this call always shows a dialog. The posted data is the AppAccount
     * returned by the server.
     */
    public void auditUserAvatar(String avatarUrl) {

        new HttpRxObservable<BaseResponse<AppAccount>>() {

        }.transformation(ApiManager.auditUserAvatar(avatarUrl), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {
            @Override
            public void onStart() {
                super.onStart();
                showDialogView(DialogConfig.create());
            }

            @Override
            public void onSuccess(BaseResponse<AppAccount> data) {
                dataWarpLiveData.setValue(DataWrap.create(true, data.getData())
                        .setTag("api/auditUserAvatar").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/auditUserAvatar").setExaData(""));
            }

            @Override
            public void onFinish(boolean success, ApiException e) {
                super.onFinish(success, e);
                dismissDialogView();
            }
        });

    }

    /**
     * The varargs albums array is passed straight to ApiManager. A call with no arguments sends an
     * empty array. No dialog is shown.
     */
    public void auditUserPhoto(String... albums) {
        new HttpRxObservable<BaseResponse<Object>>() {

        }.transformation(ApiManager.auditUserPhoto(albums), getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<Object>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseResponse<Object> data) {
                dataWarpLiveData.setValue(DataWrap.create(true, data.getData())
                        .setTag("api/auditUserPhoto").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/auditUserPhoto").setExaData(""));
            }

            @Override
            public void onFinish(boolean success, ApiException e) {
                super.onFinish(success, e);
            }
        });
    }

    /**
     * The follow-up step depends on the gender stored in the profile returned by getSelfInfo.
     */
    public void auditUserInfo() {
        int mGender = getSelfInfo().getGender();
        Observable<BaseResponse<Certification>> httpObservable;
        // With gender 1, a successful audit is followed by a getUserAuditInfo request, and its
        // Certification is what gets posted.
        if (mGender == 1) {
            httpObservable = ApiManager.auditUserInfo().flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<Certification>>>() {
                @Override
                public ObservableSource<BaseResponse<Certification>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                    // An unsuccessful first response becomes a ServerException. That aborts the
                    // flatMap chain, so the second request is never made and onError receives the
                    // server's code and message.
                    if (objectBaseResponse.isSuccess()) {
                        return ApiManager.getUserAuditInfo();
                    } else {
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                    }
                }
            });
        } else {
            // For any gender other than 1, no second request is made. A successful audit is
            // answered locally.
            httpObservable = ApiManager.auditUserInfo().flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<Certification>>>() {
                @Override
                public ObservableSource<BaseResponse<Certification>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                    if (objectBaseResponse.isSuccess()) {
                        // The local reply is an empty Certification with code 200. The observer
                        // receives the same type and tag as the gender-1 path, only with no filled
                        // fields.
                        Certification certification = new Certification();
                        BaseResponse<Certification> certificationBaseResponse = new BaseResponse<>();
                        certificationBaseResponse.setData(certification);
                        certificationBaseResponse.setCode(200);
                        return Observable.just(certificationBaseResponse);
                    } else {
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                    }
                }
            });
        }
        // The chained observable is subscribed once, so the dialog covers both requests. It stays
        // open from the first request until the second ends or either one fails.
        new HttpRxObservable<BaseResponse<Certification>>() {

        }.transformation(httpObservable, getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<Certification>>() {
            @Override
            public void onStart() {
                super.onStart();
                showDialogView(DialogConfig.create());
            }

            @Override
            public void onSuccess(BaseResponse<Certification> data) {
                dataWarpLiveData.setValue(DataWrap.create(true, data.getData())
                        .setTag("api/auditUserInfo").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/auditUserInfo").setExaData(""));
            }

            @Override
            public void onFinish(boolean success, ApiException e) {
                super.onFinish(success, e);
                dismissDialogView();
            }
        });

    }

    /**
     * code and state are forwarded to auditUserWechat. The chain then works like the gender-1
     * branch of auditUserInfo.
     */
    public void auditUserWechat(String code, String state) {

        Observable<BaseResponse<Certification>> httpObservable = ApiManager.auditUserWechat(code, state).flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<Certification>>>() {
            @Override
            public ObservableSource<BaseResponse<Certification>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                if (objectBaseResponse.isSuccess()) {
                    return ApiManager.getUserAuditInfo();
                } else {
                    // A failed bind throws before getUserAuditInfo is called, so onError gets the
                    // server's code and message instead of a Certification.
                    throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                }
            }
        });

        new HttpRxObservable<BaseResponse<Certification>>() {

        }.transformation(httpObservable, getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<Certification>>() {
            @Override
            public void onStart() {
                super.onStart();
                showDialogView(DialogConfig.create());
            }

            @Override
            public void onSuccess(BaseResponse<Certification> data) {
                dataWarpLiveData.setValue(DataWrap.create(true, data.getData())
                        .setTag("api/auditUserWechat").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/auditUserWechat").setExaData(""));
            }

            @Override
            public void onFinish(boolean success, ApiException e) {
                super.onFinish(success, e);
                dismissDialogView();
            }
        });

    }
}
