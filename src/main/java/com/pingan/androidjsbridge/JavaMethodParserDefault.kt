/*
 * Reads "nameSpace", "methodName" and the "parameters" array from a JSON request and keeps the
 * values as org.json decoded them; a missing field throws JSONException.
 */
package com.pingan.androidjsbridge

import org.json.JSONObject

/**
 * 默认的方法调用信息解析
 */
internal class JavaMethodParserDefault : JavaMethodInvokeParser {

    override fun invoke(request: String): JavaMethodInvokeInfo {
        val jsonObject = JSONObject(request)
        val parametersJson = jsonObject.getJSONArray("parameters")
        val parametersLength = parametersJson.length()
        val parameters = Array<Any>(parametersLength) { parametersJson[it] }
        return JavaMethodInvokeInfo(jsonObject.getString("nameSpace"),
                jsonObject.getString("methodName") , parameters)
    }
}
