/*
 * Lets LookUserHelp report a profile view: onLookStart fires before any check, and onLookFinish
 * fires once the outcome is known.
 */
package com.belnetec.week8.logic.lookuser;

import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.httputil.exception.ApiException;

/**
 * 查看用户资料的结果回调
 */
public interface ILookCallback {

    void onLookStart();

    /**
     * @param canLook      是否可以查看
     * @param userInfo     被查看的用户
     * @param apiException 不能查看时的原因（可能为 null）
     */
    void onLookFinish(boolean canLook, OtherUserInfo userInfo, ApiException apiException);
}
