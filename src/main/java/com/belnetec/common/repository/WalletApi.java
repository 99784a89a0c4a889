/*
 * Declares the wallet HTTP endpoints as a Retrofit service: each method maps to one relative api/
 * path and returns an RxJava Observable that emits the server's BaseResponse envelope around a
 * typed payload. No request is sent until a caller subscribes to the returned Observable.
 * Arguments travel in three ways: a Map serialized as the request body (@Body), form-encoded
 * fields (@FormUrlEncoded with @Field), or URL query parameters (@Query, @QueryMap). Paged record
 * lists come back wrapped in PageData.
 */
package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.AliAccount;
import com.belnetec.baselibrary.entity.ECurrencyRecord;
import com.belnetec.baselibrary.entity.EarnRecord;
import com.belnetec.baselibrary.entity.ExchangeGoods;
import com.belnetec.baselibrary.entity.ExchangeRecord;
import com.belnetec.baselibrary.entity.Goods;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.PayOrder;
import com.belnetec.baselibrary.entity.WdrawConfirm;
import com.belnetec.baselibrary.entity.WdrawResult;
import com.belnetec.baselibrary.entity.wallet.SuperExposureStatus;
import com.belnetec.baselibrary.entity.wallet.Wallet2;
import com.belnetec.db.entity.goods.SpecialGoods;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface WalletApi {
    //获取用户钱包信息
    @GET("api/getUserWallet")
    Observable<BaseResponse<Wallet2>> getWallet();

    //绑定支付宝账户
    @POST("api/bindUserAlipay")
    Observable<BaseResponse<AliAccount>> bindUserAliAccount(@Body Map<String, Object> requestBody);

    //获取用户的支付宝账户信息
    @GET("api/getUserAliAccount")
    Observable<BaseResponse<AliAccount>> getUserAliAccount();

    //提现配置信息
    @FormUrlEncoded
    @POST("api/getWdrawDesc")
    Observable<BaseResponse<WdrawConfirm>> withdrawalConfirmInfo(@Field("wdraw_money") String wdraw_money,
                                                                 @Field("wdraw_platform") String wdraw_platform);


    //提交提现申请
    @POST("api/submitWdrawAudit")
    Observable<BaseResponse<WdrawResult>> applyWithdrawal(@Body Map<String, Object> requestBody);

    //获取用户余额充值记录列表
    @GET("api/getUserPayOrderLog")
    Observable<BaseResponse<PageData<PayOrder>>> getPayOrderRecord(@QueryMap Map<String, Object> map);

    //获取用户E币充值记录列表
    @GET("api/getUserEbAddLog")
    Observable<BaseResponse<PageData<ECurrencyRecord>>> getECurrencyAddRecord(@QueryMap Map<String, Object> map);

    //获取用户E币消费记录
    @GET("api/getUserEbMinusLog")
    Observable<BaseResponse<PageData<ECurrencyRecord>>> getECurrencyConsRecord(@QueryMap Map<String, Object> map);

    /**
     * Paged log of earnings increases. Each map entry becomes a query parameter named by its key,
     * so the paging keys must be the ones this endpoint reads, and Retrofit refuses a null key or
     * value.
     */
    @GET("api/getUserEarnAddLog")
    Observable<BaseResponse<PageData<EarnRecord>>> getUserEarnAddLog(@QueryMap Map<String, Object> map);

    /**
     * Follows the same query-map rules as the add log and returns the same PageData<EarnRecord>
     * type; only the path differs.
     */
    @GET("api/getUserEarnMinusLog")
    Observable<BaseResponse<PageData<EarnRecord>>> getUserEarnMinusLog(@QueryMap Map<String, Object> map);

    /*
     * 兑换商品
     **/
    @FormUrlEncoded
    @POST("api/exchangeGoods")
    Observable<BaseResponse<Object>> exchangeGoods(@Field("exchange_goods_id") String exchange_goods_id);

    /*
     *获取兑换商品列表
     **/
    @GET("api/getExchangeGoodsList")
    Observable<BaseResponse<List<ExchangeGoods>>> getExchangeGoodsList();

    /*
     * 购买vip
     **/
    @GET("api/getVipGoodsList")
    Observable<BaseResponse<List<Goods>>> getVIPGoodsList(@Query("vip_type") int vip_type);

    /*
     * 渠道购买vip
     **/
    @GET("api/getChannelVipGoodsList")
    Observable<BaseResponse<List<Goods>>> getChannelVipGoodsList(@Query("vip_type") int vip_type);


    /*
     *获取消耗商品列表
     **/
    @GET("api/getMinusGoodsList")
    Observable<BaseResponse<List<SpecialGoods>>> getMinusGoodsList(@Query("goods_type") String goods_type);

    /*
     *eb消耗专用
     **/
    @POST("api/ebBuyMinusGoods")
    Observable<BaseResponse<Object>> ebBuyMinusGoods(@Query("goods_id") String goods_id);

    /*
     * 获取兑换记录
     **/
    @GET("api/getExchangeGoodsLogs")
    Observable<BaseResponse<PageData<ExchangeRecord>>> getExchangeRecord(@QueryMap Map<String, Object> map);


    /*
     * 获取超级曝光数据
     **/
    @GET("api/getSuperExposureData")
    Observable<BaseResponse<SuperExposureStatus>> getSuperExposureData();

    /*
     * 开启超级曝光
     **/
    @POST("api/openSuperExposure")
    Observable<BaseResponse<Object>> openSuperExposure();


    /**
     * Takes no filter argument and returns the whole list in one response, unlike the VIP goods
     * calls that require vip_type and the record calls that page through PageData.
     */
    @GET("api/getEbGoodsList")
    Observable<BaseResponse<List<Goods>>> getEbGoodsList();
}
