package com.pingan.androidjsbridge

/**
 * 用于解析方法调用信息
 */
interface JavaMethodInvokeParser {
    /**
     * 解析方法调用信息
     */
    operator fun invoke(request: String): JavaMethodInvokeInfo
}
