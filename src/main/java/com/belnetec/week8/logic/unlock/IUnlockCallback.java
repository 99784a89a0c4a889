/*
 * Contract for reporting the outcome of an unlock attempt. It has five callbacks: not yet
 * unlocked, already unlocked, failed, errored with an ApiException, and succeeded. The two
 * unlocked outcomes carry the other user's info and the unlock record.
 */
package com.belnetec.week8.logic.unlock;

import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.httputil.exception.ApiException;

public interface IUnlockCallback {

    /**
     * 未解锁
     */
    void onNotUnlocked(String originSource);

    /**
     * 已经解锁
     */
    void onAlreadyUnlocked(OtherUserInfo otherUserInfo, UnlockRelated unlockRelated);

    /**
     * 解锁失败
     */
    void onUnlockedFail();

    /**
     * 解锁错误
     * @param e 解锁错误
     */
    void onUnlockedError(ApiException e);

    /**
     * 解锁成功
     */
    void onUnlockedSuccessfully(OtherUserInfo otherUserInfo, UnlockRelated unlockRelated);
}
