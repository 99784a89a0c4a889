/*
 * Receives auth-page clicks routed by code from ALiOneKeyLoginManager.setOnUIClickListener. Only
 * onKeyBack and onClickCheckBox must be implemented; the others have empty defaults. When a
 * listener is set, the manager does not close the page on a back key itself.
 */
package com.belnetec.onekeylogin;

import android.content.Context;

public interface OnAuthUiClickListener{
    /**
     * 未勾选协议时点击了登录按钮
     */
   default void onShowToast(String code, Context context){
        
    }
    /**
     * 点击了授权页默认返回按钮
     */
   default void onCancel(String code, Context context, String jsonObj){
    }

    /**
     * 点击了授权页默认切换其他登录方式
     */
   default void onClickSwitchLoginMethod(String code, Context context){
        
    }

    /**
     * 使用左上角返回按钮或物理返回键返回交由sdk接入方控制
     */
    void onKeyBack(String code, Context context, String jsonObj);

    /**
     * checkbox状态变化
     */
    void onClickCheckBox(String code, Context context, boolean checked);

    /**
     * 其他控件事件回调
     */
    default void onClick(String code, Context context, String jsonObj){
    }
}
