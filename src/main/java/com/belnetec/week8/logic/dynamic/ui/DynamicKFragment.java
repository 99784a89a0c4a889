/*
 * Hosts the dynamic feed screen: a ViewPager2 of three DynamicChildFragment pages (关注, 推荐, 同城)
 * tied to a TabLayout with custom tab views, plus buttons to publish, filter by gender and open
 * notifications. loadDataFromServer builds the adapter before the tab mediator is attached, then
 * jumps to the page whose tag is 0. Page titles, tab styling and page arguments all index into the
 * same mPageTitles list. Button clicks are throttled to one per second through RxView, and the
 * publish screen opens only after the view model reports success on verificationDynamicTimes. The
 * gender filter stores its choice in selectGender and broadcasts it on LiveEventBus, while other
 * LiveEventBus events drive the unread red dot and, through a debounced QuickClick, an activity
 * dialog.
 */
package com.belnetec.week8.logic.dynamic.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.baselibrary.entity.HomeActivityInfo;
import com.belnetec.baselibrary.entity.PageTitle;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.unread.UnReadInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.callback.SimpleCallback;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.QuickClick;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.location.LocationInfo;
import com.belnetec.location.LocationManager;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.databinding.FragmentDynamicBinding;
import com.belnetec.week8.databinding.ItemCommonTabBinding;
import com.belnetec.week8.logic.dialog.MainActivityDialogFragment;
import com.belnetec.week8.logic.dynamic.viewmodel.DynamicViewModel;
import com.belnetec.week8.widget.HomeTabMoreView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 *  description :动态 Fragment
 */
public class DynamicKFragment extends BaseWeek8Fragment<FragmentDynamicBinding, DynamicViewModel> {

    /**
     * Lazily filled by getPageTitles; tab text, page arguments and the initial page all read it by
     * index, so its order fixes which page each tab shows.
     */
    private final List<PageTitle<?>> mPageTitles = new ArrayList<>();
    /**
     * Built in initDataBeforeView; the main-tab observer checks it for null before forwarding code
     * 1.
     */
    private QuickClick mQuickClick;
    /**
     * Created on the first filter click and kept, so later clicks reuse the same popup and its
     * listeners.
     */
    private HomeTabMoreView moreView;
    // -1 全部, 1 只看男生, 2 只看女生
    private int selectGender = -1;

    /**
     * Exposes the filter code last chosen in the popup, using the -1, 1, 2 scheme above; it stays
     * -1 until a choice is made.
     */
    public int getSelectGender() {
        return selectGender;
    }

    /**
     * Routes integer codes through a QuickClick built with a 200 ms debounce before the consumer
     * below acts on them.
     */
    private void initMessageClick(){
        mQuickClick = new QuickClick.Builder()
                .debounce(200, TimeUnit.MILLISECONDS)
                .onNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Throwable {
                        // Code 1 asks the view model for home activity info with argument 4 and,
                        // on success, shows it in a MainActivityDialogFragment on the child
                        // fragment manager; errors are ignored, so nothing is shown.
                        if (integer == 1){
                            mViewModel.getHomeActivityInfo(4, new SimpleCallback<HomeActivityInfo, ApiException>() {
                                @Override
                                public void onSuccess(HomeActivityInfo response) {
                                    MainActivityDialogFragment mainActivityDialogFragment = new MainActivityDialogFragment();
                                    mainActivityDialogFragment.setHomeActivityInfo(response);
                                    mainActivityDialogFragment.show(getChildFragmentManager());
                                }

                                @Override
                                public void onError(String msg, ApiException apiException) {

                                }
                            });

                        }else if (integer == 2){
                            // Code 2 refreshes the child page currently on screen; the adapter
                            // check skips this before loadDataFromServer has set the adapter,
                            // since getDynamicFragmentAdapter would otherwise build one.
                            if (mBinding.dynamicViewPager.getAdapter() != null){
                                int currentItem = mBinding.dynamicViewPager.getCurrentItem();
                                DynamicChildFragment  fragment = getDynamicFragmentAdapter().getFragment(currentItem);
                                fragment.autoRefresh();
                            }
                        }
                    }
                }).build();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_dynamic);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // Created here so the main-tab observer has something to forward to; that observer
        // tolerates null if it fires first.
        initMessageClick();
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // throttleFirst lets through only the first click in each 1000 ms window; the check result
        // arrives later on verificationDynamicTimes, whose observer opens PublishNewsActivity.
        RxView.clicks(mBinding.btSendDynamic)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        mViewModel.checkEnableDynamic();
                    }
                });

        RxView.clicks(mBinding.ivFilter)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The popup is built once; the three labels below must match the strings
                        // compared in onSelect.
                        if (moreView == null) {
                            moreView = new HomeTabMoreView.Builder()
                                    .exchange(false)
                                    .selectedDifferent(true)
                                    .build(getContext());
                            List<String> genders = new ArrayList<>();
                            genders.add("全部");
                            genders.add("只看男生");
                            genders.add("只看女生");
                            moreView.setData(genders,0);
                            moreView.setOnSelectListener(new HomeTabMoreView.OnSelectListener() {
                                @Override
                                public void onSelect(String text, int position) {
                                    // Maps the chosen label back to a code by text: 只看男生 gives 1,
                                    // 只看女生 gives 2, and 全部 or any other text falls through to -1.
                                    selectGender = TextUtils.equals(text, "只看男生")?1:TextUtils.equals(text, "只看女生")?2:-1;
                                    // Broadcasts the new code under the dynamic_gender_change key
                                    // for any observer of that key.
                                    LiveEventBus.get("dynamic_gender_change",Integer.class).post(selectGender);
                                }
                            });
                            moreView.setOnStateChangeListener(new HomeTabMoreView.OnStateChangeListener() {
                                @Override
                                public void onHide() {

                                }

                                @Override
                                public void onShow() {

                                }
                            });
                        }

                        // Places the popup relative to the filter icon: shifted by the icon's
                        // width horizontally and down by 10 dp, with TOP|START gravity.
                        int offsetX = mBinding.ivFilter.getWidth() - DensityUtil.dip2px(getContext(), 0);
                        int offsetY = DensityUtil.dip2px(getContext(), 10);
                        moreView.show(mBinding.ivFilter, -1, offsetX, offsetY, Gravity.TOP | Gravity.START);
                    }
                });

        RxView.clicks(mBinding.ivNotify)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Works out the needed VIP type with VipHelper and opens the notification
                        // list only if the view model's permission check for that type passes.
                        int bySelfInfo = VipHelper.getNeedVipType(null, -1);
                        if (mViewModel.checkPermission(bySelfInfo)) {
                            LaunchManager.startActivity(getContext(),DynamicNotificationActivity.class);
                        }
                    }
                });
    }

    @Override
    public void initImmersionBar() {
        // Pushes the layout below the status bar through the status_bar view and uses dark status
        // bar icons, with navigation bar colour and dark-mode switching also set here.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.status_bar)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    /**
     * Needs the pager's adapter to be set first: TabLayoutMediator.attach throws if ViewPager2 has
     * no adapter, and it rebuilds the tab list from the adapter's item count, so the tabs added in
     * the loop are replaced.
     */
    private void initTabLayout() {
        TabLayout dynamicTabLayout = mBinding.dynamicTabLayout;
        List<PageTitle<?>> pageTitles = getPageTitles();
        dynamicTabLayout.removeAllTabs();
        for (int i = 0; i < pageTitles.size(); i++) {
            TabLayout.Tab tab = dynamicTabLayout.newTab();
            dynamicTabLayout.addTab(tab);
        }
        // Restyles a tab whenever selection changes, so only the current tab is large, bold and
        // black; reselecting reapplies the selected style.
        dynamicTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                setTabView(tab,true,position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                setTabView(tab,false,position);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                setTabView(tab,true,position);
            }
        });
        // The two true flags turn on refreshing tabs when the adapter's data changes and smooth
        // scrolling when a tab is tapped; each tab is styled through setTabView at its position.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(dynamicTabLayout, mBinding.dynamicViewPager, true, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                setTabView(tab,tab.isSelected(),position);
            }
        });
        tabLayoutMediator.attach();

    }



    /**
     * Returns the pager's adapter, creating it on first use. An existing BaseFragmentStateAdapter
     * is reused and only refilled if it has no items; otherwise a new adapter is built with one
     * DynamicChildFragment entry per page title and installed with a page-change callback. Each
     * entry's arguments carry an empty city and the title's tag as type, so with the default
     * titles the pages get types 2, 0 and 1 in that order.
     */
    private BaseFragmentStateAdapter<DynamicChildFragment> getDynamicFragmentAdapter() {
        BaseFragmentStateAdapter<DynamicChildFragment> mDynamicFragmentAdapter;
        ViewPager2 dynamicViewPager = mBinding.dynamicViewPager;
        if (dynamicViewPager.getAdapter() instanceof BaseFragmentStateAdapter) {
            mDynamicFragmentAdapter = (BaseFragmentStateAdapter<DynamicChildFragment>) dynamicViewPager.getAdapter();
            if (mDynamicFragmentAdapter.getItemCount() == 0){
                List<BaseFragmentStateAdapter.FragmentStateInfo> fragmentStateInfos = new ArrayList<>();
                for (int i = 0; i < getPageTitles().size(); i++) {
                    PageTitle<?> info = getPageTitles().get(i);
                    Bundle bundle = new Bundle();
                    bundle.putString("city", "");
                    bundle.putInt("type", (int) info.getTag());
                    fragmentStateInfos.add(new BaseFragmentStateAdapter.FragmentStateInfo(DynamicChildFragment.class.getName(), null, bundle));
                }
                mDynamicFragmentAdapter.update(fragmentStateInfos);
            }
        }else {
            List<BaseFragmentStateAdapter.FragmentStateInfo> fragmentStateInfos = new ArrayList<>();
            for (int i = 0; i < getPageTitles().size(); i++) {
                PageTitle<?> info = getPageTitles().get(i);
                Bundle bundle = new Bundle();
                bundle.putString("city", "");
                bundle.putInt("type", (int) info.getTag());
                fragmentStateInfos.add(new BaseFragmentStateAdapter.FragmentStateInfo(DynamicChildFragment.class.getName(), null, bundle));
            }
            BaseFragmentStateAdapter<DynamicChildFragment> dynamicFragmentAdapter = new BaseFragmentStateAdapter<>(getChildFragmentManager(), getLifecycle(), fragmentStateInfos);
            dynamicViewPager.setUserInputEnabled(true);
            dynamicViewPager.setAdapter(dynamicFragmentAdapter);
            // This callback is registered only when the adapter is created here, so it is added
            // once per pager.
            dynamicViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Reads the selected page's arguments; type 2 is the 关注 page, where the send
                    // button is hidden, and every other page shows it.
                    BaseFragmentStateAdapter.FragmentStateInfo fragmentStateInfo = dynamicFragmentAdapter.getFragmentStateInfo(position);
                    Bundle bundle = fragmentStateInfo.getBundle();
                    // 关注页不显示发布按钮
                    if (bundle != null && bundle.getInt("type", 0) == 2){
                        mBinding.btSendDynamic.setVisibility(View.GONE);
                    }else {
                        mBinding.btSendDynamic.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            });
            mDynamicFragmentAdapter = dynamicFragmentAdapter;
        }

        return mDynamicFragmentAdapter;
    }



    /**
     * Fills the list only when empty, so repeated calls return the same three titles: 关注 tagged 2,
     * 推荐 tagged 0, 同城 tagged 1. Each tag becomes the type argument of its page.
     */
    public List<PageTitle<?>> getPageTitles() {
        if (mPageTitles.isEmpty()){
            mPageTitles.add(new PageTitle<>("关注", 0L).tag(2));
            mPageTitles.add(new PageTitle<>("推荐", 0L).tag(0));
            mPageTitles.add(new PageTitle<>("同城", 0L).tag(1));
        }
        return mPageTitles;
    }

    /**
     * Delegates to the child page on screen; returns null when the binding or adapter isn't ready
     * or no child is found.
     */
    public View getTransitionView(String transitionName){
        DynamicChildFragment currentFragment = getFragment();
        if (currentFragment != null){
           return currentFragment.getTransitionView(transitionName);
        }
        return null;
    }

    private DynamicChildFragment getFragment(){
        if (mBinding != null && mBinding.dynamicViewPager.getAdapter() != null) {
            int currentItem = mBinding.dynamicViewPager.getCurrentItem();
            return getDynamicFragmentAdapter().getFragment(currentItem);
        }
        return null;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The gender filter icon is shown only when the user's own gender value is 2, and this is
        // rechecked on each resume.
        mBinding.ivFilter.setVisibility(mViewModel.getSelfInfo().getGender() == 2?View.VISIBLE:View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void loadDataFromServer() {
        super.loadDataFromServer();

        //初始化Fragment
        getDynamicFragmentAdapter();
        // Adapter first, tabs second: the mediator in initTabLayout needs the adapter already
        // attached.
        initTabLayout();
        // Opens on the first page tagged 0 rather than the first tab; with the default titles that
        // is index 1, 推荐. If no tag matched, index 0 would be used.
        int currentItem = 0;
        for (int i = 0; i< mPageTitles.size(); i++){
            PageTitle<?> titleInfo = mPageTitles.get(i);
            if (Objects.equals(0,titleInfo.getTag())){
                currentItem = i;
                break;
            }
        }
        // false skips the scroll animation so the start page appears directly.
        mBinding.dynamicViewPager.setCurrentItem(currentItem,false);
        // The unread dot starts hidden until a get_unread_num event reports likes.
        mBinding.ivPoint.setVisibility(View.GONE);
        LocationInfo lastKnownLocation = LocationManager.getInstance().getLastKnownLocation(null);
        if (lastKnownLocation != null){
            lastKnownLocation.getCity();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The publish screen opens once the server allows another dynamic (checkEnableDynamic).
        mViewModel.verificationDynamicTimes.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only a successful result opens the publish screen; a failed check leaves the
                // user here.
                if (dataWrap.isSuccess()) {
                    LaunchManager.startActivity(getContext(), PublishNewsActivity.class);
                }
            }
        });
        LiveEventBus.get("get_unread_num", UnReadInfo.class)
                .observe(getLifecycleOwner(), new Observer<UnReadInfo>() {
                    @Override
                    public void onChanged(UnReadInfo unReadInfo) {
                        // The red dot shows only for a non-null count above 0; null or 0 hides it.
                        Integer newDynamicBeLikeCount = unReadInfo.getUnRead()
                                .getNewDynamicBeLikeCount();
                        mBinding.ivPoint.setVisibility(newDynamicBeLikeCount != null && newDynamicBeLikeCount > 0 ? View.VISIBLE : View.GONE);
                    }
                });

        LiveEventBus.get("MAIN_TAB_SELECT_CLICK", Class.class).observe(getLifecycleOwner(), new Observer<Class>() {
            @Override
            public void onChanged(Class clazz) {
                // Only events naming this fragment's class reach the QuickClick, always as code 1.
                if (clazz == DynamicKFragment.class){
                    if (mQuickClick != null){
                        mQuickClick.onClick(1);
                    }
                }
            }
        });
    }

    /**
     * Styles one tab and returns its root view. A tab without a custom view gets a freshly
     * inflated item_common_tab, a tab with one is rebound to avoid inflating again, and a null tab
     * gets a detached view. Text comes from mPageTitles at pos, so getPageTitles must have filled
     * the list first.
     */
    private View setTabView(TabLayout.Tab tab, boolean selected,int pos){
        ItemCommonTabBinding tabBinding;
        if (tab == null){
            //自定义要显示的视图
            tabBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_common_tab, null, false);
        }else {
            if (tab.getCustomView() == null){
                //自定义要显示的视图
                tabBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_common_tab, null, false);
                //绑定 tab
                tab.setCustomView(tabBinding.getRoot());
            }else {
                //复用tab 减少 inflate操作
                tabBinding = DataBindingUtil.bind(tab.getCustomView());
            }
        }

        PageTitle<?> pageTitle = mPageTitles.get(pos);
        //消息数量
        tabBinding.tvMsgContent.setVisibility(View.GONE);
        tabBinding.tabText.setText(pageTitle.getTitle());
        //设置 isSelect 的颜色
        tabBinding.tabText.setSelected(selected);
        // Selected tabs get black text, R.dimen.sp_22 size and bold weight; unselected ones get
        // the second colour, R.dimen.sp_15 size and normal weight. Sizes are read as pixels from
        // the dimension resources.
        tabBinding.tabText.setTextColor(Color.parseColor(selected?"#000000":"#B35F5D78"));
        //设置 isSelect 字体大小
        tabBinding.tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.getDimensionAsInt(getContext(), selected? R.dimen.sp_22: R.dimen.sp_15));
        tabBinding.tabText.setTypeface(null,selected? Typeface.BOLD:Typeface.NORMAL);

        return tabBinding.getRoot();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }
}
