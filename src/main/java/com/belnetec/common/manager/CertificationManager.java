package com.belnetec.common.manager;

import android.text.TextUtils;

import com.belnetec.common.repository.RealPersonCertService;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.certification.CertificationDao;
import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ServerException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.HashMap;
import java.util.Map;

/**
 * The logged-in user's certification state (api/getUserCertInfo), kept per user in the
 * CertificationInfo table, and the real-person certification requests that change it.
 */
public class CertificationManager {

    /**
     * The stored certification of the user; completes without a value when none is stored.
     */
    private static Observable<CertificationInfo> getCertificationInfoFromDb(String userId) {
        return Observable.create(new ObservableOnSubscribe<CertificationInfo>() {
            @Override
            public void subscribe(ObservableEmitter<CertificationInfo> emitter) throws Throwable {
                String requestUserId = TextUtils.isEmpty(userId) ? ProfileManager.getInstance().getUserId() : userId;
                CertificationInfo certificationInfo = MyRoomDatabase.getInstance(null).getCertificationDao().getCertificationInfo(requestUserId);
                if (certificationInfo != null) {
                    emitter.onNext(certificationInfo);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Requests the logged-in user's certification and stores it in place of the row kept for that
     * user.
     */
    public static Observable<CertificationInfo> getCertificationInfoFromNet() {
        return RetrofitClient.create(RealPersonCertService.class)
                .getCertificationInfo()
                .map(new Function<BaseResponse<CertificationInfo>, CertificationInfo>() {
                    @Override
                    public CertificationInfo apply(BaseResponse<CertificationInfo> response) throws Throwable {
                        if (!response.isSuccessful() || response.getData() == null) {
                            throw new ServerException(response);
                        }
                        CertificationInfo certificationInfo = response.getData();
                        String userId = ProfileManager.getInstance().getUserId();
                        certificationInfo.setUserId(userId);
                        CertificationDao certificationDao = MyRoomDatabase.getInstance(null).getCertificationDao();
                        CertificationInfo local = certificationDao.getCertificationInfo(userId);
                        if (local != null) {
                            certificationInfo.setId(local.getId());
                        }
                        certificationDao.insert(certificationInfo);
                        return certificationInfo;
                    }
                });
    }

    /**
     * Combines the stored and the requested certification by cache mode; NO_CACHE and any mode not
     * handled here is the plain request.
     */
    public static Observable<CertificationInfo> getCertificationInfo(CacheMode cacheMode, String userId) {
        Observable<CertificationInfo> observable = getCertificationInfoFromNet();
        Observable<CertificationInfo> local = getCertificationInfoFromDb(userId);
        switch (cacheMode) {
            // The request is used, and the stored certification only when the request fails (the
            // error stays when nothing is stored).
            case REQUEST_FAILED_READ_CACHE:
                observable = observable.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends CertificationInfo>>() {
                    @Override
                    public ObservableSource<? extends CertificationInfo> apply(Throwable throwable) throws Throwable {
                        return local.switchIfEmpty(Observable.<CertificationInfo>error(throwable));
                    }
                });
                break;
            case IF_NONE_CACHE_REQUEST:
                observable = local.switchIfEmpty(observable);
                break;
            case FIRST_CACHE_THEN_REQUEST:
                observable = Observable.concat(local, observable);
                break;
            case ONLY_CACHE:
                observable = local;
                break;
            default:
                break;
        }
        return observable;
    }

    /**
     * 撤销真人认证任务, then the certification as it is afterwards.
     */
    public static Observable<BaseResponse<CertificationInfo>> cancelRealCert() {
        return thenCertificationInfo(RetrofitClient.create(RealPersonCertService.class).cancelRealCert());
    }

    /**
     * 不认证提交真人认证任务 (closes the real-person audit), then the certification as it is afterwards.
     */
    public static Observable<BaseResponse<CertificationInfo>> closeRealPersonAuth() {
        return thenCertificationInfo(RetrofitClient.create(RealPersonCertService.class).closeRealPersonAuth());
    }

    /**
     * 重新提交人脸真人认证资料 with a newly uploaded avatar.
     */
    public static Observable<BaseResponse<Object>> reselectAuditRealAvatar(String avatar) {
        Map<String, Object> params = new HashMap<>();
        params.put("avatar", avatar);
        return RetrofitClient.create(RealPersonCertService.class).reselectAuditRealAvatar(params)
                .map(new Function<BaseResponse<Object>, BaseResponse<Object>>() {
                    @Override
                    public BaseResponse<Object> apply(BaseResponse<Object> response) throws Throwable {
                        if (response.isSuccessful()) {
                            return response;
                        }
                        throw new ServerException(response);
                    }
                });
    }

    private static Observable<BaseResponse<CertificationInfo>> thenCertificationInfo(Observable<BaseResponse<Object>> request) {
        return request.flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<CertificationInfo>>>() {
            @Override
            public ObservableSource<BaseResponse<CertificationInfo>> apply(BaseResponse<Object> response) throws Throwable {
                if (response.isSuccessful()) {
                    return getCertificationInfoFromNet()
                            .map(new Function<CertificationInfo, BaseResponse<CertificationInfo>>() {
                                @Override
                                public BaseResponse<CertificationInfo> apply(CertificationInfo certificationInfo) throws Throwable {
                                    return BaseResponse.success(certificationInfo, null);
                                }
                            });
                }
                throw new ServerException(response);
            }
        });
    }
}
