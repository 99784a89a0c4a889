/*
 * Shows one of two user lists chosen by the int extra TYPE: 0 gives the first title and the
 * "/api/getLikeList" path, and any other value gives the second title and "/api/getFansList". The
 * path is handed to a FollowsAndFansFragment placed in the R.id.fragment container. The value is
 * read in initDataBeforeView, and initMvvmView and initMvvmData both depend on it, so it must be
 * set before either of them runs.
 */
package com.belnetec.week8.logic.user

import android.os.Bundle
import android.view.View
import com.belnetec.devpkg.utils.LogUtil
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Activity
import com.belnetec.week8.databinding.ActivityMyFansListBinding
import com.belnetec.week8.logic.home.viewmodel.HomeChildFragmentViewModel
import com.gyf.immersionbar.ImmersionBar

@Deprecated("")
class FollowsAndFansActivity:BaseWeek8Activity<ActivityMyFansListBinding, HomeChildFragmentViewModel>() {

    /**
     * Only 0 versus non-zero matters, so values such as 1 or 5 all select the second title and
     * fans path.
     */
    private var type = 0

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBarMarginTop(R.id.title_bar)
            .navigationBarColor(R.color.colorPrimary)
            .autoNavigationBarDarkModeEnable(true, 0.2f)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        super.initDataBeforeView(savedInstanceState)
        // A launch without the TYPE extra falls back to 0 and shows the like list.
        type = intent.getIntExtra(TYPE,0)
        LogUtil.e(TAG, type.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewDataBinding(R.layout.activity_my_fans_list)
    }


    override fun initMvvmView(view: View) {
        super.initMvvmView(view)
        mBinding.titleBar.binding.tvTitle.text = if (type == 0) "我喜欢的" else "喜欢我的"
    }


    override fun initMvvmData() {
        super.initMvvmData()
        // replace removes whatever fragment is already in the container, so a repeated call still
        // leaves a single list fragment.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment, FollowsAndFansFragment.newInstance(
                if (type == 0) {
                    "/api/getLikeList"
                }else{
                    "/api/getFansList"
                }))
                .commit()
    }

    override fun initViewObservable() {
        super.initViewObservable()

    }

    override fun createViewModel(): HomeChildFragmentViewModel {
        return MVVMUtils.createViewModel(this, HomeChildFragmentViewModel::class.java, application)
    }

    override fun isSwipeBack(): Boolean {
        return true
    }

    companion object {
        const val TYPE = "type"
    }

}
