/*
 * Shows two tabbed pages of E-coin records: a title bar with a back button, a MagicIndicator tab
 * strip and a ViewPager2 that holds one RechargeRecordFragment per tab. initMvvmData fills
 * mDataList with the tab titles, then builds the indicator whose adapter reads that list, then
 * attaches the pager adapter. The ViewPager2 callback forwards scroll, selection and state events
 * to the indicator, and tapping a title moves the pager. When the view model reports a successful
 * page load, the observer replaces the matching tab's PageTitle and tells the navigator to rebuild
 * its titles.
 */
package com.belnetec.week8.ui.mine.wallet.ecurrency

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.belnetec.common.entity.PageData
import com.belnetec.devpkg.utils.DensityUtil
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Activity
import com.belnetec.week8.databinding.ActivityFollowsAndFansBinding
import com.belnetec.week8.entity.PageTitle
import com.belnetec.week8.im.chatinput.panel.adapter.Viewpager2FragmentAdapter
import com.belnetec.week8.viewmodel.RecordViewModel
import com.jakewharton.rxbinding3.view.RxView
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

class ECurrencyDetailsActivity : BaseWeek8Activity<ActivityFollowsAndFansBinding, RecordViewModel>() {

    /**
     * Assigned in initMvvmData; reading it earlier throws because it is lateinit.
     */
    private lateinit var adapter: Viewpager2FragmentAdapter<Fragment>

    /**
     * Tab titles in page order: index 0 pairs with the page made by newInstance(0) and with the
     * "api/getUserEbAddLog" tag, and index 1 with newInstance(1) and "api/getUserEbMinusLog".
     */
    private val mTitles = arrayOf("充值记录", "消费记录")
    /**
     * Backs the navigator adapter. getCount returns its size, and each title view reads its
     * entry's title and unReadNum, so it must hold one entry per tab before the indicator draws.
     */
    private var mDataList = ArrayList<PageTitle>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the shared follows-and-fans layout, which supplies titleBar, indicator and
        // viewPager to the rest of this class.
        setContentViewDataBinding(R.layout.activity_follows_and_fans)
    }

    override fun initBindView() {
        super.initBindView()
        // Each click on the back icon closes the activity.
        RxView.clicks(binding.titleBar.liveIvBack).subscribe { finish() }
        binding.titleBar.tvTitle.text = "E币明细"
    }

    override fun initViewModel(): RecordViewModel {
        return MVVMUtils.createViewModel(this, RecordViewModel::class.java, application)
    }

    override fun initMvvmData() {
        super.initMvvmData()
        // The two entries must exist before initMagicIndicator runs, because the adapter counts
        // them, and before any result arrives, because the observer writes mDataList[0] and
        // mDataList[1] by index and would throw on an empty list.
        mDataList.add(PageTitle(String.format(mTitles[0], ""), 0))
        mDataList.add(PageTitle(String.format(mTitles[1], ""), 0))
        initMagicIndicator()
        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(RechargeRecordFragment.newInstance(0))
        fragments.add(RechargeRecordFragment.newInstance(1))
        // Page order here must follow mTitles, since a title click sets currentItem to the title's
        // index.
        adapter = Viewpager2FragmentAdapter(fragments, supportFragmentManager, lifecycle)
        binding.viewPager.adapter = adapter
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Only successful results change anything. The tag picks which tab's entry is replaced,
        // and a result with any other tag only triggers the navigator refresh.
        viewModel.dataWarpLiveData.observe(this, Observer { dataWrap ->
            if (dataWrap.isSuccess) {
                // Unchecked cast: a successful result whose data is not a PageData throws here.
                val data = dataWrap.data as PageData<*>
                when {
                    dataWrap.equalsTag("api/getUserEbAddLog") -> {
                        val pageTitle = PageTitle(String.format(mTitles[0], data.totalCount), 0)
                        mDataList[0] = pageTitle
                    }
                    dataWrap.equalsTag("api/getUserEbMinusLog") -> {
                        val pageTitle = PageTitle(String.format(mTitles[1], data.totalCount), 0)
                        mDataList[1] = pageTitle
                    }
                }
                // Makes the CommonNavigator ask its adapter again for the count and title views,
                // so the replaced mDataList entries are shown.
                binding.indicator.navigator.notifyDataSetChanged()
            }
        })
    }

    /**
     * 初始化魔术指示器
     */
    private fun initMagicIndicator() {
        val indicator = binding.indicator
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the title views over the navigator's full width, not a scrolling
        // row.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView: SimplePagerTitleView = ColorTransitionPagerTitleView(context) //SimplePagerTitleView 无颜色渐变
                simplePagerTitleView.text = mDataList[index].title
                simplePagerTitleView.normalColor = Color.parseColor("#AAAAB7")
                simplePagerTitleView.selectedColor = Color.parseColor("#333333")
                simplePagerTitleView.textSize = 13f
                // Setting currentItem fires the pager callback below, which moves the indicator.
                // Clearing badgeView removes the badge from the tapped title.
                simplePagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                    badgePagerTitleView.badgeView = null
                }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView

                //不显示小红点
                val number = mDataList[index].unReadNum
                // A zero unread number returns the title without a badge view. Any other value
                // inflates a count badge and places it according to the tab index.
                if (number == 0) {
                    badgePagerTitleView.badgeView = null
                    return badgePagerTitleView
                }
                // Inflated with a null parent, so the layout's root must be a TextView for this
                // cast to succeed.
                val badgeView = LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout, null) as TextView
                badgeView.text = "" + number
                badgePagerTitleView.badgeView = badgeView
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
                // With auto-cancel off, selecting the tab by swiping keeps the badge, and only the
                // click listener above clears it.
                badgePagerTitleView.isAutoCancelBadge = false
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(Color.parseColor("#333333"))
                // MODE_EXACTLY draws the line at the fixed lineWidth (29dp) under the selected
                // title, whatever the title's text width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.roundRadius = DensityUtil.dip2px(context, 1f).toFloat()
                indicator.lineWidth = DensityUtil.dip2px(context, 29f).toFloat()
                return indicator
            }
        }
        // The navigator's title container exists only once the navigator is attached, so the
        // divider settings below must follow this line.
        indicator.navigator = commonNavigator
        val titleContainer = commonNavigator.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding = UIUtil.dip2px(this, 15.0)
        // The indicator is wired to ViewPager2 by hand: each pager event is passed on with the
        // same arguments, so the line position and title colours follow swipes as well as taps.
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
