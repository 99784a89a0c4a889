/*
 * Keeps the signed-in account state for the whole process in one shared instance: the current
 * account, wallet, a time-limited offer, a city label and push/login fields. getUserModel loads
 * the most recently logged-in account that still has a token from the local database on first use
 * and caches it, and getUserId and getMyWallet build on that cache. clean clears the stored login
 * token, drops the cached account and wallet, and saves the account with a null token, so
 * getLastLoginUser skips it afterwards. logout logs out of IM, calls the server, and runs clean
 * whether the request succeeds or fails.
 */
package com.belnetec.week8.model;

import android.text.TextUtils;

import com.belnetec.common.callback.SimpleCallback;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.AppConfigContainer;
import com.belnetec.db.entity.UserSettings;
import com.belnetec.db.entity.Wallet;
import com.belnetec.db.greendao.gen.AppAccountDao;
import com.belnetec.db.greendao.gen.AppConfigContainerDao;
import com.belnetec.db.greendao.gen.UserSettingsDao;
import com.belnetec.db.greendao.gen.WalletDao;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.week8.entity.OfferData;
import com.belnetec.week8.im.ImManager;
import com.belnetec.week8.repository.ApiManager;

import java.util.List;

public class ProfileManager {
    public String token;
    public int inType;
    public String pushToken;
    private AppAccount mUserModel;

    private Wallet mWallet;

    private OfferData offerData;

    /**
     * Starts as a fixed label and stays that way until setCityName replaces it.
     */
    private String cityName = "附近";

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setOfferData(OfferData offerData) {
        this.offerData = offerData;
    }

    public OfferData getOfferData() {
        // expireTime is in seconds and is scaled to milliseconds. For example, 1,700,000,000
        // becomes 1,700,000,000,000 ms, and the offer is kept only while the current time is below
        // that. The L suffix makes the multiplication use long arithmetic.
        if (offerData != null && offerData.getExpireTime() * 1000L > System.currentTimeMillis()) {
            return offerData;
        }
        // An expired offer is dropped, so later calls return null until setOfferData stores a new
        // one.
        offerData = null;
        return null;
    }

    private static ProfileManager mProfileManager;

    private ProfileManager() {

    }

    public AppConfigContainer getAllConfig() {
        return DataBasePresenter.getInstance().query(AppConfigContainer.class, AppConfigContainerDao.Properties.Id.eq(AppConfigContainer.DEFAULT_ID));
    }

    /**
     * The outer check avoids taking the lock once the instance exists. The inner check stops a
     * second instance being made when two threads both pass the outer check.
     */
    public static ProfileManager getInstance() {
        if (mProfileManager == null) {
            synchronized (ProfileManager.class) {
                if (mProfileManager == null) {
                    mProfileManager = new ProfileManager();
                }
            }
        }
        return mProfileManager;
    }

    public UserSettings getUserSettings(String userId) {

        if (TextUtils.isEmpty(userId)) {
            // An empty or null id falls back to the current account's id.
            userId = getInstance().getUserId();
        }
        UserSettings userSettings = DataBasePresenter.getInstance().query(UserSettings.class, UserSettingsDao.Properties.UserId.eq(userId));
        //默认开关都是开的
        if (userSettings == null) {
            // The defaults are only built in memory and nothing here saves them, so each call
            // builds a fresh object until a caller stores one.
            userSettings = new UserSettings();
            userSettings.setUserId(userId);
            userSettings.setShowMessageDetail(true);
            userSettings.setAttePushNotify(true);
            userSettings.setBeLikeNotify(true);
            userSettings.setViewMeNotify(true);
        }
        return userSettings;
    }

    public Wallet getMyWallet() {
        // The cache is filled only by a non-null query result. If no wallet row exists, every call
        // queries again.
        if (mWallet == null) {
            AppAccount curMember = getInstance().getUserModel();
            if (curMember == null) {
                return null;
            }
            mWallet = DataBasePresenter.getInstance().getDao(Wallet.class).queryBuilder().where(WalletDao.Properties.UserId.eq(curMember.getUserId())).unique();
        }
        return mWallet;
    }

    public void setInType(int inType) {
        this.inType = inType;
    }

    public int getInType() {
        return inType;
    }

    public static AppAccount getLastLoginUser() {
        // Only accounts with a positive LastLoginTime and a non-null token qualify. The newest is
        // first after the descending sort, and an empty result gives null.
        List<AppAccount> list = DataBasePresenter.getInstance().getDao(AppAccount.class).queryBuilder()
                .where(AppAccountDao.Properties.LastLoginTime.gt(0), AppAccountDao.Properties.Token.isNotNull())
                .orderDesc(AppAccountDao.Properties.LastLoginTime)
                .list();
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    public static AppAccount getUser(String userId) {
        // A null or empty id returns null without touching the database.
        if (!TextUtils.isEmpty(userId)) {
            return DataBasePresenter.getInstance().getDao(AppAccount.class).queryBuilder()
                    .where(AppAccountDao.Properties.UserId.eq(userId))
                    .build()
                    .unique();
        }

        return null;
    }

    public void saveLoginInfo(AppAccount appAccount) {
        // Unlike updateUserInfo, there is no null check here.
        DataBasePresenter.getInstance().insertOrReplace(appAccount);
    }


    public static void updateUserInfo(AppAccount appAccount) {
        if (appAccount == null) {
            return;
        }
        DataBasePresenter.getInstance().insertOrReplace(appAccount);
    }

    public String getUserId() {
        AppAccount userModel = getUserModel();
        if (userModel != null) {
            return userModel.getUserId();
        }
        // Returns an empty string rather than null when no account is loaded.
        return "";
    }

    public AppAccount getUserModel() {
        // null -> 从本地SQLite加载
        // not null -> 直接返回
        if (mUserModel == null) {
            // If the database has no qualifying account, the field stays null and the next call
            // queries again.
            mUserModel = getLastLoginUser();
        }
        return mUserModel;
    }

    public void setWallet(Wallet wallet) {
        // Replaces only the in-memory cache; nothing is written to the database.
        mWallet = wallet;
    }

    public void setUserModel(AppAccount userModel) {
        mUserModel = userModel;
    }

    public void clean() {
        SpUtils.getPreferences().putString("login_token", "");
        // The account is read before the cache is cleared, so it can still be loaded from the
        // database when nothing was cached yet.
        AppAccount user = getInstance().getUserModel();
        mUserModel = null;
        mWallet = null;
        if (user != null) {
            // A null token takes this row out of getLastLoginUser's results once it is saved.
            user.setToken(null);
            getInstance().saveLoginInfo(user);
        }
    }

    //调用后台退出接口,无论成功失败都清除本地登录信息
    public void logout(final SimpleCallback<Object> callback) {
        // The IM logout runs before the request is sent and does not depend on its result.
        ImManager.getInstance().logoutIm();
        new HttpRxObservable<BaseResponse<Void>>() {
        }.transformation(ApiManager.appLogout(), null).subscribe(new HttpRxObserver<BaseResponse<Void>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseResponse<Void> voidBaseResponse) {
                ProfileManager.getInstance().clean();
                if (callback != null) {
                    // Success is reported with the fixed value 1.
                    callback.onSuccess(1);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ProfileManager.getInstance().clean();
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }
}
