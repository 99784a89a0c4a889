/*
 * Shows a two-tab commission history screen: a MagicIndicator tab strip above a ViewPager2 whose
 * two pages are CommissionFragment instances built with option 0 (income, 获取) and 1 (expense, 支出).
 * mDataList holds one PageTitle per tab and is the only source the navigator adapter reads for tab
 * count, text and badge. initMvvmData must fill mDataList before it calls initMagicIndicator, and
 * only then installs the pager adapter. When the view model's dataWarpLiveData delivers a
 * successful result tagged with one of the two earn-log endpoints, the matching entry is replaced
 * and the navigator rebuilds its titles. Pager scroll events are forwarded to the indicator so
 * that tabs and underline follow swipes.
 */
package com.belnetec.week8.logic.wallet.ui.commission

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.belnetec.baselibrary.entity.PageData
import com.belnetec.baselibrary.entity.PageTitle
import com.belnetec.baselibrary.entity.wrap.DataWrap
import com.belnetec.devpkg.utils.DensityUtil
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Activity
import com.belnetec.week8.databinding.ActivityFollowsAndFansBinding
import com.belnetec.week8.logic.wallet.ui.CommissionFragment
import com.belnetec.week8.logic.wallet.viewmodel.RecordViewModel
import com.gyf.immersionbar.ImmersionBar

import net.lucode.hackware.magicindicator.MagicIndicator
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

class CommissionDetailsActivity : BaseWeek8Activity<ActivityFollowsAndFansBinding, RecordViewModel>() {

    /**
     * Adds the status bar height as top margin to the title bar and lets ImmersionBar choose dark
     * or light status and navigation icons from the bar colour; 0.2f is the darkening alpha used
     * where dark icons aren't supported.
     */
    override fun initImmersionBar() {
        val instance = ImmersionBar.with(this)
        instance.titleBarMarginTop(R.id.title_bar)
                .navigationBarColor(R.color.colorPrimary)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true, 0.2f)
                .init()
    }

    /**
     * Base tab titles, index 0 for income and 1 for expense; each is passed to String.format as
     * the format string, so the count argument fills a placeholder only if the title contains one.
     */
    private val mTitles = arrayOf("获取", "支出")
    /**
     * The navigator adapter reads size, title and unReadNum from here, so each index must line up
     * with the pager page of the same index.
     */
    private var mDataList: ArrayList<PageTitle<*>> = ArrayList<PageTitle<*>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewDataBinding(R.layout.activity_follows_and_fans)
    }

    override fun initMvvmView(view: View?) {
        super.initMvvmView(view)
        val customTitleBar = mBinding.titleBar
        customTitleBar.binding.tvTitle.text = "佣金明细"
    }

    override fun initMvvmData() {
        super.initMvvmData()
        // Filled before initMagicIndicator so that getCount already sees two entries when the
        // navigator is first attached.
        mDataList.add(PageTitle<Any?>(String.format(mTitles[0], ""), 0L))
        mDataList.add(PageTitle<Any?>(String.format(mTitles[1], ""), 0L))
        initMagicIndicator()

        val dataList = ArrayList<BaseFragmentStateAdapter.FragmentStateInfo>()
        // Both pages use CommissionFragment; the argument to newBundle (0 or 1) is the only
        // difference between them and matches the tab index.
        dataList.add(BaseFragmentStateAdapter.FragmentStateInfo(CommissionFragment::class.java, null, CommissionFragment.newBundle(0)))
        dataList.add(BaseFragmentStateAdapter.FragmentStateInfo(CommissionFragment::class.java, null, CommissionFragment.newBundle(1)))
        adapter = BaseFragmentStateAdapter(supportFragmentManager, lifecycle, dataList)
        mBinding.viewPager.adapter = adapter
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel.dataWarpLiveData.observe(this, Observer<DataWrap<*>> { dataWrap ->
            if (dataWrap.isSuccess) {
                // Assumes every successful wrap carries a PageData, whatever its tag. Example: a
                // success tagged api/getUserEarnMinusLog replaces mDataList[1] with a title built
                // from mTitles[1] and its totalCount; other tags change no entry and only trigger
                // the refresh.
                val pageData = dataWrap.data as PageData<*>
                if (dataWrap.equalsTag("api/getUserEarnAddLog")) {
                    mDataList[0] = PageTitle<Any?>(String.format(mTitles[0], pageData.totalCount), 0L)
                } else if (dataWrap.equalsTag("api/getUserEarnMinusLog")) {
                    mDataList[1] = PageTitle<Any?>(String.format(mTitles[1], pageData.totalCount), 0L)
                }
                // notifyDataSetChanged makes the navigator call getTitleView again, which is how a
                // replaced entry and its badge state reach the screen.
                mBinding.indicator.navigator.notifyDataSetChanged()
            }
        })
    }

    override fun isSwipeBack(): Boolean {
        return true
    }

    private lateinit var adapter: BaseFragmentStateAdapter<Fragment>
    private fun initMagicIndicator() {
        val indicator: MagicIndicator = mBinding.indicator
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs evenly across the indicator width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (mDataList == null) 0 else mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Wraps a colour-changing title in a badge container; a badge view is attached
                // only when the entry's unReadNum is non-zero.
                val badgePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView: SimplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = mDataList[index].title.toString()
                //设置颜色常量
                simplePagerTitleView.normalColor = Color.parseColor("#AAAAB7")
                simplePagerTitleView.selectedColor = Color.parseColor("#333333")
                simplePagerTitleView.textSize = 13f
                //点击事件
                simplePagerTitleView.setOnClickListener {
                    mBinding.viewPager.currentItem = index
                    badgePagerTitleView.badgeView = null
                }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                val unReadNum = mDataList[index].unReadNum
                if (unReadNum != 0L) {
                    val badgeTextView = LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout, null) as TextView
                    badgeTextView.text = "" + unReadNum
                    badgePagerTitleView.badgeView = badgeTextView
                    // Placement per tab: tab 0 anchors the badge to the text's left edge with a
                    // -6dp offset, tab 1 to its right edge with -6dp, both level with the text's
                    // top; index 2 anchors at the horizontal centre, shifted -3dp, and 2dp from
                    // the text's bottom.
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
                    // Auto-cancel is off, so reaching the tab by swiping leaves the badge in
                    // place; only the click listener clears it.
                    badgePagerTitleView.isAutoCancelBadge = false
                } else {
                    // here pass a null to remove the badgeView
                    badgePagerTitleView.badgeView = null
                }
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(Color.parseColor("#333333"))
                // MODE_EXACTLY makes the underline use the fixed lineWidth of 29dp instead of the
                // title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                //指示器圆角
                indicator.roundRadius = DensityUtil.dip2px(context, 1f).toFloat()
                //指示器宽度
                indicator.lineWidth = DensityUtil.dip2px(context, 29f).toFloat()
                return indicator
            }
        }
        // titleContainer is read only after the navigator is attached, because the navigator
        // builds its layout on attachment.
        indicator.navigator = commonNavigator
        val titleContainer: LinearLayout = commonNavigator.titleContainer
        // Divider between adjacent titles, inset 15dp at top and bottom.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding = UIUtil.dip2px(this, 15.0)
        // ViewPager2 is not wired to the indicator here any other way, so each callback is
        // forwarded to keep the underline and title colours in step with swipes and with page
        // changes made by tab clicks.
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
}
