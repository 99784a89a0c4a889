package com.belnetec.common.manager;

import com.belnetec.common.repository.ApiServer;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ServerException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * The app configuration (api/getAppConfig): fetched from the server and kept as the single row of
 * the AppConfigContainer table.
 */
public class ConfigManager {

    /**
     * The stored config, as a list holding it or an empty list when none was stored yet.
     */
    private static Observable<List<AppConfigContainer>> getAppConfigFromDb() {
        return Observable.create(new ObservableOnSubscribe<List<AppConfigContainer>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AppConfigContainer>> emitter) throws Throwable {
                emitter.onNext(MyRoomDatabase.getInstance(null).getAppConfigContainerDao().findAll());
                emitter.onComplete();
            }
        });
    }

    /**
     * Requests the config and stores it; every response carries the same primary key, so it replaces
     * the row stored before.
     */
    public static Observable<AppConfigContainer> getAppConfigFormNet() {
        return RetrofitClient.create(ApiServer.class)
                .getAppConfig()
                .map(new Function<BaseResponse<AppConfigContainer>, AppConfigContainer>() {
                    @Override
                    public AppConfigContainer apply(BaseResponse<AppConfigContainer> response) throws Throwable {
                        if (!response.isSuccessful() || response.getData() == null) {
                            throw new ServerException(response);
                        }
                        AppConfigContainer appConfigContainer = response.getData();
                        MyRoomDatabase.getInstance(null).getAppConfigContainerDao().insert(appConfigContainer);
                        return appConfigContainer;
                    }
                });
    }

    /**
     * Combines the stored and the requested config by cache mode, like the goods lists; a mode not
     * handled here is the plain request.
     */
    public static Observable<AppConfigContainer> getAppConfigContainer(CacheMode cacheMode) {
        Observable<AppConfigContainer> observable = getAppConfigFormNet();
        Observable<AppConfigContainer> local = getAppConfigFromDb()
                .flatMap(new Function<List<AppConfigContainer>, ObservableSource<AppConfigContainer>>() {
                    @Override
                    public ObservableSource<AppConfigContainer> apply(List<AppConfigContainer> list) throws Throwable {
                        return list.isEmpty() ? Observable.<AppConfigContainer>empty() : Observable.just(list.get(0));
                    }
                });
        switch (cacheMode) {
            // The request is used, and the stored config only when the request fails (the error stays
            // when nothing is stored).
            case REQUEST_FAILED_READ_CACHE:
                observable = observable.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends AppConfigContainer>>() {
                    @Override
                    public ObservableSource<? extends AppConfigContainer> apply(Throwable throwable) throws Throwable {
                        return local.switchIfEmpty(Observable.<AppConfigContainer>error(throwable));
                    }
                });
                break;
            // The stored config when there is one, else the request.
            case IF_NONE_CACHE_REQUEST:
                observable = local.switchIfEmpty(observable);
                break;
            // The stored config first (if any), then the requested one.
            case FIRST_CACHE_THEN_REQUEST:
                observable = Observable.concat(local, observable);
                break;
            case ONLY_CACHE:
                observable = local;
                break;
            default:
                break;
        }
        return observable;
    }
}
