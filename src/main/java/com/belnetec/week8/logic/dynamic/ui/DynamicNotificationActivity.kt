/*
 * Shows a notification screen with one "Ta赞我" tab above a ViewPager2 that hosts a
 * DynamicNotificationFragment of type 0. initMvvmData fills mDataList first and then builds the
 * MagicIndicator navigator, whose tab count and titles are read from that list. Page changes from
 * the ViewPager2 are forwarded by hand to the indicator. A tab click sets the pager's page and
 * clears that tab's badge. The send button asks the view model whether a dynamic may be published,
 * and the observer opens PublishNewsActivity only when that check succeeds.
 */
package com.belnetec.week8.logic.dynamic.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.belnetec.baselibrary.entity.PageTitle
import com.belnetec.common.viewmodel.Week8ViewModel
import com.belnetec.devpkg.app.LaunchManager
import com.belnetec.devpkg.utils.DensityUtil
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Activity
import com.belnetec.week8.databinding.ActivityDynamicNotificationBinding
import com.belnetec.week8.logic.main.MainActivityViewModel
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

class DynamicNotificationActivity: BaseWeek8Activity<ActivityDynamicNotificationBinding, Week8ViewModel>() {

    /**
     * The title has no format specifiers, so String.format(mTitles[0], "") in initMvvmData returns
     * it unchanged.
     */
    private val mTitles = arrayOf("Ta赞我")
    private lateinit var adapter: BaseFragmentStateAdapter<Fragment>
    /**
     * Backs both getCount and getTitleView of the navigator. It must be filled before
     * initMagicIndicator runs, or the indicator starts with zero tabs.
     */
    private var mDataList = ArrayList<PageTitle<*>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewDataBinding(R.layout.activity_dynamic_notification)
    }

    @SuppressLint("CheckResult")
    override fun initMvvmView(view: View?) {
        super.initMvvmView(view)
        // throttleFirst drops further taps for one second after the first one, so quick double
        // taps call finish only once.
        mBinding.ivBack.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe { finish() }

        mBinding.btSendDynamic.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The throttle also keeps a burst of taps from sending several checks, which
                    // would each open the publish screen on success.
                    mViewModel?.checkEnableDynamic()
                }
    }

    override fun initMvvmData() {
        super.initMvvmData()
        // The unread count starts at 0L, so getTitleView gives this tab no badge.
        mDataList.add(PageTitle<Any>(String.format(mTitles[0], ""), 0L))
        initMagicIndicator()
        val data = ArrayList<BaseFragmentStateAdapter.FragmentStateInfo>()
        // Type 0 reaches the fragment through the arguments bundle. The fragment reads it in
        // initDataBeforeView to choose its list request and click target.
        data.add(BaseFragmentStateAdapter.FragmentStateInfo(DynamicNotificationFragment::class.java, null, DynamicNotificationFragment.newBundle(0)))
        // The adapter is bound to the activity's fragment manager and lifecycle, so ViewPager2
        // creates and restores the fragment from FragmentStateInfo itself.
        adapter = BaseFragmentStateAdapter<Fragment>(supportFragmentManager, lifecycle, data)
        mBinding.viewPager.adapter = adapter
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The publish screen opens once the server allows another dynamic (checkEnableDynamic).
        mViewModel.verificationDynamicTimes.observe(this) {
            if (it.isSuccess) {
                LaunchManager.startActivity(this, PublishNewsActivity::class.java)
            }
        }
    }

    /**
     * Builds the tab strip. Each title is a color-changing text wrapped in a badge holder, under a
     * fixed-width underline.
     */
    private fun initMagicIndicator() {
        val indicator = mBinding.indicator
        val commonNavigator = CommonNavigator(this)
        // Adjust mode stretches the titles to share the full indicator width equally.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // The badge wrapper is created first so that the inner title's click listener can
                // clear this same badge later.
                val badgePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView: SimplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = mDataList[index].title
                simplePagerTitleView.normalColor = Color.parseColor("#AAAAB7")
                simplePagerTitleView.selectedColor = Color.parseColor("#333333")
                simplePagerTitleView.textSize = 13F
                simplePagerTitleView.setOnClickListener {
                    mBinding.viewPager.currentItem = index
                    badgePagerTitleView.setBadgeView(null)
                }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                val unReadNum = mDataList[index].unReadNum
                // A zero count removes any badge instead of showing "0".
                if (unReadNum != 0L) {
                    val textView = LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout, null) as TextView
                    textView.text = "$unReadNum"
                    badgePagerTitleView.setBadgeView(textView)
                    // Badge placement depends on the tab position. Index 0 anchors left of the
                    // text, shifted 6dp further left. Index 1 anchors at the right edge, 6dp
                    // inward. Index 2 anchors centered horizontally, 3dp left, and 2dp below the
                    // content bottom. Any other index keeps the library's default placement.
                    when (index) {
                        0 -> {
                            badgePagerTitleView.setXBadgeRule(BadgeRule(BadgeAnchor.CONTENT_LEFT, -UIUtil.dip2px(context, 6.0)))
                            badgePagerTitleView.setYBadgeRule(BadgeRule(BadgeAnchor.CONTENT_TOP, 0))
                        }
                        1 -> {
                            badgePagerTitleView.setXBadgeRule(BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 6.0)))
                            badgePagerTitleView.setYBadgeRule(BadgeRule(BadgeAnchor.CONTENT_TOP, 0))
                        }
                        2 -> {
                            badgePagerTitleView.setXBadgeRule(BadgeRule(BadgeAnchor.CENTER_X, -UIUtil.dip2px(context, 3.0)))
                            badgePagerTitleView.setYBadgeRule(BadgeRule(BadgeAnchor.CONTENT_BOTTOM, UIUtil.dip2px(context, 2.0)))
                        }
                    }
                    // With auto-cancel off, selecting the page does not hide the badge; only the
                    // click listener does.
                    badgePagerTitleView.isAutoCancelBadge = false
                } else {
                    badgePagerTitleView.setBadgeView(null)
                }
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(Color.parseColor("#333333"))
                // MODE_EXACTLY uses lineWidth as it is, so the line stays 29dp wide whatever the
                // title's length.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.roundRadius = DensityUtil.dip2px(context, 1f).toFloat()
                indicator.lineWidth = DensityUtil.dip2px(context, 29f).toFloat()
                return indicator
            }
        }
        indicator.navigator = commonNavigator

        val titleContainer = commonNavigator.titleContainer
        // Dividers are drawn only between titles, with 15dp of padding.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding = UIUtil.dip2px(this, 15.0)
        // Forwarding each ViewPager2 callback is what keeps the underline position and the
        // selected title in step with swipes.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                indicator.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * The view model is built as MainActivityViewModel through MVVMUtils, with the application
     * passed in.
     */
    override fun createViewModel(): MainActivityViewModel {
        return MVVMUtils.createViewModel(this, MainActivityViewModel::class.java, application)
    }

}
