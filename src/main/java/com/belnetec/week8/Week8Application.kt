/*
 * Application entry that applies the saved app language to its base context and reapplies it on
 * configuration changes. On creation it links the picture library to this app, then runs Retrofit,
 * WebSocket and app config setup, sets logging, and registers activity lifecycle callbacks. It
 * also acts as the picture library's app provider, returning the global application context and a
 * new selector engine. Its companion installs global SmartRefreshLayout defaults when the class
 * loads, before any layout is built.
 */
package com.belnetec.week8

import android.content.Context
import android.content.res.Configuration
import android.util.Log

import com.baidu.idl.face.platform.LivenessTypeEnum
import com.belnetec.common.base.BaseApplication
import com.belnetec.devpkg.app.ResourceWrap
import com.belnetec.devpkg.utils.AppUtils
import com.belnetec.devpkg.utils.LogUtil
import com.belnetec.devpkg.utils.language.LanguageManager
import com.belnetec.picture.lib.PictureSelectorEngineImpl
import com.luck.picture.lib.app.IApp
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.scwang.smart.refresh.header.FalsifyFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.weishu.reflection.Reflection

class Week8Application : BaseApplication(), IApp {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        LanguageManager.attachBaseContext(base, LanguageManager.getAppLanguage(base))
        // Runs inside attachBaseContext, so it comes before onCreate and every AppInitManager
        // step.
        Reflection.unseal(base)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Configuration changes can reset the locale, so the saved app language is applied again,
        // this time to the global application context.
        LanguageManager.attachBaseContext(context, LanguageManager.getAppLanguage(context))
    }

    override fun onCreate() {
        super.onCreate()
        // Registered first, so the picture library can reach this IApp before the later init steps
        // run.
        PictureAppMaster.getInstance().setApp(this)
        AppInitManager.initRetrofit(this)
        AppInitManager.initWebSocket(this)
        AppInitManager.initAppConfig(this)
        // Logging is tagged and limited to warnings and above only after the three init calls
        // above have run.
        LogUtil.setTag("week8_app")
        LogUtil.setLevel(Log.WARN)
        // Lifecycle callbacks are registered last, after network, socket and config setup.
        AppInitManager.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Returns the global application from AppUtils rather than this instance.
     */
    override fun getAppContext(): Context = AppUtils.getApp()

    /**
     * A new engine is created on every call.
     */
    override fun getPictureSelectorEngine(): PictureSelectorEngine {
        return PictureSelectorEngineImpl()
    }

    companion object {
        private const val TAG = "Week8Application"

        /**
         * Read from AppUtils on each access rather than cached, so static code can use it.
         */
        @JvmStatic
        val context: Context
            get() = AppUtils.getApp()

        /**
         * 活体
         */
        @JvmField
        var livenessList: MutableList<LivenessTypeEnum> = ArrayList()

        init {
            // Applied to each SmartRefreshLayout as it is built: auto load-more on even when
            // content fills less than a page, overscroll drag off but bounce kept, a footer drag
            // rate of 4 and a 45 dp footer.
            SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
                //开启自动加载功能
                layout.setEnableAutoLoadMore(true)
                //禁止越界拖动
                layout.setEnableOverScrollDrag(false)
                //开启越界回弹功能
                layout.setEnableOverScrollBounce(true)

                //内容不满一页时也允许上拉加载
                layout.setEnableLoadMoreWhenContentNotFull(true)
                //刷新完成时滚动列表显示新内容
                layout.setEnableScrollContentWhenRefreshed(true)
                //设置Footer的最大拖动比率
                layout.setFooterMaxDragRate(4.0f)
                //设置Footer高度
                layout.setFooterHeight(45.0f)
            }

            //设置全局的Header构建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                val materialHeader = MaterialHeader(context)
                // The spinner colour comes from the link text colour resource, resolved against
                // each layout's context.
                materialHeader.setColorSchemeColors(
                    ResourceWrap.getColor(context, R.color.text_color_link)
                )
                materialHeader
            }

            //设置全局的Footer构建器
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
                FalsifyFooter(context)
            }
        }
    }
}
