/*
 * Loads the signed-in user's wallet from the wallet API or the Room wallet table, keeps that table
 * in step with each successful network read, and fans wallet-change events out to registered
 * listeners. getUserWallet combines the cache and network observables according to a CacheMode.
 * The network path converts the response with convertWallet, writes it to the database, may
 * announce an E-coin increase, and can then refresh the profile before emitting. The singleton
 * holds one forwarding listener: producers call it, and it replays each change on the UI thread to
 * every added listener. Lifecycle-bound listeners remove themselves on destroy.
 */
package com.belnetec.common.wallet;

import android.text.TextUtils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.baselibrary.entity.wallet.Wallet2;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.WalletApi;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.db.entity.wallet.WalletInfoChange;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.UIHandler;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ServerException;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public class WalletManager {

    private final static String TAG = "WalletManager";

    private WalletManager(){

    }

    public static WalletManager getInstance() {
        return WalletManagerHolder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this class, and JVM class
     * initialisation makes that creation happen once.
     */
    private static class WalletManagerHolder{
        private static final WalletManager INSTANCE = new WalletManager();
    }

    /**
     * Stays null until the first add; the forwarder and remove both check for null. Duplicates are
     * kept, so a listener added twice is called twice.
     */
    private List<OnWalletInfoChangeListener> onWalletInfoChangeListenerList;

    /**
     * Built with a null owner, so it is never bound to a lifecycle and never removes itself. It is
     * the single entry point producers call to broadcast a change.
     */
    private final OnWalletInfoChangeListener mWalletInfoChangeListener = new OnWalletInfoChangeListener(null) {
        @Override
        public void onWalletChange( final  WalletInfoChange walletInfoChange) {
            if(onWalletInfoChangeListenerList != null){
                // The list is read inside the posted runnable, so the listeners notified are those
                // registered when it runs on the UI thread, not those registered when the change
                // was reported.
                UIHandler.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < onWalletInfoChangeListenerList.size(); i++){
                            onWalletInfoChangeListenerList.get(i).onWalletChange(walletInfoChange);
                        }
                    }
                });
            }
        }
    };

    public synchronized OnWalletInfoChangeListener getOnWalletInfoChangeListener() {
        return mWalletInfoChangeListener;
    }

    public void addOnWalletInfoChangeListener(OnWalletInfoChangeListener listener) {
        if(onWalletInfoChangeListenerList == null){
            onWalletInfoChangeListenerList = new ArrayList<>();
        }
        onWalletInfoChangeListenerList.add(listener);
    }


    public void removeOnWalletInfoChangeListener(OnWalletInfoChangeListener listener) {
        if(onWalletInfoChangeListenerList != null && listener != null){
            // ArrayList.remove drops only the first matching entry; a listener that was never
            // added is ignored.
            onWalletInfoChangeListenerList.remove(listener);
        }
    }


    /**
     * Chooses the user id in this order: the argument, then the id in wallet2, then the profile's
     * id. The remaining fields are copied one to one. The row id is not set, so callers that want
     * to update an existing row copy it in themselves.
     */
    public static UserWallet convertWallet(String userId, Wallet2 wallet2) {
        UserWallet userWallet = new UserWallet();
        if(TextUtils.isEmpty(userId)){
            if (!TextUtils.isEmpty(wallet2.getUserId())) {
                userId = wallet2.getUserId();
            } else {
                userId = ProfileManager.getInstance().getUserId();
            }
        }
        userWallet.setUserId(userId);
        userWallet.setAddEarnMoney(wallet2.getAddEarnMoney());
        userWallet.setAddEbNum(wallet2.getAddEbNum());
        userWallet.setAuditEarnNum(wallet2.getAuditEarnNum());
        userWallet.setEarnNum(wallet2.getEarnNum());
        userWallet.setEbNum(wallet2.getEbNum());
        userWallet.setMinusEarnMoney(wallet2.getMinusEarnMoney());
        userWallet.setMinusEbNum(wallet2.getMinusEbNum());
        userWallet.setOneClickRemainingTimes(wallet2.getOneClickRemainingTimes());
        userWallet.setSuperExposureRemainingTimes(wallet2.getSuperExposureRemainingTimes());
        return userWallet;
    }

    /**
     * userId is used only for the database reads. The network branch always stores and returns the
     * wallet under the profile's user id.
     */
    public static Observable<UserWallet> getUserWallet(String userId,
                                                       CacheMode cacheMode,
                                                       int userInfoTag,
                                                       boolean refreshSelfInfo) {


        Observable<UserWallet> netObservable = getUserWalletFromNet(userInfoTag,refreshSelfInfo);
        Observable<UserWallet> observable;
        Observable<UserWallet> cacheObservable;
        switch (cacheMode) {
            // Network first; on any error, falls back to the stored row. If no row exists, the
            // original failure is replaced by a ServerException.
            case REQUEST_FAILED_READ_CACHE:

                observable = netObservable.compose(RxHelper.exceptionTransformer(new Function<Throwable, ObservableSource<? extends UserWallet>>() {
                    @Override
                    public ObservableSource<? extends UserWallet> apply(Throwable throwable) throws Throwable {
                        return getUserWalletFormDb(userId).map(new Function<List<UserWallet>, UserWallet>() {
                            @Override
                            public UserWallet apply(List<UserWallet> mediaEntities) throws Throwable {
                                if (mediaEntities.size() > 0) {
                                    return mediaEntities.get(0);
                                } else {
                                    throw new ServerException(12345, "钱包缓存不存在");
                                }
                            }
                        });
                    }
                }));
                break;
            // Cache first; the network is hit only when no row is stored, so an existing row is
            // returned even if it is stale.
            case IF_NONE_CACHE_REQUEST:
                observable = getUserWalletFormDb(userId).flatMap(new Function<List<UserWallet>, ObservableSource<? extends UserWallet>>() {
                    @Override
                    public ObservableSource<? extends UserWallet> apply(List<UserWallet> walletList) throws Throwable {
                        if (walletList.size() == 0) {
                            return netObservable;
                        } else {
                            return Observable.just(walletList.get(0));
                        }
                    }
                });
                break;
            // The filter drops an empty result, so with a cached row subscribers receive two
            // wallets (cache, then network) and without one only the network wallet. concat
            // subscribes to the network only after the cache read completes.
            case FIRST_CACHE_THEN_REQUEST:
                cacheObservable = getUserWalletFormDb(userId).filter(new Predicate<List<UserWallet>>() {
                    @Override
                    public boolean test(List<UserWallet> walletList) throws Throwable {
                        return walletList.size() > 0;
                    }
                }).map(new Function<List<UserWallet>, UserWallet>() {
                    @Override
                    public UserWallet apply(List<UserWallet> walletList) throws Throwable {
                        return walletList.get(0);
                    }
                });
                observable = Observable.concat(cacheObservable, netObservable);
                break;
            default:
                observable = netObservable;
                break;
        }
        return observable;
    }

    /**
     * Wraps the nullable single row in a list of zero or one element, so callers test size()
     * instead of null. The id actually queried is whatever ApiManager.getUserId resolves from the
     * argument.
     */
    public static Observable<List<UserWallet>> getUserWalletFormDb(String userId) {
        return ApiManager.getUserId(userId)
                .map((Function<String, List<UserWallet>>) s -> {
                    UserWallet mediaEntities = MyRoomDatabase.getInstance(AppUtils.getApp()).walletDao().getWallet(s);
                    List<UserWallet> userWalletList = new ArrayList<>();
                    if (mediaEntities != null){
                        userWalletList.add(mediaEntities);
                    }
                    return userWalletList;
                });
    }

    public static Observable<UserWallet> getUserWalletFromNet(int userInfoTag ,boolean refreshSelfInfo) {
        return RetrofitClient.create(WalletApi.class)
                .getWallet().map(new Function<BaseResponse<Wallet2>, UserWallet>() {
                    @Override
                    public UserWallet apply(BaseResponse<Wallet2> walletBaseResponse) throws Exception {
                        if (walletBaseResponse.isSuccessful()) {
                            // The user id comes from the profile, not from the response. A null
                            // payload becomes an empty Wallet2 for that user, so the row is still
                            // written.
                            String userId = ProfileManager.getInstance().getUserModel().getUserId();
                            Wallet2 wallet2 = walletBaseResponse.getData();
                            if (wallet2 == null) {
                                wallet2 = new Wallet2();
                                wallet2.setUserId(userId);
                            }
                            UserWallet userWallet = convertWallet(userId,wallet2);
                            UserWallet myUserWallet = MyRoomDatabase.getInstance(AppUtils.getApp()).walletDao().getWallet(userId);
                            // With tag 2 the stored and new E-coin counts are compared. For
                            // example, stored "10" and new "15" give changeNumber 5, which is
                            // posted. A drop or no change gives 0 or less and posts nothing. With
                            // no stored row the value stays 0, so a first load never announces.
                            if (userInfoTag == 2) {
                                int changeNumber = 0;
                                if (myUserWallet != null) {
                                    userWallet.setId(myUserWallet.getId());
                                    changeNumber = NumberUtil.parseInt(userWallet.getEbNum()) - NumberUtil.parseInt(myUserWallet.getEbNum());
                                }
                                if(changeNumber > 0){
                                    //金币有变化
                                    LiveEventBus.get("MY_WALLET_CHANGE", UserWallet.class).post(userWallet);
                                    Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(AppManager.getInstance().currentActivity());
                                    if (week8ViewModel != null) {
                                        // The difference travels as extra data so the
                                        // activity-scoped view model can show how many coins were
                                        // added. Nothing is posted when the current activity has
                                        // no Week8ViewModel.
                                        DataWrap dataWrap = DataWrap.create(true, userWallet).setExaData(changeNumber);
                                        week8ViewModel.eCoinsData.postValue(dataWrap);
                                    }
                                }
                            }
                            // Copying the stored id makes Room update the existing row instead of
                            // inserting a second one for the same user.
                            if (myUserWallet == null) {
                                MyRoomDatabase.getInstance(AppUtils.getApp()).walletDao().insert(userWallet);
                            } else {
                                userWallet.setId(myUserWallet.getId());
                                MyRoomDatabase.getInstance(AppUtils.getApp()).walletDao().update(userWallet);
                            }
                            return userWallet;
                        } else {
                            throw new ServerException(walletBaseResponse);
                        }
                    }
                }).flatMap(new Function<UserWallet, ObservableSource<? extends UserWallet>>() {
                    @Override
                    public ObservableSource<? extends UserWallet> apply(UserWallet walletBaseResponse) throws Throwable {
                        // The self-info response is ignored. The call only delays the wallet until
                        // the profile has been refetched, and an error from it fails the whole
                        // stream.
                        if(refreshSelfInfo){
                            return ApiManager.getSelfInfo().flatMap(new Function<BaseResponse<UserDetailInfo>, ObservableSource<? extends UserWallet>>() {
                                @Override
                                public ObservableSource<? extends UserWallet> apply(BaseResponse<UserDetailInfo> userDetailInfoBaseResponse) throws Throwable {
                                    return Observable.just(walletBaseResponse);
                                }
                            });
                        }
                        return Observable.just(walletBaseResponse);
                    }
                });
    }


    /**
     * A listener that unregisters itself from WalletManager when its bound lifecycle is destroyed.
     * With a null owner it stays registered until removed by hand.
     */
    public static abstract class OnWalletInfoChangeListener implements DefaultLifecycleObserver {

        public OnWalletInfoChangeListener(LifecycleOwner lifecycleOwner) {
            bindObserver(lifecycleOwner);
        }

        public void bindObserver(LifecycleOwner lifecycleOwner){
            if (lifecycleOwner != null){
                // Lifecycle.addObserver must be called on the main thread, so off-main callers
                // post the binding, and the observer is attached slightly later.
                if (UIHandler.isMainThread()) {
                    lifecycleOwner.getLifecycle().addObserver(this);
                } else {
                    UIHandler.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            lifecycleOwner.getLifecycle().addObserver(OnWalletInfoChangeListener.this);
                        }
                    });
                }
            }
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            WalletManager.getInstance().removeOnWalletInfoChangeListener(this);
        }

        public abstract void onWalletChange(WalletInfoChange walletInfoChange);

    }
}
