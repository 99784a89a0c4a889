/*
 * String helpers that wrap text as JavaScript literals for JsInterfaceManager's call template.
 */
@file:JvmName("JsInterfaceManagerKt")

package com.pingan.androidjsbridge

internal fun String.quote(): String {
    return "\"$this\""
}

/**
 * Escapes backslashes before quotes so added escapes are not doubled.
 */
internal fun String.sigleQuote(): String {
    // 转义反斜杠和单引号，避免破坏js单引号字符串
    val escaped = this.replace("\\", "\\\\").replace("'", "\\'")
    return "'$escaped'"
}
