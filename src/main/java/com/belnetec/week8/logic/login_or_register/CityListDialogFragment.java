/*
 * Shows a bottom-sheet dialog that lists cities in two places: a four-column grid of hot cities
 * and a vertical list of all cities with a side index bar and item decoration. The city list is
 * requested once in onViewCreated. On success, the hot cities go straight to hotCityAdapter. Each
 * city in the full list is wrapped as a CityBean, and the adapter's resulting list is then shared
 * with the index bar and the decoration. A CityPicker is also configured with fixed hot cities and
 * a located city, and its listener shows toasts. Both the dialog height and the peek height are
 * 80% of the screen height.
 */
package com.belnetec.week8.logic.login_or_register;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.connector.IUser;
import com.belnetec.baselibrary.entity.CityContainer;
import com.belnetec.common.engine.CityBean;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.base.dialog.BaseFullBottomSheetFragment;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.HotCityAdapter;
import com.belnetec.week8.base.adapter.BaseSelectionAdapter;
import com.belnetec.week8.databinding.FragmentCityListBinding;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexDecoration;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.CityInfo;
import com.zaaach.citypicker.model.HotCityInfo;
import com.zaaach.citypicker.model.LocatedCityInfo;

import java.util.ArrayList;
import java.util.List;

public class CityListDialogFragment extends BaseFullBottomSheetFragment<FragmentCityListBinding, BaseViewModel> {


    /**
     * Receives the CityContainer.City objects from the response unchanged.
     */
    private HotCityAdapter hotCityAdapter = new HotCityAdapter();

    /**
     * Holds the CityBean items built in the success callback. Its data list is also read by
     * mDecoration and mIndexBar.
     */
    private BaseSelectionAdapter<IUser, MyDataBindingHolder<IUser, ? extends ViewDataBinding>> allCityAdapter;

    private IndexBar mIndexBar;

    private IndexDecoration mDecoration;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_city_list);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.hotCityRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.hotCityRecycler.setAdapter(hotCityAdapter);
        LinearLayoutManager mManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mBinding.allCityRecycler.setLayoutManager(mManager);
        allCityAdapter = new BaseSelectionAdapter<>();
        // The decoration gets the adapter's list before any data exists. After setList it is
        // handed allCityAdapter.getData() again, so it reads whatever list the adapter holds after
        // loading.
        mDecoration = new IndexDecoration(getContext(), allCityAdapter.getData());
        mBinding.allCityRecycler.setAdapter(allCityAdapter);
        mBinding.allCityRecycler.addItemDecoration(mDecoration);

        // The index bar is taken as the first child of indexBarContent. If the layout puts another
        // view first, this cast throws ClassCastException.
        mIndexBar = (IndexBar) mBinding.indexBarContent.getChildAt(0);
        // Links the hint TextView that shows the pressed index and turns off real-index mode. It
        // also passes the list's layout manager so the bar can move the all-city list.
        mIndexBar.setmPressedShowTextView(mBinding.tvSideBarHint)
                .setNeedRealIndex(false)
                .setmLayoutManager(mManager);



        RetrofitClient.get(new ResponseConverter<BaseResponse<CityContainer>>() {})
                .transformation(ApiManager.getCityList(), null)
                .subscribe(new HttpRxObserver<BaseResponse<CityContainer>>() {
                    @Override
                    public void onSuccess(BaseResponse<CityContainer> cityContainerBaseResponse) {
                        CityContainer cityContainer = cityContainerBaseResponse.getData();
                        List<CityContainer.City> hotCity = cityContainer.getHotCity();
                        hotCityAdapter.setList(hotCity);

                        List<CityContainer.City> cityList = cityContainer.getCityList();

                        // Each city becomes one CityBean whose tag and nickname both hold the city
                        // name. For example, a city named "Hangzhou" gives tag "Hangzhou" and
                        // nickname "Hangzhou". The tag is what the index data is built from.
                        List allCity = new ArrayList<>();
                        for (int i = 0; i < cityList.size(); i++) {
                            CityBean<UserDetailInfo> cityBean = new CityBean<>();
                            CityContainer.City city = cityList.get(i);
                            UserDetailInfo userDetailInfo = new UserDetailInfo("");
                            userDetailInfo.setNickName(city.getName());
                            cityBean.setTag(city.getName());
                            cityBean.setData(userDetailInfo);
                            allCity.add(cityBean);
                        }
                        allCityAdapter.setList(allCity);
                        // Index bar and decoration are refreshed only after setList, so both see
                        // the loaded items rather than the empty list from creation.
                        mIndexBar.setmSourceDatas(allCityAdapter.getData());
                        mDecoration.setmDatas(allCityAdapter.getData());
                    }
                });


        // Fixed picker entries, each given as name, province and code.
        List<HotCityInfo> hotCities = new ArrayList<>();
        hotCities.add(new HotCityInfo("北京", "北京", "101010100"));
        hotCities.add(new HotCityInfo("上海", "上海", "101020100"));
        hotCities.add(new HotCityInfo("广州", "广东", "101280101"));
        hotCities.add(new HotCityInfo("深圳", "广东", "101280601"));
        hotCities.add(new HotCityInfo("杭州", "浙江", "101210101"));

        // Configures the picker with animation, a fixed located city, the hot cities and a
        // listener. onPick toasts the chosen city's name and onCancel toasts a cancel message.
        CityPicker.from(this)
                .enableAnimation(true)
                .setLocatedCity(new LocatedCityInfo("杭州", "浙江", "101210101"))
                .setHotCities(hotCities)
                .setOnPickListener(new OnPickListener() {
            @Override
            public void onPick(int position, CityInfo data) {
                Toast.makeText(getContext(), data.getName(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {
                Toast.makeText(getContext(), "取消选择", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLocate() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 3000);
            }
        });
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // Height is screen height times 0.8, truncated by the int cast. For example, 2340 px gives
        // 1872.
        return super.createDialogConfig().height((int) (ScreenUtils.getScreenHeight(getContext()) * 0.8));
    }

    @Override
    public int getPeekHeight() {
        // Same value as the dialog height, so the collapsed sheet already spans the whole dialog.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.8);
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }
}
