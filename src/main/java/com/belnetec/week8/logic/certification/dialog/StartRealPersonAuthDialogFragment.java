/*
 * Dialog that invites the user to start real-person verification. The picture and hint text depend
 * on the gender in the view model's self info: 2 picks the female image and the longer hint, and
 * any other value picks the male ones. The main button does not dismiss. It reports a message
 * event with a null payload to the registered message listener, leaving the caller to start
 * verification and close the dialog. The close icon dismisses, and the width is a fixed fraction
 * of the screen.
 */
package com.belnetec.week8.logic.certification.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogFragmentStartRealPersonAuthBinding;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class StartRealPersonAuthDialogFragment extends BaseWeek8DialogFragment<DialogFragmentStartRealPersonAuthBinding, Week8ViewModel> {

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_start_real_person_auth);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RxView.clicks(mBinding.btOk).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // No dismiss follows, so the dialog stays open unless the listener closes it. With
                // no listener set, the button has no visible effect.
                if(mDialogListenersProxy != null && mDialogListenersProxy.getMsgListener() != null){
                    mDialogListenersProxy.getMsgListener().onMsg(getDialog(), null);
                }
            }
        });

        RxView.clicks(mBinding.ivDialogClose).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });

        // Gender is read once, when the view is created, so a later change in self info is not
        // reflected. getSelfInfo must return a non-null object here.
        int gender = mViewModel.getSelfInfo().getGender();
        mBinding.image.setImageResource(gender == 2 ? R.drawable.start_real_person_auth_female : R.drawable.start_real_person_auth_male);
        mBinding.tvAuthTips.setText(gender == 2 ? "请整理好仪容仪表，保证光线充足，建议妆后认证" : "请整理好仪容仪表，保证光线充足");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }


    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // The width is 77.33333% of the screen, with the cast truncating. For example, 1080 px ×
        // 0.7733333 ≈ 835.2, which gives 835 px.
        return super.createDialogConfig().width((int) (ScreenUtils.getScreenWidth(getContext()) * 0.7733333f));
    }

}
