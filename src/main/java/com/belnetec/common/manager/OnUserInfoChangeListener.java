package com.belnetec.common.manager;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoChange;

/**
 * Receives the logged-in user's events from {@link UserManager}. Built with a lifecycle owner, it
 * takes itself out of UserManager when that owner is destroyed; built with null it stays registered.
 */
public abstract class OnUserInfoChangeListener implements DefaultLifecycleObserver {

    public OnUserInfoChangeListener(LifecycleOwner owner) {
        if (owner != null) {
            owner.getLifecycle().addObserver(this);
        }
    }

    public void onUserChange(UserInfoChange userInfoChange) {
    }

    public void onLogin(UserDetailInfo userDetailInfo) {
    }

    public void onLogout(UserDetailInfo userDetailInfo) {
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        UserManager.getInstance().removeOnUserInfoChangeListener(this);
    }
}
