/*
 * An activity shows two contact channels, read from the app configuration, as "title：value" lines.
 * When the configuration arrives through the view model, each line is filled and becomes tappable.
 * A tap copies that channel's value to the clipboard and shows a toast. Swipe-back is enabled, and
 * the bars are styled so that the title bar sits below the status bar with dark status icons.
 */
package com.belnetec.week8.logic.mine

import android.os.Bundle
import com.belnetec.baselibrary.entity.AppConfigItem
import com.belnetec.common.viewmodel.Week8ViewModel
import com.belnetec.db.entity.appconfig.AppConfigContainer
import com.belnetec.devpkg.utils.ClipboardUtil
import com.belnetec.httputil.HttpRxObserver
import com.belnetec.httputil.cache.CacheMode
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Activity
import com.belnetec.week8.databinding.ActivityBusinessCooperationBinding
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class BusinessCooperationActivity :
    BaseWeek8Activity<ActivityBusinessCooperationBinding?, Week8ViewModel?>() {
    override fun isSwipeBack(): Boolean {
        return true
    }

    override fun initImmersionBar() {
        // The status bar height is added as top margin to title_bar, and the navigation bar gets
        // colorPrimary.
        ImmersionBar.with(this)
            .titleBarMarginTop(R.id.title_bar)
            .navigationBarColor(R.color.colorPrimary)
            .autoNavigationBarDarkModeEnable(true, 0.2f)
            .statusBarDarkFont(true).init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewDataBinding(R.layout.activity_business_cooperation)
    }

    override fun initMvvmData() {
        super.initMvvmData()
        // The config is requested with cache mode IF_NONE_CACHE_REQUEST, and the click handlers
        // are attached only inside onSuccess. Until that callback runs, and if it never succeeds,
        // neither line reacts to taps.
        mViewModel!!.getAppConfigContainer(
            CacheMode.IF_NONE_CACHE_REQUEST,
            object : HttpRxObserver<AppConfigContainer>() {
                override fun onSuccess(appConfigContainer: AppConfigContainer) {
                    val channelJoinWechat: AppConfigItem =
                        appConfigContainer.getAppConfig().getTool().getChannelJoinWechat()
                    val channelJoinEmail: AppConfigItem =
                        appConfigContainer.getAppConfig().getTool().getChannelJoinEmail()
                    // The separator is a full-width colon, so title "WeChat" and value "abc" give
                    // "WeChat：abc".
                    mBinding!!.tvWechat.text =
                        String.format("%s：%s", channelJoinWechat.title, channelJoinWechat.value)
                    mBinding!!.tvEmail.text =
                        String.format("%s：%s", channelJoinEmail.title, channelJoinEmail.value)
                    mBinding!!.tvWechat.clicks()
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe {
                            ClipboardUtil.copy(this@BusinessCooperationActivity, channelJoinWechat.value)
                            // The toast shows the channel title followed by a fixed success
                            // message.
                            showToast(channelJoinWechat.title + "复制成功")
                        }
                    mBinding!!.tvEmail.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe {
                            // The email line copies its value in the same way as the WeChat line.
                            ClipboardUtil.copy(this@BusinessCooperationActivity, channelJoinEmail.value)
                            showToast(channelJoinEmail.title + "复制成功")
                        }
                }
            })
    }
}
