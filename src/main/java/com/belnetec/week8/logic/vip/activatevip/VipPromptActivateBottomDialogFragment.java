/*
 * Bottom sheet that shows VIP privileges as an auto-rotating banner and leads the user on to a VIP
 * purchase dialog. onViewCreated sets up the banner first, then wires the close and submit
 * buttons, and asks VipPrivilegeUtil for the privilege list. The list arrives later in onSuccess,
 * which picks the starting page and fills the banner. The submit handler reads the banner's
 * current page to choose a VIP type, and it opens VipPromptActivateDialogFragment only when the
 * view model's permission check passes. Autoplay runs only between onResume and onPause.
 */
package com.belnetec.week8.logic.vip.activatevip;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.vip.VipPrivilege;
import com.belnetec.baselibrary.entity.vip.VipPrivilegeContainer;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.DialogBottomFragmentVipPromptActivateBinding;
import com.belnetec.week8.logic.vip.VipPrivilegeUtil;
import com.belnetec.week8.logic.vip.adapter.VipPromptActivateAdapter;
import com.belnetec.week8.logic.vip.viewmodel.VipViewModel;
import com.jakewharton.rxbinding4.view.RxView;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.itemdecoration.MarginDecoration;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import kotlin.Unit;

public class VipPromptActivateBottomDialogFragment extends BaseWeek8BottomFragment<DialogBottomFragmentVipPromptActivateBinding, VipViewModel> {

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_bottom_fragment_vip_prompt_activate);
    }

    /**
     * 开始展示的Item位置
     */
    private int startPosition;

    /**
     * 设置开始位置
     * @param startPosition 开始位置
     */
    public void setStartPosition(int startPosition) {
        // Must be called before the privilege list arrives, because onSuccess reads this value
        // when it positions the banner; a positive select position from the response overrides it.
        this.startPosition = startPosition;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter and indicator must be in place before the privilege callback calls setDatas.
        initBanner();

        RxView.clicks(mBinding.icArr).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });

        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap data) {
                if ("api/getVipGoodsList" == data.getTag()) {
                    List list = (List) data.getData();
                }
            }
        });

        int gender = mViewModel.getSelfInfo().getGender();
        boolean isSVip = UserUtil.isSVip(mViewModel.getSelfInfo(), true);
        VipPrivilegeUtil.readVipPrivileges(getContext(), isSVip, 0, true, mViewModel.getSelfInfo(), getLifecycleModel(), new HttpRxObserver<VipPrivilegeContainer>() {
            @Override
            public void onSuccess(VipPrivilegeContainer vipPrivilegeContainer) {
                int selectPosition = vipPrivilegeContainer.getSelectPosition();
                // A positive select position replaces the caller's start position, shifted one
                // further: 2 becomes 3. Zero or a negative value keeps whatever setStartPosition
                // stored.
                if (selectPosition > 0) {
                    startPosition = selectPosition + 1;
                }
                mBinding.banner.setStartPosition(startPosition);
                mBinding.banner.setDatas( vipPrivilegeContainer.getVipPrivilegeList());
            }
        });
        //提交事件
        RxView.clicks(mBinding.btSubmit).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // When the permission check fails, the purchase dialog is skipped, but the sheet
                // is still dismissed below.
                if (mViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))) {
                    // Fallback type is 101 when UserUtil.hasVipPrivate holds for the current user,
                    // otherwise 1.
                    int vipType = UserUtil.hasVipPrivate(mViewModel.getSelfInfo(), true) ? 101 : 1;
                    // When the banner uses VipPromptActivateAdapter, the view type of the page on
                    // screen replaces the fallback, so the dialog opens for the privilege being
                    // shown.
                    vipType = mBinding.banner.getAdapter() instanceof VipPromptActivateAdapter ? ((VipPromptActivateAdapter) mBinding.banner.getAdapter()).getItemViewType(mBinding.banner.getCurrentItem()) : vipType;
                    VipPromptActivateDialogFragment.showVipDialog(vipType, getParentFragmentManager());
                }
                dismiss();
            }
        });
        // The label depends on whether the user's VIP status equals 1; any other value shows the
        // acquire text.
        mBinding.btSubmit.setText(mViewModel.getSelfInfo().getVipStatus() == 1? "续费特权":"获取特权");
    }

    private void initBanner() {
        Banner<VipPrivilege, VipPromptActivateAdapter> banner = mBinding.banner;
        // Nested scrolling is turned off on the banner's inner ViewPager2, so its swipes are not
        // dispatched to a nested-scrolling parent.
        banner.getViewPager2().setNestedScrollingEnabled(false);
        // The adapter takes the user's gender when it is created. The chain then sets a centered
        // circle indicator, a 5000 ms page interval, 14 dp item margins and 13 dp rounded corners,
        // and registers the banner with the fragment's lifecycle owner.
        banner.setAdapter(new VipPromptActivateAdapter(mViewModel.getSelfInfo().getGender()))
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorNormalColor(Color.parseColor("#ffe7e8e9"))
                .setIndicatorSelectedColor(Color.parseColor("#333333"))
                .setIndicatorSpace(BannerUtils.dp2px(8f))
                .setIndicatorWidth(BannerUtils.dp2px(6f), BannerUtils.dp2px(6f))
                .setIndicatorMargins(new IndicatorConfig.Margins(BannerUtils.dp2px(10f)))
                .setLoopTime(5000)
                .addItemDecoration(new MarginDecoration(DensityUtil.dip2px(getContext(), 14)))
                .setIntercept(false)
                .setBannerRound(BannerUtils.dp2px(13f))
                .addBannerLifecycleObserver(getLifecycleOwner())
                .setOnBannerListener(new OnBannerListener<VipPrivilege>() {
                    @Override
                    public void OnBannerClick(VipPrivilege vipPrivilege, int position) {
                    }
                }).addOnPageChangeListener(new OnPageChangeListener() {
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

    @Override
    public void onResume() {
        super.onResume();
        // Autoplay restarts each time the sheet resumes and is stopped in onPause, so pages do not
        // rotate while the sheet is paused.
        mBinding.banner.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.banner.stop();
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }
}
