/*
 * Contract for the account service. ServiceFactory.getAccountUserService finds it among registered
 * services by type. It logs in to IM with an id and token, logs out through a response
 * transformer, and returns the current user.
 */
package com.belnetec.baselibrary.componentization;

import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.rxjava3.core.ObservableTransformer;

public interface AccountUserService extends IService{

    void loginIm(String imId,String imToken, ValueCallback<String> valueCallback);

    void logout(ValueCallback<String> callback, ObservableTransformer<BaseResponse<UserDetailInfo>, BaseResponse<UserDetailInfo>> observableTransformer);

    UserDetailInfo getUser();
}
