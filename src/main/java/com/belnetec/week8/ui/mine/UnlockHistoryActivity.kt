/*
 * Shows unlock history as two UnlockHistoryFragment pages (types 0 and 1) in a ViewPager2 under a
 * MagicIndicator tab bar. The tab titles live in mDataList. They are rebuilt from the mTitles
 * templates with the server's totalCount whenever the view model reports "api/getUserUnlock" or
 * "api/getUserBeUnlock" page data. The navigator adapter reads mDataList, so initMvvmData fills
 * the list before it calls initMagicIndicator. Tabs and pages stay in sync both ways: tapping a
 * title sets the pager item, and the pager's callback forwards scroll and selection events to the
 * indicator.
 */
package com.belnetec.week8.ui.mine

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.belnetec.db.entity.AppAccount
import com.belnetec.common.entity.PageData
import com.belnetec.devpkg.utils.DensityUtil
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Activity
import com.belnetec.week8.databinding.ActivityFollowsAndFansBinding
import com.belnetec.week8.entity.PageTitle
import com.belnetec.week8.im.chatinput.panel.adapter.Viewpager2FragmentAdapter
import com.belnetec.week8.viewmodel.UnlockHistoryViewModel
import com.jakewharton.rxbinding3.view.clicks
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

/**
 *<pre>
 *     desc   :解锁历史
 *</pre>
 */
class UnlockHistoryActivity :
    BaseWeek8Activity<ActivityFollowsAndFansBinding, UnlockHistoryViewModel>() {

    /**
     * There is one format template per tab, in the same order as the fragments, and %s receives
     * the count.
     */
    private val mTitles = arrayOf("我解锁的 %s", "解锁我的 %s")
    /**
     * Indexed by tab position. Entries are replaced rather than changed in place, and the
     * navigator then rebuilds its title views from them.
     */
    private var mDataList = ArrayList<PageTitle>()
    /**
     * Assigned in initMvvmData.
     */
    private lateinit var adapter: Viewpager2FragmentAdapter<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewDataBinding(R.layout.activity_follows_and_fans)
    }

    override fun initBindView() {
        super.initBindView()
        binding.titleBar.liveIvBack.clicks().subscribe { finish() }
        binding.titleBar.tvTitle.text = "解锁历史"
    }

    override fun initMvvmData() {
        super.initMvvmData()
        // Formatting with an empty string shows each template's prefix followed by a space until
        // the real count arrives.
        mDataList.add(PageTitle(String.format(mTitles[0], ""), 0))
        mDataList.add(PageTitle(String.format(mTitles[1], ""), 0))
        initMagicIndicator()
        val fragments = ArrayList<Fragment>()
        // The argument 0 or 1 sets each page's type, and its position matches the index of its
        // title in mDataList.
        fragments.add(UnlockHistoryFragment.newInstance(0))
        fragments.add(UnlockHistoryFragment.newInstance(1))
        // The adapter is built on the activity's fragment manager and lifecycle.
        adapter = Viewpager2FragmentAdapter(fragments, supportFragmentManager, lifecycle)
        binding.viewPager.adapter = adapter
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.dataWarpLiveData.observe(this) { warp ->
            if (warp!!.tag is String) {
                val tag = warp.tag as String
                if ("api/getUserUnlock" == tag || "api/getUserBeUnlock" == tag) {
                    // A missing result, or one that is not PageData, ends the callback and leaves
                    // the titles unchanged.
                    val pageData = warp.data as? PageData<AppAccount> ?: return@observe
                    if ("api/getUserUnlock" == tag) {
                        // For example, a totalCount of 12 sets tab 0's title to its template
                        // prefix followed by "12".
                        mDataList[0] = PageTitle(
                            String.format(
                                mTitles[0], pageData.totalCount
                            ), 0
                        )
                    } else {
                        mDataList[1] = PageTitle(
                            String.format(
                                mTitles[1], pageData.totalCount
                            ), 0
                        )
                    }
                    // The navigator calls getTitleView again, so the new title text appears.
                    binding.indicator.navigator.notifyDataSetChanged()
                }
            }
        }
    }

    private fun initMagicIndicator() {
        val navigator = CommonNavigator(this)
        // Titles stretch to share the bar's width instead of scrolling.
        navigator.setAdjustMode(true)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Each title is wrapped in a badge container so that an unread count can be
                // anchored to it.
                val badgePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = mDataList[index].title
                simplePagerTitleView.normalColor = Color.parseColor("#AAAAB7")
                simplePagerTitleView.selectedColor = Color.parseColor("#333333")
                simplePagerTitleView.textSize = 13f
                // Tapping a title switches pages and removes that title's badge.
                simplePagerTitleView.setOnClickListener {
                    binding.viewPager.setCurrentItem(index)
                    badgePagerTitleView.setBadgeView(null)
                }
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView)
                // With a count of 0, no badge is attached and the anchoring rules below are
                // skipped.
                val unReadNum = mDataList[index].unReadNum
                if (unReadNum == 0) {
                    badgePagerTitleView.setBadgeView(null)
                    return badgePagerTitleView
                }
                val badgeView =
                    LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout, null)
                (badgeView as TextView).text = "$unReadNum"
                badgePagerTitleView.setBadgeView(badgeView)
                // Badge placement depends on the tab index. Tab 0 anchors 6dp in from the
                // content's left edge, and tab 1 anchors 6dp in from its right edge, both at the
                // top. Index 2 anchors 3dp left of centre and 2dp below the content's bottom.
                when (index) {
                    0 -> {
                        badgePagerTitleView.setXBadgeRule(
                            BadgeRule(
                                BadgeAnchor.CONTENT_LEFT,
                                -UIUtil.dip2px(context, 6.0)
                            )
                        )
                        badgePagerTitleView.setYBadgeRule(
                            BadgeRule(
                                BadgeAnchor.CONTENT_TOP, 0
                            )
                        )
                    }

                    1 -> {
                        badgePagerTitleView.setXBadgeRule(
                            BadgeRule(
                                BadgeAnchor.CONTENT_RIGHT,
                                -UIUtil.dip2px(context, 6.0)
                            )
                        )
                        badgePagerTitleView.setYBadgeRule(
                            BadgeRule(
                                BadgeAnchor.CONTENT_TOP, 0
                            )
                        )
                    }

                    2 -> {
                        badgePagerTitleView.setXBadgeRule(
                            BadgeRule(
                                BadgeAnchor.CENTER_X,
                                -UIUtil.dip2px(context, 3.0)
                            )
                        )
                        badgePagerTitleView.setYBadgeRule(
                            BadgeRule(
                                BadgeAnchor.CONTENT_BOTTOM, UIUtil.dip2px(context, 2.0)
                            )
                        )
                    }
                }
                // The badge stays when its tab is selected, so only a tap on the title clears it.
                badgePagerTitleView.isAutoCancelBadge = false
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // MODE_EXACTLY draws the underline at the fixed lineWidth of 29dp, with 1dp
                // rounded corners.
                val indicator = LinePagerIndicator(context)
                indicator.setColors(Color.parseColor("#333333"))
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.roundRadius = DensityUtil.dip2px(context, 1F).toFloat()
                indicator.lineWidth = DensityUtil.dip2px(context, 29F).toFloat()
                return indicator
            }
        }
        // The navigator reads mDataList through getCount when it is attached, so the list is
        // already filled by this point.
        binding.indicator.navigator = navigator
        val linearLayout = navigator.titleContainer
        // Dividers appear only between titles, inset 15dp from the container edges.
        linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        linearLayout.dividerPadding = UIUtil.dip2px(this, 15.0)
        // Each ViewPager2 callback is passed to the indicator, so the highlighted title and the
        // underline follow swipes.
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.indicator.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * The view model is created through MVVMUtils with this activity and the application.
     */
    override fun initViewModel(): UnlockHistoryViewModel {
        return MVVMUtils.createViewModel(this, UnlockHistoryViewModel::class.java, application)
    }
}
