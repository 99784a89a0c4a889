/*
 * Lets the user choose search filters (certification, similarity, priority view, age range,
 * distance and city) through pickers from CustomFilterManager. Each choice is kept in a field, and
 * its label is shown in a matching display view. On start, a default filter is built from the
 * province and city passed in the intent. Then a filter saved as JSON in ProfileManager is loaded,
 * falling back to the default; a later successful api/getUserIndexFilter result is applied only
 * while no saved filter exists. Opening a picker or confirming requires VIP rights from the view
 * model; on confirm or reset the fields become a CustomFilter, which is stored and posted on the
 * "CustomFilter" event bus before the screen closes.
 */
package com.belnetec.week8.logic.home.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.PickerViewData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.widget.PopupTipWindow;
import com.belnetec.common.manager.OnUserInfoChangeListener;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserInfoChange;
import com.belnetec.db.entity.user.UserInfoChangeItem;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.location.LocationInfo;
import com.belnetec.location.LocationManager;
import com.belnetec.permissions.PermissionChecker;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityCustomFilterBinding;
import com.belnetec.week8.logic.home.viewmodel.LocationViewModel;
import com.belnetec.week8.logic.vip.activatevip.VipPromptActivateDialogFragment;
import com.belnetec.week8.widget.CustomFilterManager;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.header.FalsifyHeader;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class CustomFilterActivity extends BaseWeek8Activity<ActivityCustomFilterBinding, Week8ViewModel> {

    /**
     * Shows the pickers and maps stored type codes back to picker positions and labels. It is
     * created in initMvvmView and used by setFilter, so it must exist before setFilter runs.
     */
    private CustomFilterManager mFilterManager;

    /**
     * Type code of the chosen certification item, not its label. While null, getCurrentUiFilter
     * saves it as "0".
     */
    private String mAuthSelected = null;

    /**
     * Type code of the chosen similarity item. While null, it is saved as an empty string.
     */
    private String mSimilaritySelected = null;

    /**
     * Only the first entry of the filter's first-order array is held here. It is written back
     * through setFirstLookOrder, or as empty when null.
     */
    private String mPriorityViewSelected = null;

    /**
     * Minimum and maximum age. Ranges loaded from a stored filter are clamped to 18..60, and null
     * means no age filter.
     */
    private Pair<Integer, Integer> mAgeRangeSelected = null;
    /**
     * Distance type code. When a stored distance filter has two comma-separated parts, the second
     * part is used.
     */
    private String mDistanceSelected = null;

    /**
     * Province and city. The picker fills both, but reloading a stored filter sets the province to
     * "" and the city to the first comma-separated part.
     */
    private Pair<String, String> mProvinceCitySelected = null;

    /**
     * Intent extras. They seed both the default filter and the base of every filter built by
     * getCurrentUiFilter.
     */
    private String mProvince;
    private String mCityName;
    /**
     * Built with flag true in initMvvmData. Reset applies it, and finishFilter compares the
     * current filter against it to decide the default flag.
     */
    private CustomFilter mDefaultCustomFilter;
    /**
     * Filter parsed from ProfileManager's JSON. While it is null, a server result may fill it.
     */
    private CustomFilter mCacheCustomFilter;
    private PopupTipWindow popupTipWindow;


    /**
     * Opens the filter screen, checking the VIP permission first when a view model is available.
     */
    public static void startCustomFilterActivity(Context context, String province, String cityName) {
        // The needed VIP type is looked up with no user and -1. It only matters in the branch
        // where a view model exists.
        int fromVipModifyType = VipHelper.getNeedVipType(null, -1);
        Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(context);
        // Both branches pass the same two extras. With no view model the screen opens without any
        // check; otherwise it opens only when checkPermission with 108 returns true.
        if (week8ViewModel == null) {
            Bundle bundle = new Bundle();
            bundle.putString("province", province);
            bundle.putString("cityName", cityName);
            LaunchManager.startActivity(context, CustomFilterActivity.class, bundle);
        } else if (week8ViewModel.checkPermission(fromVipModifyType, 108, -1)) {
            Bundle bundle = new Bundle();
            bundle.putString("province", province);
            bundle.putString("cityName", cityName);
            LaunchManager.startActivity(context, CustomFilterActivity.class, bundle);
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_custom_filter);
    }

    @Override
    protected void getIntentInfo(Intent intent) {
        super.getIntentInfo(intent);
        if (intent != null) {
            mProvince = intent.getStringExtra("province");
            mCityName = intent.getStringExtra("cityName");
        }
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // Every click stream here uses throttleFirst with 1000 ms, so a second tap within a second
        // is dropped. For example, a double tap on confirm saves and posts only once.
        RxView.clicks(mBinding.flClose).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                finish();
            }
        });
        RxView.clicks(mBinding.btOpenVip).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Dialog type is 108 by default and 5 when the user's gender value is 2, the same
                // choice checkEnableFilter makes.
                int type = 108;
                if(mViewModel.getSelfInfo().getGender() == 2){
                    type = 5;
                }
                VipPromptActivateDialogFragment.showVipDialog(type, getSupportFragmentManager());
            }
        });
        RxView.clicks(mBinding.btRestDefault).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                CustomFilter customFilter = getCurrentUiFilter();
                customFilter.equalsValue(mDefaultCustomFilter);

                // setFilter must run before finishFilter, because finishFilter rebuilds the filter
                // from the fields rather than reading mDefaultCustomFilter directly.
                setFilter(mDefaultCustomFilter);
                finishFilter();
                finish();
            }
        });
        RxView.clicks(mBinding.btnConfirm).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Without VIP rights, confirming does nothing and the screen stays open.
                if (!checkEnableFilter()) {
                    return;
                }
                finishFilter();
                finish();
            }
        });
        RxView.clicks(mBinding.tvCertificationStatus).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (!checkEnableFilter()) {
                    return;
                }
                // The picker opens preselected at the current code, which may be null when nothing
                // is chosen.
                mFilterManager.showCert(mAuthSelected);
            }
        });
        RxView.clicks(mBinding.tvSimilarity).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (!checkEnableFilter()) {
                    return;
                }
                mFilterManager.showSimilarity(mSimilaritySelected);
            }
        });
        RxView.clicks(mBinding.tvPriorityView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (!checkEnableFilter()) {
                    return;
                }
                mFilterManager.showPriorityView(mPriorityViewSelected);
            }
        });
        RxView.clicks(mBinding.tvAge).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (!checkEnableFilter()) {
                    return;
                }
                // With no range chosen, 0 and 0 are passed, the same values the age callback
                // treats as clearing the range.
                if (mAgeRangeSelected != null) {
                    mFilterManager.showAgeRange(mAgeRangeSelected.first, mAgeRangeSelected.second);
                } else {
                    mFilterManager.showAgeRange(0, 0);
                }
            }
        });
        RxView.clicks(mBinding.tvDistance).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Location permission and GPS are checked before VIP rights. A user without
                // location therefore gets the toast whether or not they have VIP rights.
                boolean hasPermission = hasPermission();
                if (!hasPermission) {
                    ToastUtils.show("请开启定位后再重新尝试");
                    return;
                }

                if (!checkEnableFilter()) {
                    return;
                }
                mFilterManager.showDistance(mDistanceSelected);
            }
        });
        RxView.clicks(mBinding.tvCity).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (!checkEnableFilter()) {
                    return;
                }
                // With no city chosen, empty province and city names are passed to the picker.
                if (mProvinceCitySelected != null) {
                    mFilterManager.showCity(mProvinceCitySelected.first, mProvinceCitySelected.second);
                } else {
                    mFilterManager.showCity("", "");
                }
            }
        });
        mBinding.refreshLayout.setRefreshHeader(new FalsifyHeader(this));

        // Built after the click subscriptions are set up, but a click can only arrive after this
        // method returns, so the handlers see the built manager.
        mFilterManager = new CustomFilterManager.Builder()
                .showCity(true, false)
                .build(this);
        mFilterManager.setOnSelectListener(new CustomFilterManager.OnSelectListener() {
            @Override
            public void onAuthOptionsSelect(int position, String optionName, List<PickerViewData> options2Items) {
                // The item's type code is stored for saving, while optionName only feeds the
                // display view.
                mAuthSelected = options2Items.get(position).getType();
                mBinding.displayCertState.setText(optionName);
            }

            @Override
            public void onSimilarityOptionsSelect(int position, String optionName, List<PickerViewData> options2Items) {
                mSimilaritySelected = options2Items.get(position).getType();
                mBinding.displaySimilarity.setText(optionName);
            }

            @Override
            public void onPriorityViewOptionsSelect(int position, String optionName, List<PickerViewData> options2Items) {
                mPriorityViewSelected = options2Items.get(position).getType();
                mBinding.displayPriorityView.setText(optionName);
            }

            @Override
            public void onAgeOptionsSelect(int minOption, int minAge, int maxOption, int maxAge) {
                // A 0 at either end clears the range. For example, 0 and 30 give no age filter and
                // an empty label.
                if (minAge == 0 || maxAge == 0) {
                    mAgeRangeSelected = null;
                    mBinding.displayAge.setText("");
                } else {
                    mAgeRangeSelected = Pair.create(minAge, maxAge);
                    // For example, minAge 20 and maxAge 30 display as "20～30岁".
                    mBinding.displayAge.setText(String.format("%1$s～%2$s岁", minAge, maxAge));
                }
            }

            @Override
            public void onDistanceOptionsSelect(int position, String optionName, List<PickerViewData> options2Items) {

                mDistanceSelected = options2Items.get(position).getType();
                mBinding.displayDistance.setText(optionName);

            }

            @Override
            public void onCityOptionsSelect(int options1, String provinceName, int options2, String cityName) {

                // Here the picker supplies a real province name. A filter reloaded from storage
                // carries "" instead.
                mProvinceCitySelected = Pair.create(provinceName, cityName);
                mBinding.displayCity.setText(String.format("%1$s%2$s", provinceName, cityName));

            }
        });
    }

    /**
     * Returns true only when fine location permission is granted and GPS is on; either one missing
     * gives false.
     */
    private boolean hasPermission(){
        boolean permissionGranted = PermissionChecker.isCheckSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION");
        boolean gpsEnabled = LocationManager.isGpsEnabled(this);
        return gpsEnabled && permissionGranted;
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        setVipState();
        // The priority view group is hidden when the user's gender value is 2 and shown otherwise.
        mBinding.onlyMalePriorityGroup.setVisibility(mViewModel.getSelfInfo().getGender() == 2 ? View.GONE : View.VISIBLE);
        mDefaultCustomFilter = LocationViewModel.createDefaultFilter(mProvince, mCityName, true);
        // The stored JSON is parsed into a CustomFilter. When that yields null, the default filter
        // is applied instead.
        mCacheCustomFilter = GsonUtils.gsonToBean(ProfileManager.getInstance().getCustomFilter(), CustomFilter.class);
        if (mCacheCustomFilter == null) {
            setFilter(mDefaultCustomFilter);
        } else {
            setFilter(mCacheCustomFilter);
        }
    }


    /**
     * The check depends on gender: gender value 2 uses isVip, other values use isSVip. Members get
     * no tip and the active badge; others get the tip naming VIP or SVIP and the expired badge.
     * The badge is 12 dp high and 39 dp wide for VIP or 47 dp wide for SVIP.
     */
    private void setVipState() {
        if (mViewModel.getSelfInfo().getGender() == 2) {
            if (UserUtil.isVip(mViewModel.getSelfInfo(), true)) {
                mBinding.clOpenVipTips.setVisibility(View.GONE);
                GlideApi.with(mBinding.ivTitle).load(R.drawable.vip_card_vip_ic)
                        .override(DensityUtil.getDimensionAsInt(CustomFilterActivity.this, R.dimen.dp_39),
                                DensityUtil.getDimensionAsInt(CustomFilterActivity.this, R.dimen.dp_12))
                        .transform(new CenterCrop())
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(mBinding.ivTitle);
            } else {
                mBinding.clOpenVipTips.setVisibility(View.VISIBLE);
                mBinding.ivNewcomer.setImageResource(R.drawable.filter_vip_tips_icon);
                mBinding.tvTips.setText(String.format("开通%s后，可开启高级筛选功能", "VIP"));
                GlideApi.with(mBinding.ivTitle).load(R.drawable.vip_card_vip_expire_ic)
                        .override(DensityUtil.getDimensionAsInt(CustomFilterActivity.this, R.dimen.dp_39),
                                DensityUtil.getDimensionAsInt(CustomFilterActivity.this, R.dimen.dp_12))
                        .transform(new CenterCrop())
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(mBinding.ivTitle);
            }
        } else {
            if (UserUtil.isSVip(mViewModel.getSelfInfo(), true)) {
                mBinding.clOpenVipTips.setVisibility(View.GONE);
                GlideApi.with(mBinding.ivTitle).load(R.drawable.vip_card_svip_ic)
                        .override(DensityUtil.getDimensionAsInt(CustomFilterActivity.this, R.dimen.dp_47),
                                DensityUtil.getDimensionAsInt(CustomFilterActivity.this, R.dimen.dp_12))
                        .transform(new CenterCrop())
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(mBinding.ivTitle);
            } else {
                mBinding.clOpenVipTips.setVisibility(View.VISIBLE);
                mBinding.ivNewcomer.setImageResource(R.drawable.filter_svip_tips_icon);
                mBinding.tvTips.setText(String.format("开通%s后，可开启高级筛选功能", "SVIP"));
                GlideApi.with(mBinding.ivTitle).load(R.drawable.vip_card_svip_expire_ic)
                        .override(DensityUtil.getDimensionAsInt(CustomFilterActivity.this, R.dimen.dp_47),
                                DensityUtil.getDimensionAsInt(CustomFilterActivity.this, R.dimen.dp_12))
                        .transform(new CenterCrop())
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(mBinding.ivTitle);
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any change item of the VIP type re-runs setVipState, so the tip and badge follow VIP
        // changes while the screen is open. Several such items re-run it once each.
        UserManager.getInstance().addOnUserInfoChangeListener(new OnUserInfoChangeListener(this) {
            @Override
            public void onUserChange(UserInfoChange userInfoChange) {
                final List<UserInfoChangeItem> infoChangeItemList = userInfoChange.getUserInfoChangeItemList();
                for (UserInfoChangeItem userInfoChangeItem : infoChangeItemList) {
                    if (userInfoChangeItem.getInfoChangeType() == UserInfoChangeItem.USER_INFO_CHANGE_TYPE_VIP) {
                        userInfoChangeItem.getIntValueChanged();
                        setVipState();
                    }
                }
            }
        });
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only a successful result with this tag whose data is a CustomFilter is used. It
                // is applied only when nothing was cached, so a filter saved on the device takes
                // precedence over the server copy.
                if (dataWrap.equalsTag("api/getUserIndexFilter")) {
                    if (dataWrap.isSuccess()) {
                        if (dataWrap.getData() instanceof CustomFilter) {
                            CustomFilter customFilter = (CustomFilter) dataWrap.getData();
                            if (mCacheCustomFilter == null) {
                                mCacheCustomFilter = customFilter;
                                setFilter(mCacheCustomFilter);
                            }
                        }
                    }

                }
            }
        });
        mViewModel.locationLiveData.observe(CustomFilterActivity.this, new Observer<LocationInfo>() {
            @Override
            public void onChanged(LocationInfo locationInfo) {
            }
        });
    }

    private void setFilter(final CustomFilter customFilter) {
        // A null argument falls back to the default filter, so mDefaultCustomFilter must be set
        // before null is passed.
        final CustomFilter usefulFilter = customFilter == null ? mDefaultCustomFilter : customFilter;
        mAuthSelected = usefulFilter.getCertFilter();
        // Each find call returns a position and label pair. A null result means the code is not in
        // the picker's list, and the label is cleared.
        Pair<Integer, String> authPosition = mFilterManager.findAuth(mAuthSelected);
        if (authPosition != null) {
            mBinding.displayCertState.setText(authPosition.second);
        } else {
            mBinding.displayCertState.setText("");
        }

        mSimilaritySelected = usefulFilter.getMatchFilter();
        Pair<Integer, String> similarityPosition = mFilterManager.findSimilarity(mSimilaritySelected);
        if (similarityPosition != null) {
            mBinding.displaySimilarity.setText(similarityPosition.second);
        } else {
            mBinding.displaySimilarity.setText("");
        }

        // A null or empty array clears the priority choice. Otherwise only element 0 is kept and
        // any later entries are dropped.
        String[] stringFilters = usefulFilter.getFirstOrderArray();
        if (stringFilters == null || stringFilters.length == 0) {
            mPriorityViewSelected = null;
        } else {
            mPriorityViewSelected = stringFilters[0];
        }

        Pair<Integer, String> priorityViewPosition = mFilterManager.findPriorityView(mPriorityViewSelected);
        if (priorityViewPosition != null) {
            mBinding.displayPriorityView.setText(priorityViewPosition.second);
        } else {
            mBinding.displayPriorityView.setText("");
        }

        String ageFilter = usefulFilter.getAgeFilter();
        // The expected form is "min,max". For example, "16,70" becomes 18..60 through max(16,18)
        // and min(70,60), while "25,35" stays as it is. A string without a comma clears the range.
        if (!TextUtils.isEmpty(ageFilter) && ageFilter.contains(",")) {
            String[] ages = ageFilter.split(",");
            int minAge = Math.max(NumberUtil.parseInteger(ages[0]), 18);
            int maxAge = Math.min(NumberUtil.parseInteger(ages[1]), 60);
            mAgeRangeSelected = Pair.create(minAge, maxAge);
        } else {
            mAgeRangeSelected = null;
        }
        if (mAgeRangeSelected != null) {
            mBinding.displayAge.setText(String.format("%1$s～%2$s岁", mAgeRangeSelected.first, mAgeRangeSelected.second));
        } else {
            mBinding.displayAge.setText("");
        }

        String distanceFilter = usefulFilter.getDistanceFilter();

        // For example, "3,5" selects "5" and "5" selects "5". A string of only "," splits to an
        // empty array, so the whole string is kept as the code.
        if (TextUtils.isEmpty(distanceFilter)) {
            mDistanceSelected = null;
            mBinding.displayDistance.setText("");
        } else {
            String[] distanceFilterArray = distanceFilter.split(",");
            if ((distanceFilterArray.length >= 2)) {
                mDistanceSelected = distanceFilterArray[1];
            } else if (distanceFilterArray.length == 1) {
                mDistanceSelected = distanceFilterArray[0];
            } else {
                mDistanceSelected = distanceFilter;
            }
        }

        // The label set in the branch above is replaced here by the lookup result for the chosen
        // code. A null lookup result clears it.
        Pair<Integer, String> distancePosition = mFilterManager.findDistance(mDistanceSelected);
        if (distancePosition != null) {
            mBinding.displayDistance.setText(distancePosition.second);
        } else {
            mBinding.displayDistance.setText("");
        }

        String cityFilter = usefulFilter.getCityFilter();

        if (TextUtils.isEmpty(cityFilter)) {
            mProvinceCitySelected = null;
            mBinding.displayCity.setText("");
        } else {
            // For example, "X,Y" keeps X as the city with an empty province. A string of only ","
            // splits to an empty array and clears the city.
            String[] cityFilters = cityFilter.split(",");

            if (cityFilters.length > 0) {
                mProvinceCitySelected = Pair.create("", cityFilters[0]);
                mBinding.displayCity.setText(cityFilters[0]);
            } else {
                mProvinceCitySelected = null;
                mBinding.displayCity.setText("");
            }

        }
    }

    private CustomFilter getCurrentUiFilter() {
        // Starts from a default built with flag false, so any field this method does not set keeps
        // createDefaultFilter's value. Every picker field is then overwritten below.
        CustomFilter usefulFilter = LocationViewModel.createDefaultFilter(mProvince, mCityName, false);

        usefulFilter.setCertFilter(mAuthSelected == null ? "0" : mAuthSelected);
        usefulFilter.setMatchFilter(mSimilaritySelected == null ? "" : mSimilaritySelected);
        usefulFilter.setFirstLookOrder(mPriorityViewSelected == null ? "" : mPriorityViewSelected);
        // A range whose maximum is 0 is saved as empty. For example, 20 and 30 are saved as
        // "20,30", the same form setFilter reads back.
        if (mAgeRangeSelected != null && mAgeRangeSelected.second != 0) {
            usefulFilter.setAgeFilter(String.format("%1$s,%2$s", mAgeRangeSelected.first, mAgeRangeSelected.second));
        } else {
            usefulFilter.setAgeFilter("");
        }

        // Both null and empty distance codes are saved as an empty string.
        if (TextUtils.isEmpty(mDistanceSelected)) {
            usefulFilter.setDistanceFilter("");
        } else {
            usefulFilter.setDistanceFilter(mDistanceSelected);
        }

        // With no city chosen, both province and city are saved as empty strings.
        if (mProvinceCitySelected != null) {
            usefulFilter.setProvince(mProvinceCitySelected.first);
            usefulFilter.setCityFilter(mProvinceCitySelected.second);
        } else {
            usefulFilter.setProvince("");
            usefulFilter.setCityFilter("");
        }

        return usefulFilter;
    }

    /**
     * The default flag is set when the current filter equals the default by equalsValue. The
     * filter is stored in ProfileManager first and then posted on the "CustomFilter" LiveEventBus
     * channel for observers elsewhere.
     */
    private void finishFilter() {
        CustomFilter customFilter = getCurrentUiFilter();
        boolean defaultValue = customFilter.equalsValue(mDefaultCustomFilter);
        customFilter.setDefault(defaultValue);
        ProfileManager.getInstance().setCustomFilter(customFilter);
        LiveEventBus.get("CustomFilter", CustomFilter.class).post(customFilter);
    }

    private boolean checkEnableFilter() {
        // The needed VIP type comes from the user's info with 1. The dialog type is 108, or 5 when
        // the user's gender value is 2, and checkVip's answer decides whether the action may
        // proceed.
        int fromVipModifyType = VipHelper.getNeedVipType(mViewModel.getSelfInfo(), 1);
        int type = 108;
        if(mViewModel.getSelfInfo().getGender() == 2){
            type = 5;
        }
        if (mViewModel.checkVip(fromVipModifyType, mViewModel.getSelfInfo(), type, -1, true)) {
            return true;
        }
        return false;
    }

}
