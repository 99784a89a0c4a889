/*
 * Reads, defaults and stores per-user settings rows in the local database. An empty user id is
 * replaced by the id from ProfileManager before any lookup. Callers can read a stored row as a
 * list of zero or one item, or as a single value that falls back to built-in defaults. Writes
 * choose between insert and update the same way UserManager does and can run on a background
 * stream tied to a lifecycle.
 */
package com.belnetec.common.manager;

import android.text.TextUtils;

import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.db.entity.user.UserSettingsDao;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

import java.util.Collections;
import java.util.List;

public class UserSettingsManager {
    private final static String TAG = "UserSettingsManager";
    /**
     * 获取本地缓存用户设置
     */
    public static Observable<List<UserSettings>> getUserSettingsFromDb(String userId) {
        // Observable.just(1) is only a trigger; map performs the query per subscription and emits
        // an empty list instead of null when no row exists.
        return  Observable.just(1).map(new Function<Integer, List<UserSettings>>() {
            @Override
            public List<UserSettings> apply(Integer integer) throws Throwable {
                UserSettings userSettings = getUserSettingsFromDb(userId, true);
                if (userSettings != null) {
                    return Collections.singletonList(userSettings);
                } else {
                    return Collections.emptyList();
                }
            }
        });
    }

    /**
     * An empty userId is resolved through ProfileManager before the DAO query, and the result is
     * null when no row is stored for that id.
     */
    public static UserSettings getUserSettingsFromDb(String userId, boolean isCheckEmpty) {
        if (TextUtils.isEmpty(userId)) {
            userId = ProfileManager.getInstance().getUserId();
        }
        return MyRoomDatabase.getInstance(null).getUserSettingsDao().getUserSettings(userId);
    }


    /**
     * Builds default settings in memory only. Direct unlock state is 1, popups, sound, vibration
     * and the three notify flags are on, and message detail is hidden. Nothing is saved.
     */
    public static UserSettings getNewUserSettings(String userId) {
        UserSettings userSettings = new UserSettings();
        if (TextUtils.isEmpty(userId)) {
            userId = ProfileManager.getInstance().getUserId();
        }
        userSettings.setUserId(userId);
        userSettings.setDirectUnlockState(1);
        userSettings.setNewMessagePopup(true);
        userSettings.setNoticeVoice(true);
        userSettings.setNoticeVibration(true);
        userSettings.setShowMessageDetail(false);
        userSettings.setAttePushNotify(true);
        userSettings.setBeLikeNotify(true);
        userSettings.setViewMeNotify(true);
        return userSettings;
    }

    /**
     * Always emits one item. When no stored row exists, the defaults from getNewUserSettings are
     * emitted but not written, so the next subscription rebuilds them.
     */
    public static Observable<UserSettings> getUserSettingsObservable(final String userId) {
        return Observable.create(new ObservableOnSubscribe<UserSettings>() {
            @Override
            public void subscribe(ObservableEmitter<UserSettings> emitter) throws Exception {
                UserSettings userSettings = getUserSettingsFromDb(userId, true);
                if (userSettings == null) {
                    userSettings = getNewUserSettings(userId);
                }
                emitter.onNext(userSettings);
                emitter.onComplete();
            }
        });
    }

    /**
     * Returns -1 for null input. Otherwise a null isInsert picks update when a row for the same
     * userId exists and insert when it does not, while true or false forces insert or update.
     */
    public static long insertOrReplace(Boolean isInsert, UserSettings userSettings) {
        long index;
        if (userSettings == null) {
            LogUtil.d(TAG, "用户设置不能为null");
            return -1;
        }
        UserSettingsDao detailInfoDao = MyRoomDatabase.getInstance(null).getUserSettingsDao();
        String handle = "插入";
        if (isInsert == null) {
            UserSettings localUserSettings = detailInfoDao.getUserSettings(userSettings.getUserId());
            if (localUserSettings == null) {
                index = detailInfoDao.insert(userSettings);
            } else {
                index = detailInfoDao.update(userSettings);
            }
            LogUtil.d(TAG, String.format("%1$s用户设置索引为%2$s", localUserSettings != null ? "更新" : handle, index));
        } else {
            if (isInsert) {
                index = detailInfoDao.insert(userSettings);
            } else {
                index = detailInfoDao.update(userSettings);
            }
            LogUtil.d(TAG, String.format("%1$s用户设置索引为%2$s", !isInsert ? "更新" : handle, index));
        }

        return index;
    }

    /**
     * Performs insertOrReplace on the RxHelper.flowableIO2Main threading, bound to the lifecycle.
     * The index is ignored and errors reach HttpRxObserver's default handling.
     */
    public static void insertOrReplaceSync(Boolean isInsert, UserSettings userSetting, LifecycleModel<?> lifecycleModel) {
        Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Throwable {
                emitter.onNext(insertOrReplace(isInsert, userSetting));
                emitter.onComplete();
            }
        }).compose(RxHelper.lifecycle(lifecycleModel))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<Long>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Long aLong) {

                    }
                });
    }
}
