/*
 * Shows a bottom sheet with a swipeable banner of VIP privileges, loaded from a raw JSON resource
 * chosen by the user's gender and opened at the page given to setStartPosition. The submit button
 * opens VipPromptActivateDialogFragment at the banner's current page when
 * viewModel.checkPermission(false) passes, then dismisses the sheet in either case. It also
 * requests the VIP goods list and observes dataWarpLiveData for results. setStartPosition must be
 * called before the JSON load completes, since the value is only applied in that callback.
 */
package com.belnetec.week8.ui.membe_centre;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belnetec.common.entity.DataWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.VipPromptActivateAdapter;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.DialogBottomFragmentVipPromptActivateBinding;
import com.belnetec.week8.entity.MenuItem;
import com.belnetec.week8.viewmodel.VipViewModel;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.view.RxView;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.itemdecoration.MarginDecoration;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.Unit;

public class VipPromptActivateBottomDialogFragment extends BaseWeek8BottomFragment<DialogBottomFragmentVipPromptActivateBinding,
        VipViewModel> {

    /**
     * initBanner replaces this instance with the adapter it attaches, so onPageSelected reads
     * pages from the adapter the banner actually uses.
     */
    private VipPromptActivateAdapter vipPromptActivateAdapter = new VipPromptActivateAdapter();

    /**
     * Banner page to open on; zero unless set beforehand.
     */
    private int startPosition;
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bottom_fragment_vip_prompt_activate;
    }
    @Override
    public boolean isCanDrop() {
        return true;
    }
    @Override
    public boolean isFullScreenHeight() {
        return false;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The banner is configured first so its adapter and indicator exist before readJson's
        // callback calls setDatas.
        initBanner();

        RxView.clicks(binding.icArr).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });


        // Observing with this fragment as LifecycleOwner stops delivery once the fragment is
        // destroyed.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/getVipGoodsList" == dataWrap.getTag()) {

                    List<?> vipGoodsLists = (List<?>) dataWrap.getData();

                }
            }
        });

        // Any gender value other than 2 falls back to the male privilege list.
        int res = R.raw.vip_privilege_male;
        // gender 2 selects the female privilege list
        if (viewModel.getSelfInfo().getGender() == 2) {
            res = R.raw.vip_privilege_female;
        }

        // readJson hands the resource contents to onSuccess as a String, which Gson parses into a
        // List of MenuItem through the TypeToken.
        viewModel.readJson(getContext(), res, new HttpRxObserver<String>() {
            @Override
            public void onSuccess(String s) {
                List<MenuItem> menuItems = GsonUtils.gsonToBean(s, new TypeToken<List<MenuItem>>() {}.getType());
                // The start position is applied before setDatas, so it is already in place when
                // the pages are bound.
                binding.banner.setStartPosition(startPosition);
                binding.banner.setDatas(menuItems);
            }
        });

        viewModel.getVIPGoodsList();

        RxView.clicks(binding.btSubmit).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (viewModel.checkPermission(false)) {
                    // The banner's current page index tells the dialog which privilege to show;
                    // the following dismiss runs whether or not the check passed.
                    VipPromptActivateDialogFragment.showVipDialog(binding.banner.getCurrentItem(), getParentFragmentManager());
                }
                dismiss();
            }
        });



    }

    /**
     * Sets up the banner: a circle indicator sized and spaced in dp converted to px,
     * auto-scrolling every 5000 ms, 14 dp page margins, 13 dp rounded corners, and a lifecycle
     * observer bound to this fragment; the click listener does nothing.
     */
    private void initBanner() {
        Banner banner = binding.banner;
        //解决冲突
        banner.getViewPager2().setNestedScrollingEnabled(false);
        //设置圆角
        banner.setAdapter(vipPromptActivateAdapter = new VipPromptActivateAdapter())
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorNormalColor(Color.parseColor("#ffe7e8e9"))
                .setIndicatorSelectedColor(Color.parseColor("#333333"))
                .setIndicatorSpace((int)BannerUtils.dp2px(8))
                .setIndicatorWidth((int)(BannerUtils.dp2px(6)), (int)(BannerUtils.dp2px(6)))
                .setIndicatorMargins(new IndicatorConfig.Margins((int)BannerUtils.dp2px(10)))
                .setLoopTime(5000)
                .addItemDecoration(new MarginDecoration(DensityUtil.dip2px(getContext(), 14)))
                .setIntercept(false)
                .setBannerRound(BannerUtils.dp2px(13))
                .addBannerLifecycleObserver(this)
                .setOnBannerListener(new OnBannerListener<MenuItem>() {
                    @Override
                    public void OnBannerClick(MenuItem data, int position) {

                    }
                })
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Fetches the MenuItem for the newly selected page from the adapter's
                        // data.
                        MenuItem vipGoodsList = vipPromptActivateAdapter.getData(position);

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
    }
}
