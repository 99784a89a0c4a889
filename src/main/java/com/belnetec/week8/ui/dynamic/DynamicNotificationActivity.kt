/*
 * Shows two pages of like notifications in a ViewPager2 with a MagicIndicator tab strip above it.
 * initMvvmData fills mDataList with one title entry per page, builds the indicator from that list,
 * then creates one DynamicNotificationFragment per page with types 0 and 1. Tab index, list index
 * and page index therefore line up. The navigator adapter reads mDataList for the tab count, the
 * tab text and the unread badge. A page change callback forwards ViewPager2 scrolling back to the
 * indicator, and tapping a tab moves the pager to that page.
 */
package com.belnetec.week8.ui.dynamic

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.belnetec.devpkg.utils.DensityUtil
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Activity
import com.belnetec.week8.databinding.ActivityDynamicNotificationBinding
import com.belnetec.week8.entity.PageTitle
import com.belnetec.week8.im.chatinput.panel.adapter.Viewpager2FragmentAdapter
import com.belnetec.week8.viewmodel.MainActivityViewModel
import com.belnetec.week8.viewmodel.Week8ViewModel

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

class DynamicNotificationActivity : BaseWeek8Activity<ActivityDynamicNotificationBinding, Week8ViewModel>() {

    /**
     * Position 0 labels the type 0 page and position 1 the type 1 page.
     */
    private val mTitles = arrayOf("Ta\u8d5e\u6211", "\u6211\u8d5eTa")

    /**
     * Backs the navigator adapter: its size is the tab count, and each entry holds the tab text
     * and the unread number that decides whether a badge is drawn.
     */
    private var mDataList: MutableList<PageTitle> = ArrayList()

    /**
     * Set in initMvvmData; it holds the page fragments in the same order as mDataList.
     */
    private lateinit var adapter: Viewpager2FragmentAdapter<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding.viewPager and binding.indicator, used later, come from this layout.
        setContentViewDataBinding(R.layout.activity_dynamic_notification)
    }

    override fun initBindView() {
        super.initBindView()
    }

    override fun initMvvmData() {
        super.initMvvmData()

        // Both entries added here start with an unread count of 0, so getTitleView returns their
        // tabs without a badge.
        mDataList.add(PageTitle(String.format(mTitles[0], ""), 0))
        mDataList.add(PageTitle(String.format(mTitles[1], ""), 0))

        // The indicator and its page change callback are set up before the pager gets its adapter
        // and pages.
        initMagicIndicator()
        val fragments = ArrayList<Fragment>()
        // Arguments 0 and 1 match title positions 0 and 1, so the tab clicked at index i shows the
        // fragment at page i.
        fragments.add(DynamicNotificationFragment.newInstance(0))
        fragments.add(DynamicNotificationFragment.newInstance(1))
        // The adapter gets the activity's fragment manager and lifecycle, so the page fragments
        // live under this activity.
        adapter = Viewpager2FragmentAdapter(fragments, supportFragmentManager, lifecycle)
        binding.viewPager.adapter = adapter
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }

    private fun initMagicIndicator() {
        val magicIndicator = binding.indicator
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs across the full width of the indicator.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            // Builds each tab as a badge wrapper around a colour-changing title; the wrapper is
            // returned in every case, with or without a badge.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView: SimplePagerTitleView =
                    ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = mDataList[index].title
                simplePagerTitleView.normalColor = Color.parseColor("#AAAAB7")
                simplePagerTitleView.selectedColor = Color.parseColor("#333333")
                simplePagerTitleView.textSize = 13f
                // Clicking a tab selects its page and clears that tab's badge; with auto cancel
                // turned off below, this click is what removes the badge.
                simplePagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                    badgePagerTitleView.badgeView = null
                }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView

                val unReadNum = mDataList[index].unReadNum
                // A count of 0 means no badge: the tab is returned early and the badge layout is
                // never inflated.
                if (unReadNum == 0) {
                    badgePagerTitleView.badgeView = null
                    return badgePagerTitleView
                }
                // The inflated root is cast to TextView, so simple_count_badge_layout needs a
                // TextView root; a count of 5 is shown as "5".
                val badge = LayoutInflater.from(context)
                    .inflate(R.layout.simple_count_badge_layout, null)
                (badge as TextView).text = "" + unReadNum
                badgePagerTitleView.setBadgeView(badge)

                // Badge position depends on the tab: index 0 is offset -6 dp from the text's left
                // edge and index 1 -6 dp from its right edge, both level with the text top. Index
                // 2 uses the horizontal centre and the text bottom, and any other index keeps the
                // default rules.
                when (index) {
                    0 -> {
                        badgePagerTitleView.xBadgeRule =
                            BadgeRule(BadgeAnchor.CONTENT_LEFT, -UIUtil.dip2px(context, 6.0))
                        badgePagerTitleView.yBadgeRule =
                            BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
                    }
                    1 -> {
                        badgePagerTitleView.xBadgeRule =
                            BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 6.0))
                        badgePagerTitleView.yBadgeRule =
                            BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
                    }
                    2 -> {
                        badgePagerTitleView.xBadgeRule = BadgeRule(BadgeAnchor.CENTER_X, -UIUtil.dip2px(context, 3.0))
                        badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_BOTTOM, UIUtil.dip2px(context, 2.0))
                    }
                }
                badgePagerTitleView.setAutoCancelBadge(false)
                return badgePagerTitleView
            }

            // The underline uses the selected title colour at a fixed 29 dp width, because
            // MODE_EXACTLY takes lineWidth instead of the title width, and it has 1 dp rounded
            // ends.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(Color.parseColor("#333333"))
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.roundRadius = DensityUtil.dip2px(context, 1f).toFloat()
                indicator.lineWidth = DensityUtil.dip2px(context, 29f).toFloat()
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator

        val titleContainer: LinearLayout =
            commonNavigator.titleContainer// must after setNavigator, otherwise NullPointerException.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding =
            UIUtil.dip2px(this, 15.0)// must after setNavigator, otherwise NullPointerException.

        // ViewPager2 events are forwarded by hand, so the underline slides and the title colours
        // blend while swiping, and the indicator also follows page changes made by tab clicks.
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                magicIndicator.onPageScrollStateChanged(state)
            }
        })

    }

    override fun initViewModel(): MainActivityViewModel {
         return MVVMUtils.createViewModel(this, MainActivityViewModel::class.java, application)
    }

}
