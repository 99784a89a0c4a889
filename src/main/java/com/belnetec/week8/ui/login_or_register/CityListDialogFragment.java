/*
 * Shows a bottom sheet of cities and fills two lists from one city list request: hot cities in a
 * four-column grid, and all cities in a vertical list with a side letter index and section
 * decoration. Each city in the full list is wrapped as a CityBean tagged with its name and
 * carrying an AppAccount whose nickname is that name. It also configures a CityPicker with a fixed
 * set of hot cities and a located city, and its listener answers a pick or a cancel with a toast.
 * The sheet's height is 80% of the screen height.
 */
package com.belnetec.week8.ui.login_or_register;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.base.BaseFullBottomSheetFragment;
import com.belnetec.db.connector.IUser;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.BaseSelectionAdapter;
import com.belnetec.week8.adapter.HotCityAdapter;
import com.belnetec.week8.databinding.FragmentCityListBinding;
import com.belnetec.week8.entity.CityBean;
import com.belnetec.week8.entity.CityContainer;
import com.belnetec.week8.repository.ApiManager;
import com.luck.picture.lib.tools.ScreenUtils;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexDecoration;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityListDialogFragment extends BaseFullBottomSheetFragment<FragmentCityListBinding, BaseViewModel> {

    private IndexBar mIndexBar;
    private IndexDecoration mDecoration;
    private HotCityAdapter hotCityAdapter = new HotCityAdapter();
    /**
     * Created in onViewCreated; its data list is also handed to the index bar and the decoration.
     */
    private BaseSelectionAdapter<IUser> allCityAdapter;

    public CityListDialogFragment() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.hotCityRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.hotCityRecycler.setAdapter(hotCityAdapter);
        //这里以LinearLayoutManager为例
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.allCityRecycler.setLayoutManager(manager);
        //设置 Adapter & Decoration
        allCityAdapter = new BaseSelectionAdapter<>();
        // The decoration is built on the adapter's list while that list is still empty, and it is
        // given the loaded list again after the request returns.
        mDecoration = new IndexDecoration(getContext(), allCityAdapter.getData());
        binding.allCityRecycler.setAdapter(allCityAdapter);
        binding.allCityRecycler.addItemDecoration(mDecoration);
        //indexBar
        mIndexBar = (IndexBar) binding.indexBarContent.getChildAt(0);
        //使用indexBar
        mIndexBar.setmPressedShowTextView(binding.tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(false)//不需要真实的索引
                .setmLayoutManager((LinearLayoutManager) binding.allCityRecycler.getLayoutManager());//设置RecyclerView的LayoutManager
        // The views above must be set up first, because onSuccess writes into both adapters, the
        // index bar and the decoration.
        new HttpRxObservable<BaseResponse<CityContainer>>(){

        }.transformation(ApiManager.getCityList(), null)
                .subscribe(new HttpRxObserver<BaseResponse<CityContainer>>() {
                    @Override
                    public void onSuccess(BaseResponse<CityContainer> response) {
                        CityContainer data = response.getData();
                        List<CityContainer.HotCityDTO> hotCity = data.getHotCity();
                        hotCityAdapter.setList(hotCity);
                        List<CityContainer.CityListDTO> cityList = data.getCityList();
                        List<CityBean<IUser>> cityBeans = new ArrayList<>();
                        // Builds one CityBean per city in the order the server sent them; the name
                        // is used both as the tag and as the AppAccount nickname.
                        for (int i = 0; i < cityList.size(); i++) {
                            CityBean<IUser> cityBean = new CityBean<>();
                            CityContainer.CityListDTO cityListDTO = cityList.get(i);

                            AppAccount appAccount = new AppAccount();
                            appAccount.setNickName(cityListDTO.getName());
                            cityBean.setTag(cityListDTO.getName());
                            cityBean.setData(appAccount);
                            cityBeans.add(cityBean);
                        }

                        // The index bar and decoration then get the adapter's data so their
                        // letters line up with the rows; an empty city list leaves all three
                        // empty.
                        allCityAdapter.setList(cityBeans);
                        mIndexBar.setmSourceDatas(allCityAdapter.getData());
                        mDecoration.setmDatas(allCityAdapter.getData());
                    }
                });

        //指定热门城市
        List<HotCity> hotCities = new ArrayList<>();
        hotCities.add(new HotCity("北京", "北京", "101010100"));
        hotCities.add(new HotCity("上海", "上海", "101020100"));
        hotCities.add(new HotCity("广州", "广东", "101280101"));
        hotCities.add(new HotCity("深圳", "广东", "101280601"));
        hotCities.add(new HotCity("杭州", "浙江", "101210101"));
        // The located city is fixed here rather than taken from a location result, and the
        // picker's listener only shows a toast with the picked name or the cancel text.
        CityPicker.from(this) //activity或者fragment
                .enableAnimation(true) //启用动画效果，默认无
                .setLocatedCity(new LocatedCity("杭州", "浙江", "101210101"))  //APP自身已定位的城市，传null会自动定位（默认）
                .setHotCities(hotCities)    //指定热门城市
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City city) {
                        Toast.makeText(getContext(), city.getName(), Toast.LENGTH_SHORT).show();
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
    public int getDialogHeight() {
        // For example, a 2000 px screen gives a 1600 px sheet; the peek height below uses the same
        // 80%.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.8);
    }

    @Override
    public int getPeekHeight() {
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.8);
    }

    @Override
    public boolean isFullScreenHeight() {
        return false;
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_city_list;
    }
}
