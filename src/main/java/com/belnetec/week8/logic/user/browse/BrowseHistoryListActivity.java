/*
 * Hosts two pages in a ViewPager2, WhoSeenMeListFragment and MyBrowseHistoryListFragment, under a
 * MagicIndicator tab strip. The opening tab comes from the "type" int extra, which initMvvmData
 * matches against the type of each PageTitle filled in initDataBeforeView. The indicator adapter
 * and that tab lookup both read mPageTitles, so the titles list and the fragment list must stay in
 * the same order. Tab clicks move the pager, and a page change callback forwards every ViewPager2
 * scroll event to the indicator so the two stay in step.
 */
package com.belnetec.week8.logic.user.browse;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.baselibrary.entity.PageTitle;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityBorowseHistoryListBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

/**
 * description ：浏览记录
 */
public class BrowseHistoryListActivity extends BaseWeek8Activity<ActivityBorowseHistoryListBinding, Week8ViewModel> {

    /**
     * Key of the tab type extra, read back in initDataBeforeView with a default of 0.
     */
    public static final String TYPE = "type";

    /**
     * Builds the argument Bundle a caller passes when opening this screen; type 0 opens "who saw
     * me", type 1 the browse list.
     */
    public static Bundle createBundle(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        return bundle;
    }

    /**
     * 0,谁看过我;
     * 1,我的浏览;
     * 默认为0.
     */
    private int mType = 0;

    /**
     * List order is the pager order: index 0 is "who saw me" with type 0, index 1 is browse
     * history with type 1.
     */
    private List<PageTitle<Integer>> mPageTitles = new ArrayList<>();

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        mType = getIntent().getIntExtra(TYPE, 0);
        // Both titles start with an unread count of 0L, so getTitleView draws no badge for them.
        mPageTitles.add(new PageTitle<Integer>("谁看过我", 0L).type(0));
        mPageTitles.add(new PageTitle<Integer>("浏览记录", 0L).type(1));
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.title_bar)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_borowse_history_list);
    }

    @Override
    public void initMvvmView(View rootView) {
        super.initMvvmView(rootView);
        initMagicIndicator();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Falls back to the first tab when no title's type matches mType.
        int currentItem = 0;
        for (int i = 0; i < mPageTitles.size(); i++) {
            PageTitle<Integer> pageTitle = mPageTitles.get(i);
            Integer type = pageTitle.getType();
            // The null check comes before the unboxing comparison; for example mType 1 matches
            // index 1 and the pager opens on browse history.
            if (type != null && type == mType) {
                currentItem = i;
                break;
            }
        }
        List<BaseFragmentStateAdapter.FragmentStateInfo> fragmentStateInfos = new ArrayList<>();
        // Fragment order must match mPageTitles, since the same index drives both the tab and the
        // page; no arguments are passed.
        fragmentStateInfos.add(new BaseFragmentStateAdapter.FragmentStateInfo(WhoSeenMeListFragment.class, null, null));
        fragmentStateInfos.add(new BaseFragmentStateAdapter.FragmentStateInfo(MyBrowseHistoryListFragment.class, null, null));
        BaseFragmentStateAdapter pagerAdapter = new BaseFragmentStateAdapter<>(getSupportFragmentManager(), getLifecycle(), fragmentStateInfos);
        mBinding.viewPager.setAdapter(pagerAdapter);
        // false jumps straight to the chosen page without a scroll animation.
        mBinding.viewPager.setCurrentItem(currentItem, false);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    /**
     * 指示器
     */
    private void initMagicIndicator() {
        MagicIndicator magicIndicator = mBinding.indicator;
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the indicator width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mPageTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title view is wrapped in a BadgePagerTitleView so an unread count can be
                // attached next to the text.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mPageTitles.get(index).getTitle());
                // Normal and selected colors are both black, so the text never changes color; the
                // selected tab is shown only by the line indicator.
                simplePagerTitleView.setNormalColor(Color.parseColor("#000000"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel value read from sp_17 is
                // applied as is.
                simplePagerTitleView.setTextSize(0, DensityUtil.getDimension(context, R.dimen.sp_17));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBinding.viewPager.setCurrentItem(index);
                        // Tapping a tab also clears its badge; with auto-cancel off, this is where
                        // a shown badge is removed.
                        badgePagerTitleView.setBadgeView(null);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                Long unReadNum = mPageTitles.get(index).getUnReadNum();
                // A zero count returns the title without inflating a badge view.
                if (unReadNum == 0) {
                    badgePagerTitleView.setBadgeView(null);
                    return badgePagerTitleView;
                }
                TextView badgeTextView = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout, null, false);
                badgeTextView.setText(String.valueOf(unReadNum));
                badgePagerTitleView.setBadgeView(badgeTextView);
                // Badge offsets are chosen per tab: index 0 sits 6dp left of the content's right
                // edge, index 1 sits 4dp right of it, and both are aligned to the content top.
                if (index == 0) {
                    badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 6)));
                    badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
                } else if (index == 1) {
                    badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, UIUtil.dip2px(context, 4)));
                    badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));

                } else if (index == 2) {
                    badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CENTER_X, -UIUtil.dip2px(context, 3)));
                    badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_BOTTOM, UIUtil.dip2px(context, 2)));
                }
                // Keeps the badge when the tab becomes selected by swiping; only the click handler
                // above removes it.
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#000000"));
                // MODE_EXACTLY draws the line at the fixed 28dp width set below rather than the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(DensityUtil.getDimensionAsInt(BrowseHistoryListActivity.this, R.dimen.dp_2));
                indicator.setLineWidth(DensityUtil.getDimensionAsInt(BrowseHistoryListActivity.this, R.dimen.dp_28));
                indicator.setLineHeight(DensityUtil.getDimensionAsInt(BrowseHistoryListActivity.this, R.dimen.dp_4));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Dividers are drawn only between titles, each padded 15dp.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(this, 15));
        // The indicator moves only through these forwarded calls, so all three callbacks pass
        // their arguments straight through.
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

}
