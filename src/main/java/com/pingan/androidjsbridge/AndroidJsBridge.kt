/*
 * Connects a WebView to Kotlin objects in both directions. Public methods marked with
 * @JavascriptInterface on registered objects are stored under a "namespace_method" key.
 * injectJavaScript sends that list to the page inside a script. The page then calls back through
 * the single "bridgeChannel" object with a JSON request, which is parsed, dispatched by reflection
 * and answered with a JSON status/value string. Calls from Kotlin to the page go through
 * JsInterfaceManager by splitting a dotted handler name. Register objects before injecting,
 * because the injected list is built from the mapping at that moment.
 */
package com.pingan.androidjsbridge

import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import java.lang.reflect.Modifier
import java.util.Arrays
import org.json.JSONArray
import org.json.JSONObject

class AndroidJsBridge(private val mWebView: WebView) {
    /**
     * 代理类负责管理多个js接口
     */
    private val mJsInterfaceManager = JsInterfaceManager(mWebView)

    /**
     * Filled from the shared script text on first generation; replace returns a new string, so the
     * "%javaMethod%" placeholder stays here for later injections.
     */
    private var injectJsTextTemplate: String = ""

    private val javaMethodInvokeParser = JavaMethodParserDefault()

    /**
     * java方法名与[JavaMethod]的映射集合
     */
    private val mJavaMethodMapping = mutableMapOf<String, JavaMethod>()
    /**
     * Exposed to the page as "bridgeChannel"; its one method is the entry point for every
     * page-to-Kotlin call.
     */
    private inner class CommunicationChannel{
        @JavascriptInterface
        fun onJsCallJava(request: String):String {

            log("JavaSide: onJsCallJava=$request")

            // Parsing happens outside the try below, so a request that is not valid JSON or lacks
            // a field throws out of this method instead of producing an "Err" reply.
            val info = javaMethodInvokeParser.invoke(request)

            // Must match the key built in addJavaInterface: nameSpace "app" with methodName
            // "toast" looks up "app_toast".
            val key = info.nameSpace + "_" + info.methodName

            val method = mJavaMethodMapping[key]
            val jsonObject = JSONObject()
            if (method == null) {
                log("Method Not Found key:= $key")

                jsonObject.put("status", "Err")
                jsonObject.put("value", "Method Not Found key:= $key")
            }else {
                log("Method Founded ${info.methodName} arguments: ${Arrays.toString(info.arguments)}")

                try {
                    // Arguments arrive as org.json decoded them, so reflection throws when their
                    // types do not fit the parameters; the catch turns that into an "Err" reply.
                    val result = method.invoke(info.arguments)
                    jsonObject.run {
                        put("status", "Ok")
                        // With org.json, putting a null result removes the key, so a method
                        // returning nothing yields only {"status":"Ok"}.
                        put("value", result)
                    }
                } catch (e: Exception) {
                    log("err: ${ e.message }")
                    e.printStackTrace()
                    log("print err: $Unit")
                    jsonObject.run {
                        put("status", "Err")
                        put("value", e.message)
                    }
                }
            }
            return jsonObject.toString()
        }
    }

    init {
        //构造JSBridge 协议 : 约定id  约定方法 约定请求参数  约定返回值
        mWebView.addJavascriptInterface(CommunicationChannel(), "bridgeChannel")
    }


    /**
     * 添加java互调接口
     * @param objectName String 在js中对应的对象名称
     * @param apiInstance T 包含需要暴露给js的方法的对象
     */
    fun <T: Any> addJavaInterface(objectName: String, apiInstance: T) {
        // declaredMethods covers only methods declared on the runtime class, not inherited ones;
        // overloads share a name and key, so only one of them stays mapped.
        apiInstance::class.java.run {
            declaredMethods.forEach {
                val name = it.name
                log("name: $name , isPublic: ${Modifier.isPublic(it.modifiers)} , isJavaInterfaceExportPresent: ${it.isAnnotationPresent(JavascriptInterface::class.java)}")
                if (!Modifier.isPublic(it.modifiers)
                    || !it.isAnnotationPresent(JavascriptInterface::class.java)) {
                    return@forEach
                }
                val key = (objectName + "_") + name
                mJavaMethodMapping[key] = JavaMethod(objectName, apiInstance, it)
            }
        }
    }

    /**
     * 获取js接口代理类
     *
     * @param nameSpace js中的对象名，必须和web内定义的名称一致
     * @param jsInterface 定义的js接口协议行为，按照这个接口会自动生成代理类，方法拦截，参数拼装
     * @return 返回代理对象，直接调用代理类方法等同于执行这个方法
     */
    fun <T> getJsInterface(nameSpace: String, jsInterface: Class<T>): T {
        return mJsInterfaceManager.getJsInterface(nameSpace, jsInterface)
    }


    /**
     * 注入代码到Web
     */
    fun injectJavaScript() {
        // The evaluation result is ignored, so injection gives no feedback to Kotlin.
        mWebView.evaluateJavascript("javascript:${generateInjectJsString()}", null)
    }

    private fun generateInjectJsString(): String {
        // With nothing registered the script is empty, so injectJavaScript evaluates only the
        // prefix.
        if (mJavaMethodMapping.isEmpty()) {
            return ""
        }
        // The resource is read once per process and kept in the companion, shared by every bridge
        // instance.
        if (ORIGINAL_INJECT_JS.isEmpty()) {
            //读取inject.js资源
            ORIGINAL_INJECT_JS = mWebView.resources.openRawResource(R.raw.inject)
                    .bufferedReader().readText()
        }

        if (injectJsTextTemplate.isNullOrEmpty()) {
            injectJsTextTemplate = ORIGINAL_INJECT_JS
        }
        //读取注册在Java中的方法
        val jsonArray = JSONArray()
        mJavaMethodMapping.values.forEach {
            val jsonObject = JSONObject()
            jsonObject.run {
                put("nameSpace", it.nameSpace)
                put("methodName", it.name)
                put("parameterCount", it.parameterCount)
            }
            jsonArray.put(jsonObject)
        }
        val methodsJson = jsonArray.toString()
        // For example, one registered method yields
        // [{"nameSpace":"app","methodName":"toast","parameterCount":1}] in place of the
        // placeholder.
        val injectJs = injectJsTextTemplate.replace("%javaMethod%", methodsJson)
        log("inject.js $injectJs")
        return injectJs
    }


    fun setupWebViewSettings(setupBlock: WebSettings.() -> Unit) {
        mWebView.settings.apply {
            setupBlock()
        }
    }

    fun callHandler(handlerName: String, args: Array<Any>?): Any? {
        return callHandler(handlerName, args, false)
    }

    fun callHandler(
            handlerName: String,
            args: Array<Any>?,
            needResult: Boolean
    ): Any? {
        // Splits at the last dot: "a.b.show" gives namespace "a.b" and method "show"; with no dot
        // the namespace is the empty string.
        val index = handlerName.lastIndexOf(".")
        if (index == -1) {
            return mJsInterfaceManager.callJsMethod("", handlerName, args, needResult)
        }

        val nameSpace = handlerName.substring(0, index)
        val methodName = handlerName.substring(index + 1)
        return mJsInterfaceManager.callJsMethod(nameSpace, methodName, args, needResult)
    }


    private fun initWebViewSettings() {
        setupWebViewSettings {
            loadWithOverviewMode = false
            saveFormData = true
            setSupportZoom(true) // 支持缩放
            builtInZoomControls = true // 启用内置缩放装置
            displayZoomControls = false// 隐藏原生的缩放控件
            cacheMode = WebSettings.LOAD_DEFAULT
            useWideViewPort = true
            mWebView.setInitialScale(1)
            //设置WebView属性，能够执行JavaScript脚本
            javaScriptEnabled = true//设置使用够执行JS脚本
            blockNetworkImage = false
            domStorageEnabled = true //WebStorage API(H5 localStorage)
            allowFileAccess = true //设置可以访问的文件
            // Pages loaded from file URLs can read local files but cannot script other files or
            // other origins.
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS// 支持内容重新布局
            setSupportMultipleWindows(true) //多窗口
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
    }

    /**
     * Companion storage makes the cached script outlive any single bridge.
     */
    companion object {

        /**
         * 原始注入的js文本，读取inject.js资源得到。
         */
        var ORIGINAL_INJECT_JS: String = ""
    }
}
