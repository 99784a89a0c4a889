/*
 * Wallet screen with two pages in a ViewPager2 under a MagicIndicator tab strip. initMvvmView
 * builds the strip from mTitles and links it to the pager in both directions. Tapping a title sets
 * the pager's page, and a page-change callback replays pager events into the indicator.
 * initMvvmData supplies the pages through BaseFragmentStateAdapter, each given by fragment class
 * so the adapter creates it. Titles and pages are matched only by position, so both lists must
 * keep the same length and order.
 */
package com.belnetec.week8.logic.wallet.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityMyWalletBinding;
import com.gyf.immersionbar.ImmersionBar;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的钱包: the E-coin page (balance, recharge) and the commission page (earnings, withdraw) under
 * one tab strip; each page loads its own wallet data.
 */
public class MyWalletActivity extends BaseWeek8Activity<ActivityMyWalletBinding, Week8ViewModel> {

    /**
     * The length of this array sets the tab count, and title i must name page i as added in
     * initMvvmData.
     */
    private final String[] mTitles = {"E币", "佣金"};

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_my_wallet);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.indicator)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initMvvmView(View rootView) {
        super.initMvvmView(rootView);
        mBinding.ivBack.setOnClickListener(v -> LaunchManager.finishActivity(MyWalletActivity.this));
        initMagicIndicator();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Page order follows mTitles: E-coins first, commission (type 0, earnings) second.
        List<BaseFragmentStateAdapter.FragmentStateInfo> pages = new ArrayList<>();
        // The E-coin page is created without an argument bundle.
        pages.add(new BaseFragmentStateAdapter.FragmentStateInfo(ECurrencyFragment.class, null, null));
        pages.add(new BaseFragmentStateAdapter.FragmentStateInfo(CommissionFragment.class, null, CommissionFragment.Companion.newBundle(0)));
        // The adapter is given the activity's fragment manager and lifecycle, which ViewPager2
        // fragment adapters use to add pages and save their state.
        mBinding.viewPager.setAdapter(new BaseFragmentStateAdapter(getSupportFragmentManager(), getLifecycle(), pages));
    }

    private void initMagicIndicator() {
        MagicIndicator magicIndicator = mBinding.indicator;
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the strip's width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // This title view blends between the normal and the selected color as the pager
                // scrolls, driven by the events forwarded below.
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(mTitles[index]);
                titleView.setNormalColor(Color.parseColor("#AAAAB7"));
                titleView.setSelectedColor(Color.parseColor("#333333"));
                // index is captured for each title, so each tap selects its own page. The pager
                // then reports back through the callback.
                titleView.setOnClickListener(v -> mBinding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#333333"));
                // MODE_EXACTLY draws the line at the fixed width set next, 29 dp converted to
                // pixels, rather than at the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DensityUtil.dip2px(context, 29f));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // ViewPager2 is not bound to the indicator, so each page event is forwarded by hand.
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
