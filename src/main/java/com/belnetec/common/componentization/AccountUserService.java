/*
 * Declares account operations that modules obtain from ServiceFactory; without a registered
 * implementation they get a no-op object whose getUser returns null and whose callbacks never
 * fire.
 */
package com.belnetec.common.componentization;

import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.rxjava3.core.ObservableTransformer;

public interface AccountUserService extends IService{

    UserDetailInfo getUser();

    void loginIm(String userId, String userSign, ValueCallback<String> callback);
    void logout(ValueCallback<String> callback, ObservableTransformer<BaseResponse<Void>, BaseResponse<Void>> transformer);

}
