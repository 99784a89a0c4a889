/*
 * Wraps UserApi.delMyDynamic so callers pass only an id; it builds the dynamic_id body map and
 * returns an unsubscribed Observable.
 */
package com.belnetec.week8.repository;

import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class UserApiManager {
    public static Observable<BaseResponse<Object>> delMyDynamic(String dynamicId){
        Map<String, Object> body = new HashMap<>();
        body.put("dynamic_id", dynamicId);
        return RetrofitClient.create(UserApi.class).delMyDynamic(body);
    }

}
