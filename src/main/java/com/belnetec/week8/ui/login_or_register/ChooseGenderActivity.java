/*
 * Lets a new user pick a gender from two image toggles and, after a confirmation dialog, opens
 * CompleteInformationActivity with the choice as the "gender" extra. The choice lives only in each
 * image's selected flag, and the pictures are swapped to match; neither is selected when the data
 * is first set up, so the user must tap one. When set up, the screen also asks for permissions and
 * starts location, logging the city it gets. Going back clears the profile held by ProfileManager
 * and closes the screen.
 */
package com.belnetec.week8.ui.login_or_register;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.belnetec.common.base.dialogfragment.BaseDialogFragment;
import com.belnetec.common.callback.SimpleCallback;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityChooseGenderBinding;
import com.belnetec.week8.location.GDLocationUtil;
import com.belnetec.week8.location.LocationInfo;
import com.belnetec.week8.location.LocationListener;
import com.belnetec.week8.model.ProfileManager;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class ChooseGenderActivity extends BaseWeek8Activity<ActivityChooseGenderBinding, Week8ViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the layout after the base class has finished its onCreate.
        setContentViewDataBinding(R.layout.activity_choose_gender);
    }

    @Override
    public void initImmersionBar() {
        // Hides the navigation bar and uses dark status-bar icons.
        ImmersionBar.with(this).fitsSystemWindows(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .statusBarDarkFont(true,0.2f)
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }



    @Override
    public void initBindView() {
        super.initBindView();
        RxView.clicks(binding.ivBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The back icon goes through onBackPressed so the profile is cleared there as
                // well.
                ChooseGenderActivity.this.onBackPressed();
            }
        });
        RxView.clicks(binding.btNext).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Next does nothing but show a toast until one of the two images is selected.
                if (!binding.ivMale.isSelected() && !binding.ivFemale.isSelected()){
                    ToastUtils.show(ChooseGenderActivity.this, true, "请选择性别");
                    return;
                }
                // A new confirmation dialog is created on every valid tap of Next.
                ChooseGenderTipDialogFragment chooseGenderTipDialogFragment = new ChooseGenderTipDialogFragment();
                chooseGenderTipDialogFragment.setOnConfirmListener(new BaseDialogFragment.OnConfirmListener() {
                    @Override
                    public void onConfirm(DialogInterface dialogInterface) {
                        Intent intent = new Intent(ChooseGenderActivity.this, CompleteInformationActivity.class);
                        // Female is sent as 2 and male as 1; the value is read when the user
                        // confirms, not when Next is tapped.
                        intent.putExtra("gender", binding.ivFemale.isSelected() ? 2 : 1);
                        startActivity(intent);
                    }
                });
                chooseGenderTipDialogFragment.show(ChooseGenderActivity.this.getSupportFragmentManager());

            }
        });

        RxView.clicks(binding.ivFemale).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Tapping the image that is already selected changes nothing.
                if (binding.ivFemale.isSelected()){
                    return;
                }
                binding.ivFemale.setSelected(true);
                binding.ivMale.setSelected(false);
                // Each picture is chosen from its own selected flag, so the two images always show
                // the current choice.
                binding.ivFemale.setImageResource(binding.ivFemale.isSelected() ? R.drawable.female_selected : R.drawable.female_normal);
                binding.ivMale.setImageResource(binding.ivMale.isSelected() ? R.drawable.male_selected : R.drawable.male_normal);
            }
        });

        // Male taps are throttled: only the first tap in each 1000 ms window is handled.
        RxView.clicks(binding.ivMale).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (binding.ivMale.isSelected()){
                    return;
                }
                binding.ivFemale.setSelected(false);
                binding.ivMale.setSelected(true);
                binding.ivFemale.setImageResource(binding.ivFemale.isSelected() ? R.drawable.female_selected : R.drawable.female_normal);
                binding.ivMale.setImageResource(binding.ivMale.isSelected() ? R.drawable.male_selected : R.drawable.male_normal);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        startLocation();
        // Both flags start cleared, so no gender is preselected.
        binding.ivFemale.setSelected(false);
        binding.ivMale.setSelected(false);
        binding.ivFemale.setImageResource(binding.ivFemale.isSelected() ? R.drawable.female_selected : R.drawable.female_normal);
        binding.ivMale.setImageResource(binding.ivMale.isSelected() ? R.drawable.male_selected : R.drawable.male_normal);
    }

    private void startLocation() {
        // Location starts only after permissions are granted; on error nothing happens and no
        // location is requested.
        requestPermission(new SimpleCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                GDLocationUtil.getInstance().startLocation(ChooseGenderActivity.this, getLifecycleModel(), new LocationListener() {
                    @Override
                    public void onLocationChange(BaseResponse<LocationInfo> locationInfoResponse) {
                        // The location result is only logged; nothing on this screen uses it.
                        LogUtil.e(locationInfoResponse.getData().getCity());
                    }
                });
            }

            @Override
            public void onError(ApiException e) {
            }
        }, permissionList);
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour is replaced: the stored profile is cleared before the
        // activity finishes.
        ProfileManager.getInstance().clean();
        finish();
    }
}
