/*
 * Hosts the avatar step of authentication in a ViewPager2 built with a single
 * AuthSelectAvatarFragment page, and logs an intention event stamped with the server time when
 * created. Pages pass the chosen avatar URL through next(url) and read it back with getUrl(). Back
 * returns to the first page from any later page, otherwise it finishes the activity. Swiping is
 * enabled only on pages after the first.
 */
package com.belnetec.week8.logic.certification.realpersonauthentication.ui;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.common.utils.ReportUtil;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityAvatarAuthenticationBinding;
import com.belnetec.week8.logic.certification.viewmodel.CertificationViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.header.FalsifyHeader;

import java.util.ArrayList;
import java.util.List;

public class AvatarAuthenticationActivity extends BaseWeek8Activity<ActivityAvatarAuthenticationBinding, CertificationViewModel> {

    /**
     * Set only by next(url), so getUrl returns null until a page calls it.
     */
    private String mAvatarUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The event time comes from DateTimeManager's server time, not the device clock.
        ReportUtil.onEventObject(this, "certification_intention", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()), null);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_avatar_authentication);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.title_bar)
                .statusBarDarkFont(true, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // The callback is bound to this activity's lifecycle and always enabled, so it replaces
        // the default finish behavior even on the first page.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (mBinding.viewPager.getCurrentItem() > 0) {
                    mBinding.viewPager.setCurrentItem(0, true);
                } else {
                    finish();
                }
            }
        });
        mBinding.refreshLayout.setRefreshHeader(new FalsifyHeader(this));
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Raw type; pages are described by class in FragmentStateInfo and built by the adapter.
        BaseFragmentStateAdapter multiFragmentStateAdapter = new BaseFragmentStateAdapter<>(this);
        List<BaseFragmentStateAdapter.FragmentStateInfo> fragments = new ArrayList<>();
        fragments.add(new BaseFragmentStateAdapter.FragmentStateInfo(AuthSelectAvatarFragment.class));
        // Only one page is registered, so getItemCount returns 1.
        multiFragmentStateAdapter.update(fragments);
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Position 0 turns user swiping off, so leaving the first page happens only
                // through next(url).
                mBinding.viewPager.setUserInputEnabled(position > 0);
            }
        });
        mBinding.viewPager.setAdapter(multiFragmentStateAdapter);
    }

    public String getUrl() {
        return mAvatarUrl;
    }

    /**
     * Stores the URL before any page change so the next page can read it. Example: with one page,
     * currentItem 0 < 1 - 1 is false, so nothing moves.
     */
    public void next(String url) {
        mAvatarUrl = url;
        int currentItem = mBinding.viewPager.getCurrentItem();
        // The instanceof check guards the cast, and a null adapter skips the advance entirely.
        if (mBinding.viewPager.getAdapter() instanceof BaseFragmentStateAdapter) {
            if (currentItem < ((BaseFragmentStateAdapter) mBinding.viewPager.getAdapter()).getItemCount() - 1) {
                // Moves without smooth scrolling, one page at a time, and never past the last
                // page.
                mBinding.viewPager.setCurrentItem(currentItem + 1, false);
            }
        }
    }
}
