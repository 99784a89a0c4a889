/*
 * Background job that refreshes the logged-in user's certification and wallet data from the
 * network, at most once per minute. createWork returns an immediate success when no user is held
 * in memory or when the last stored refresh falls within the window. Otherwise it subscribes to
 * both requests together and writes the finish time to shared preferences only after both
 * complete.
 */
package com.belnetec.week8.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.rxjava3.RxWorker;

import com.belnetec.common.manager.CertificationManager;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.wallet.WalletManager;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.httputil.cache.CacheMode;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public class UpDateUserInfoWork extends RxWorker {

    /**
     * Preference key holding the local time of the last completed refresh. A missing value reads
     * as 0, which lets the first run through.
     */
    private static final String SAVE_TIME = "WalletWork_save_time";
    /**
     * Throttle window in milliseconds. With a stored time of 1000 and a now of 61000 the gap is
     * exactly 60000 and the work is skipped; at 61001 it runs.
     */
    private static final long TIME = 60 * 1000;

    private static final String TAG = "UpDateUserInfoWork";

    public UpDateUserInfoWork(@NonNull Context appContext, @NonNull WorkerParameters params) {
        super(appContext, params);
    }

    @NonNull
    @Override
    public Single<Result> createWork() {
        LogUtil.e(TAG, "createWork");
        UserDetailInfo userDetailInfo = UserManager.getInstance().getLoginUserForMemory();
        if (userDetailInfo == null) {
            // An empty observable collected to a list still emits one empty list, so the map
            // yields a single success without doing any work.
            return Observable.empty().toList().map(new Function<Object, Result>() {
                @Override
                public Result apply(Object objects) throws Throwable {
                    return Result.success();
                }
            });
        }

        long startTime = SpUtils.getPreferences().getLong(SAVE_TIME, 0);
        long nowTime = DateTimeManager.getInstance().getLocalTime();
        if (nowTime - startTime <=  TIME) {
            return Observable.empty().toList().map(new Function<Object, Result>() {
                @Override
                public Result apply(Object objects) throws Throwable {
                    return Result.success();
                }
            });
        }
        LogUtil.e(TAG, "getTAAuthInfo");
        String userId = userDetailInfo.getUserId();
        // mergeArrayDelayError lets both requests finish even if one fails, and toList emits only
        // after both complete. An error from either then fails the Single, so the map below is
        // skipped and the save time stays unchanged.
        return Observable.mergeArrayDelayError(CertificationManager.getCertificationInfo(CacheMode.NO_CACHE, userId), WalletManager.getUserWallet(userId, CacheMode.NO_CACHE, 2, false))
                .toList()
                .map(new Function<List<?>, Result>() {
                    @Override
                    public Result apply(List<?> objects) throws Throwable {
                        // The time is read after the responses arrive, so the next window starts
                        // from completion rather than from scheduling.
                        SpUtils.getPreferences().putLong(SAVE_TIME, DateTimeManager.getInstance().getLocalTime());
                        return Result.success();
                    }
                });
    }

}
