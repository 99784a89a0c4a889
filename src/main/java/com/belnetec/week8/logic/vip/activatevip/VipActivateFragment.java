/*
 * Shows the user's VIP privileges as an auto-scrolling banner, opened on a chosen privilege when
 * one is found. The two arguments set by newInstance are read back in initDataBeforeView before
 * any view work. isSVip then picks the indicator colour in initBanner and is passed to the
 * privilege loader in initMvvmData. When the load succeeds, the banner gets its start page and
 * then its data. Autoplay runs only between onResume and onPause.
 */
package com.belnetec.week8.logic.vip.activatevip;

import android.os.Bundle;
import android.view.View;

import com.belnetec.baselibrary.entity.vip.VipPrivilege;
import com.belnetec.baselibrary.entity.vip.VipPrivilegeContainer;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.databinding.FragmentNormalVipActiviateBinding;
import com.belnetec.week8.logic.vip.VipPrivilegeUtil;
import com.belnetec.week8.logic.vip.adapter.VipPromptActivateAdapter;
import com.belnetec.week8.logic.vip.viewmodel.VipViewModel;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.itemdecoration.MarginDecoration;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

public class VipActivateFragment extends BaseWeek8Fragment<FragmentNormalVipActiviateBinding, VipViewModel> {

    private static final String IS_SVIP = "isSVip";// 是否是 svip
    private static final String VIP_PRIVILEGE_TYPE = "selectVipPrivilegeType";//选中的特权
    /**
     * Banner page to open on: one past the list index of the selected privilege. It stays 1 when
     * the load reports no selection.
     */
    private int startPosition = 1;

    private boolean isSVip = false;
    private int selectVipPrivilegeType;

    /**
     * Packs the argument keys that initDataBeforeView reads back; newInstance uses it, and callers
     * can also pass it to their own navigation.
     */
    public static Bundle newBundle(boolean isSVip, int selectVipPrivilegeType) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_SVIP, isSVip);
        bundle.putInt(VIP_PRIVILEGE_TYPE, selectVipPrivilegeType);
        return bundle;
    }

    public static VipActivateFragment newInstance(boolean isSVip, int selectVipPrivilegeType) {
        VipActivateFragment vipActiviateFragment = new VipActivateFragment();
        vipActiviateFragment.setArguments(newBundle(isSVip, selectVipPrivilegeType));
        return vipActiviateFragment;
    }

    /**
     * If there are no arguments, isSVip stays false and selectVipPrivilegeType stays 0.
     */
    @Override
    public void initDataBeforeView(Bundle bundle) {
        super.initDataBeforeView(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            isSVip = arguments.getBoolean(IS_SVIP);
            selectVipPrivilegeType = arguments.getInt(VIP_PRIVILEGE_TYPE);
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_normal_vip_activiate);
    }

    @Override
    public void initMvvmView(View rootView) {
        super.initMvvmView(rootView);
        initBanner();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        int gender = mViewModel.getSelfInfo().getGender();
        // The loader gets the current user's profile and this fragment's lifecycle model, so the
        // callback is tied to the fragment's lifetime; only the success path is handled here.
        VipPrivilegeUtil.readVipPrivileges(getContext(), isSVip, selectVipPrivilegeType, true, mViewModel.getSelfInfo(), getLifecycleModel(), new HttpRxObserver<VipPrivilegeContainer>() {
            @Override
            public void onSuccess(VipPrivilegeContainer vipPrivilegeContainer) {
                int selectPosition = vipPrivilegeContainer.getSelectPosition();
                // A negative selectPosition means no privilege matched, so the banner keeps its
                // default page. For example, a selectPosition of 2 gives start page 3. The start
                // page is set before setDatas so the banner opens on it.
                if (selectPosition >= 0) {
                    startPosition = selectPosition + 1;
                    mBinding.vipPrivilegeBanner.setStartPosition(startPosition);
                }
                mBinding.vipPrivilegeBanner.setDatas(vipPrivilegeContainer.getVipPrivilegeList());
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Autoplay resumes each time the fragment becomes visible.
        mBinding.vipPrivilegeBanner.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the 5000 ms auto-scroll while the fragment is hidden.
        mBinding.vipPrivilegeBanner.stop();
    }

    /**
     * Sets up the banner once when the view is created, before data arrives. The adapter gets the
     * user's gender, and the unselected indicator colour depends on isSVip. Sizes are converted
     * from dp to pixels. The banner also observes the fragment's lifecycle owner.
     */
    private void initBanner() {
        mBinding.vipPrivilegeBanner.setAdapter(new VipPromptActivateAdapter(mViewModel.getSelfInfo().getGender()))
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorNormalColor(ResourceWrap.getColor(isSVip ? "#4DFFFFFF" : "#4DBFBFBF"))
                .setIndicatorSelectedColor(ResourceWrap.getColor(getContext(), R.color.theme_start_color))
                .setIndicatorSpace(BannerUtils.dp2px(8f))
                .setIndicatorWidth(BannerUtils.dp2px(6f), BannerUtils.dp2px(6f))
                .setIndicatorMargins(new IndicatorConfig.Margins(BannerUtils.dp2px(10f), BannerUtils.dp2px(10f), BannerUtils.dp2px(10f), BannerUtils.dp2px(20f)))
                .setLoopTime(5000)
                .addItemDecoration(new MarginDecoration(DensityUtil.dip2px(getContext(), 14f)))//处理边距
                .setBannerRound(BannerUtils.dp2px(13f))
                .addBannerLifecycleObserver(getLifecycleOwner())
                .setOnBannerListener(new OnBannerListener<VipPrivilege>() {
                    @Override
                    public void OnBannerClick(VipPrivilege data, int position) {
                    }
                })
                //在开始拖动、拖动中、拖动结束、每一页被选中时均有回调
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
    }

}
