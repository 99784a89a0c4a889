package com.pingan.androidjsbridge

/**
 * 对方法调用信息的包装
 */
class JavaMethodInvokeInfo(val nameSpace: String, val methodName: String, val arguments: Array<Any>) {
}
