/*
 * Purges old local records against server time: other-user profiles past 30 days, unlock records
 * past 10 days and order summaries past 10 days. doWork does all three synchronously on the
 * WorkManager thread and outputs the deleted user count. deleteExpiredData is a static variant
 * that runs only the user and unlock purges, as two merged Rx streams through RxHelper's
 * transformer, and logs their counts.
 */
package com.belnetec.week8.service;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.paymentlibrary.db.PaymentDatabase;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class DeleteExpDataWorker extends Worker {

    private static final String TAG = "DeleteExpDataWorker";

    public DeleteExpDataWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Data data = getInputData();
        String userId = data.getString("userId");
        if (TextUtils.isEmpty(userId)) {
            userId = ProfileManager.getInstance().getUserId();
        }

        // The L suffix keeps the product in long. 30 * 86400 * 1000 = 2,592,000,000 ms, above the
        // int maximum of 2,147,483,647, so it would overflow as an int.
        final long SURVIVAL_TIME = 30L * 86400 * 1000; //空余30天

        final long CURRENT_TIME = DateTimeManager.getInstance().getServerTime();

        final long expireTime = CURRENT_TIME - SURVIVAL_TIME;
        // The cutoff goes to the DAO in one call; the int it returns is logged and returned as
        // usersize.
        int size = MyRoomDatabase.getInstance(getApplicationContext()).getOtherUserInfoDao().deleteOtherUserList(expireTime);

        // Unlock records are selected and then deleted as a list, so their count is the list size.
        List<UnlockRelated> list = deleteExpiredUserAssociation();

        // 10 * 86400 * 1000 = 864,000,000 fits in an int without overflow, and is widened when
        // subtracted from the long time.
        int successfulDeletion30 = PaymentDatabase.getInstance(getApplicationContext())
                .orderSummaryDao().deleteOrderSummary(CURRENT_TIME - 10 * 86400 * 1000);

        LogUtil.e(TAG, String.format("成功删除%s个用户", size)
                + "\n" + String.format("成功删除%s个解锁记录", list.size())
                + "\n" + String.format("成功删除%s个订单记录", successfulDeletion30));

        // Only the user count is passed on as output; the unlock and order counts are only logged.
        Data outputData = new Data.Builder().putInt("usersize", size).build();

        return Result.success(outputData);
    }

    /**
     * Loads users past the 30-day cutoff and deletes them only when the list is non-empty. The
     * returned list is what was deleted, so its size is the logged count.
     */
    private static List<OtherUserInfo> deleteExpiredUser(String userId) {
        final long SURVIVAL_TIME = 30L * 86400 * 1000;
        List<OtherUserInfo> list = MyRoomDatabase.getInstance(null).getOtherUserInfoDao().findUserInfoDataList(DateTimeManager.getInstance().getServerTime() - SURVIVAL_TIME);
        if (!list.isEmpty()) {
            MyRoomDatabase.getInstance(null).getOtherUserInfoDao().delete(list);
        }
        return list;
    }

    /**
     * Follows the same select-then-delete pattern with a 10-day window. An empty result skips the
     * delete and is returned as is.
     */
    private List<UnlockRelated> deleteExpiredUserAssociation() {
        final long SURVIVAL_TIME = 10 * 86400 * 1000;
        List<UnlockRelated> list = MyRoomDatabase.getInstance(null).getUnlockRelatedDao().getExpiredUnlockRelatedList(DateTimeManager.getInstance().getServerTime() - SURVIVAL_TIME);
        if (!list.isEmpty()) {
            MyRoomDatabase.getInstance(null).getUnlockRelatedDao().delete(list);
        }
        return list;
    }


    /**
     * 删除过期数据
     */
    public static void deleteExpiredData() {

        // Each stream works on subscription and emits one wrapped list. Tag 1 marks users and tag
        // 0 marks unlock records, so the shared observer can tell them apart.
        Observable<DataWrap<List<OtherUserInfo>>> observable1 = Observable.create(new ObservableOnSubscribe<List<OtherUserInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<OtherUserInfo>> emitter) throws Exception {

                String userId = ProfileManager.getInstance().getUserId();

                List<OtherUserInfo> list = deleteExpiredUser(userId);

                emitter.onNext(list);
                emitter.onComplete();
            }
        }).map(new Function<List<OtherUserInfo>, DataWrap<List<OtherUserInfo>>>() {
            @Override
            public DataWrap<List<OtherUserInfo>> apply(List<OtherUserInfo> list) throws Throwable {
                return DataWrap.<List<OtherUserInfo>>create(true, list).setTag(1);
            }
        });



        Observable<DataWrap<List<UnlockRelated>>> observable2 = Observable.create(new ObservableOnSubscribe<List<UnlockRelated>>() {
            @Override
            public void subscribe(ObservableEmitter<List<UnlockRelated>> emitter) throws Throwable {
                final long SURVIVAL_TIME = 10 * 86400 * 1000;
                List<UnlockRelated> list = MyRoomDatabase.getInstance(null).getUnlockRelatedDao().getExpiredUnlockRelatedList(DateTimeManager.getInstance().getServerTime() - SURVIVAL_TIME);
                if (!list.isEmpty()) {
                    MyRoomDatabase.getInstance(null).getUnlockRelatedDao().delete(list);
                }
                emitter.onNext(list);
                emitter.onComplete();
            }
        }).map(new Function<List<UnlockRelated>, DataWrap<List<UnlockRelated>>>() {
            @Override
            public DataWrap<List<UnlockRelated>> apply(List<UnlockRelated> list) throws Throwable {
                return DataWrap.<List<UnlockRelated>>create(true, list).setTag(0);
            }
        });


        // With delayed errors, the unlock purge still runs if the user purge fails. onSuccess runs
        // once per stream and logs nothing for other tags.
        Observable.<DataWrap<? extends List<? extends Serializable>>>mergeArrayDelayError(observable1, observable2).compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<DataWrap<? extends List<? extends Serializable>>>() {
                    @Override
                    public void onSuccess(DataWrap<? extends List<? extends Serializable>> wrap) {
                        Object tag = wrap.getTag();
                        if (Objects.equals(tag, 1)) {
                            LogUtil.d(String.format("成功删除%s个用户", wrap.getData().size()));
                        } else if (Objects.equals(tag, 0)) {
                            LogUtil.d(String.format("成功删除%s个解锁记录", wrap.getData().size()));
                        }
                    }
                });
    }
}
