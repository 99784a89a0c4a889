/*
 * Runs a two-page certification flow in a ViewPager2, with an image-upload page first and an
 * information page second. After building the pager it asks the view model for the user's audit
 * info. The step in that reply chooses a fragment class, which goes out through
 * startCertificationLiveData; that observer finds the page with the matching class name and jumps
 * to it. Back on the information page returns to the upload page; elsewhere, a confirm dialog can
 * close this screen and GoddessCameraActivity. A successful "api/cancelUserWomanCert" result
 * closes this screen and GoddessCertificationActivity, and camera results are passed on over
 * LiveEventBus.
 */
package com.belnetec.week8.logic.certification.goddesscertification;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityGoddessCertContainerBinding;
import com.belnetec.week8.logic.certification.BaseCertificationFragment;
import com.belnetec.week8.logic.certification.realpersonauthentication.ui.CertifiedUploadImageFragment;
import com.belnetec.week8.logic.certification.viewmodel.CertificationViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class GoddessCertContainerActivity extends BaseWeek8Activity<ActivityGoddessCertContainerBinding, CertificationViewModel> {

    /**
     * Set in initMvvmData and then read without a null check by the startCertificationLiveData
     * observer and by onBackPressed, so it must exist before either of them runs.
     */
    private BaseFragmentStateAdapter<Fragment> fragmentPagerAdapter;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_goddess_cert_container);
    }

    @Override
    public void initMvvmView(View mainView) {
        super.initMvvmView(mainView);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        List<Fragment> fragments = new ArrayList<>();
        // Order sets the page index: upload is index 0 and the information page is index 1, and
        // the class-name lookup below depends on this.
        fragments.add(BaseCertificationFragment.newInstance(CertifiedUploadImageFragment.class, 1, 1));
        fragments.add(BaseCertificationFragment.newInstance(CertifiedCompleteInformationFragment.class, 2, 1));
        fragmentPagerAdapter = new BaseFragmentStateAdapter<>(getSupportFragmentManager(), getLifecycle(), fragments);
        mBinding.contentLayout.setAdapter(fragmentPagerAdapter);
        // With swiping off, pages change only through setCurrentItem calls made by the
        // startCertificationLiveData observer.
        mBinding.contentLayout.setUserInputEnabled(false);
        // Each override only calls super, so page changes trigger no extra logic here.
        mBinding.contentLayout.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

            }
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // The reply comes back through certificationData, which initViewObservable observes.
        mViewModel.getUserAuditInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.certificationData.observe(this, new Observer<DataWrap<CertificationInfo>>() {
            @Override
            public void onChanged(DataWrap<CertificationInfo> wrap) {
                // A failed reply is ignored and the pager stays on index 0, the upload page.
                if (wrap.isSuccess()){
                    // Step 0, 1 or any unknown value selects the upload page, and only step 2
                    // selects the information page; for example, step 2 leads to index 1.
                    switch (wrap.getData().getGoddessCertInfo().getStep()){
                        case 0:
                        case 1:
                            mViewModel.startCertificationFragment(CertifiedUploadImageFragment.class);
                            break;
                        case 2:
                            mViewModel.startCertificationFragment(CertifiedCompleteInformationFragment.class);
                            break;
                        default:
                            mViewModel.startCertificationFragment(CertifiedUploadImageFragment.class);
                            break;
                    }
                }
            }
        });

        mViewModel.startCertificationLiveData.observe(this, new Observer<Class<? extends Fragment>>() {
            @Override
            public void onChanged(Class<? extends Fragment> clazz) {
                // Linear scan comparing the requested class name with each page's recorded class
                // name. The first match wins, the jump has no animation, and if nothing matches
                // the current page stays.
                for (int i = 0; i < fragmentPagerAdapter.getMutableItems().size(); i++) {
                    BaseFragmentStateAdapter.FragmentStateInfo fragmentStateInfo = fragmentPagerAdapter.getFragmentStateInfo(i);
                    if (fragmentStateInfo != null && TextUtils.equals(clazz.getName(), fragmentStateInfo.getClassName())) {
                        mBinding.contentLayout.setCurrentItem(i, false);
                        break;
                    }
                }
            }
        });

        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap wrap) {
                // Other tags and failed results on this shared live data are ignored here.
                if (wrap.equalsTag("api/cancelUserWomanCert") && wrap.isSuccess()){
                    finish();
                    // Also closes the earlier intro screen, so the user does not land back on it.
                    AppManager.getInstance().finishActivity(GoddessCertificationActivity.class);
                }
            }
        });

    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }


    @Override
    public void onBackPressed() {
        int currentItem = mBinding.contentLayout.getCurrentItem();
        Fragment fragment = fragmentPagerAdapter.getFragment(currentItem);
        if (fragment instanceof CertifiedCompleteInformationFragment){
            // Goes back through the same live-data path as a server-chosen step instead of
            // finishing the activity.
            mViewModel.startCertificationFragment(CertifiedUploadImageFragment.class);
        }else {
            // The dialog cannot be dismissed by tapping outside, so the user must pick one of its
            // two buttons.
            new CommonDialogFragment.Builder(this, getSupportFragmentManager())
                    .setTitle("是否退出认证重新开始认证？")
                    .setContent("")
                    .setCancelableOutSide(false)
                    .setPositiveButton("重新认证", new IDialog.OnClickListener() {
                        @Override
                        public void onClick(IDialog dialog) {
                            dialog.dismiss();
                            // Confirming closes this screen and also any open
                            // GoddessCameraActivity.
                            finish();
                            AppManager.getInstance().finishActivity(GoddessCameraActivity.class);
                        }
                    })
                    .setNegativeButton("我再想想", new IDialog.OnClickListener() {
                        @Override
                        public void onClick(IDialog iDialog) {
                            iDialog.dismiss();
                        }
                    }).show();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with request code 909 are handled; the returned Intent is posted
        // unchanged to subscribers of "camera_data".
        if (resultCode == RESULT_OK && requestCode == 909){
            LiveEventBus.get("camera_data", Intent.class).post(data);
        }

    }

}
