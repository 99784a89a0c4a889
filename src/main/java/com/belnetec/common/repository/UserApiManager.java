/*
 * Provides a static shortcut that builds the SignInServer service through RetrofitClient and
 * returns its sign-in request unsubscribed.
 */
package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.SignInResponse;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class UserApiManager {


    public static Observable<BaseResponse<SignInResponse>> getSingInInfo() {
       return RetrofitClient.create(SignInServer.class).getSingInInfo();
    }

}
