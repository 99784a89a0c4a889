/*
 * Looks up another user's stored info through UserManager.getUserInfoData. The lookup runs either
 * directly on the caller's thread or inside an Observable composed with RxHelper.flowableIO2Main,
 * which hands the result or failure to an optional callback.
 */
package com.belnetec.imui.utils;

import com.belnetec.common.manager.UserManager;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class IMUISyncUtil {


    public static OtherUserInfo getUserFromDb(String userId) {
        return UserManager.getUserInfoData(null, userId);
    }

    /**
     * Async variant: the lookup runs inside Observable.create, and an HttpRxObserver delivers the
     * outcome to valueCallback.
     */
    public static void getUserFromDb(String userId, ValueCallback<OtherUserInfo> valueCallback) {
        Observable.create(new ObservableOnSubscribe<OtherUserInfo>() {
            @Override
            public void subscribe(ObservableEmitter<OtherUserInfo> emitter) throws Throwable {
                OtherUserInfo otherUserInfo = UserManager.getUserInfoData(null, userId);
                // A null lookup becomes an ApiException with code 0, so the callback sees onError
                // with code 0 instead of onSuccess with null, which RxJava 3 would refuse.
                if (otherUserInfo != null) {
                    emitter.onNext(otherUserInfo);
                    emitter.onComplete();
                } else {
                    emitter.onError(new ApiException(0, ""));
                }
            }
        }).compose(RxHelper.flowableIO2Main()).subscribe(new HttpRxObserver<OtherUserInfo>() {
            @Override
            public void onSuccess(OtherUserInfo otherUserInfo) {
                // valueCallback may be null, in which case the result is dropped.
                if (valueCallback != null) {
                    valueCallback.onSuccess(otherUserInfo);
                }
            }

            @Override
            public void onError(ApiException apiException) {
                if (valueCallback != null) {
                    valueCallback.onError(apiException.getCode(), apiException.getMessage());
                }
            }
        });
    }


}
