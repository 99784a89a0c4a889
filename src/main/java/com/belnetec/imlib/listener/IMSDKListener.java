package com.belnetec.imlib.listener;

import com.tencent.imsdk.v2.V2TIMSDKListener;

/**
 * IM SDK 监听：SDK 的连接、账号与资料事件，另加本应用的 IM 登录与登出事件
 */
public abstract class IMSDKListener extends V2TIMSDKListener {

    /**
     * IM 登录成功
     *
     * @param imUserId 登录的用户 ID
     */
    public void onLoginIm(String imUserId) {
    }

    /**
     * IM 登出成功
     *
     * @param imUserId 登出的用户 ID
     */
    public void onLogoutIm(String imUserId) {
    }
}
