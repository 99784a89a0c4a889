/*
 * Hosts a two-page feed: it builds one child list fragment per tab title, puts them in a ViewPager
 * and links a custom MagicIndicator tab strip to that pager. A tap on the floating button asks the
 * view model whether posting is allowed, and a successful reply to that check opens the publish
 * screen. The filter icon opens a reusable popup whose choice becomes a gender code that is pushed
 * into whichever child page is showing. Bus events move the floating button while the feed scrolls
 * and show a dot when unread likes arrive.
 */
package com.belnetec.week8.ui.dynamic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.belnetec.common.adpater.TabLayoutVPAdapter;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.databinding.FragmentDynamicBinding;
import com.belnetec.week8.entity.UnRead;
import com.belnetec.week8.location.GDLocationUtil;
import com.belnetec.week8.location.LocationInfo;
import com.belnetec.week8.utils.AnimationUtils;
import com.belnetec.week8.viewmodel.DynamicViewModel;
import com.belnetec.week8.widget.HomeTabMoreView;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class DynamicKFragment extends BaseWeek8Fragment<FragmentDynamicBinding, DynamicViewModel> {

    /**
     * Tab titles; their order fixes the page indexes, so index 1 is the page that gets a city, and
     * both the pager pages and the tab strip take their counts from this array.
     */
    private String[] mTitlesArrays = new String[]{"全部", "同城"};
    private List<String> titles;
    /**
     * Each entry pairs a title with its page; initPreData fills it with DynamicChildFragment
     * instances only, which getFragment relies on when it casts.
     */
    private ArrayList<Pair<String, Fragment>> mFragments;
    private TabLayoutVPAdapter pagerAdapter;
    /**
     * Created on the first filter click and then kept, so its data and listeners are set once and
     * later clicks only show it again.
     */
    private HomeTabMoreView moreView;

    @Override
    public void initView() {
        super.initView();
        // throttleFirst lets the first tap in each 1000 ms window through and drops the rest, so a
        // fast double tap triggers one permission check, not two.
        RxView.clicks(binding.floating).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                viewModel.checkEnableDynamic();
            }
        });
        RxView.clicks(binding.ivFilter).throttleFirst(1000,TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Because the same popup object is reused, its selected index and listeners carry
                // over from one opening to the next.
                if (moreView == null){
                    moreView = new HomeTabMoreView(getContext());
                    moreView.setExchange(false);
                    List<String> dataList = new ArrayList<>();
                    dataList.add("全部");
                    dataList.add("只看男生");
                    dataList.add("只看女生");
                    // Index 0 preselects the first label, which matches the unfiltered state the
                    // pages start in.
                    moreView.setData(dataList,0);
                    moreView.setOnSelectListener(new HomeTabMoreView.OnSelectListener() {
                        @Override
                        public void onSelect(String title, int position) {
                            // The label text is mapped to a code: the second label gives "1", the
                            // third gives "2", and any other title, including the first, leaves
                            // the empty string.
                            String sex = "";
                            if (TextUtils.equals(title, "只看男生")) {
                                sex = "1";
                            } else if (TextUtils.equals(title, "只看女生")) {
                                sex = "2";
                            }
                            // Only the page showing at the moment of selection is changed; the
                            // other page keeps its own gender setting.
                            getFragment().setGender(sex);
                        }
                    });
                    moreView.setOnStateChangeListener(new HomeTabMoreView.OnStateChangeListener() {

                                @Override
                                public void onShow() {

                                }

                                @Override
                                public void onHide() {

                                }
                            });
                }
                // Subtracting dip2px of 0 leaves the icon width, which is passed to show as the
                // popup's maximum width.
                int max = binding.ivFilter.getWidth() - DensityUtil.dip2px(getContext(), 0);
                moreView.show(binding.ivFilter, -1, max, DensityUtil.dip2px(getContext(), 10), Gravity.START|Gravity.TOP);
            }
        });

        RxView.clicks(binding.ivNotify).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                startActivity(DynamicNotificationActivity.class);
            }
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.dynamic_title_bar)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Looks up the pager's current index in mFragments and casts its fragment; this needs
     * initPreData to have filled the list first, or mFragments is null.
     */
    public DynamicChildFragment getFragment() {
        int currentItem = binding.viewPager.getCurrentItem();
        return (DynamicChildFragment) mFragments.get(currentItem).second;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    protected void initPreData() {
        super.initPreData();
        // Read once before the loop, and only the second tab uses it.
        BaseResponse<LocationInfo> lastKnownLocationInfo = GDLocationUtil.getInstance().getLastKnownLocationInfo();
        mFragments = new ArrayList<>();
        for (int i = 0 ; i < mTitlesArrays.length; i++ ) {
            // For i == 1 the page gets the city from the last known location, and page 0 gets "";
            // for example, the titles [all, city] yield the arguments ["", city].
            DynamicChildFragment childFragment = DynamicChildFragment.newInstance(i == 1 ? lastKnownLocationInfo.getData().getCity() : "");

            mFragments.add(new Pair<String, Fragment>(mTitlesArrays[i], childFragment));
        }
        // The child fragment manager ties the pages to this fragment's lifecycle rather than to
        // the activity's.
        pagerAdapter = new TabLayoutVPAdapter(getChildFragmentManager(), mFragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // Must run after setAdapter, because the indicator is bound to the pager inside it.
        initMagicIndicator();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Starts hidden; only an unread event with a positive like count shows it.
        binding.ivPoint.setVisibility(View.GONE);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // The shared LiveData carries the results of several requests, told apart by tag;
                // only a successful add-status check opens the publisher, and failures or other
                // tags do nothing here.
                if ("api/checkAddDynamicStatus".equals(dataWrap.getTag())){
                    if (dataWrap.isSuccess()){
                        ActivityCompat.startActivity(getContext(),new Intent(getContext(), PublishNewsActivity.class),null);
                    }
                }
            }
        });
        LiveEventBus.get("DYNAMIC_SCROLLING",Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean scrolling) {
                // The scrolling flag picks between two argument values for the floating button's
                // translation animation.
                if (scrolling){
                    AnimationUtils.translationX(binding.floating,6,true);
                }else {
                    AnimationUtils.translationX(binding.floating,5,true);
                }
            }
        });
        LiveEventBus.get("get_unread_num", UnRead.class).observe(this, new Observer<UnRead>() {
            @Override
            public void onChanged(UnRead unRead) {
                int newDynamicLikeCount = unRead.getNewDynamicLikeCount();
                // A count of zero or below hides the dot.
                binding.ivPoint.setVisibility(newDynamicLikeCount > 0 ? View.VISIBLE:View.GONE);
            }
        });
    }

    /**
     * These lifecycle overrides only log and then defer to the base class.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("onResume");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.e("onViewCreated");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("onCreate");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.e("onDestroyView");
    }

    private void initMagicIndicator() {
        MagicIndicator magicIndicator = binding.indicator;
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, titles keep their own widths instead of being stretched to split
        // the strip evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitlesArrays.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                // load custom layout
                View customLayout = LayoutInflater.from(context).inflate(R.layout.item_home_tab, null);
                TextView titleText = customLayout.findViewById(R.id.title_text);
                ImageView ivArr = customLayout.findViewById(R.id.iv_arr);
                // The arrow in the shared tab item layout is hidden for these tabs.
                ivArr.setVisibility(View.GONE);
                titleText.setText(mTitlesArrays[index]);
                commonPagerTitleView.setContentView(customLayout);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    // Smallest title scale, so a fully deselected title ends at 86.6% of its size.
                    private float mMinScale = 0.866f;
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(Color.parseColor("#333333"));
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(Color.parseColor("#AAAAB7"));
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // The title shrinks linearly as its page leaves: a leavePercent of 0.5
                        // gives 1 + (0.866 - 1) × 0.5 = 0.933, and 1.0 gives 0.866.
                        titleText.setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
                        titleText.setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // This mirrors onLeave: an enterPercent of 0 gives 0.866, 0.5 gives 0.933,
                        // and 1.0 restores full size.
                        titleText.setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
                        titleText.setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
                    }

                });
                commonPagerTitleView.setOnClickListener(v -> {
                    // Tapping a title moves the pager, and the indicator then follows through the
                    // binding made at the end of this method.
                    binding.viewPager.setCurrentItem(index);
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator view is supplied, so selection shows only through title color,
                // weight and scale.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, which drives the
        // title listener callbacks above.
        ViewPagerHelper.bind(magicIndicator, binding.viewPager);
    }
}
