/*
 * Sends log messages to android.util.Log by level name. "d", "v" and "e" map to the matching Log
 * calls, while "off" and any unknown level print nothing.
 */
@file:JvmName("LogHelperKt")

package com.pingan.androidjsbridge

import android.util.Log

const val logTag = "LightAndroidJsBridge"

/** [log]的日志函数映射 */
private val logMethods = mapOf(
    "off" to ::logNothing,
    "d" to { tag: String, msg: String -> Log.d(tag, msg) },
    "v" to { tag: String, msg: String -> Log.v(tag, msg) },
    "e" to { tag: String, msg: String -> Log.e(tag, msg) }
)

/**
 * The tag defaults to logTag, and the level defaults to debug.
 */
fun log(message: String, tag: String = logTag, level: String = "d") {
    (logMethods[level] ?: ::logNothing)(tag, message)
}


/**
 * Returns Int so it shares the function type of the Log lambdas in the map.
 */
private fun logNothing(tag: String, msg: String): Int {
    return 0
}
