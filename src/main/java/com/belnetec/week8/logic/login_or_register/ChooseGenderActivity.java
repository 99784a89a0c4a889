/*
 * Lets the user pick male or female during registration, confirms the choice in a tip dialog, and
 * submits it through the view model. Gender is encoded as 2 for female and 1 for male, and it is
 * read from the selected state of the two image views rather than kept in a field. Tapping a
 * gender image selects it and opens the tip dialog at once, while Next opens it for the current
 * choice or shows a toast if none is selected. When the view model posts the gender result, the
 * activity opens CompleteInformationActivity; going back clears the profile first and then
 * finishes.
 */
package com.belnetec.week8.logic.login_or_register;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityChooseGenderBinding;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

@Deprecated
public class ChooseGenderActivity extends BaseWeek8Activity<ActivityChooseGenderBinding, Week8ViewModel> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_choose_gender);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .statusBarDarkFont(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        RxView.clicks(mBinding.ivBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                onBackPressed();
            }
        });
        RxView.clicks(mBinding.btNext).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // With neither image selected, a toast is shown and no dialog opens.
                if (!mBinding.ivMale.isSelected() && !mBinding.ivFemale.isSelected()) {
                    ToastUtils.show(ChooseGenderActivity.this, true, "请选择性别");
                    return;
                }
                // The current choice is passed so the dialog's text names the matching title.
                ChooseGenderTipDialogFragment dialog = new ChooseGenderTipDialogFragment(mBinding.ivFemale.isSelected() ? 2 : 1);
                dialog.setOnConfirmListener(new DialogListenersProxy.OnConfirmListener() {
                    @Override
                    public void onConfirm(DialogInterface dialog) {
                        // 2 = female, 1 = male
                        int gender = mBinding.ivFemale.isSelected() ? 2 : 1;
                        mViewModel.selectGender(gender, true);
                    }
                });
                dialog.show(getSupportFragmentManager());
            }
        });

        // Each image accepts at most one tap per second, so a fast double tap opens a single
        // dialog.
        RxView.clicks(mBinding.ivFemale).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                setGender(2);
            }
        });


        RxView.clicks(mBinding.ivMale).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                setGender(1);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Both images start unselected, so Next demands a choice; since selection was just
        // cleared, the next two lines always pick the normal drawables.
        mBinding.ivFemale.setSelected(false);
        mBinding.ivMale.setSelected(false);
        mBinding.ivFemale.setImageResource(mBinding.ivFemale.isSelected() ? R.drawable.female_selected : R.drawable.female_normal);
        mBinding.ivMale.setImageResource(mBinding.ivMale.isSelected() ? R.drawable.male_selected : R.drawable.male_normal);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The posted string is not used. The gender extra is read from the views when the result
        // arrives, so it reflects the selection at that moment.
        mViewModel.selectGenderLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Intent intent = new Intent(ChooseGenderActivity.this, CompleteInformationActivity.class);
                intent.putExtra("gender", mBinding.ivFemale.isSelected() ? 2 : 1);
                startActivity(intent);
            }
        });
    }

    /**
     * For example, with female selected, tapping male gives current 2 ≠ 1, so the selection and
     * both images swap. Tapping female again gives 2 = 2, and the views are left as they are.
     */
    private void setGender(int gender) {
        // current selection: 2 = female, 1 = male, 0 = none
        if (gender != (mBinding.ivFemale.isSelected() ? 2 : (mBinding.ivMale.isSelected() ? 1 : 0))) {
            mBinding.ivFemale.setSelected(gender == 2);
            mBinding.ivMale.setSelected(gender == 1);
            mBinding.ivFemale.setImageResource(gender == 2 ? R.drawable.female_selected : R.drawable.female_normal);
            mBinding.ivMale.setImageResource(gender == 1 ? R.drawable.male_selected : R.drawable.male_normal);
        }
        // The tip dialog opens on every call, even when the gender did not change.
        ChooseGenderTipDialogFragment dialog = new ChooseGenderTipDialogFragment(gender);
        dialog.setOnConfirmListener(new DialogListenersProxy.OnConfirmListener() {
            @Override
            public void onConfirm(DialogInterface dialog) {
                mViewModel.selectGender(gender, true);
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        // There is no call to super; the screen finishes only after clean reports back, and on
        // both success and error.
        ProfileManager.getInstance().clean(new ValueCallback<UserDetailInfo>() {
            @Override
            public void onSuccess(UserDetailInfo data) {
                finish();
            }

            @Override
            public void onError(int errCode, String msg) {
                finish();
            }
        });
    }
}
