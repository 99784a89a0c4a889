package com.belnetec.week8.logic.home.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.HomeActivityInfo;
import com.belnetec.baselibrary.entity.HomeTab;
import com.belnetec.baselibrary.entity.PageTitle;
import com.belnetec.baselibrary.entity.PickerViewData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.manager.UnReadManager;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.unread.UnReadInfo;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.callback.SimpleCallback;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.rx.SimpleObserver;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.QuickClick;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.TextNoPaddingUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.location.LocationInfo;
import com.belnetec.location.LocationListener;
import com.belnetec.location.LocationManager;
import com.belnetec.permissions.PermissionChecker;
import com.belnetec.permissions.PermissionInterceptor;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.belnetec.recyclerhelper.decoration.SpacesItemDecoration;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.databinding.FragmentHomeBinding;
import com.belnetec.week8.databinding.ItemCommonTabBinding;
import com.belnetec.week8.logic.dialog.MainActivityDialogFragment;
import com.belnetec.week8.logic.home.adapter.HomeFilterAdapter;
import com.belnetec.week8.logic.home.adapter.HomeTopListAdapter;
import com.belnetec.week8.logic.home.adapter.recommend.RedsInTheSameCityProvider;
import com.belnetec.week8.logic.home.viewmodel.HomeFragmentViewModel;
import com.belnetec.week8.logic.home.viewmodel.LocationViewModel;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.utils.JumpUtil;
import com.belnetec.week8.widget.FilterPicker;
import com.belnetec.week8.widget.HomeTabMoreView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeFragment extends BaseWeek8Fragment<FragmentHomeBinding, HomeFragmentViewModel> {
    private final List<PageTitle<String>> mPageTitles = new ArrayList<>();
    private HomeTopListAdapter homeTopListAdapter;
    private LocationViewModel locationViewModel;
    private HomeTabMoreView homeTabMoreView;
    private static List<HomeTab> mCacheHomeTabs;
    private float fraction;
    private long newComerUnReadNum;
    private QuickClick mQuickClick;
    private boolean showLocationTip = true;
    private boolean misAppbarExpand = true;
    private void initMessageClick() {
        mQuickClick = new QuickClick.Builder()
            .debounce(200, TimeUnit.MILLISECONDS)
            .onNext(
                new io.reactivex.rxjava3.functions.Consumer<Integer>() {
                    @Override
                    public void accept(@NonNull Integer value) throws Throwable {
                        if(value == 1){
                            mViewModel.getHomeActivityInfo(3, new SimpleCallback<HomeActivityInfo, ApiException>() {
                                @Override
                                public void onSuccess(HomeActivityInfo result) {
                                    MainActivityDialogFragment mainActivityDialogFragment = new MainActivityDialogFragment();
                                    mainActivityDialogFragment.setHomeActivityInfo(result);
                                    mainActivityDialogFragment.show(getChildFragmentManager());
                                }

                                @Override
                                public void onError(String message, ApiException e) {

                                }
                            });
                        }else if(value == 2){
                            if(mBinding.homeViewPager.getAdapter() != null) {
                                int currentItem = mBinding.homeViewPager.getCurrentItem();
                                BaseHomeChildFragment<?, ?> currentFragment = getHomeFragmentAdapter().getFragment(currentItem);
                                if (currentFragment != null) {
                                    currentFragment.autoRefresh();
                                }
                            }
                        }
                    }
                }).build();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_home);
    }

    public View getTransitionView(String name) {
        BaseHomeChildFragment<?, ?> fragment = getFragment();
        if(fragment != null){
            return fragment.getTransitionView(name);
        }
        return null;
    }

    private BaseHomeChildFragment<?, ?> getFragment() {
        BaseHomeChildFragment<?, ?> fragment = null;
        if(mBinding != null && mBinding.homeViewPager.getAdapter() != null) {
            int currentItem = mBinding.homeViewPager.getCurrentItem();
            BaseFragmentStateAdapter<? extends BaseHomeChildFragment<?, ?>> fragmentAdapter = getHomeFragmentAdapter();
            fragment = fragmentAdapter.getFragment(currentItem);
        }
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarView(R.id.state_bar)
            .keyboardEnable(false)
            .statusBarDarkFont(true)       //状态栏字体是深色，不写默认为亮色
            .navigationBarColor(R.color.colorPrimary)   //导航栏颜色，不写默认为黑色
            .autoNavigationBarDarkModeEnable(true, 0.2F)  //导航栏深色模式自适应，防止导航栏不可见
            .init();
    }

    @Override
    public void initMvvmView(@NonNull View view) {
        super.initMvvmView(view);
        mBinding.pagCustomView.loadImage(R.drawable.home_app_logo, -2);
        RxView.clicks(mBinding.pagCustomView)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(new Consumer<kotlin.Unit>() {
                @Override
                public void accept(kotlin.Unit unit) throws Exception {
                    Object tag = mBinding.pagCustomView.getTag(R.id.view_tag);
                    if(tag instanceof HomeActivityInfo) {
                        HomeActivityInfo homeActivityInfo = (HomeActivityInfo) tag;
                        JumpUtil.jump(getContext(), homeActivityInfo.getId(), homeActivityInfo.getJumpType(), homeActivityInfo.getJumpUrl(), null);
                    }else {
                        mViewModel.getHomeActivityInfo(2, new SimpleCallback<HomeActivityInfo, ApiException>() {
                            @Override
                            public void onSuccess(HomeActivityInfo homeActivityInfo) {
                                mBinding.pagCustomView.setTag(R.id.view_tag, homeActivityInfo);
                                mBinding.pagCustomView.setShowWidthAndHeight(NumberUtil.parseInt(homeActivityInfo.getShowWidth()), NumberUtil.parseInt(homeActivityInfo.getShowHeight()));
                                mBinding.pagCustomView.loadPag(homeActivityInfo.getIco(), null);
                            }
                            @Override
                            public void onError(String message, ApiException e) {
                                mBinding.pagCustomView.setTag(R.id.view_tag, null);
                            }
                        });
                    }
                }
            });
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //获取最新的tab
                mViewModel.getHomeTab(false);
            }
        });
        FilterPicker filterPicker = new FilterPicker.Builder()
                .showCity(true, true)
                .build(getContext());
        filterPicker.setOnSelectListener(new FilterPicker.OnSelectListener() {
            @Override
            public void onAgeOptionsSelect(int ageMinSelected, int ageMaxSelected, List<PickerViewData> optionsSelected) {

            }

            @Override
            public void onCityOptionsSelect(int provinceSelected, String province, int citySelected, String city) {
                //通知刷新最新的位置信息
                LocationInfo locationInfo = new LocationInfo();
                locationInfo.setProvince(province);
                locationInfo.setCity(city);
                locationViewModel.selectCityData.postValue(locationInfo);
            }
        });
        RxView.clicks(mBinding.clSelectCity).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<kotlin.Unit>() {
            @Override
            public void accept(kotlin.Unit unit) throws Exception {
                int grade = VipHelper.getNeedVipType(mViewModel.getSelfInfo(), 0);
                if (mViewModel.checkPermission(grade, 6, -1)) {
                    filterPicker.showCity(locationViewModel.getSelectedProvince(), locationViewModel.getSelectedCity(),false);
                }
            }
        });
        RxView.clicks(mBinding.clRefreshLocation).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<kotlin.Unit>() {
            @Override
            public void accept(kotlin.Unit unit) throws Exception {
                //检查是否开启GPS，读取 定位权限
                if (!LocationManager.isGpsEnabled(getContext())) {
                    //跳转到手机定位设置
                    Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(locationIntent);
                } else {
                    boolean isCheckSelfPermission = PermissionChecker.isCheckSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
                    CustomFilter customFilter = locationViewModel.cusFilterData.getValue();
                    if(customFilter != null && !customFilter.isDefault()){
                        int grade = VipHelper.getNeedVipType(mViewModel.getSelfInfo(), 0);
                        if(!mViewModel.checkPermission(grade, 6, -1)) {
                            return;
                        }
                    }

                    if(!isCheckSelfPermission){
                        PermissionChecker.requestPermission(HomeFragment.this, new PermissionInterceptor(), new PermissionResultCallback() {
                            @Override
                            public void onGranted(List< String > allGranted, boolean all) {
                                mBinding.rlLocationPermissionNotEnabled.setVisibility(View.GONE);
                                RedsInTheSameCityProvider.playRefresh(mBinding.ivHomeRefreshLocation, true);
                                mViewModel.location(getLifecycleModel(), new LocationListener() {
                                    @Override
                                    protected void onLocationChange(LocationInfo locationInfo, int errorCode, String errorInfo) {
                                        locationViewModel.selectCityData.postValue(locationInfo);
                                        mBinding.ivHomeRefreshLocation.clearAnimation();
                                    }

                                    @Override
                                    public void onStatusUpdate(String provider, int status, String statusInfo) {
                                        super.onStatusUpdate(provider, status, statusInfo);
                                    }
                                });

                                if(locationViewModel != null){
                                    locationViewModel.locationPermissionChange.setValue(true);
                                }
                            }

                            @Override
                            public void onDenied(List<String> denied, boolean never) {
                                if (never) {
                                    LaunchManager.startAppSettingActivity(getContext());
                                }
                            }
                        }, permissionList);
                    }else{
                        mBinding.rlLocationPermissionNotEnabled.setVisibility(View.GONE);
                        RedsInTheSameCityProvider.playRefresh(mBinding.ivHomeRefreshLocation, true);
                        mViewModel.location(getLifecycleModel(), new LocationListener() {
                            @Override
                            protected void onLocationChange(LocationInfo locationInfo, int errorCode, String errorInfo) {
                                locationViewModel.selectCityData.postValue(locationInfo);
                                mBinding.ivHomeRefreshLocation.clearAnimation();
                            }

                            @Override
                            public void onStatusUpdate(String provider, int status, String statusInfo) {
                                super.onStatusUpdate(provider, status, statusInfo);
                            }
                        });
                    }
                }
            }
        });
        RxView.clicks(mBinding.clFilter).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<kotlin.Unit>() {
            @Override
            public void accept(kotlin.Unit unit) throws Exception {
                CustomFilterActivity.startCustomFilterActivity(getContext(), locationViewModel.getLocationProvince(), locationViewModel.getLocationCity());
            }
        });

        RxView.clicks(mBinding.btModifyFilter).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<kotlin.Unit>() {
            @Override
            public void accept(kotlin.Unit unit) throws Exception {
                CustomFilterActivity.startCustomFilterActivity(getContext(), locationViewModel.getLocationProvince(), locationViewModel.getLocationCity());
            }
        });
        RxView.clicks(mBinding.btCloseFilter).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<kotlin.Unit>() {
            @Override
            public void accept(kotlin.Unit unit) throws Exception {
            RecyclerView filterRecycler = mBinding.filterRecycler;
            if(filterRecycler.getAdapter() instanceof HomeFilterAdapter) {
                HomeFilterAdapter homeFilterAdapter = (HomeFilterAdapter) filterRecycler.getAdapter();
                homeFilterAdapter.reset();
                homeFilterAdapter.filter(homeFilterAdapter.getCurrentUiFilter());
            }
            mBinding.slFilter.setVisibility(View.GONE);
            mBinding.noFilterGroup.setVisibility(View.VISIBLE);
            mBinding.homeViewPager.setUserInputEnabled(true);
            }
        });

        RxView.clicks(mBinding.closeLocationTip)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(new Consumer<kotlin.Unit>() {
                @Override
                public void accept(kotlin.Unit uint) throws Throwable {
                    showLocationTip = false;
                    mBinding.rlLocationPermissionNotEnabled.setVisibility(View.GONE);
                }
            });
        mBinding.btOpenLocation.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
        mBinding.btOpenLocation.getPaint().setAntiAlias(true);
        RxView.clicks(mBinding.btOpenLocation).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<kotlin.Unit>() {
            @Override
            public void accept(kotlin.Unit unit) throws Exception {
                //检查是否开启GPS，读取 定位权限
                if (!LocationManager.isGpsEnabled(getContext())) {
                    //跳转到手机定位设置
                    Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(locationIntent);
                }else {
                    boolean isCheckSelfPermission = PermissionChecker.isCheckSelfPermission(getContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION);
                    if(!isCheckSelfPermission){
                        PermissionChecker.requestPermission(HomeFragment.this, null, new PermissionResultCallback() {
                            @Override
                            public void onGranted(List< String > allGranted, boolean all) {
                                mBinding.rlLocationPermissionNotEnabled.setVisibility(View.GONE);
                                if(locationViewModel != null){
                                    locationViewModel.locationPermissionChange.setValue(true);
                                }
                            }

                            @Override
                            public void onDenied(List<String> denied, boolean never) {
                                if (never) {
                                    LaunchManager.startAppSettingActivity(getContext());
                                }
                            }
                        }, permissionList);
                    }else{
                        mBinding.rlLocationPermissionNotEnabled.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        locationViewModel = getActivityScopeViewModel(LocationViewModel.class);
        initMessageClick();
    }

    protected String[] permissionList = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean isCheckSelfPermission = PermissionChecker.isCheckSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        if (!LocationManager.isGpsEnabled(getContext()) || !isCheckSelfPermission) {
            if(showLocationTip){
                mBinding.rlLocationPermissionNotEnabled.setVisibility(View.VISIBLE);
            }
        }else{
            mBinding.rlLocationPermissionNotEnabled.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void loadDataFromServer() {
        super.loadDataFromServer();
        getHomeFragmentAdapter();
        initTabLayout();
        String cacheHomeTabs = SpUtils.getPreferences().getString(HomeFragment.class.getName(), null);
        mCacheHomeTabs = GsonUtils.gsonToBean(cacheHomeTabs, new TypeToken<List<HomeTab> >(){}.getType());
        updateTabs(mCacheHomeTabs);

        String currentCity = "北京";
        if (locationViewModel != null && !TextUtils.isEmpty(locationViewModel.getSelectedCity())) {
            currentCity = locationViewModel.getSelectedCity();
        } else if(!TextUtils.isEmpty(mViewModel.getSelfInfo().getRsdCity())){
            currentCity = mViewModel.getSelfInfo().getRsdCity();
        }
        mBinding.tvHomeSelectCity.setText(currentCity);

        mViewModel.getHomeTab(false);
        UnReadManager.getUnRead(CacheMode.NO_CACHE, null)
            .compose(RxHelper.flowableIO2Main())
            .compose(RxHelper.lifecycle(getLifecycleModel()))
            .subscribe(new SimpleObserver());
        mViewModel.getHomeTopList();
        mViewModel.getHomeActivityInfo(2, new SimpleCallback<HomeActivityInfo, ApiException>() {
            @Override
            public void onSuccess(HomeActivityInfo homeActivityInfo) {
                mBinding.pagCustomView.setTag(R.id.view_tag, homeActivityInfo);
                mBinding.pagCustomView.setShowWidthAndHeight(NumberUtil.parseInt(homeActivityInfo.getShowWidth()), NumberUtil.parseInt(homeActivityInfo.getShowHeight()));
                mBinding.pagCustomView.loadPag(homeActivityInfo.getIco(), null);
            }
            @Override
            public void onError(String message, ApiException e) {
                mBinding.pagCustomView.setTag(R.id.view_tag, null);
            }
        });
    }

    public boolean isCurrentFragment(Fragment fragment) {
        BaseFragmentStateAdapter<? extends BaseHomeChildFragment<?, ?>> fragmentAdapter = getHomeFragmentAdapter();
        return fragment != null && fragmentAdapter != null && fragment == fragmentAdapter.getCurrentFragment();
    }

    private BaseFragmentStateAdapter< ? extends BaseHomeChildFragment< ?, ? > > getHomeFragmentAdapter() {
        BaseFragmentStateAdapter< ? extends BaseHomeChildFragment< ?, ? > > adapter;
        ViewPager2 homeViewPager = mBinding.homeViewPager;
        if(homeViewPager.getAdapter() instanceof BaseFragmentStateAdapter){
            adapter = (BaseFragmentStateAdapter) homeViewPager.getAdapter();
        }else {
            adapter = new BaseFragmentStateAdapter<BaseHomeChildFragment< ?, ? >>(getChildFragmentManager(), getLifecycle(), null);
            homeViewPager.setUserInputEnabled(true);
            homeViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                }
            });
            homeViewPager.setAdapter(adapter);
        }
        return adapter;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap result) {
                if(result.equalsTag("api/getIndexTopUserlist") && result.isSuccess()){
                    if(homeTopListAdapter == null) {
                        int width = (ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 16 * 4)) / 5;
                        homeTopListAdapter = new HomeTopListAdapter(width);
                        homeTopListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<OtherUserInfo>() {
                            @Override
                            public void onClick(@NonNull BaseQuickAdapter<OtherUserInfo, ?> baseQuickAdapter, @NonNull View view, int position) {
                                OtherUserInfo otherUserInfo = homeTopListAdapter.getItem(position);
                                ActivityRouter.showPersonalInformationDialog(getContext(), otherUserInfo, false);
                            }
                        });

                        mBinding.homeTitleRecommendRecycler.setPadding(DensityUtil.dip2px(getContext(), 12), 0, DensityUtil.dip2px(getContext(), 12), 0);
                        mBinding.homeTitleRecommendRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                        mBinding.homeTitleRecommendRecycler.addItemDecoration(new GridSpacingItemDecoration(5, DensityUtil.dip2px(getContext(), 10), false));
                        mBinding.homeTitleRecommendRecycler.setAdapter(homeTopListAdapter);
                    }
                    List<OtherUserInfo> data = null;
                    if(result.getData() != null){
                        data = (List<OtherUserInfo>) result.getData();
                    }
                    homeTopListAdapter.setList(data);
                }
            }
        });

        locationViewModel.locationPermissionChange.observe(getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mViewModel.getHomeTab(false);
            }
        });

        locationViewModel.locationInfoData.observe(getLifecycleOwner(), new Observer<LocationInfo>() {
            @Override
            public void onChanged(LocationInfo locationInfo) {
                CustomFilter filterData = locationViewModel.cusFilterData.getValue();
                if (filterData == null) {
                    mBinding.tvHomeSelectCity.setText(locationInfo.getCity());
                } else {
                    if(filterData.isDefault()) {
                        mBinding.tvHomeSelectCity.setText(locationInfo.getCity());
                    }
                }
            }
        });

        ProfileManager.getInstance().setCustomFilter(null);
        locationViewModel.selectCityData.observe(getLifecycleOwner(), new Observer<LocationInfo>() {
            @Override
            public void onChanged(LocationInfo locationInfo) {
                CustomFilter filterData = locationViewModel.cusFilterData.getValue();
                if(filterData == null){
                    filterData = LocationViewModel.createDefaultFilter(locationInfo.getProvince(), locationInfo.getCity(), false);
                    ProfileManager.getInstance().setCustomFilter(filterData);
                    locationViewModel.cusFilterData.postValue(filterData);
                }else {
                    String currentCity = locationInfo.getCity();
                    String filterCity = filterData.getCurrentCity();
                    if(!TextUtils.equals(currentCity, filterCity)) {
                        filterData.setProvince(locationInfo.getProvince());
                        filterData.setCityFilter(locationInfo.getCity());
                        filterData.setDefault(false);
                        ProfileManager.getInstance().setCustomFilter(filterData);
                        locationViewModel.cusFilterData.postValue(filterData);
                    }
                }
            }
        });
        locationViewModel.cusFilterData.observe(getLifecycleOwner(), new Observer<CustomFilter>() {
            @Override
            public void onChanged(CustomFilter customFilter) {
                    mBinding.tvHomeSelectCity.setText(customFilter.getCurrentCity());
            }
        });

        mViewModel.homeTabLiveData.observe(getLifecycleOwner(), new Observer<List<HomeTab>>() {
            @Override
            public void onChanged(List<HomeTab> homeTabs) {
                boolean tabsChanged = false;
                if(homeTabs != null){
                    setDataLoadState(3);
                    mBinding.refreshLayout.setEnableRefresh(false);
                    mBinding.refreshLayout.finishRefresh();
                    if(mCacheHomeTabs != null && mCacheHomeTabs.size() == homeTabs.size()){
                        //循环遍历比较新的数据和当前显示的数据是否相同，如果相同则不刷新
                        for (int i = 0; i < homeTabs.size(); i++) {
                            HomeTab newTab = homeTabs.get(i);
                            HomeTab homeTab = mCacheHomeTabs.get(i);
                            if(!HomeTab.isSame(newTab, homeTab)){
                                tabsChanged = true;
                                break;
                            }
                        }
                    }else{
                        tabsChanged = true;
                    }
                }else{
                    if(mCacheHomeTabs != null){
                        tabsChanged = true;
                    }
                    setDataLoadState(4);
                    ToastUtils.show(getContext(), true, "暂无数据，请稍后重试");
                    mBinding.refreshLayout.setEnableRefresh(true);
                    mBinding.refreshLayout.finishRefresh();
                }
                mCacheHomeTabs = homeTabs;
                if(tabsChanged){
                    SpUtils.getPreferences().putString(HomeFragment.class.getName(), GsonUtils.toJson(mCacheHomeTabs));
                    updateTabs(mCacheHomeTabs);
                }
            }
        });

        LiveEventBus.get("get_unread_num", UnReadInfo.class).observe(this, new Observer<UnReadInfo>() {
            @Override
            public void onChanged(UnReadInfo unReadInfo) {
                Integer newUserCount = unReadInfo.getUnRead().getNewUserCount();
                newComerUnReadNum = (newUserCount != null? newUserCount : 0) ;
                setUnreadCount(newComerUnReadNum);
            }
        });
        LiveEventBus.get("MAIN_TAB_SELECT_CLICK", Class.class).observe(this, new Observer<Class>() {
            @Override
            public void onChanged(Class aClass) {
                if(aClass == HomeFragment.class && mQuickClick != null){
                    mQuickClick.onClick(1);
                }
            }
        });
        LiveEventBus.get("CustomFilter", CustomFilter.class).observe(this, new Observer<CustomFilter>() {
            @Override
            public void onChanged(CustomFilter customFilter) {
                locationViewModel.cusFilterData.postValue(customFilter);
                if(customFilter != null && !customFilter.isDefault()) {
                    if(!TextUtils.equals(customFilter.from, "HomeFilterAdapter")){
                        updateFilter(customFilter);
                    }
                    mBinding.noFilterGroup.setVisibility(View.GONE);
                    mBinding.slFilter.setVisibility(View.VISIBLE);
                    mBinding.homeViewPager.setCurrentItem(0,false);
                    mBinding.homeViewPager.setUserInputEnabled(false);
                }else{
                    mBinding.noFilterGroup.setVisibility(View.VISIBLE);
                    mBinding.slFilter.setVisibility(View.GONE);
                    mBinding.homeViewPager.setCurrentItem(0,false);
                    mBinding.homeViewPager.setUserInputEnabled(true);
                }
            }
        });
    }

    private void updateFilter(CustomFilter customFilter) {
        HomeFilterAdapter homeFilterAdapter;
        RecyclerView filterRecycle = mBinding.filterRecycler;
        if(filterRecycle.getAdapter() instanceof HomeFilterAdapter){
            homeFilterAdapter = (HomeFilterAdapter) filterRecycle.getAdapter();
        }else {
            homeFilterAdapter = new HomeFilterAdapter(getContext(), mViewModel.getSelfInfo().getGender()) {
                @Override
                public boolean checkEnableFilter() {
                    int grade = VipHelper.getNeedVipType(mViewModel.getSelfInfo(), 1);
                    int needFunctionId ;
                    if (mViewModel.getSelfInfo().getGender() == 2) {
                        needFunctionId = 5;
                    } else {
                        needFunctionId = 108;
                    }
                    boolean enableFilter = mViewModel.checkVip(grade, mViewModel.getSelfInfo(), needFunctionId, -1, true);
                    if(!enableFilter){
                        return false;
                    }
                    return true;
                }

                @Override
                public void filter(CustomFilter customFilter) {
                    ProfileManager.getInstance().setCustomFilter(customFilter);
                    LiveEventBus.get("CustomFilter", CustomFilter.class).post(customFilter);
                }

                @Override
                public String getProvince() {
                    return locationViewModel.getLocationProvince();
                }

                @Override
                public String getCityName() {
                    return locationViewModel.getLocationCity();
                }
            };
            filterRecycle.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            SpacesItemDecoration spaces = new SpacesItemDecoration(getContext(), RecyclerView.HORIZONTAL);
            spaces.setParam(0, DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_5));
            filterRecycle.addItemDecoration(spaces);
            filterRecycle.setAdapter(homeFilterAdapter);
        }
        homeFilterAdapter.update(customFilter);
    }

    private void updateTabs(List< HomeTab > homeTabs) {
        mPageTitles.clear();
        if(homeTabs != null && !homeTabs.isEmpty()){
            for (int i = 0; i < homeTabs.size(); i++) {
                HomeTab homeTab = homeTabs.get(i);
                mPageTitles.add(new PageTitle<String>()
                        .title(homeTab.getTabTitle())
                        .extData(homeTab.getUrl())
                        .tag(homeTab.getTabKey()));
            }
            UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
            if(addCustomTab && userModel != null) {
                mPageTitles.add(new PageTitle<String>().title("粉丝").extData("/api/getFansList").tag("粉丝"));
                mPageTitles.add(new PageTitle<String>().title("关注").extData("/api/getLikeList").tag("关注"));
            }
        }
        List<BaseFragmentStateAdapter.FragmentStateInfo> fragmentStateInfoList = new ArrayList<>();
        for (int i = 0; i < mPageTitles.size(); i++) {
            PageTitle<String> pageTitle = mPageTitles.get(i);
            String className = HomeChildFragment.class.getName();
            if (i == 0){
                className = HomeRecommendFragment.class.getName();
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", pageTitle.getExtData());
            BaseFragmentStateAdapter.FragmentStateInfo fragmentStateInfo = new BaseFragmentStateAdapter.FragmentStateInfo(className, null, bundle);
            fragmentStateInfoList.add(fragmentStateInfo);
        }

        int newComerIndex = getNewComerIndex(newComerUnReadNum);
        LogUtil.e(TAG, "newComerIndex: "+newComerIndex);

        mBinding.homeTabLayout.removeAllTabs();
        for (int i = 0; i < mPageTitles.size(); i++) {
            mBinding.homeTabLayout.addTab(mBinding.homeTabLayout.newTab());
        }

        mBinding.homeViewPager.setOffscreenPageLimit(Math.max(1, fragmentStateInfoList.size()));
        getHomeFragmentAdapter().update(fragmentStateInfoList);
    }

    private void initTabLayout() {
        TabLayout homeTabLayout = mBinding.homeTabLayout;
        homeTabLayout.removeAllTabs();
        for (int i = 0; i < mPageTitles.size(); i++) {
            homeTabLayout.addTab(homeTabLayout.newTab());
        }

        homeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                setTabView(tab, true, pos);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                setTabView(tab, false, pos);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                setTabView(tab, true, pos);
            }
        });
        new TabLayoutMediator(homeTabLayout, mBinding.homeViewPager, true, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                setTabView(tab, tab.isSelected(), position);
            }
        }).attach();
    }

    private void setUnreadCount(long newComerUnReadNum) {
        int newComerIndex = getNewComerIndex(newComerUnReadNum);
        TabLayout.Tab tabAt = mBinding.homeTabLayout.getTabAt(newComerIndex);
        if(tabAt != null){
            setTabView(tabAt, tabAt.isSelected(), newComerIndex);
        }
    }

    private int getNewComerIndex(Long newComerUnReadNum) {
        int newComerIndex = -1;
        for (int i = 0; i < mPageTitles.size(); i++) {
            PageTitle<String> pageTitle = mPageTitles.get(i);
            if("新人".equals(pageTitle.getTitle())){
                newComerIndex = i;
                if(newComerUnReadNum != null){
                    pageTitle.setUnReadNum(newComerUnReadNum);
                }
                break;
            }
        }
        return newComerIndex;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(mBinding != null) {
            int currentItem;

            if (mBinding.homeViewPager.getAdapter() != null) {
                currentItem = mBinding.homeViewPager.getCurrentItem();
                BaseHomeChildFragment<?, ?> currentFragment = getHomeFragmentAdapter().getFragment(currentItem);
                if (currentFragment != null) {
                    return currentFragment.dispatchTouchEvent(ev);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private View setTabView(TabLayout.Tab tab, boolean selected, int position) {
        TextView tabText ;
        TextView tvMsgContent ;
        ItemCommonTabBinding commonTabBinding;
        if(tab == null){
            commonTabBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_common_tab, null, false);
        }else if (tab.getCustomView() == null) {
            commonTabBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_common_tab, null, false);
            tab.setCustomView(commonTabBinding.getRoot());
        }else{
            commonTabBinding = DataBindingUtil.bind(tab.getCustomView());
        }
        PageTitle<String> pageTitle = mPageTitles.get(position);
        tabText = commonTabBinding.tabText;
        tabText.setText(pageTitle.getTitle());
        tabText.setSelected(selected);
        int tabTextColor = Color.parseColor(selected ? "#000000" : "#B35F5D78");
        tabText.setTextColor(tabTextColor);
        tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.getDimensionAsInt(getContext(), selected ? R.dimen.sp_22 : R.dimen.sp_15));
        tabText.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);

        long showMsgCount = 0;
        if(pageTitle.getUnReadNum() != null){
            showMsgCount = pageTitle.getUnReadNum();
        }
        tvMsgContent = commonTabBinding.tvMsgContent;
        if (showMsgCount == 0) {
            tvMsgContent.setVisibility(View.GONE);
        } else if (showMsgCount > 99) {
            tvMsgContent.setVisibility(View.VISIBLE);
            TextNoPaddingUtil.setNoVerticalPaddingText(tvMsgContent, "99+");
        } else {
            TextNoPaddingUtil.setNoVerticalPaddingText(tvMsgContent, String.valueOf(showMsgCount));
            tvMsgContent.setVisibility(View.VISIBLE);
        }
        return commonTabBinding.getRoot();
    }

    boolean addCustomTab = false;

    private void initMagicIndicator() {
    }
}
