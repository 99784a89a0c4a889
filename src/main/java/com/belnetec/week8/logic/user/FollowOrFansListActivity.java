/*
 * Hosts two swipeable pages of FollowsOrFansListFragment, created with types 0 and 1, under a
 * MagicIndicator tab strip, and opens on the page whose title type matches the int extra passed in
 * the launching Intent. initDataBeforeView reads that extra and builds mPageTitles. The navigator
 * adapter in initMagicIndicator and the start-page lookup in initMvvmData both read that list, so
 * it has to be filled before either runs. A title click moves the ViewPager2, and a registered
 * page-change callback forwards every pager event back to the indicator, so swipes and clicks both
 * keep the tab line in step.
 */
package com.belnetec.week8.logic.user;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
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
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityFollowsOrFansListBinding;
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

public class FollowOrFansListActivity extends BaseWeek8Activity<ActivityFollowsOrFansListBinding, Week8ViewModel> {

    /**
     * Extras key shared by createBundle and the getIntExtra call in initDataBeforeView; both sides
     * must use this constant or the activity falls back to type 0.
     */
    public static final String TYPE = "type";

    /**
     * Page type requested by the caller; 0 unless the extra is present, and matched against each
     * title's type to pick the starting page.
     */
    private int mType = 0;
    /**
     * Tab titles in display order; each index here must line up with the fragment at the same
     * index in initMvvmData, and the type stored on each title is what mType is compared against.
     */
    private List<PageTitle<Integer>> mPageTitles = new ArrayList<>();

    /**
     * Builds the extras that initDataBeforeView reads back under TYPE; 0 opens the first tab and 1
     * the second, and any other value falls through to the first tab.
     */
    public static Bundle createBundle(int  type) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        return bundle;
    }

    @Override
    public void initDataBeforeView(Bundle bundle) {
        super.initDataBeforeView(bundle);
        // A missing extra yields 0, which selects the first tab.
        mType = getIntent().getIntExtra(TYPE, 0);
        // Both titles start with an unread count of 0L, so getTitleView attaches no badge to
        // either while the counts stay at zero.
        mPageTitles.add(new PageTitle<Integer>("关注", 0L).type(0));
        mPageTitles.add(new PageTitle<Integer>("粉丝", 0L).type(1));
    }

    @Override
    public void initImmersionBar() {
        // Pushes the title bar below the status bar, uses dark status-bar icons, and lets the
        // navigation bar switch to dark icons when its colour is light enough.
        ImmersionBar.with(this)
                .titleBarMarginTop(com.belnetec.week8.R.id.title_bar)
                .navigationBarColor(com.belnetec.week8.R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(com.belnetec.week8.R.layout.activity_follows_or_fans_list);
    }

    @Override
    public void initMvvmView(View rootView) {
        super.initMvvmView(rootView);
        initMagicIndicator();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        // Linear search for the first title whose type equals mType, defaulting to page 0; e.g.
        // mType 1 matches the second title, giving index 1, while mType 5 matches nothing and
        // stays at 0.
        int index = 0;
        for (int i = 0; i < mPageTitles.size(); i++) {
            PageTitle<Integer> integerPageTitle = mPageTitles.get(i);
            Integer type = integerPageTitle.getType();
            // The null check comes first because comparing the Integer with mType unboxes it.
            if (type != null && type == mType) {
                index = i;
                break;
            }
        }
        // Fragment order mirrors mPageTitles: the page at index 0 gets type 0 and the page at
        // index 1 gets type 1, so the index found above selects the matching list.
        List<BaseFragmentStateAdapter.FragmentStateInfo> fragmentStates = new ArrayList<>();
        fragmentStates.add(new BaseFragmentStateAdapter.FragmentStateInfo(FollowsOrFansListFragment.class, null,  FollowsOrFansListFragment.createBundle(0)));
        fragmentStates.add(new BaseFragmentStateAdapter.FragmentStateInfo(FollowsOrFansListFragment.class, null,  FollowsOrFansListFragment.createBundle(1)));
        BaseFragmentStateAdapter baseFragmentStateAdapter = new BaseFragmentStateAdapter(getSupportFragmentManager(), getLifecycle(), fragmentStates);
        mBinding.viewPager.setAdapter(baseFragmentStateAdapter);
        // Passing false jumps straight to the page without a scroll animation, so the user never
        // sees the first page slide by.
        mBinding.viewPager.setCurrentItem(index, false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    private void initMagicIndicator() {
        MagicIndicator magicIndicator = mBinding.indicator;
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the indicator's width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the same list the pager pages were built to match.
                return mPageTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                final BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                // The same colour is passed for the normal and selected states, so the title text
                // does not change colour when switching tabs.
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mPageTitles.get(index).getTitle());
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#000000"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                // The sp_17 dimension is resolved to pixels, which is why the unit is
                // COMPLEX_UNIT_PX and not SP.
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.getDimension(context, com.belnetec.week8.R.dimen.sp_17));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This scrolls smoothly, and the resulting pager events come back through
                        // the callback registered below to move the indicator line.
                        mBinding.viewPager.setCurrentItem(index);
                        //清空红点
                        badgePagerTitleView.setBadgeView(null);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(colorTransitionPagerTitleView);
                Long unReadNum = mPageTitles.get(index).getUnReadNum();
                // A count of zero leaves the title without a badge; any other value is inflated
                // into a counter TextView.
                if (unReadNum == 0) {
                    badgePagerTitleView.setBadgeView(null);
                } else {
                    TextView badgeTextView = (TextView) LayoutInflater.from(context).inflate(com.belnetec.week8.R.layout.simple_count_badge_layout, null, false);
                    badgeTextView.setText(String.valueOf(unReadNum));
                    badgePagerTitleView.setBadgeView(badgeTextView);
                    // Badge offsets are tuned per tab position, e.g. for index 0 the badge's x
                    // offset from the right edge of the text content is -6dp and for index 1 it is
                    // +4dp, both aligned to the top of the content.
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
                    // With auto-cancel off, selecting a tab by swiping keeps the badge; only a tap
                    // on the title removes it, through the click listener above.
                    badgePagerTitleView.setAutoCancelBadge(false);
                }
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator= new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#000000"));
                // In exact mode the line is drawn at the fixed width set below (dp_28) instead of
                // stretching to the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(DensityUtil.getDimensionAsInt(FollowOrFansListActivity.this, com.belnetec.week8.R.dimen.dp_2));
                indicator.setLineWidth(DensityUtil.getDimensionAsInt(FollowOrFansListActivity.this, com.belnetec.week8.R.dimen.dp_28));
                indicator.setLineHeight(DensityUtil.getDimensionAsInt(FollowOrFansListActivity.this, com.belnetec.week8.R.dimen.dp_4));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // The title container is the LinearLayout holding the tab views, so divider settings apply
        // between the tabs only.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(this, 15));
        // ViewPager2 events are forwarded by hand to the indicator; without this callback the line
        // and selection would not follow swipes or programmatic page changes.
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
