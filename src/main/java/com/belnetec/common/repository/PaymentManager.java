/*
 * Loads the payment configuration from the server and caches it, but only while a user model is
 * present. One boolean is emitted for that check and a false value is dropped. The request then
 * goes through a PaymentServer proxy, and the response is validated and stored before being passed
 * on. Nothing runs until subscription.
 */
package com.belnetec.common.repository;

import com.belnetec.common.manager.ProfileManager;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.paymentlibrary.PaymentConfig;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.List;

public class PaymentManager {

    public static Observable<BaseResponse<List<PaymentConfigInfo>>> getPaymentConfig(){
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Throwable {
                // The user check runs at subscribe time, so every subscription re-reads the
                // current user.
                emitter.onNext(ProfileManager.getInstance().getUserModel() != null);
                emitter.onComplete();
            }
        }).filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean aBoolean) throws Throwable {
                // False ends the stream empty: subscribers get onComplete with no item and no
                // error.
                return aBoolean;
            }
        }).flatMap(new Function<Boolean, ObservableSource<? extends BaseResponse<List<PaymentConfigInfo>>>>() {

            @Override
            public ObservableSource<? extends BaseResponse<List<PaymentConfigInfo>>> apply(Boolean aBoolean) throws Throwable {
                return RetrofitClient.create(PaymentServer.class).getPaymentConfig();
            }
        }).map(new Function<BaseResponse<List<PaymentConfigInfo>>, BaseResponse<List<PaymentConfigInfo>>>() {
            @Override
            public BaseResponse<List<PaymentConfigInfo>> apply(BaseResponse<List<PaymentConfigInfo>> response) throws Exception {
                if(!response.isSuccessful()){
                    // A failed response becomes an onError carrying the ServerException, and
                    // nothing is saved.
                    throw new ServerException(response);
                }
                List<PaymentConfigInfo> paymentConfigInfos = response.getData();
                // A successful response with null data is still returned but leaves the stored
                // config untouched.
                if(paymentConfigInfos != null){
                    PaymentConfig.savePaymentConfig(paymentConfigInfos);
                }
                return response;
            }
        });
    }

}
