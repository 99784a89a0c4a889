/*
 * Gives other modules the logged-in user, IM login and a combined logout. Logout first logs out of
 * IM and then, whatever the IM outcome, switches to an io thread and calls the server logout API.
 * HttpRxObservable wraps that chain together with the caller's lifecycle transformer. The result
 * goes first to the user-info change listener and then to the optional callback.
 */
package com.belnetec.imui.module;

import com.belnetec.baselibrary.componentization.AccountUserService;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imlib.IMManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 提供给需要 用户数据 的模块使用
 */
public class AccountUserServiceImpl implements AccountUserService {

    @Override
    public UserDetailInfo getUser() {
        return UserManager.getInstance().getLoginUser();
    }

    @Override
    public void loginIm(String userId, String userSig, ValueCallback<String> callback) {
        IMManager.getInstance().login(userId, userSig, callback);
    }

    @Override
    public void logout(ValueCallback<String> callback, ObservableTransformer<BaseResponse<UserDetailInfo>, BaseResponse<UserDetailInfo>> lifecycle) {
        // Read before logout starts, so the success callback reports the id that was being logged
        // out.
        String userId = ProfileManager.getInstance().getUserId();
        // Wraps the callback-based IM logout as an Observable that emits one string on either
        // success or error, so a failed IM logout still leads on to the server logout.
        Observable<BaseResponse<UserDetailInfo>> imSource = Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        IMManager.getInstance().logout(new ValueCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                // String.valueOf turns a null result into the text null, since
                                // RxJava 3 rejects null items passed to onNext.
                                emitter.onNext(String.valueOf(data));
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                LogUtil.e("登出IM失败：" + errorCode + ",msg=" + errorMsg);
                                // On error the current IM login user is emitted instead; the
                                // flatMap below ignores the value, so only the emission itself
                                // matters.
                                String loginUser = IMManager.getInstance().getLoginUser();
                                emitter.onNext(String.valueOf(loginUser));
                            }
                        });
                    }
                }).observeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<BaseResponse<UserDetailInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<UserDetailInfo>> apply(String s) throws Exception {
                        return ApiManager.appLogout();
                    }
                });

        HttpRxObservable<BaseResponse<UserDetailInfo>, BaseResponse<UserDetailInfo>> rxObservable
                = new HttpRxObservable<BaseResponse<UserDetailInfo>, BaseResponse<UserDetailInfo>>() {
        };
        // The caller's lifecycle transformer is adapted by RxHelper.lifecycle and applied to the
        // chain before the observer subscribes.
        rxObservable
                .transformation(imSource, RxHelper.lifecycle(lifecycle))
                .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserDetailInfo> userInfoBaseResponse) {
                        // The listener is told of the logout with the response data before the
                        // callback receives the saved userId.
                        UserManager.getInstance().getOnUserInfoChangeListener().onLogout(userInfoBaseResponse.getData());
                        if (callback != null) {
                            callback.onSuccess(userId);
                        }
                    }

                    @Override
                    public void onError(ApiException apiException) {
                        // Base error handling in super runs first; the callback then gets the
                        // exception's code and message.
                        super.onError(apiException);
                        if (callback != null) {
                            callback.onError(apiException.getCode(), apiException.getMessage());
                        }
                    }
                });
    }

}
