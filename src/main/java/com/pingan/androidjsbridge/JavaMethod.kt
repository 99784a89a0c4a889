/*
 * Pairs a reflected method with its receiver and namespace, supplies the name and parameter count
 * for the injected list, and calls it with the decoded arguments.
 */
package com.pingan.androidjsbridge

import java.lang.reflect.Method

/**
 * 对Java方法对象的包装
 */
class JavaMethod(val nameSpace: String, private val instance: Any, private val method: Method) {
    val name: String = method.name

    val parameterCount: Int = method.parameterTypes.size

    fun invoke(args: Array<Any>): Any? {
        return if (args.isEmpty() ) {
            method(instance)
        } else {
            method(instance, *args)
        }
    }
}
