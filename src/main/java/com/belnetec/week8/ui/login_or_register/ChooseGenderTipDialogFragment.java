/*
 * Confirmation dialog shown before the chosen gender is accepted, sized to three quarters of the
 * screen width with wrapped height. "Re-choose" only closes it, while "submit" calls the confirm
 * listener and then closes it.
 */
package com.belnetec.week8.ui.login_or_register;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogChooseGenderTipBinding;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.jakewharton.rxbinding3.view.RxView;
import com.luck.picture.lib.tools.ScreenUtils;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

/**
 * 选择性别提示弹框
 */
public class ChooseGenderTipDialogFragment extends BaseWeek8DialogFragment<DialogChooseGenderTipBinding, Week8ViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_gender_tip;
    }

    @Override
    protected int getDialogWidth() {
        // For example, a 1080px-wide screen gives 810px.
        return (int) (ScreenUtils.getScreenWidth(getContext()) * 0.75);
    }

    @Override
    protected int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RxView.clicks(bind.tvReChoose).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });

        RxView.clicks(bind.btSubmit).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The listener runs before dismiss, so getDialog still returns the open dialog
                // when it is passed on.
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm(getDialog());
                }
                dismiss();
            }
        });
    }


}
