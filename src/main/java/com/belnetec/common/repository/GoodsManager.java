/*
 * Loads goods lists for a type and channel from the server, mirrors them into the Room BasicGoods
 * table and reads them back, with getGoodsList combining cache and network according to CacheMode.
 * Network loads branch on type: "2" goes to getDiamGoodsListFormNet and every other type to the
 * channel-based lists in getVIPGoodsListFormNet. Both paths delete the stored rows for that type
 * and channel and insert the new ones before emitting. Special goods follow the same
 * delete-then-insert pattern in their own table. The purchase and exchange calls run a follow-up
 * request after a successful response and turn a failed one into a ServerException.
 */
package com.belnetec.common.repository;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.belnetec.baselibrary.entity.NewcommerGiftBag;
import com.belnetec.common.net.ExchangeGoodsCovertFunction;
import com.belnetec.common.net.GoodsCovertFunction;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.db.entity.goods.SpecialGoods;
import com.belnetec.db.entity.goods.SpecialGoodsDao;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.List;

public class GoodsManager {

    /**
     * Log tag for the cache sizes and the delete and insert counts logged below.
     */
    private static final String TAG = "GoodsManager";

    /**
     * Reads the table only when subscribed, then emits a single list and completes; the cache
     * branches of getGoodsList treat an empty list as no cache.
     */
    public static Observable<List<BasicGoods>> getGoodsListFromDb(String goodsType, String goodsChannel){
        return Observable.create(new ObservableOnSubscribe<List<BasicGoods>>() {
           @Override
           public void subscribe(ObservableEmitter<List<BasicGoods>> emitter) throws Exception {
               MyRoomDatabase dataBase =  MyRoomDatabase.getInstance(null);
               List<BasicGoods> basicGoodsList =  dataBase.getBasicGoodsDao().getGoodsList(goodsType, goodsChannel);
               emitter.onNext(basicGoodsList);
               emitter.onComplete();
           }
        });
    }

    /**
     * The network Observable is built first, but nothing runs until subscription, so in
     * IF_NONE_CACHE_REQUEST it is never subscribed to at all. Any CacheMode not listed in the
     * switch returns the network-only stream.
     */
    public static Observable<List<BasicGoods>> getGoodsList(CacheMode cacheMode, String goodsType, String goodsChannel) {
        Observable<List<BasicGoods>> goodsListObservable= getGoodsListFromNet(goodsType, goodsChannel);
        switch (cacheMode) {
            // The function handed to RxHelper.exceptionTransformer maps a failure to a database
            // read for the same type and channel.
            case REQUEST_FAILED_READ_CACHE:
                goodsListObservable = goodsListObservable
                                        .compose(RxHelper.exceptionTransformer(new Function<Throwable, ObservableSource<? extends List<BasicGoods>>>() {
                                            @Override
                                            public ObservableSource<? extends List<BasicGoods>> apply(Throwable throwable) throws Throwable {
                                                return getGoodsListFromDb(goodsType, goodsChannel);
                                            }
                                        }));
                break;
            // A request is made only when the table has no rows for this type and channel;
            // otherwise the cached list is emitted once and the network is never touched.
            case IF_NONE_CACHE_REQUEST:
                goodsListObservable = getGoodsListFromDb(goodsType, goodsChannel).flatMap(new Function<List<BasicGoods>, ObservableSource<? extends List<BasicGoods>>>() {
                    @Override
                    public ObservableSource<? extends List<BasicGoods>> apply(List<BasicGoods> basicGoods) throws Throwable {
                        if (basicGoods.size() == 0) {
                            return getGoodsListFromNet(goodsType, goodsChannel);
                        }
                        return Observable.just(basicGoods);
                    }
                });
                break;
            // Emits up to two lists. The cached one comes first, and the filter drops it when it
            // is empty; concat subscribes to the network stream only after the database read
            // completes. A subscriber therefore gets onNext once on a cold start and twice when
            // rows exist, if the request succeeds.
            case FIRST_CACHE_THEN_REQUEST:
                Observable<List<BasicGoods>> localData = getGoodsListFromDb(goodsType, goodsChannel).filter(new Predicate<List<BasicGoods>>() {
                    @Override
                    public boolean test(List<BasicGoods> basicGoods) throws Throwable {
                        int size = basicGoods.size();
                        LogUtil.e(TAG, "size=" + size);
                        return size > 0;
                    }
                });
                goodsListObservable = Observable.concat(localData, goodsListObservable);
                break;
        }
        return goodsListObservable;
    }


    /**
     * Converts the getEbGoodsList response with the type fixed to "2", then deletes the stored
     * rows for "2" and this channel and inserts the new ones, so the table holds only the latest
     * server list. Unlike the path in getVIPGoodsListFormNet, it makes no gift bag request.
     */
    private static Observable<List<BasicGoods>> getDiamGoodsListFormNet(String goodsChannel){
        return RetrofitClient.create(WalletApi.class)
                .getEbGoodsList()
                .map(new GoodsCovertFunction("2", goodsChannel))
                .map(new Function<List<BasicGoods>, List<BasicGoods>>() {
                    @Override
                    public List<BasicGoods> apply(List<BasicGoods> basicGoods) throws Throwable {
                        MyRoomDatabase dataBase =  MyRoomDatabase.getInstance(null);
                        Integer delete = dataBase.getBasicGoodsDao().delete("2", goodsChannel);
                        List<Long> insert =  dataBase.getBasicGoodsDao().insert(basicGoods);
                        LogUtil.e(TAG,"delete:"+(delete) + ",insert:" + insert.size());
                        return basicGoods;
                    }
                });
    }

    /**
     * Emitting the channel from Observable.create moves the null check to subscription time, so a
     * null channel ends the stream with an ApiException before any request is made. Type "2" goes
     * to getDiamGoodsListFormNet; every other type, including null, goes to
     * getVIPGoodsListFormNet.
     */
    public static Observable<List<BasicGoods>> getGoodsListFromNet(String goodsType, String goodsChannel){
        return Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                        if(goodsChannel != null){
                            emitter.onNext(goodsChannel);
                            emitter.onComplete();
                        }else{
                            emitter.onError(new ApiException(12345, "\u5546\u54c1\u6e20\u9053\u975e\u6cd5"));
                        }
                    }
                })
                .flatMap(new Function<String, ObservableSource<? extends List<BasicGoods>>>() {
                    @Override
                    public ObservableSource<? extends List<BasicGoods>> apply(String goodsChannel) throws Throwable {
                        if(TextUtils.equals("2", goodsType)){
                            return getDiamGoodsListFormNet(goodsChannel);
                        }else {
                            return getVIPGoodsListFormNet(goodsType, goodsChannel);
                        }
                    }
                });
    }


    /**
     * Runs three steps in order: it picks and converts the server list for the channel, replaces
     * the stored rows for this type and channel, then requests the gift bag before emitting. Type
     * and channel are emitted from Observable.create, so none of this starts before subscription.
     */
    public static Observable<List<BasicGoods>> getVIPGoodsListFormNet(String goodsType, String goodsChannel){
        return Observable.create(new ObservableOnSubscribe<Pair<String,String>>() {
                    @Override
                    public void subscribe(ObservableEmitter<Pair<String,String>> emitter) throws Throwable {
                        emitter.onNext(Pair.create(goodsType,goodsChannel));
                        emitter.onComplete();
                    }
                })
                .flatMap(new Function<Pair<String, String>, ObservableSource<List<BasicGoods>>>() {
                    public ObservableSource<List<BasicGoods>> apply(Pair<String,String> goodsTypeAndChannel) throws Throwable {
                        String goodsType = goodsTypeAndChannel.first;
                        String goodsChannel = goodsTypeAndChannel.second;
                        // Maps goodsType to the numeric type sent to the server: "1" becomes 1,
                        // "3" becomes 2, and anything else stays 0.
                        int type = 0;
                        if(TextUtils.equals("1", goodsType)){
                            type = 1;
                        }else if(TextUtils.equals("3", goodsType)){
                            type = 2;
                        }
                        Observable<List<BasicGoods>> vipGoods = null;
                        if(goodsChannel != null){
                            // Channels "0" and "1" call the same endpoint with the same type.
                            // Channel "2" uses getChannelVipGoodsList, and "3" uses
                            // getExchangeGoodsList, which takes no type and uses
                            // ExchangeGoodsCovertFunction. Example: goodsType "1" on channel "2"
                            // requests type 1, while goodsType "5" on channel "2" is sent as 2.
                            switch (goodsChannel){
                                case "0":
                                    vipGoods = RetrofitClient.create(WalletApi.class)
                                            .getVIPGoodsList(type)
                                            .map(new GoodsCovertFunction(goodsType, goodsChannel));
                                    break;
                                case "1":
                                    vipGoods = RetrofitClient.create(WalletApi.class)
                                            .getVIPGoodsList(type)
                                            .map(new GoodsCovertFunction(goodsType, goodsChannel));
                                    break;
                                case "2":
                                    type = (type == 1 || type == 2) ? type : 2;//类型为0时按2请求
                                    vipGoods = RetrofitClient.create(WalletApi.class)
                                            .getChannelVipGoodsList(type)
                                            .map(new GoodsCovertFunction(goodsType, goodsChannel));
                                    break;
                                case "3":
                                    vipGoods = RetrofitClient.create(WalletApi.class)
                                            .getExchangeGoodsList()
                                            .map(new ExchangeGoodsCovertFunction(goodsType, goodsChannel));
                                    break;
                            }
                        }
                        // Any other channel string, or a null one, leaves vipGoods null; the
                        // ApiException thrown here fails the stream before the delete step, so the
                        // stored rows stay as they were.
                        if(vipGoods == null){
                            throw new ApiException(12345, "\u5546\u54c1\u6e20\u9053\u7c7b\u578b\u975e\u6cd5");
                        }
                        return vipGoods;
                    }
                })
                .map(new Function<List<BasicGoods>, List<BasicGoods>>() {
                    @Override
                    public List<BasicGoods> apply(List<BasicGoods> basicGoods) throws Throwable {
                        MyRoomDatabase dataBase =  MyRoomDatabase.getInstance(null);
                        // Old rows for this type and channel are removed before the new ones go
                        // in, so after success the table matches the latest server list; the
                        // returned counts are only logged.
                        Integer delete = dataBase.getBasicGoodsDao().delete(goodsType, goodsChannel);
                        List<Long> insert =  dataBase.getBasicGoodsDao().insert(basicGoods);
                        LogUtil.e(TAG,"delete:"+(delete) + ",insert:" + insert.size());
                        return basicGoods;
                    }
                }).flatMap(new Function<List<BasicGoods>, ObservableSource<List<BasicGoods>>>() {
                    @Override
                    public ObservableSource<List<BasicGoods>> apply(List<BasicGoods> basicGoods) throws Throwable {
                        // The gift bag request runs (its answer goes to ProfileManager) and is
                        // discarded; the transformer emits the goods list once it has completed.
                        return ApiManager.getNewcommerGiftBag()
                                .compose(new ObservableTransformer<BaseResponse<NewcommerGiftBag>, List<BasicGoods>>() {
                                    @Override
                                    public ObservableSource<List<BasicGoods>> apply(Observable<BaseResponse<NewcommerGiftBag>> giftBagObservable) {
                                        // andThen subscribes to the goods emission only after the
                                        // gift bag call completes. If that call fails, the stream
                                        // ends with its error even though the goods were already
                                        // stored.
                                        return giftBagObservable.ignoreElements().andThen(Observable.just(basicGoods));
                                    }
                        });
                    }
                });

    }


    public static Observable<BaseResponse<List<SpecialGoods>>> getSpecialGoods(String goodsType) {
        // Any goodsType other than "1" or "2", including null, is requested and stored as "1".
        final String mGoodsType = TextUtils.equals(goodsType, "1") || TextUtils.equals(goodsType, "2") ? goodsType : "1";
        return RetrofitClient.create(WalletApi.class).getMinusGoodsList(mGoodsType).
        map(new Function<BaseResponse<List<SpecialGoods>>, BaseResponse<List<SpecialGoods>>>() {
            @Override
            public BaseResponse<List<SpecialGoods>> apply(BaseResponse<List<SpecialGoods>> listBaseResponse) throws Throwable {
                if (!listBaseResponse.isSuccessful()) {
                    throw new ServerException(listBaseResponse);
                }
                // Rows for the type are deleted only after a successful response and before the
                // insert, so a response whose data is null leaves no special goods stored for that
                // type.
                SpecialGoodsDao specialGoodsDao = MyRoomDatabase.getInstance(AppUtils.getApp()).specialGoodsDao();
                specialGoodsDao.deleteByParams("goodsType", mGoodsType);
                List<SpecialGoods> specialGoodsList =  listBaseResponse.getData();
                if(specialGoodsList != null){
                    // Empty fields are filled in from the request: goodsType from mGoodsType and
                    // sort from the list position as a string, so the third item without a sort
                    // gets "2".
                    for (int i = 0; i < specialGoodsList.size(); i++) {
                        SpecialGoods specialGoods = specialGoodsList.get(i);
                        if(TextUtils.isEmpty(specialGoods.getGoodsType())){
                            specialGoods.setGoodsType(mGoodsType);
                        }
                        if(TextUtils.isEmpty(specialGoods.getSort())){
                            specialGoods.setSort(String.valueOf(i));
                        }
                    }
                    specialGoodsDao.insert(specialGoodsList);
                }
                return listBaseResponse;
            }
        });
    }


    /**
     * After a successful purchase the wallet is reloaded with getUserWalletFromNet(2, false), and
     * the purchase response itself is emitted whatever that reload returns. A wallet error is
     * swallowed by substituting an empty UserWallet, so only a failed purchase reaches onError, as
     * a ServerException.
     */
    public static Observable<BaseResponse<Object>> ebBuyMinusGoods(String goodsId){
           return RetrofitClient.create(WalletApi.class)
                    .ebBuyMinusGoods(goodsId)
                    .flatMap(new Function<BaseResponse<Object>, ObservableSource<? extends BaseResponse<Object>>>() {
                        @Override
                        public ObservableSource<? extends BaseResponse<Object>> apply(BaseResponse<Object> objectBaseResponse) throws Throwable {
                            if(objectBaseResponse.isSuccessful()){
                                return WalletManager.getUserWalletFromNet(2, false)
                                        .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends UserWallet>>() {
                                            @Override
                                            public ObservableSource<? extends UserWallet> apply(Throwable throwable) throws Throwable {
                                                    return Observable.just(new UserWallet());
                                            }
                                        })
                                        .map(new Function<UserWallet, BaseResponse<Object>>() {
                                            @Override
                                            public BaseResponse<Object> apply(UserWallet userWallet) throws Throwable {
                                                return objectBaseResponse;
                                            }
                                        });
                            }
                            throw new ServerException(objectBaseResponse);
                        }
                    });
    }


    /**
     * A successful exchange is followed by ApiManager.getSelfInfo, whose response takes the place
     * of the exchange response, so the caller receives the user details rather than the exchange
     * result. A failed exchange becomes a ServerException and the second request is not made.
     */
    public static Observable<BaseResponse<UserDetailInfo>> exchangeGoods(String goodsId){
        return RetrofitClient.create(WalletApi.class).exchangeGoods(goodsId)
               .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<UserDetailInfo>>>() {
               @Override
               public ObservableSource<BaseResponse<UserDetailInfo>> apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                   if(objectBaseResponse.isSuccessful()){
                       return ApiManager.getSelfInfo();
                   }
                   throw new ServerException(objectBaseResponse);
               }
           });
    }

}
