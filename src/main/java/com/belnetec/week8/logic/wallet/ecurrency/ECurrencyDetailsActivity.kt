/*
 * Shows two record pages in a ViewPager2 under a MagicIndicator tab strip. initMvvmData first
 * fills mDataList with the two titles, then builds the navigator from that list, then attaches a
 * state adapter whose two RechargeRecordFragment pages differ only by bundle value 0 or 1. The
 * ViewModel observer swaps in a new title at index 0 or 1 by response tag and asks the navigator
 * to rebuild. Pager callbacks drive the strip on swipes, and tab clicks drive the pager, so both
 * stay on the same index.
 */
package com.belnetec.week8.logic.wallet.ecurrency

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.belnetec.baselibrary.entity.PageData
import com.belnetec.baselibrary.entity.PageTitle
import com.belnetec.devpkg.utils.DensityUtil
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Activity
import com.belnetec.week8.databinding.ActivityFollowsAndFansBinding
import com.belnetec.week8.logic.wallet.viewmodel.RecordViewModel
import com.gyf.immersionbar.ImmersionBar
import java.util.ArrayList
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

class ECurrencyDetailsActivity : BaseWeek8Activity<ActivityFollowsAndFansBinding, RecordViewModel>() {

    private lateinit var adapter:BaseFragmentStateAdapter<Fragment>


    /**
     * Each entry is used as the String.format pattern with the count as argument, and a pattern
     * without a format specifier comes back unchanged.
     */
    private val mTitles = arrayOf("充值记录","消费记录")
    /**
     * 指示器数据
     */
    private var mDataList: ArrayList<PageTitle<*>> = arrayListOf()


    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBarMarginTop(R.id.title_bar)
            .navigationBarColor(R.color.colorPrimary)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .autoNavigationBarDarkModeEnable(true, 0.2f)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewDataBinding(R.layout.activity_follows_and_fans)
    }


    override fun initMvvmView(view: View) {
        super.initMvvmView(view)
        mBinding.titleBar.binding.tvTitle.text = "钻石明细"
    }


    override fun initMvvmData() {
        super.initMvvmData()
        // The titles must exist before initMagicIndicator, because the navigator adapter reads
        // mDataList for both its count and its text.
        mDataList.add(PageTitle<Any>(String.format(mTitles[0], ""),0))
        mDataList.add(PageTitle<Any>(String.format(mTitles[1],""),0))

        initMagicIndicator()

        val fragmentStateInfoList = mutableListOf<BaseFragmentStateAdapter.FragmentStateInfo>()

        // Pages are ordered to match mDataList: bundle 0 at page 0, bundle 1 at page 1.
        fragmentStateInfoList.add(BaseFragmentStateAdapter.FragmentStateInfo(
            RechargeRecordFragment::class.java,
            null,
            RechargeRecordFragment.newBundle(0)))
        fragmentStateInfoList.add(BaseFragmentStateAdapter.FragmentStateInfo(
            RechargeRecordFragment::class.java,
            null,
            RechargeRecordFragment.newBundle(1)))


        adapter = BaseFragmentStateAdapter(
            supportFragmentManager,
            lifecycle,
            fragmentStateInfoList
        )
        mBinding.viewPager.adapter = adapter

    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel.dataWarpLiveData.observe(this) { dataWrap ->
            if (dataWrap.isSuccess) {
                // The cast runs before the tag check, so every successful result on this LiveData
                // has to carry PageData, or a ClassCastException is thrown.
                val pageData = dataWrap.data as PageData<*>
                // A successful result with any other tag changes no title but still triggers the
                // rebuild below.
                if (dataWrap.equalsTag("api/getUserEbAddLog")) {
                    mDataList[0] = PageTitle<Any>(String.format(mTitles[0], pageData.totalCount),0)
                }else if (dataWrap.equalsTag("api/getUserEbMinusLog")){
                    mDataList[1] = PageTitle<Any>(String.format(mTitles[1], pageData.totalCount), 0)
                }
                // Rebuilding makes the navigator call getCount and getTitleView again, so the
                // replaced PageTitle text appears.
                mBinding.indicator.navigator.notifyDataSetChanged()
            }
        }
    }

    /**
     * 构建标签指示器
     */
    private fun initMagicIndicator() {
        val indicator = mBinding.indicator
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles evenly across the strip width instead of scrolling them.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (mDataList == null) 0 else mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.text = mDataList[index].title
                colorTransitionPagerTitleView.normalColor = Color.parseColor("#AAAAB7")
                colorTransitionPagerTitleView.selectedColor = Color.parseColor("#333333")
                colorTransitionPagerTitleView.textSize = 13f
                // Setting the pager item fires the page-change callback below, which moves the
                // indicator; the click also clears this tab's badge.
                colorTransitionPagerTitleView.setOnClickListener { v: View? ->
                    mBinding.viewPager.currentItem = index
                    badgePagerTitleView.badgeView = null
                }
                badgePagerTitleView.innerPagerTitleView = colorTransitionPagerTitleView
                val unReadNum = mDataList[index].unReadNum
                //角标
                if (unReadNum == null || unReadNum != 0L) {
                    val badgeView = LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout, null) as TextView
                    badgeView.text = "" + unReadNum
                    badgePagerTitleView.badgeView = badgeView
                    // Tab 0 hangs the badge 6dp past its left edge and tab 1 6dp past its right
                    // edge; case 2 applies only if the list grows to a third title.
                    when (index) {
                        0 -> {
                            badgePagerTitleView.xBadgeRule = BadgeRule(BadgeAnchor.CONTENT_LEFT, -UIUtil.dip2px(context, 6.toDouble()))
                            badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
                        }
                        1 -> {
                            badgePagerTitleView.xBadgeRule = BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 6.toDouble()))
                            badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
                        }
                        2 -> {
                            badgePagerTitleView.xBadgeRule = BadgeRule(BadgeAnchor.CENTER_X, -UIUtil.dip2px(context, 3.toDouble()))
                            badgePagerTitleView.setYBadgeRule(BadgeRule(BadgeAnchor.CONTENT_BOTTOM, UIUtil.dip2px(context, 2.toDouble())))
                        }
                    }
                    // With auto-cancel off, selecting the tab by swiping leaves the badge in
                    // place; only the click handler above removes it.
                    badgePagerTitleView.isAutoCancelBadge = false
                } else {
                    badgePagerTitleView.badgeView = null
                }
                return  badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(Color.parseColor("#333333"))
                // MODE_EXACTLY gives the underline a fixed width of 29dp instead of matching the
                // title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.roundRadius = DensityUtil.dip2px(context, 1f).toFloat()
                indicator.lineWidth = DensityUtil.dip2px(context, 29f).toFloat()
                return indicator
            }
        }


        indicator.navigator = commonNavigator


        // Dividers are drawn between the titles only, inset 15dp at top and bottom.
        val titleContainer = commonNavigator.titleContainer
        //设置最外层容器的分割线
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding = UIUtil.dip2px(this, 15.toDouble())
        // ViewPager2 cannot be bound to MagicIndicator directly, so each scroll, select and state
        // event is forwarded by hand to keep the underline in step with swipes.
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

    override fun createViewModel(): RecordViewModel {
        return MVVMUtils.createViewModel(this,RecordViewModel::class.java,application)
    }

    override fun isSwipeBack(): Boolean {
        return true
    }
}
