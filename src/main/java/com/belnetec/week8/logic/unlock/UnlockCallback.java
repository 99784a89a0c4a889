/*
 * Gives every IUnlockCallback method an empty body, so a subclass overrides only the outcomes it
 * handles and ignores the rest.
 */
package com.belnetec.week8.logic.unlock;

import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.httputil.exception.ApiException;

public class UnlockCallback implements IUnlockCallback{

    @Override
    public void onNotUnlocked(String originSource) {

    }

    @Override
    public void onAlreadyUnlocked(OtherUserInfo otherUserInfo, UnlockRelated unlockRelated) {

    }

    @Override
    public void onUnlockedFail() {

    }

    @Override
    public void onUnlockedError(ApiException e) {

    }

    @Override
    public void onUnlockedSuccessfully(OtherUserInfo otherUserInfo, UnlockRelated unlockRelated) {

    }

}
