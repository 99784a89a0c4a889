/*
 * Shows commission history as two swipeable tabs, each an ObtainRecordFragment given type 0 or 1,
 * under a MagicIndicator tab strip. The tab titles live in mDataList. initMvvmData must fill that
 * list before initMagicIndicator builds the navigator, because the navigator's adapter reads the
 * list's size and entries. When the view model reports a successful page for one of the two log
 * requests, the matching title entry is replaced and the navigator is rebuilt. A ViewPager2
 * callback keeps the strip's line and title colours in step with the pager.
 */
package com.belnetec.week8.ui.mine.wallet.commission

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.belnetec.common.entity.PageData
import com.belnetec.devpkg.utils.DensityUtil
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Activity
import com.belnetec.week8.databinding.ActivityFollowsAndFansBinding
import com.belnetec.week8.entity.PageTitle
import com.belnetec.week8.im.chatinput.panel.adapter.Viewpager2FragmentAdapter
import com.belnetec.week8.viewmodel.RecordViewModel
import com.jakewharton.rxbinding3.view.clicks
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

/**
 * 佣金明细
 */
class CommissionDetailsActivity : BaseWeek8Activity<ActivityFollowsAndFansBinding, RecordViewModel>() {

    /**
     * Title patterns indexed like the tabs: 0 for the 获取 tab and 1 for the 支出 tab.
     */
    private val mTitles = arrayOf("获取", "支出")

    /**
     * Current tab titles, read by the navigator adapter on every rebuild; indices 0 and 1 must
     * stay aligned with the fragment order below.
     */
    private var mDataList = ArrayList<PageTitle>()
    private lateinit var adapter: Viewpager2FragmentAdapter<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the follows-and-fans layout, whose titleBar, indicator and viewPager this screen
        // reuses.
        setContentViewDataBinding(R.layout.activity_follows_and_fans)
    }

    override fun initBindView() {
        super.initBindView()
        // Each click on the back icon finishes the activity.
        binding.titleBar.liveIvBack.clicks().subscribe{
            finish()
        }
        binding.titleBar.tvTitle.text = "佣金明细"

    }

    override fun initMvvmData() {
        super.initMvvmData()

        mDataList.add(PageTitle(String.format(mTitles[0], ""), 0))
        mDataList.add(PageTitle(String.format(mTitles[1], ""), 0))
        initMagicIndicator()

        val fragmentList = mutableListOf<Fragment>()
        // Arguments 0 and 1 select each page's record type, in the same order as mDataList, so tab
        // index and page index match.
        fragmentList.add(ObtainRecordFragment.newInstance(0))
        fragmentList.add(ObtainRecordFragment.newInstance(1))
        // The adapter is given this activity's fragment manager and lifecycle, so the page
        // fragments follow the activity's lifecycle.
        adapter = Viewpager2FragmentAdapter(fragmentList,supportFragmentManager,lifecycle)
        binding.viewPager.adapter = adapter

    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Results for both log requests arrive on one LiveData. The request tag tells which tab a
        // result belongs to, and failures are ignored.
        viewModel.dataWarpLiveData.observe(this){ dataWrap ->
            dataWrap.run {
                if (isSuccess) {
                    // Every successful result is cast to PageData, so a success carrying another
                    // type throws here.
                    val pageData = data as PageData<*>
                    when {
                        equalsTag("api/getUserEarnAddLog") -> {
                            val s = String.format(mTitles[0], pageData.totalCount)
                            mDataList[0] = PageTitle(s,0)
                        }
                        equalsTag("api/getUserEarnMinusLog") -> {
                            val s = String.format(mTitles[1], pageData.totalCount)
                            mDataList[1] = PageTitle(s,0)
                        }
                    }
                    // Rebuilding the navigator makes getTitleView read the replaced entry; without
                    // it, the old title stays on screen.
                    binding.indicator.navigator.notifyDataSetChanged()
                }
            }
        }

    }

    private fun initMagicIndicator() {
        val indicator = binding.indicator
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the two titles evenly across the strip's width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (mDataList == null) 0 else mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // The badge wrapper holds the colour-changing title; the click handler below
                // switches the pager and clears this wrapper's badge.
                val titlePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView: SimplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = mDataList[index].title
                simplePagerTitleView.normalColor = Color.parseColor("#AAAAB7")
                simplePagerTitleView.selectedColor = Color.parseColor("#333333")
                simplePagerTitleView.textSize = 13f
                simplePagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                    titlePagerTitleView.setBadgeView(null)
                }
                titlePagerTitleView.setInnerPagerTitleView(simplePagerTitleView)
                val badgeCount: Int = mDataList[index].unReadNum
                // A zero count returns the title with no badge. Otherwise a count badge is
                // inflated and anchored by index: the left content edge for tab 0 and the right
                // edge for tab 1, each offset by -6dp.
                if (badgeCount == 0) {
                    titlePagerTitleView.setBadgeView(null)
                    return titlePagerTitleView
                } else {
                    val badgeView: TextView = LayoutInflater.from(context)
                        .inflate(R.layout.simple_count_badge_layout, null) as TextView
                    badgeView.text = "" + badgeCount
                    titlePagerTitleView.setBadgeView(badgeView)
                    if (index == 0) {
                        titlePagerTitleView.xBadgeRule =
                            BadgeRule(BadgeAnchor.CONTENT_LEFT, -UIUtil.dip2px(context, 6.0))
                        titlePagerTitleView.yBadgeRule =
                            BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
                    } else if (index == 1) {
                        titlePagerTitleView.xBadgeRule =
                            BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 6.0))
                        titlePagerTitleView.yBadgeRule =
                            BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
                    } else if (index == 2) {
                        titlePagerTitleView.xBadgeRule =
                            BadgeRule(BadgeAnchor.CENTER_X, -UIUtil.dip2px(context, 3.0))
                        titlePagerTitleView.yBadgeRule =
                            BadgeRule(BadgeAnchor.CONTENT_BOTTOM, UIUtil.dip2px(context, 2.0))
                    }
                }
                // With auto-cancel off, selecting the tab by swiping keeps the badge; only the
                // title's own click handler removes it.
                titlePagerTitleView.isAutoCancelBadge = false
                return titlePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(Color.parseColor("#333333"))
                // MODE_EXACTLY draws the line at the fixed 29dp lineWidth rather than the title's
                // width, with 1dp rounded ends.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.roundRadius = DensityUtil.dip2px(context, 1f).toFloat()
                indicator.lineWidth = DensityUtil.dip2px(context, 29f).toFloat()
                return indicator
            }
        }
        indicator.navigator = commonNavigator

        val titleContainer: LinearLayout = commonNavigator.titleContainer // must after setNavigator
        // Dividers appear only between titles, inset 15dp at top and bottom.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding = UIUtil.dip2px(this, 15.0)


        // The indicator is driven by hand. Each pager callback is forwarded, so the line position
        // and title colours follow swipes and programmatic page changes.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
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

}
