package com.belnetec.common.manager;

import android.text.TextUtils;

import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.OfferData;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.utils.GsonUtils;

/**
 * Process-wide access to the logged-in user (kept by {@link UserManager} and the local database),
 * the current offer and the home screen's custom filter.
 */
public class ProfileManager {

    private static ProfileManager mProfileManager;

    private OfferData offerData;

    /**
     * The filter as JSON; callers read it back with GsonUtils.gsonToBean.
     */
    private String customFilter;

    private ProfileManager() {
    }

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

    /**
     * The logged-in user, restored from the database when memory holds none; null when nobody is
     * logged in.
     */
    public UserDetailInfo getUserModel() {
        return UserManager.getInstance().getLoginUser();
    }

    /**
     * Returns "" rather than null when nobody is logged in, so callers must test for emptiness.
     */
    public String getUserId() {
        UserDetailInfo userModel = getUserModel();
        if (userModel != null) {
            return userModel.getUserId();
        }
        return "";
    }

    /**
     * The locally kept record of another user, as seen by the logged-in user; null for an empty id.
     */
    public static OtherUserInfo getUser(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        return UserManager.getUserInfoData(null, userId);
    }

    public void setOfferData(OfferData offerData) {
        this.offerData = offerData;
    }

    public OfferData getOfferData() {
        // expireTime is in seconds. An expired offer is dropped here, so later calls return null
        // without comparing again.
        if (offerData != null && offerData.getExpireTime() * 1000L > System.currentTimeMillis()) {
            return offerData;
        }
        offerData = null;
        return null;
    }

    public void setCustomFilter(CustomFilter customFilter) {
        this.customFilter = customFilter == null ? null : GsonUtils.toJson(customFilter);
    }

    public String getCustomFilter() {
        return customFilter;
    }

    /**
     * Ends the local login: the stored token is removed and the user's row keeps no token, so
     * UserManager cannot restore the session from the database. The callback, if any, gets the user
     * that was logged in (null if none).
     */
    public void clean(ValueCallback<UserDetailInfo> callback) {
        UserDetailInfo user;
        try {
            user = UserManager.getInstance().getLoginUser();
            AppConfigure.setLoginToken("");
            UserManager.getInstance().clean();
            offerData = null;
            customFilter = null;
            if (user != null) {
                user.setToken(null);
                UserManager.getInstance().insertOrReplace(false, user);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(-1, e.getMessage());
            }
            return;
        }
        if (callback != null) {
            callback.onSuccess(user);
        }
    }
}
