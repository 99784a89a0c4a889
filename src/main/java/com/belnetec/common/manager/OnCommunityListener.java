package com.belnetec.common.manager;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Receives community events (paging through users, looking at, blocking and following users,
 * dynamics added or deleted) from {@link UserManager}. Built with a lifecycle owner, it takes itself
 * out of UserManager when that owner is destroyed; built with null it stays registered.
 */
public abstract class OnCommunityListener implements DefaultLifecycleObserver {

    public OnCommunityListener(LifecycleOwner owner) {
        if (owner != null) {
            owner.getLifecycle().addObserver(this);
        }
    }

    /**
     * A screen showing users one by one asks the list of this scene for its next page.
     */
    public void onLoadNextUsers(String scene) {
    }

    public void onLoadNextUsersResult(String scene, Object nextPageUserList) {
    }

    public void onLookUser(String scene, String userId) {
    }

    public void onBlockUser(String beUserId) {
    }

    public void onFocusUser(String beUserId) {
    }

    public void onUnFocusUser(String beUserId) {
    }

    public void onAddDynamic(String dynamicId, Object dynamicComment) {
    }

    public void onDeleteDynamic(String dynamicId, Object dynamicComment, int totalCommentNum) {
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        UserManager.getInstance().removeOnCommunityListener(this);
    }
}
