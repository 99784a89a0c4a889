/*
 * Distinct integer codes passed between screens to request edits and report follow changes.
 */
package com.belnetec.week8

object IntentCode {

    /**
     * 编辑微信请求码
     */
    const val RESULT_EDIT_WECHAT = 1000


    /**
     * 编辑个性签名请求码
     */
    const val RESULT_EDIT_SIGN = 1001

    /**
     * 更新关注状态变化
     */
    const val RESULT_FOCUS_CHANGE = 1002
}
