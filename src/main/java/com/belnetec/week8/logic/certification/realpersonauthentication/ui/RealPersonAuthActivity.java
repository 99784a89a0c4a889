/*
 * Runs the real-person certification flow as four pages in a ViewPager2 that the user cannot
 * swipe. The view model decides which page to show, and this activity turns the requested fragment
 * class into a page index. Setting up the data builds the page list and asks for the user's audit
 * info; a successful reply attaches the adapter and opens the avatar page. Pressing back either
 * steps back one page through the view model or asks whether to abandon the flow. Successful
 * camera results are rebroadcast on an event bus.
 */
package com.belnetec.week8.logic.certification.realpersonauthentication.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityFaceRecognitionBinding;
import com.belnetec.week8.logic.certification.BaseCertificationFragment;
import com.belnetec.week8.logic.certification.CertificationHelper;
import com.belnetec.week8.logic.certification.goddesscertification.CertifiedCompleteInformationFragment;
import com.belnetec.week8.logic.certification.viewmodel.CertificationViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class RealPersonAuthActivity extends BaseWeek8Activity<ActivityFaceRecognitionBinding, CertificationViewModel> {

    private static final String TAG = "RealPersonAuthActivity";
    /**
     * Built in initMvvmData and attached to the pager only by startCertificationFragment. The back
     * callback and the page lookup read it, so both depend on initMvvmData having run first.
     */
    private BaseFragmentStateAdapter<BaseCertificationFragment<?, ?>> fragmentPagerAdapter;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enabled from the start and tied to this activity's lifecycle, so it replaces the default
        // back behaviour. Back never finishes the activity directly.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                int currentItem = mBinding.contentLayout.getCurrentItem();
                // Position 0 always falls through to the exit dialog; only the upload and
                // contact pages step back one page instead of prompting.
                if (currentItem > 0) {
                    Fragment fragment = fragmentPagerAdapter.getFragment(currentItem);
                    if (fragment instanceof CertifiedUploadImageFragment) {
                        //返回重新拍照
                        mViewModel.startCertificationFragment(AvatarSimilarityFragment.class);
                        return;
                    } else if (fragment instanceof CertificationAddContactInformationFragment) {
                        mViewModel.startCertificationFragment(CertifiedUploadImageFragment.class);
                        return;
                    }
                }
                // Reached for any page other than the upload and contact pages, including the last
                // one. Touching outside the dialog does not dismiss it.
                new CommonDialogFragment.Builder(RealPersonAuthActivity.this, getSupportFragmentManager())
                        .setTitle("是否退出认证重新开始认证？")
                        .setContent("")
                        .setCancelableOutSide(false)
                        .setPositiveButton("重新认证", new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                // The activity does not finish here. It finishes only when the
                                // dataWarpLiveData observer sees a successful response tagged
                                // api/closeUserRealAudit.
                                mViewModel.closeRealPersonAuth(false);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("我再想想", new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
        // The back callback reads mBinding only when back is pressed, so it can be registered
        // before the content view is set.
        setContentViewDataBinding(R.layout.activity_face_recognition);

    }


    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The order fixes the page indices 0 to 3. startCertificationFragment finds each page by
        // matching its class name against these entries.
        List<BaseCertificationFragment<?, ?>> fragments = new ArrayList<>();
        fragments.add(BaseCertificationFragment.newInstance(AvatarSimilarityFragment.class, 0, 0));
        fragments.add(BaseCertificationFragment.newInstance(CertifiedUploadImageFragment.class, 1, 0));
        fragments.add(BaseCertificationFragment.newInstance(CertificationAddContactInformationFragment.class, 2, 0));
        fragments.add(BaseCertificationFragment.newInstance(CertifiedCompleteInformationFragment.class, 3, 0));
        // This adapter is not attached to the pager here; the first navigation attaches it.
        fragmentPagerAdapter = new BaseFragmentStateAdapter<>(getSupportFragmentManager(), getLifecycle(), fragments);
        // With swiping disabled, pages change only through setCurrentItem in
        // startCertificationFragment.
        mBinding.contentLayout.setUserInputEnabled(false);
        // Every override only forwards to super, so page changes cause no extra work.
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
        // The reply arrives through the certificationData observer, which performs the first
        // adapter attach and navigation.
        mViewModel.getUserAuditInfo();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Only the close-audit tag is handled. A failed close leaves the activity open.
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/closeUserRealAudit")) {
                    if (dataWrap.isSuccess()) {
                        finish();
                    }
                }
            }
        });

        // Carries navigation requests from the view model, such as the back handling above.
        mViewModel.startCertificationLiveData.observe(this, new Observer<Class<? extends Fragment>>() {
            @Override
            public void onChanged(Class<? extends Fragment> fragment) {
                startCertificationFragment(fragment);
            }
        });

        mViewModel.certificationData.observe(this, new Observer<DataWrap<CertificationInfo>>() {
            @Override
            public void onChanged(DataWrap<CertificationInfo> certificationInfoDataWrap) {
                // On failure nothing is attached, so the pager has no pages until a later
                // successful reply, for example one triggered by checkStepNext.
                if (certificationInfoDataWrap.isSuccess()) {
                    CertificationInfo data = certificationInfoDataWrap.getData();
                    // Type 5 reads the step from getErrorStep; every other type reads it from
                    // getStep.
                    int type = data.getRealCertType();
                    int step = 0;
                    if (type == 5) {
                        step = data.getRealCertData().getErrorStep();
                    } else {
                        step = data.getRealCertData().getStep();
                    }
                    startCertificationFragment(AvatarSimilarityFragment.class);
                }
            }
        });
    }

    /**
     * Requests the audit info again. As the observer above is written, the reply moves the pager
     * back to the avatar page.
     */
    public void checkStepNext() {
        mViewModel.getUserAuditInfo();
    }

    /**
     * Scans the adapter's entries for a matching class name. For example,
     * CertificationAddContactInformationFragment.class matches the entry at i = 2, which gives
     * setCurrentItem(2, false). A class that is not in the list leaves index at 0, and entries
     * with null state info are skipped.
     */
    private void startCertificationFragment(Class<? extends Fragment> fragment) {
        int index = 0;
        for (int i = 0; i < fragmentPagerAdapter.getMutableItems().size(); i++) {
            BaseFragmentStateAdapter.FragmentStateInfo fragmentFragmentStateInfo = fragmentPagerAdapter.getFragmentStateInfo(i);
            if (fragmentFragmentStateInfo != null && TextUtils.equals(fragment.getName(), fragmentFragmentStateInfo.getClassName())) {
                index = i;
                break;
            }
        }
        // The adapter is attached only on the first navigation; later calls just move the current
        // item.
        if (mBinding.contentLayout.getAdapter() == null) {
            mBinding.contentLayout.setAdapter(fragmentPagerAdapter);
        }
        // Passing false jumps straight to the page without a smooth-scroll animation.
        mBinding.contentLayout.setCurrentItem(index, false);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for REQUEST_CODE_CAMERA are forwarded, posting the result Intent
        // under the key camera_data. Canceled results and other request codes are dropped.
        if (resultCode == RESULT_OK) {
            if (requestCode == CertificationHelper.REQUEST_CODE_CAMERA) {
                LiveEventBus.get("camera_data", Intent.class).post(data);
            }
        }
    }
}
