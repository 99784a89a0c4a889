/*
 * Keeps the logged-in user and relays user and community events for the app. The current user is
 * cached in memory and, when the cache is empty, is loaded from the first row of the local user
 * table that has a non-empty token. Writes to that table go through insertOrReplace, either
 * directly or on a background stream tied to a lifecycle. Two dispatcher objects pass each event
 * they receive to every registered listener on the UI thread, reading the listener lists that the
 * add and remove methods build. Login to IM and logout are handed to the account service.
 */
package com.belnetec.common.manager;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.belnetec.baselibrary.componentization.ServiceFactory;
import com.belnetec.baselibrary.connector.ErrorCode;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserDetailInfoDao;
import com.belnetec.db.entity.user.UserInfoChange;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.UIHandler;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class UserManager {
    private final static String TAG = "UserManager";

    /**
     * In-memory login user. It stays null until setLoginUser or a lookup in getLoginUser() fills
     * it, and clean() resets it to null.
     */
    private UserDetailInfo mLoginUser;

    /**
     * Dispatcher that callers fire through getOnUserInfoChangeListener. Each callback only posts a
     * Runnable to the UI thread. The list is read again when the Runnable runs, so listeners added
     * or removed in between are the ones that get called. When no listener has ever been added,
     * the null check drops the event without posting anything.
     */
    private final OnUserInfoChangeListener mUserInfoChangeListener = new OnUserInfoChangeListener(null) {

        @Override
        public void onUserChange(UserInfoChange userInfoChange) {
            if (onUserInfoChangeListenerList != null) {
                UIHandler.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < onUserInfoChangeListenerList.size(); i++) {
                            onUserInfoChangeListenerList.get(i).onUserChange(userInfoChange);
                        }
                    }
                });
            }
        }

        @Override
        public void onLogin(UserDetailInfo userDetailInfo) {
            if (onUserInfoChangeListenerList != null) {
                UIHandler.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < onUserInfoChangeListenerList.size(); i++) {
                            onUserInfoChangeListenerList.get(i).onLogin(userDetailInfo);
                        }
                    }
                });
            }
        }

        @Override
        public void onLogout(UserDetailInfo userDetailInfo) {
            if (onUserInfoChangeListenerList != null) {
                UIHandler.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < onUserInfoChangeListenerList.size(); i++) {
                            onUserInfoChangeListenerList.get(i).onLogout(userDetailInfo);
                        }
                    }
                });

            }
        }
    };

    /**
     * Created lazily on the first add, so it is null until then, which is why each dispatcher
     * checks it before posting.
     */
    private List<OnUserInfoChangeListener> onUserInfoChangeListenerList;

    /**
     * Dispatcher for community events, using the same pattern as mUserInfoChangeListener. Scene
     * names, user ids, payload objects and comment counts are passed to every registered
     * OnCommunityListener unchanged, on the UI thread.
     */
    private final OnCommunityListener mOnCommunityListener = new OnCommunityListener(null) {

        @Override
        public void onLoadNextUsers(String scene) {
            if (onCommunityListenerList != null) {
                UIHandler.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < onCommunityListenerList.size(); i++) {
                            onCommunityListenerList.get(i).onLoadNextUsers(scene);
                        }
                    }
                });
            }
        }

        @Override
        public void onLoadNextUsersResult(String scene, Object nextPageUserList) {
            if (onCommunityListenerList != null) {
                UIHandler.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < onCommunityListenerList.size(); i++) {
                            onCommunityListenerList.get(i).onLoadNextUsersResult(scene, nextPageUserList);
                        }
                    }
                });
            }
        }

        @Override
        public void onLookUser(String scene, String userId) {
            if (onCommunityListenerList != null) {
                UIHandler.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < onCommunityListenerList.size(); i++) {
                            onCommunityListenerList.get(i).onLookUser(scene, userId);
                        }
                    }
                });
            }
        }

        @Override
        public void onBlockUser(String beUserId) {
            if (onCommunityListenerList != null) {
                UIHandler.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < onCommunityListenerList.size(); i++) {
                            onCommunityListenerList.get(i).onBlockUser(beUserId);
                        }
                    }
                });
            }
        }

        @Override
        public void onFocusUser(String beUserId) {
            if (onCommunityListenerList != null) {
                UIHandler.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < onCommunityListenerList.size(); i++) {
                            onCommunityListenerList.get(i).onFocusUser(beUserId);
                        }
                    }
                });
            }
        }

        @Override
        public void onUnFocusUser(String beUserId) {
            if (onCommunityListenerList != null) {
                UIHandler.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < onCommunityListenerList.size(); i++) {
                            onCommunityListenerList.get(i).onUnFocusUser(beUserId);
                        }
                    }
                });
            }
        }

        @Override
        public void onAddDynamic(String dynamicId, Object dynamicComment) {
            if (onCommunityListenerList != null) {
                UIHandler.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < onCommunityListenerList.size(); i++) {
                            onCommunityListenerList.get(i).onAddDynamic(dynamicId, dynamicComment);
                        }
                    }
                });
            }
        }

        @Override
        public void onDeleteDynamic(String dynamicId, Object dynamicComment, int totalCommentNum) {
            if (onCommunityListenerList != null) {
                UIHandler.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < onCommunityListenerList.size(); i++) {
                            onCommunityListenerList.get(i).onDeleteDynamic(dynamicId, dynamicComment, totalCommentNum);
                        }
                    }
                });
            }
        }

        // Only calls the superclass; no listener is notified of destroy.
        @Override
        public void onDestroy(LifecycleOwner owner) {
            super.onDestroy(owner);
        }
    };

    private List<OnCommunityListener> onCommunityListenerList;

    private static UserManager USER_MANAGER;

    /**
     * Creates the single instance on first call, with a second null check inside the lock so that
     * two threads racing past the first check still build only one manager.
     */
    public static UserManager getInstance() {
        if (USER_MANAGER == null) {
            synchronized (UserManager.class) {
                if (USER_MANAGER == null) {
                    USER_MANAGER = new UserManager();
                }
            }
        }
        return USER_MANAGER;
    }

    private UserManager() {
    }

    /**
     * Replaces only the cached user; the database is not written.
     */
    public void setLoginUser(UserDetailInfo userDetailInfo) {
        this.mLoginUser = userDetailInfo;
    }

    public UserDetailInfo getLoginUserForMemory() {
        return mLoginUser;
    }

    /**
     * 获取当前登录用户
     *
     * @return {@link UserDetailInfo}
     */
    public synchronized UserDetailInfo getLoginUser() {
        // When the cache is empty, the first row from getLastLoginUserForDB is adopted only if its
        // token is non-empty. For example, if the stored row has an empty token, the cache stays
        // null, null is returned, and the next call queries the database again.
        if (mLoginUser == null) {
            UserDetailInfo userDetailInfo = getLastLoginUserForDB();
            if (userDetailInfo != null && !TextUtils.isEmpty(userDetailInfo.getToken())) {
                mLoginUser = userDetailInfo;
            }
        }
        return mLoginUser;
    }


    /**
     * 获取登录用户ID
     *
     * @return 用户ID
     */
    public String getLoginUserId() {
        // Reads only the cached user, never the database, so this returns "" until getLoginUser or
        // setLoginUser has filled the cache.
        String loginedUserId = "";
        UserDetailInfo userDetailInfo = getLoginUserForMemory();
        if (userDetailInfo != null) {
            loginedUserId = userDetailInfo.getUserId();
        }
        return loginedUserId;
    }

    /**
     * 检测用户是否已经登录
     *
     * @return true 已登录，false 未登录
     */
    public boolean isLogin() {
        // True only when the cached user has a non-empty id. It can report logged out after a
        // restart until getLoginUser() has loaded the stored user.
        return !TextUtils.isEmpty(getLoginUserId());
    }

    /**
     * Runs insertOrReplace inside an Observable bound to the given lifecycle and to the threading
     * of RxHelper.flowableIO2Main. The returned row index is discarded, and failures go to
     * HttpRxObserver's own onError.
     */
    public void insertOrReplaceSync(Boolean isInsert, UserDetailInfo userDetailInfo, LifecycleModel<?> lifecycleModel) {
        Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Throwable {
                emitter.onNext(insertOrReplace(isInsert, userDetailInfo));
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

    /**
     * 插入用户数据/更新用户数据到数据库
     * 如果传入的用户信息不完整，会覆写之前缓存的用户信息导致数据丢失
     *
     * @param isInsert       true 插入, false 更新, null 按数据库中是否已有该用户决定
     * @param userDetailInfo userDetailInfo
     * @return -1 用户信息为null，
     */
    public long insertOrReplace(Boolean isInsert, UserDetailInfo userDetailInfo) {
        // The Javadoc's warning applies: update writes every field of the passed object, so
        // partial objects overwrite stored values.
        long index;
        if (userDetailInfo == null) {
            LogUtil.d(TAG, "用户信息不能为null");
            return -1;
        }
        UserDetailInfoDao detailInfoDao = MyRoomDatabase.getInstance(null).getUserDao();
        String handle = "插入";
        // A null isInsert chooses the operation by checking whether a row with this userId already
        // exists. An existing row is updated; a missing one is inserted.
        if (isInsert == null) {
            UserDetailInfo localUserDetailInfo = detailInfoDao.getUserDetailInfo(userDetailInfo.getUserId());
            if (localUserDetailInfo == null) {
                index = detailInfoDao.insert(userDetailInfo);
            } else {
                index = detailInfoDao.update(userDetailInfo);
            }
            LogUtil.d(TAG, String.format("%1$s用户信息索引为%2$s", localUserDetailInfo != null ? "更新" : handle, index));
        } else {
            // Unboxes a non-null Boolean: true forces an insert and false forces an update, with
            // no existence check.
            if (isInsert) {
                index = detailInfoDao.insert(userDetailInfo);
            } else {
                index = detailInfoDao.update(userDetailInfo);
            }
            LogUtil.d(TAG, String.format("%1$s用户信息索引为%2$s", !isInsert ? "更新" : handle, index));
        }

        return index;
    }

    /**
     * 获取本地缓存用户信息
     *
     * @param userId String
     * @return UserDetailInfo
     */
    public UserDetailInfo getLoginUser(String userId) {
        // An empty id falls back to the current login user. Any other id is read straight from the
        // database without touching the cache, and the result may be null.
        if (TextUtils.isEmpty(userId)) {
            return getLoginUser();
        }
        return MyRoomDatabase.getInstance(null).getUserDao().getUserDetailInfo(userId);
    }


    /**
     * The lookup runs when the Observable is subscribed, not when it is built. A missing login
     * user becomes an ApiException with ErrorCode.USER_NOT_LOGIN instead of a null item.
     */
    public Observable<UserDetailInfo> getCurrentUser() {
        return Observable.create(new ObservableOnSubscribe<UserDetailInfo>() {
            @Override
            public void subscribe(ObservableEmitter<UserDetailInfo> emitter) throws Throwable {
                UserDetailInfo userDetailInfo = getLoginUser();
                if (userDetailInfo != null) {
                    emitter.onNext(userDetailInfo);
                    emitter.onComplete();
                } else {
                    emitter.onError(new ApiException(ErrorCode.USER_NOT_LOGIN, "用户未登录"));
                }
            }
        });
    }

    /**
     * Resolves an empty ownerId to the logged-in user's id. It returns null without querying when
     * neither id is available.
     */
    public static OtherUserInfo getUserInfoData(String ownerId, String userId) {
        // Example: with ownerId "" and no login user, ownerId stays "", the second check fails and
        // null is returned without a database query.
        if (TextUtils.isEmpty(ownerId)) {
            UserDetailInfo userDetailInfo = UserManager.getInstance().getLoginUser();
            if (userDetailInfo != null) {
                ownerId = userDetailInfo.getUserId();
            } else {
                ownerId = "";
            }
        }
        if (!TextUtils.isEmpty(ownerId)) {
            return MyRoomDatabase.getInstance(null).getOtherUserInfoDao().getUserInfoData(ownerId, userId);
        }
        return null;
    }

    /**
     * 从数据库获取用户列表中的第一个用户信息，没有则返回null
     *
     * @return 用户信息数据
     */
    public UserDetailInfo getLastLoginUserForDB() {
        // Takes the first element in whatever order the DAO's list query returns. It returns null
        // only for an empty list.
        List<UserDetailInfo> userDetailInfoList = MyRoomDatabase.getInstance(null).getUserDao().getUserDetailList();
        return !userDetailInfoList.isEmpty() ? userDetailInfoList.get(0) : null;
    }

    /**
     * Clears only memory. The stored row remains, so a later getLoginUser() reloads it if its
     * token is non-empty.
     */
    public void clean() {
        mLoginUser = null;
    }


    /**
     * Wraps the account service's callback-based IM login in an Observable. On success the
     * Observable emits userId, and on failure it emits "", so subscribers tell the outcome apart
     * by checking for an empty string rather than through onError.
     */
    public static void loginIm(String userId, String userSign,
                               ObservableTransformer<String, String> transformer,
                               final HttpRxObserver<String> callback) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                ServiceFactory.getInstance().getAccountUserService()
                        .loginIm(userId, userSign, new ValueCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                emitter.onNext(userId);
                            }

                            @Override
                            public void onError(int code, String msg) {
                                emitter.onNext("");
                            }
                        });
            }
        });
        // Without a callback, the stream is still subscribed, through an observer that ignores the
        // result, so the login runs anyway.
        if (callback == null) {
            RetrofitClient.get(new ResponseConverter<String>() {
            }).transformation(observable, RxHelper.lifecycle(transformer)).subscribe(new HttpRxObserver<String>() {
                @Override
                public void onSuccess(String s) {

                }
            });
        } else {
            // The anonymous ResponseConverter subclass is passed to RetrofitClient.get, and the
            // lifecycle transformer is applied through RxHelper.lifecycle before the caller's
            // observer subscribes.
            RetrofitClient.get(new ResponseConverter<String>() {
            }).transformation(observable, RxHelper.lifecycle(transformer)).subscribe(callback);
        }

    }

    public static void logout(ValueCallback<String> logoutCallback,
                              ObservableTransformer<BaseResponse<UserDetailInfo>, BaseResponse<UserDetailInfo>> transformer) {
        // Forwards directly to the account service; the cached user is not cleared here.
        ServiceFactory.getInstance().getAccountUserService().logout(logoutCallback, transformer);
    }

    /**
     * Callers fire user events on this object rather than on individual listeners, so that every
     * registered listener receives them on the UI thread.
     */
    public synchronized OnUserInfoChangeListener getOnUserInfoChangeListener() {
        return mUserInfoChangeListener;
    }

    public synchronized OnCommunityListener getOnCommunityListener() {
        return mOnCommunityListener;
    }

    /**
     * Null is ignored. Duplicates are not checked, so a listener added twice is called twice per
     * event.
     */
    public void addOnUserInfoChangeListener(OnUserInfoChangeListener onUserInfoChangeListener) {
        if (onUserInfoChangeListener == null) {
            return;
        }
        if (onUserInfoChangeListenerList == null) {
            onUserInfoChangeListenerList = new ArrayList<>();
        }
        onUserInfoChangeListenerList.add(onUserInfoChangeListener);
    }

    /**
     * List.remove drops only the first matching occurrence, so a duplicate registration needs one
     * remove call per add.
     */
    public void removeOnUserInfoChangeListener(OnUserInfoChangeListener onUserInfoChangeListener) {
        if (onUserInfoChangeListener != null && onUserInfoChangeListenerList != null) {
            onUserInfoChangeListenerList.remove(onUserInfoChangeListener);
        }
    }

    /**
     * Same rules as addOnUserInfoChangeListener: null is ignored, the list is created on first use
     * and duplicates are kept.
     */
    public void addOnCommunityListener(OnCommunityListener onCommunityListener) {
        if (onCommunityListener == null) {
            return;
        }
        if (onCommunityListenerList == null) {
            onCommunityListenerList = new ArrayList<>();
        }
        onCommunityListenerList.add(onCommunityListener);
    }

    public void removeOnCommunityListener(OnCommunityListener onCommunityListener) {
        if (onCommunityListener != null && onCommunityListenerList != null) {
            onCommunityListenerList.remove(onCommunityListener);
        }
    }
}
