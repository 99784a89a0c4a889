/*
 * Shows a web page inside a titled screen built on BaseH5Activity. This subclass supplies the
 * layout, the web view container, title bar behaviour and a JavaScript bridge object. A title from
 * the loaded page fills the title bar only when no title was passed at launch. The companion
 * launcher builds the Intent, carrying the URL, title, data and a bundle as extras. It picks the
 * target from the given class, a view action for the URL, or this class.
 */
package com.belnetec.common.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.belnetec.common.R
import com.belnetec.common.base.BaseH5Activity
import com.belnetec.common.databinding.ActivityMessageDetailBinding
import com.belnetec.common.webview.client.MiddlewareChromeClient
import com.belnetec.devpkg.app.LaunchManager
import com.belnetec.devpkg.lifecycle.BaseViewModel
import com.belnetec.httputil.server.RxDownLoad
import com.github.lzyzsd.jsbridge.JavascriptInterfaceCustom
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.MiddlewareWebChromeBase
import com.just.agentweb.MiddlewareWebClientBase
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient

/**
 * 网页加载
 */
open class H5WebViewActivity : BaseH5Activity<ActivityMessageDetailBinding, BaseViewModel>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the layout that mBinding refers to in the methods below.
        setContentViewDataBinding(R.layout.activity_message_detail)
    }

    override fun immersionBarEnabled(): Boolean {
        return super.immersionBarEnabled()
    }

    override fun initImmersionBar() {
        // Offsets the title bar by the status bar height and uses dark status bar text, switching
        // automatically with the bar colours.
        ImmersionBar.with(this)
            .titleBarMarginTop(R.id.title_bar)
            .statusBarDarkFont(true, 0.2f)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .autoNavigationBarDarkModeEnable(true, 0.2f)
            .navigationBarColor(R.color.colorPrimary)
            .init()
    }

    override fun initMvvmView(view: View?) {
        super.initMvvmView(view)
        // Tapping the title bar goes back, just like the system back key.
        mBinding.titleBar.setOnTitleBarClickListener {
            onBackPressed()
        }
        initWebView()
    }

    override fun initMvvmData() {
        super.initMvvmData()
        // A title passed at launch is shown first; onReceivedTitle below only replaces it while
        // mTitle is empty.
        mBinding.titleBar.binding.tvTitle.text = mTitle
    }

    override fun getMiddleWareWebChrome(): MiddlewareWebChromeBase? {
        return object : MiddlewareChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress) //进度改变
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title) //更新标题
                // Example: with no launch title and a page title of Help, the bar shows Help, but
                // a page title that is a bare address starting with http is skipped; the http test
                // already covers https.
                if (TextUtils.isEmpty(mTitle) && !title.startsWith("http") && !title.startsWith("https")) {
                    mBinding.titleBar.binding.tvTitle.text = title
                }
            }
        }
    }

    override fun getMiddleWareWebClient(): MiddlewareWebClientBase {
        return super.getMiddleWareWebClient()
    }

    override fun getAgentWebParent(): ViewGroup {
        // The web view is placed into this container from the layout.
        return mBinding.webViewContainer
    }

    /**
     * With null, no extra chrome client is supplied beyond the middleware chain.
     */
    override fun getWebChromeClient(): WebChromeClient? {
        return null
    }

    /**
     * With null, no extra view client is supplied beyond the middleware chain.
     */
    override fun getWebViewClient(): WebViewClient? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops all RxDownLoad transfers once the screen is destroyed.
        RxDownLoad.getInstance().cancelAll()
    }

    override fun getJavaInterface(): Any? {
        // Each call makes a new bridge object bound to this activity.
        return JavaInterface(this)
    }

    /**
     * These overrides only add the JavaScript annotations, so the inherited actions can be called
     * from page script; their behaviour stays in AndroidInterface.
     */
    private inner class JavaInterface(context: Context) : AndroidInterface(context) {
        @JavascriptInterface
        @JavascriptInterfaceCustom
        override fun finishPage() {
            super.finishPage()
        }

        @JavascriptInterface
        @JavascriptInterfaceCustom
        override fun showShare() {
            super.showShare()
        }

        @JavascriptInterface
        @JavascriptInterfaceCustom
        override fun postersShare() {
            super.postersShare()
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        @JvmStatic
        fun startH5Activity(
            context: Context?,
            webViewActivityClass: Class<out H5WebViewActivity?>?,
            url: String?,
            title: String?
        ) {
            // Delegates with no data and no bundle.
            startH5Activity(context, webViewActivityClass, url, title, null, null)
        }

        @JvmStatic
        fun startH5Activity(
            context: Context?,
            webViewActivityClass: Class<out H5WebViewActivity?>?,
            url: String?,
            title: String?,
            data: String?,
            bundle: Bundle?
        ) {
            // With no context, nothing is launched.
            if (context == null) return
            val intent = Intent()
            // An explicit class wins. With no class, a URL opens through ACTION_VIEW, so the
            // system chooses the handler. With neither, this activity is used.
            if (webViewActivityClass != null) {
                intent.setClass(context, webViewActivityClass)
            } else if (url != null) {
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
            } else {
                intent.setClass(context, H5WebViewActivity::class.java)
            }
            val headString = url?.startsWith("http")
            // url may be null here, so these checks stay null-safe.
            val lang = url?.contains("&lang=")

            // These extras are set in all three cases, under the keys URL, url_title, data and
            // extra_data.
            intent.putExtra("URL", url)
            intent.putExtra("url_title", title)
            intent.putExtra("data", data)
            intent.putExtra("extra_data", bundle)

            //如果不是activity上下文,需要添加FLAG_ACTIVITY_NEW_TASK
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            LaunchManager.startActivity(context, intent)
        }
    }


}
