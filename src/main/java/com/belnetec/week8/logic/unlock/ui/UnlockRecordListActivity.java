/*
 * Shows unlock records in two swipeable tabs, "我解锁" and "解锁我", each backed by its own list
 * fragment, with a MagicIndicator tab bar above a ViewPager2. initDataBeforeView reads the
 * requested tab type from the intent and fills mPageTitles; initMvvmView builds the tab bar from
 * that list; initMvvmData picks the start page whose title type matches and attaches the fragment
 * adapter. mPageTitles is the state shared by both: its order fixes tab order and must line up
 * with the fragment list. A page-change callback forwards swipes to the tab bar, and tab clicks
 * move the pager.
 */
package com.belnetec.week8.logic.unlock.ui;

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
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityUnlockRecordListBinding;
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

public class UnlockRecordListActivity extends BaseWeek8Activity<ActivityUnlockRecordListBinding, Week8ViewModel> {

    /**
     * Intent extra key for the tab type; createBundle stores the int under this key for callers
     * that build the launch intent.
     */
    public static final String TYPE = "type";
    /**
     * Stays 0 when the extra is absent, which selects the first tab.
     */
    private int mType = 0;

    /**
     * Index i here is drawn as tab i and must match fragment i in initMvvmData, since the tab bar
     * and pager share positions.
     */
    private List<PageTitle<Integer>> mPageTitles = new ArrayList<>();

    public static Bundle createBundle(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        return bundle;
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        mType = getIntent().getIntExtra(TYPE, 0);
        // Each title starts with an unread count of 0, so no badge is drawn; its type is what
        // initMvvmData matches against mType.
        mPageTitles.add(new PageTitle<Integer>("我解锁", 0L).type(0));
        mPageTitles.add(new PageTitle<Integer>("解锁我", 0L).type(1));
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
        return new DataBindingConfig(R.layout.activity_unlock_record_list);
    }


    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // The tab bar reads mPageTitles by index, so the titles added in initDataBeforeView must
        // already be present.
        initMagicIndicator();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Takes the first title whose type equals mType and skips null types; with no match it
        // keeps 0, so mType 1 opens tab 1 while mType 5 falls back to tab 0.
        int index = 0;
        for (int i = 0; i < mPageTitles.size(); i++) {
            Integer type = mPageTitles.get(i).getType();
            if (type != null && type == mType) {
                index = i;
                break;
            }
        }
        // Both fragments are created with null arguments, in the same order as the titles.
        List<BaseFragmentStateAdapter.FragmentStateInfo> fragmentStateInfoList = new ArrayList<>();
        fragmentStateInfoList.add(new BaseFragmentStateAdapter.FragmentStateInfo(MyUnlockedUserListFragment.class, null, null));
        fragmentStateInfoList.add(new BaseFragmentStateAdapter.FragmentStateInfo(UnlockedMeUserListFragment.class, null, null));
        BaseFragmentStateAdapter stateAdapter = new BaseFragmentStateAdapter(getSupportFragmentManager(),
                getLifecycle(), fragmentStateInfoList);
        mBinding.viewPager.setAdapter(stateAdapter);
        // Passing false jumps to the start page without a scroll animation.
        mBinding.viewPager.setCurrentItem(index, false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    /**
     * Builds the tab bar: one badge-capable title per entry in mPageTitles plus a fixed-size
     * underline, then links it to the pager's page events.
     */
    private void initMagicIndicator() {
        MagicIndicator magicIndicator = mBinding.indicator;
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mPageTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                // Normal and selected colours are both black, so the colour transition has no
                // visible effect and selection is shown by the underline.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mPageTitles.get(index).getTitle());
                simplePagerTitleView.setNormalColor(Color.parseColor("#000000"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.getDimension(context, R.dimen.sp_17));
                // A click moves the pager with its default smooth scroll and removes this tab's
                // badge.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBinding.viewPager.setCurrentItem(index);
                        badgePagerTitleView.setBadgeView(null);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                // The Long is unboxed for the comparison; 0 means no badge, any other value is
                // shown as text in an inflated badge view.
                Long unReadNum = mPageTitles.get(index).getUnReadNum();
                if (unReadNum == 0) {
                    badgePagerTitleView.setBadgeView(null);
                } else {
                    TextView unReadView = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout, null, false);
                    unReadView.setText(String.valueOf(unReadNum));
                    badgePagerTitleView.setBadgeView(unReadView);
                    // Badge offsets differ per index: tab 0 sits 6 dp inside the content's right
                    // edge, tab 1 sits 4 dp outside it, and both align to the content top.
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
                    // With auto-cancel off, selecting a tab by swiping leaves the badge in place;
                    // only the click handler above clears it.
                    badgePagerTitleView.setAutoCancelBadge(false);
                }
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY gives the line the fixed 28 dp width set below instead of the
                // title's width, with 4 dp height and 2 dp corner radius.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#000000"));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(DensityUtil.getDimensionAsInt(UnlockRecordListActivity.this, R.dimen.dp_2));
                indicator.setLineWidth(DensityUtil.getDimensionAsInt(UnlockRecordListActivity.this, R.dimen.dp_28));
                indicator.setLineHeight(DensityUtil.getDimensionAsInt(UnlockRecordListActivity.this, R.dimen.dp_4));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Dividers appear only between titles, not at the ends, inset 15 dp from top and bottom.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(this, 15));
        // The tab bar only moves when told, so each pager callback is forwarded unchanged to keep
        // the underline and selection in step with swipes.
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
