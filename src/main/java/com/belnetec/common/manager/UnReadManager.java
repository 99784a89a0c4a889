package com.belnetec.common.manager;

import android.text.TextUtils;

import com.belnetec.common.repository.UserApi;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.unread.UnReadInfo;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ServerException;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

/**
 * The red-dot counters of a user (api/getUserNewRedHit): each fresh count is kept in the
 * UnReadInfo table (one row per user) and posted to "get_unread_num" for the tab badges.
 */
public class UnReadManager {

    private static final String EVENT_UNREAD_NUM = "get_unread_num";

    /**
     * @param userId the user the counters belong to; empty means the logged-in user
     */
    public static Observable<UnReadInfo> getUnRead(CacheMode cacheMode, String userId) {
        if (cacheMode == CacheMode.ONLY_CACHE) {
            return getUnReadFromDb(userId);
        }
        return getUnReadFromNet(userId);
    }

    /**
     * The stored counters; completes without a value when none are stored.
     */
    private static Observable<UnReadInfo> getUnReadFromDb(String userId) {
        return Observable.create(new ObservableOnSubscribe<UnReadInfo>() {
            @Override
            public void subscribe(ObservableEmitter<UnReadInfo> emitter) throws Throwable {
                UnReadInfo unReadInfo = MyRoomDatabase.getInstance(null).getUnReadDao().getUnRead(requestUserId(userId));
                if (unReadInfo != null) {
                    emitter.onNext(unReadInfo);
                }
                emitter.onComplete();
            }
        });
    }

    private static Observable<UnReadInfo> getUnReadFromNet(String userId) {
        return RetrofitClient.create(UserApi.class)
                .getUnReadNum()
                .map(new Function<BaseResponse<JsonElement>, UnReadInfo>() {
                    @Override
                    public UnReadInfo apply(BaseResponse<JsonElement> response) throws Throwable {
                        if (!response.isSuccessful()) {
                            throw new ServerException(response);
                        }
                        // The row keyed by the user (its userId is unique), holding the counters as
                        // the server sent them.
                        JsonObject row = new JsonObject();
                        row.addProperty("userId", requestUserId(userId));
                        row.add("unRead", response.getData());
                        UnReadInfo unReadInfo = GsonUtils.gsonToBean(row.toString(), UnReadInfo.class);
                        MyRoomDatabase.getInstance(null).getUnReadDao().insert(unReadInfo);
                        LiveEventBus.get(EVENT_UNREAD_NUM, UnReadInfo.class).post(unReadInfo);
                        return unReadInfo;
                    }
                });
    }

    private static String requestUserId(String userId) {
        return TextUtils.isEmpty(userId) ? ProfileManager.getInstance().getUserId() : userId;
    }
}
