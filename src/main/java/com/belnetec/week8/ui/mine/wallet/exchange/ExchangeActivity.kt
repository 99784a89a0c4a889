/*
 * Hosts two exchange tabs, member redemption and E-currency exchange, in a ViewPager2 with a
 * MagicIndicator title bar above it. initMvvmData fills the title list, builds the navigator, then
 * sets a pager adapter whose two fragments are in the same order as the titles. Tapping a title
 * moves the pager. A page-change callback sends scroll events back to the indicator and swaps the
 * header background for the selected page, so the pager and the title bar stay in step without a
 * helper binding them.
 */
package com.belnetec.week8.ui.mine.wallet.exchange

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.fragment.app.Fragment
import com.belnetec.devpkg.utils.DensityUtil
import com.belnetec.devpkg.utils.MVVMUtils
import com.belnetec.week8.R
import com.belnetec.week8.base.BaseWeek8Activity
import com.belnetec.week8.databinding.ActivityExchangeBinding
import com.belnetec.week8.im.chatinput.panel.adapter.Viewpager2FragmentAdapter
import com.belnetec.week8.viewmodel.MainActivityViewModel
import com.belnetec.week8.viewmodel.Week8ViewModel
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding.view.clicks
import java.util.concurrent.TimeUnit
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

class ExchangeActivity : BaseWeek8Activity<ActivityExchangeBinding, Week8ViewModel>() {
    /**
     * Index order matters: it must match the fragment order in initMvvmData and the position-0
     * check in onPageSelected.
     */
    private val mTitles = arrayOf<String>("兑换会员", "兑换E币")
    private val mDataList: MutableList<String> = ArrayList()
    private lateinit var adapter: Viewpager2FragmentAdapter<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewDataBinding(R.layout.activity_exchange)
    }

    override fun initBindView() {
        super.initBindView()

        // throttleFirst keeps the first tap and drops any further taps within the next 1000 ms, so
        // a quick double tap calls finish only once.
        binding.ivBack.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            this@ExchangeActivity.finish()
        }
    }

    override fun isImmersion(): Boolean {
        return super.isImmersion()
    }

    override fun initImmersionBar() {
        // Pads the exchange_title view for the status bar, so the header content does not sit
        // under it.
        ImmersionBar.with(this)
                .statusBarView(findViewById<View>(R.id.exchange_title))
                .navigationBarColor(R.color.colorPrimary)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(false, 0.2f)
                .init()
    }

    override fun initMvvmData() {
        super.initMvvmData()
        // Filled before initMagicIndicator, because the navigator adapter's getCount and
        // getTitleView read this list.
        mDataList.add(mTitles[0])
        mDataList.add(mTitles[1])
        initMagicIndicator()
        val list = ArrayList<Fragment>()
        list.add(RedeemMemberFragment())
        list.add(ExpensesECurrencyFragment())
        // Page 0 is RedeemMemberFragment and page 1 is ExpensesECurrencyFragment, matching
        // mTitles[0] and mTitles[1].
        adapter = Viewpager2FragmentAdapter(list, supportFragmentManager, lifecycle)
        binding.viewPager.setAdapter(adapter)
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }

    private fun initMagicIndicator() {
        val indicator = binding.indicator
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the two titles evenly across the bar width instead of scrolling
        // them.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Each title is wrapped in a badge view. With auto-cancel off, the only code here
                // that removes a badge is the click listener below.
                val badgePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView: SimplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = mDataList[index]
                // Unselected titles are half-transparent white (alpha 0x80) and the selected title
                // is opaque white. ColorTransitionPagerTitleView blends between the two as the
                // pager scrolls.
                simplePagerTitleView.normalColor = Color.parseColor("#80ffffff")
                simplePagerTitleView.selectedColor = Color.parseColor("#ffffff")
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.setOnClickListener {
                    // Only moves the pager; the indicator then follows through the page-change
                    // callback registered below.
                    binding.viewPager.setCurrentItem(index)
                    badgePagerTitleView.setBadgeView(null)
                }
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView)
                badgePagerTitleView.isAutoCancelBadge = false
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The line color has alpha 0, so the indicator line is not drawn visibly. Its
                // exact width is 29 dp with a 1 dp corner radius.
                indicator.setColors(Color.parseColor("#00000000"))
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.roundRadius = DensityUtil.dip2px(context, 1f)
                indicator.lineWidth = DensityUtil.dip2px(context, 29f)
                return indicator
            }
        }
        indicator.setNavigator(commonNavigator)
        val titleContainer = commonNavigator.titleContainer
        // Shows dividers only between titles, inset by 15 dp at each end.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding = UIUtil.dip2px(this, 15.0).toInt()
        // ViewPager2 is not linked to the MagicIndicator by itself, so this callback relays
        // scrolled, selected and scroll-state events to it by hand.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                indicator.onPageSelected(position)
                // Made visible on every selection. Position 0 gets the member-redemption
                // background and any other position gets the E-currency one.
                binding.topBg.visibility = View.VISIBLE
                if (position == 0) {
                    binding.topBg.setBackgroundResource(R.drawable.title_bg_redeem_member)
                } else {
                    binding.topBg.setBackgroundResource(R.drawable.title_bg_exchange_eb)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                indicator.onPageScrollStateChanged(state)
            }
        })
    }

    override fun initViewModel():MainActivityViewModel {
        // Returns a MainActivityViewModel built by MVVMUtils for this activity and its
        // application.
        return MVVMUtils.createViewModel(this,
                MainActivityViewModel::class.java, application)
    }
}
