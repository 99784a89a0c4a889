/*
 * Declares wallet, goods, exchange, withdrawal and payment endpoints for Retrofit, each returning
 * an RxJava Observable of a BaseResponse. POST methods send a map as the JSON body. The log
 * queries use @QueryMap, so each map entry becomes its own query parameter, and callers decide the
 * paging keys. Submitting a WeChat or Alipay payment returns a typed order, while cancel and check
 * calls return Object, so callers rely only on the response wrapper.
 */
package com.belnetec.week8.repository;

import com.belnetec.common.entity.PageData;
import com.belnetec.db.entity.AliAccount;
import com.belnetec.db.entity.AliPayOrder;
import com.belnetec.db.entity.ECurrencyRecord;
import com.belnetec.db.entity.EarnRecord;
import com.belnetec.db.entity.Goods;
import com.belnetec.db.entity.PayOrder;
import com.belnetec.db.entity.Wallet;
import com.belnetec.db.entity.WdrawResult;
import com.belnetec.db.entity.WechatOrder;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.week8.entity.WithdrawalsRecord;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface WalletApi {

    /**
     * E-currency goods and VIP goods come from separate paths but share the Goods type.
     */
    @GET("api/getEbGoodsList")
    Observable<BaseResponse<List<Goods>>> getEbGoodsList();

    @GET("api/getVipGoodsList")
    Observable<BaseResponse<List<Goods>>> getVIPGoodsList();

    /**
     * 获取用户钱包信息
     */
    @GET("api/getUserWallet")
    Observable<BaseResponse<Wallet>> getWallet();

    /**
     * 收益兑换E币
     */
    @POST("api/exchangeEarnToEb")
    Observable<BaseResponse<Object>> exchangeEarnToEb(@Body Map<String, Object> params);

    /**
     * 收益兑换会员
     */
    @POST("api/exchangeEarnToVip")
    Observable<BaseResponse<Object>> exchangeEarnToVip(@Body Map<String, Object> body);

    /**
     * 获取用户支付宝信息
     */
    @GET("api/getUserAliAccount")
    Observable<BaseResponse<AliAccount>> getUserAliAccount();

    /**
     * 绑定支付宝
     */
    @POST("api/bindUserAlipay")
    Observable<BaseResponse<AliAccount>> bindUserAliAccount(@Body Map<String, Object> body);

    /**
     * 提现申请
     */
    @POST("api/submitWdrawAudit")
    Observable<BaseResponse<WdrawResult>> applyWithdrawal(@Body Map<String, Object> params);

    /**
     * Every entry in params becomes a query parameter; an empty map sends the request with none.
     */
    @GET("api/getUserWdrawOrderLog")
    Observable<BaseResponse<PageData<WithdrawalsRecord>>> getWithdrawalsRecord(@QueryMap Map<String, Object> params);

    @GET("api/getUserPayOrderLog")
    Observable<BaseResponse<PageData<PayOrder>>> getPayOrderRecord(@QueryMap Map<String, Object> params);

    /**
     * Added and spent e-currency logs share ECurrencyRecord and differ only by path.
     */
    @GET("api/getUserEbAddLog")
    Observable<BaseResponse<PageData<ECurrencyRecord>>> getECurrencyAddRecord(@QueryMap Map<String, Object> params);

    @GET("api/getUserEbMinusLog")
    Observable<BaseResponse<PageData<ECurrencyRecord>>> getECurrencyConsRecord(@QueryMap Map<String, Object> params);

    /**
     * Returns a WechatOrder for the client to continue payment with; checkWechatPay and
     * cancelPayOrder take their own parameter maps.
     */
    @POST("api/submitWechatPay")
    Observable<BaseResponse<WechatOrder>> submitWechatPay(@Body Map<String, Object> params);

    @POST("api/cancelPayOrder")
    Observable<BaseResponse<Object>> cancelPayOrder(@Body Map<String, Object> params);

    @POST("api/checkWechatPay")
    Observable<BaseResponse<Object>> checkWechatPay(@Body Map<String, Object> params);

    /**
     * The Alipay counterpart of submitWechatPay, returning an AliPayOrder.
     */
    @POST("api/submitAliPay")
    Observable<BaseResponse<AliPayOrder>> submitAlipay(@Body Map<String, Object> params);

    @POST("api/checkAliPay")
    Observable<BaseResponse<Object>> checkAliPay(@Body Map<String, Object> params);

    /**
     * Earnings added and earnings spent, paged by whatever keys the map holds.
     */
    @GET("api/getUserEarnAddLog")
    Observable<BaseResponse<PageData<EarnRecord>>> getUserEarnAddLog(@QueryMap Map<String, Object> params);

    @GET("api/getUserEarnMinusLog")
    Observable<BaseResponse<PageData<EarnRecord>>> getUserEarnMinusLog(@QueryMap Map<String, Object> params);
}
