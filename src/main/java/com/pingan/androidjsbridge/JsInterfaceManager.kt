/*
 * Turns calls on a Java interface into JavaScript calls in a WebView and, for non-void methods,
 * blocks until the page reports a result. getJsInterface builds a dynamic proxy that sends every
 * call to callJsMethod. callJsMethod fills a raw-resource template with an invoke id, namespace,
 * method name and argument declarations, then evaluates it on the UI thread. For methods with a
 * result, it registers a PendingResponse under the id and spins until onReceiveJsResult on the
 * jsCallHandler channel matches that id, stores the result and clears the waiting flag. If that
 * does not happen within 1000 ms of server time, a timeout response is made up instead.
 */
package com.pingan.androidjsbridge

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.belnetec.devpkg.utils.DateTimeManager
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/** 将Java对象实例通过代理转换为js接口调用。 */
class JsInterfaceManager(private val mWebView: WebView) {

    /** 暂存任务回执 */
    private val pendingResponseMapping: MutableMap<String, PendingResponse> = ConcurrentHashMap()

    /** js调用回调超时，返回码。 */
    private val errorCodeTimeOut = 400

    /** 使用ui线程处理消息。 */
    private val uiHandler = Handler(Looper.getMainLooper())

    init {
        /** 注入通信信道，其他初始化代码用到的[CommunicationChannel]方法和属性必须在此语句之前声明。 */
        mWebView.addJavascriptInterface(CommunicationChannel(), "jsCallHandler")
    }

    /**
     * 根据接口类生成接口实例，每个接口实例对应一个命名空间（js层面），实例方法名称对应js中方法名称。
     *
     * 某个对象在js层面的命名空间为：`window.[nameSpace].[methodName].`
     * eg:
     * ```
     * val jsInterface = getJsInterface("jsInterface", ApiListener::class.java)
     * ```
     * 调用`jsInterface`的方法将会触发js调用同名方法。
     */
    fun <T> getJsInterface(nameSpace: String, clazz: Class<T>): T {
        // The cast holds because the proxy implements only clazz; equals, hashCode and toString on
        // the proxy also reach this handler, as Proxy dispatches them too.
        @Suppress("UNCHECKED_CAST")
        return Proxy.newProxyInstance(
            clazz.classLoader,
            arrayOf(clazz)
        ) { _, method, args ->
            val needResult = method.returnType.name != "void"
            // args is null for methods without parameters.
            callJsMethod(nameSpace, method.name, args, needResult)
        } as T
    }

    /**
     * 执行`js`代码并根据`needResult`决定是否返回前端回执。
     */
    fun callJsMethod(
        nameSpace: String,
        methodName: String,
        args: Array<out Any?>?,
        needResult: Boolean
    ): Any? {
        val (invokeId, jsCallCode) = generateJsCallCode(nameSpace, methodName, args, needResult)
        // Without a result nothing is registered, so a later reply from the page for this id is
        // only logged.
        return if (!needResult) {
            executeJsCode(jsCallCode)
            null
        } else {
            val waitFor = executeJsCode(jsCallCode)
            waitFor(waitFor, invokeId)
            val response =
                JSONObject(waitFor.response)
            // The response is either the page's result object or the made-up timeout object; a 400
            // code becomes an Exception whose message is data, otherwise data is returned as
            // JSONObject.get yields it.
            val responseCode = response.getInt("responseCode")
            val data = response.get("data")
            if (responseCode == errorCodeTimeOut) {
                //容错
                throw Exception(data as String)
            } else {
                data
            }
        }
    }

    /**
     * 等待响应
     */
    private fun waitFor(waitFor: PendingResponse, id: String) {
        // A duplicate id throws before registering, so the earlier waiter keeps its entry.
        if (pendingResponseMapping.containsKey(id)) throw Exception("id($id) already exist")
        pendingResponseMapping[id] = waitFor
        val prepareTime = DateTimeManager.getInstance().serverTime
        // Spins on the volatile flag; with prepareTime 5000 the loop ends once server time reaches
        // 6000 at the latest.
        while (waitFor.waiting) {
            if (DateTimeManager.getInstance().serverTime - prepareTime >= 1000) {
                break
            }
        }
        //检查是否超时
        if (waitFor.waiting) {
            // Gives the caller {"responseCode":400,"data":"timeout"}, and removing the entry makes
            // a late reply fall to the logging branches.
            waitFor.response = JSONObject().apply {
                put("responseCode", errorCodeTimeOut)
                put("data", "timeout")
            }.toString()
            pendingResponseMapping.remove(id)
        }
    }

    /**
     * 根据模板代码和形参动态生成`js`调用代码。
     *
     * @return `invokeId`和`JS`调用代码
     */
    private fun generateJsCallCode(
        nameSpace: String,
        methodName: String,
        args: Array<out Any?>?,
        needResult: Boolean
    ): Pair<String, String> {
        // The id is the server time in decimal, so two calls in the same tick share an id and the
        // second waiting one throws in waitFor.
        val invokeId: String = DateTimeManager.getInstance().serverTime.toString()
        // The template is read on every call; quote() adds no escaping, and needResult is written
        // as true or false.
        val raw = mWebView.resources.openRawResource(R.raw.jscallcode).bufferedReader()
            .readText()
            .replace("%invokeId%", invokeId.quote())
            .replace("%nameSpace%", nameSpace.quote())
            .replace("%methodName%", methodName.quote())
            .replace("%needResult%", "$needResult")
        val argumentsSB = StringBuffer()
        val argumentsPrepareSB = StringBuffer()
        // Every argument gets a var declaration; JSON strings are embedded as they are, other
        // strings are quoted and remaining values are written as literals.
        args?.forEachIndexed { index, any ->
            // 每个参数都会生成变量声明
            if (any.isJsonString()) {
                // For args ("a", 3, "{\"k\":1}") the declarations become var arg0 = "a"; var arg1
                // = 3; var arg2 = '{"k":1}'; and the arguments become (arg0,arg1,arg2).
                argumentsPrepareSB.append("var arg$index = ${(any as String).sigleQuote()};")
            } else if (any is String) {
                argumentsPrepareSB.append("var arg$index = ${JSONObject.quote(any)};")
            } else {
                // Other values use their toString, so null is written as null.
                argumentsPrepareSB.append("var arg$index = $any;")
            }
            argumentsSB.append("arg$index")
            argumentsPrepareSB.append("\n")
            if (index != args.size - 1) {
                argumentsSB.append(",")
            }
        }
        val argumentsPrepare = argumentsPrepareSB.toString()
        val code = raw
            .replace("%argumentsPrepare%", argumentsPrepare)
            .replace("%arguments%", "($argumentsSB)")
        log("jscallcode: $code")
        return Pair(invokeId, code)
    }

    /** 判断是否为`Json`字符串。 */
    private fun Any?.isJsonString(): Boolean {
        // A non-String, null included, fails the cast and yields false; only text that parses as a
        // JSON object counts, so a JSON array string is quoted by JSONObject.quote instead.
        return try {
            JSONObject(this as String)
            true
        } catch (e: Throwable) {
            false
        }
    }


    /**
     * 执行js代码，返回可以用于等待的[PendingResponse]实例
     */
    private fun executeJsCode(jsCode: String): PendingResponse {
        Log.e("jsCode", jsCode)
        // evaluateJavascript runs on the UI thread; from other threads it is posted, and either
        // way a new PendingResponse is returned without waiting for the script.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            //当前执行线程非UI线程
            uiHandler.post {
                mWebView.evaluateJavascript(jsCode, null)
            }
        } else {
            mWebView.evaluateJavascript(jsCode, null)
        }
        return PendingResponse()
    }


    /**
     * JavascriptInterface
     */
    private inner class CommunicationChannel {
        /**
         * Runs on a WebView binder thread and expects
         * {"invokeId":…,"result":{"responseCode":n,"data":…}}; missing keys throw JSONException.
         */
        @JavascriptInterface
        fun onReceiveJsResult(response: String) {
            log("onReceiveJsResult=$response")
            val json = JSONObject(response)
            val result = json.getJSONObject("result")
            val responseCode = result.getInt("responseCode")
            val data = result.get("data")
            val invokeId = json.getString("invokeId")
            val pendingResponse = pendingResponseMapping[invokeId]
            if (pendingResponse != null) {
                // response is set before the volatile flag is cleared, so the waiting thread sees
                // the result once waiting turns false.
                pendingResponse.response = result.toString()
                pendingResponse.waiting = false
                log("onReceiveJsResult $result")
                pendingResponseMapping.remove(invokeId)
            } else if (responseCode == 601) {
                log("onReceiveJsResult 601 $data")
            } else {
                log("onReceiveJsResult $response")
            }
        }
    }

    /**
     * 用于[JS]调用，暂存等待信息。
     * @param waiting 是否需要等待。
     * @param response 响应内容。
     */
    private data class PendingResponse(
        @Volatile var waiting: Boolean = true,
        var response: String = JSONObject().toString()
    )


}
