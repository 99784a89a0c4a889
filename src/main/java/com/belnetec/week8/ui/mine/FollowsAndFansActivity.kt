/*
 * Shows a two-tab screen of follows and fans. A ViewPager2 holds one FollowsAndFansFragment per
 * list endpoint, and a MagicIndicator tab strip mirrors its paging. initMvvmData fills mDataList
 * with tab titles first, then builds the indicator whose adapter reads that list, then attaches
 * the pager adapter. Page-change callbacks forward scroll, selection and state to the indicator,
 * and tab clicks set the pager's current item. Two LiveEventBus channels deliver PageData whose
 * totals are formatted into the tab titles before the navigator is refreshed.
 */
package com.belnetec.week8.ui.mine

import android.annotation.SuppressLint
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
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Activity
import com.belnetec.week8.databinding.ActivityFollowsAndFansBinding
import com.belnetec.week8.entity.PageTitle
import com.belnetec.week8.im.chatinput.panel.adapter.Viewpager2FragmentAdapter
import com.belnetec.week8.viewmodel.MainActivityViewModel
import com.jakewharton.rxbinding3.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus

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
 * 关注&粉丝页面
 */
class FollowsAndFansActivity : BaseWeek8Activity<ActivityFollowsAndFansBinding, MainActivityViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewDataBinding(R.layout.activity_follows_and_fans)
    }

    override fun initViewModel(): MainActivityViewModel =
        MVVMUtils.createViewModel(this, MainActivityViewModel::class.java, application)

    @SuppressLint("CheckResult")
    override fun initBindView() {
        super.initBindView()
        // The back arrow finishes the activity; the returned subscription is not kept, which is
        // why the CheckResult lint is suppressed.
        binding.titleBar.liveIvBack.clicks().subscribe {
            finish()
        }
        binding.titleBar.tvTitle.text = "关注&粉丝"
    }

    /**
     * Each template has one %s; index 0 is the follows tab and index 1 the fans tab, matching
     * mDataList and the pager order.
     */
    private val mTitles = arrayOf("关注 %s","粉丝 %s")
    /**
     * Read by the navigator adapter's getCount and getTitleView, so it is filled before
     * initMagicIndicator runs.
     */
    private var mDataList = ArrayList<PageTitle>()
    override fun initMvvmData() {
        super.initMvvmData()
        // Formatting with an empty string gives a title with no count, such as "关注 ". Unread
        // counts start at 0, so no badge shows.
        mDataList.add(PageTitle(java.lang.String.format(mTitles[0],""), 0))
        mDataList.add(PageTitle(java.lang.String.format(mTitles[1],""), 0))
        initMagicIndicator()
        val fragmentList  = ArrayList<Fragment>()
        // Each fragment gets the endpoint path of its list; page 0 is follows and page 1 fans,
        // matching the tab indices.
        fragmentList.add(FollowsAndFansFragment.newInstance("/api/getLikeList"))
        fragmentList.add(FollowsAndFansFragment.newInstance("/api/getFansList"))
        adapter = Viewpager2FragmentAdapter(fragmentList, supportFragmentManager, lifecycle)
        binding.viewPager.adapter = adapter
    }

    private lateinit var adapter: Viewpager2FragmentAdapter<Fragment>
    private fun initMagicIndicator() {
        val magicIndicator = binding.indicator
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs over the indicator's width instead of letting them scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                if (mDataList == null)
                    return 0
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Each tab is a badge wrapper around a color-transition text view, and the wrapper
                // is what is returned and shown.
                val badgePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView: SimplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = mDataList[index].title
                simplePagerTitleView.normalColor = Color.parseColor("#AAAAB7")
                simplePagerTitleView.selectedColor = Color.parseColor("#333333")
                simplePagerTitleView.textSize = 13f
                // A click moves the pager and drops this tab's badge; the indicator line then
                // follows through the page callback registered below.
                simplePagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                    badgePagerTitleView.badgeView = null // cancel badge when click tab
                }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView

                // -------- 设置未读数 ----------- //
                val unReadNum: Int = mDataList[index].unReadNum
                // A zero count yields a bare title. Both writers in this class store 0, so a badge
                // appears only if a PageTitle with a nonzero count is stored.
                if (unReadNum == 0) {
                    badgePagerTitleView.badgeView = null
                    return badgePagerTitleView
                }
                // The badge layout's root is cast to TextView, so the cast throws if that root is
                // any other view; a count of 5 shows "5".
                val unreadLabel =
                    LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout, null)
                (unreadLabel as TextView).text = "" + unReadNum
                badgePagerTitleView.badgeView = unreadLabel
                // Badge placement depends on tab index: the left content edge for 0, the right
                // edge for 1, bottom-centre for 2; other indices get no rule set here.
                when (index) {
                    0 -> {
                        badgePagerTitleView.xBadgeRule = BadgeRule(BadgeAnchor.CONTENT_LEFT, -UIUtil.dip2px(context, 6.0))
                        badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
                    }
                    1 -> {
                        badgePagerTitleView.xBadgeRule = BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 6.0))
                        badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
                    }
                    2 -> {
                        badgePagerTitleView.xBadgeRule = BadgeRule(BadgeAnchor.CENTER_X, -UIUtil.dip2px(context, 3.0))
                        badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_BOTTOM, UIUtil.dip2px(context, 2.0))
                    }
                }
                // With auto-cancel off, selecting a tab keeps its badge; only the click handler or
                // a rebuild with count 0 removes it.
                badgePagerTitleView.isAutoCancelBadge = false
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(Color.parseColor("#333333"))
                // MODE_EXACTLY draws the line at the fixed lineWidth, 29 dp converted to pixels,
                // rather than at the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.roundRadius = DensityUtil.dip2px(context, 1f)
                indicator.lineWidth = DensityUtil.dip2px(context, 29f)
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator
        val titleContainer = commonNavigator.titleContainer // must after setNavigator
        // Dividers go only between titles, padded by 15 dp converted to pixels.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding = UIUtil.dip2px(this, 15.0)
        // Each ViewPager2 callback is forwarded by hand so the indicator line tracks swipes as
        // well as tab clicks.
        binding.viewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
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

    override fun initViewObservable() {
        super.initViewObservable()
        // The event key must match the posting side exactly. Each event replaces tab 0's title
        // with its totalCount (12 gives "关注 12") and resets its unread count to 0.
        LiveEventBus.get("FollowsAndFansFragment1", PageData::class.java).observe(this) { pageData ->
            mDataList[0] = PageTitle(java.lang.String.format(mTitles[0],pageData.totalCount), 0)
            // Refreshing the navigator rebuilds the title views, so getTitleView reads the updated
            // list and rebuilds click and badge state with it.
            binding.indicator.navigator.notifyDataSetChanged()
        }
        // Same as above for the fans tab at index 1, observed for this activity's lifecycle.
        LiveEventBus.get("FollowsAndFansFragment2", PageData::class.java).observe(this) { pageData ->
            mDataList[1] = PageTitle(java.lang.String.format(mTitles[1],pageData.totalCount), 0)
            binding.indicator.navigator.notifyDataSetChanged()
        }
    }
}
