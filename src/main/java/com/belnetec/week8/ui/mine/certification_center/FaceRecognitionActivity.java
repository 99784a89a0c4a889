/*
 * A multi-step certification flow: a ViewPager2 of fragments with swiping turned off, paired with
 * a step indicator whose current step follows the selected page. Users with gender 2 get four
 * pages and all others get two. The flow resumes at the step saved in the local Certification
 * record, moves forward when the view model's certificationData reports success, and moves back
 * from the back key. Closing the audit writes a record with audit status 4, so the next visit
 * starts again at step 0.
 */
package com.belnetec.week8.ui.mine.certification_center;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.Certification;
import com.belnetec.db.greendao.gen.CertificationDao;
import com.belnetec.devpkg.utils.MyTextUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityFaceRecognitionBinding;
import com.belnetec.week8.im.chatinput.panel.adapter.Viewpager2FragmentAdapter;
import com.belnetec.week8.ui.main.MainActivity;
import com.belnetec.week8.ui.mine.adapter.StepAdapter;
import com.belnetec.week8.viewmodel.CertificationViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.functions.Consumer;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class FaceRecognitionActivity extends BaseWeek8Activity<ActivityFaceRecognitionBinding, CertificationViewModel> {

    public static String AVATAR_PATH;

    public static String face;

    private static final String TAG = "FaceRecognitionActivity";
    private StepAdapter stepAdapter;
    private Viewpager2FragmentAdapter<Fragment> fragmentPagerAdapter;

    @Override
    public void initParam() {
        super.initParam();
    }


    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.face_title_bar)
                .statusBarDarkFont(true, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .addTag("HomeFragment")
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_face_recognition);
    }

    @Override
    public void initBindView() {
        super.initBindView();
        // The base binding field is cast to the concrete generated class to reach this layout's
        // views; every other method that touches views does the same cast.
        ActivityFaceRecognitionBinding binding = (ActivityFaceRecognitionBinding) this.binding;
        binding.titleBar.customBar.setBackgroundResource(R.color.picture_color_transparent);
        // The title bar's back arrow goes through onBackPressed, so it gets the same step-back or
        // exit-dialog handling as the system back key.
        RxView.clicks(binding.titleBar.liveIvBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                onBackPressed();
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        ActivityFaceRecognitionBinding binding = (ActivityFaceRecognitionBinding) this.binding;

        stepAdapter = new StepAdapter();
        stepAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });
        // Four columns fit the longest flow, four steps, on a single row of the indicator.
        binding.stepView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.stepView.setAdapter(stepAdapter);

        List<Fragment> fragments = new ArrayList<>();
        // The index passed to each newInstance equals that fragment's page position, so the two
        // branches number the pages differently: the complete-information page is 2 in the
        // four-page flow and 1 in the two-page flow.
        if (viewModel.getSelfInfo().getGender() == 2) {
            fragments.add(FaceRecognitionFragment.newInstance(0));
            fragments.add(CertifiedUploadImageFragment.newInstance(1));
            fragments.add(CertifiedCompleteInformationFragment.newInstance(2));
            fragments.add(CertificationAddContactInformationFragment.newInstance(3));
        } else {
            fragments.add(FaceRecognitionFragment.newInstance(0));
            fragments.add(CertifiedCompleteInformationFragment.newInstance(1));
        }
        // The indicator gets one label per page, starting at 1; four fragments give [1, 2, 3, 4].
        // stepNext finds the last page from this list's size, so it must match the fragment count.
        List<Integer> steps = new ArrayList<>();
        for (int i = 0; i < fragments.size(); i++) {
            steps.add(i + 1);
        }
        stepAdapter.setList(steps);
        fragmentPagerAdapter = new Viewpager2FragmentAdapter<>(fragments, getSupportFragmentManager(), getLifecycle());
        binding.contentLayout.setAdapter(fragmentPagerAdapter);
        // With swiping off, pages change only through setStep and stepNext.
        binding.contentLayout.setUserInputEnabled(false);
        binding.contentLayout.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // This keeps stepAdapter.getStep() equal to the visible page, which onBackPressed
                // and stepNext depend on.
                stepAdapter.setStep(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        AppAccount selfInfo = viewModel.getSelfInfo();
        Certification certification = DataBasePresenter.getInstance().query(Certification.class, CertificationDao.Properties.UserId.eq(selfInfo.getUserId()));
        int step = 0;
        // A missing record, or audit status 3 or 4, starts at step 0; otherwise the saved step is
        // used and negative values are raised to 0. For example, saved step 2 with status 1 opens
        // the third page.
        if (certification != null && certification.getAuditStatus() != 3 && certification.getAuditStatus() != 4) {
            step = Math.max(0, certification.getStep());
        }
        setStep(step);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.certificationData.observe(this, new Observer<DataWrap<Certification>>() {
            @Override
            public void onChanged(DataWrap<Certification> certificationDataWrap) {
                // Only a successful result advances; a failed one leaves the current page showing.
                if (certificationDataWrap.isSuccess()) {
                    stepNext();
                }
            }
        });

        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // dataWarpLiveData carries results for several requests, so the tag picks out the
                // close-audit response.
                if (dataWrap.equalsTag("api/closeUserAudit")) {
                    if (dataWrap.isSuccess()) {
                        // The saved record holds only the user id and status 4, and status 4 makes
                        // the next launch start at step 0.
                        Certification certification = new Certification();
                        certification.setUserId(viewModel.getSelfInfo().getUserId());
                        certification.setAuditStatus(4);
                        DataBasePresenter.getInstance().insertOrReplace(certification);
                        // Notifies observers of the channel named after this class that the audit
                        // was closed.
                        LiveEventBus.get(TAG).post("1");
                        FaceRecognitionActivity.this.finish();
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // From step 2 or later the back key goes back one page, for example from 3 to 2. At step 0
        // or 1 it shows the exit dialog instead, so step 1 never returns to step 0 this way.
        if (stepAdapter.getStep() >= 2) {
            setStep(stepAdapter.getStep() - 1);
        } else {
            MyTextUtils.getInstance().getColorString("删除对话同时会删除聊天记录，确定删除吗", "删除聊天记录", Color.parseColor("#FF4545"));
            new CommonDialogFragment.Builder(FaceRecognitionActivity.this, getSupportFragmentManager())
                    .setTitle("是否退出认证重新开始认证？")
                    .setContent("")
                    .setCancelableOutSide(false)
                    .setPositiveButton("重新认证", new IDialog.OnClickListener() {
                        @Override
                        public void onClick(IDialog dialog) {
                            // The activity is not finished here; it finishes in the
                            // dataWarpLiveData observer once the close-audit request succeeds.
                            viewModel.closeUserAudit(false);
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
    }

    private void setStep(int step) {
        ActivityFaceRecognitionBinding binding = (ActivityFaceRecognitionBinding) this.binding;
        // Jumps to the page without animation; onPageSelected then updates the indicator's step.
        binding.contentLayout.setCurrentItem(step, false);
    }

    private void stepNext() {
        int step = stepAdapter.getStep();
        // total is the index of the last page, for example 1 in the two-page flow.
        int total = stepAdapter.getData().size() - 1;
        if (step == total) {
            // On the last page the flow posts a null Message on the shared
            // "authentication_successful" channel before leaving.
            LiveEventBus.get("authentication_successful", Message.class).post(null);
            // Gender 2 gets a toast saying the submission awaits review, and others get an
            // immediate-success toast, matching their longer and shorter flows.
            if (viewModel.getSelfInfo().getGender() == 2) {
                ToastUtils.show(this, true, "提交认证成功,请耐心等待审核");
            } else {
                ToastUtils.show(this, true, "认证成功");
            }
            startActivity(MainActivity.class);
            this.finish();
        } else {
            ActivityFaceRecognitionBinding binding = (ActivityFaceRecognitionBinding) this.binding;
            binding.contentLayout.setCurrentItem(step + 1, false);
        }
    }

    public void checkStepNext() {
        // The page does not change here; stepNext runs only from the certificationData observer in
        // initViewObservable.
        viewModel.getUserAuditInfo();
    }
}
