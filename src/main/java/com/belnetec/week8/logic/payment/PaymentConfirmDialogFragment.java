/*
 * Shows a dialog with two buttons that report whether payment finished. An "undone" tap goes to
 * the cancel listener and a "completed" tap goes to the confirm listener of mDialogListenersProxy.
 * The dialog never dismisses itself, so what happens next is up to those listeners.
 */
package com.belnetec.week8.logic.payment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.DialogFragmentPaymentConfirmBinding;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class PaymentConfirmDialogFragment extends BaseDialogFragment<DialogFragmentPaymentConfirmBinding, Week8ViewModel> {
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_payment_confirm);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps are both blocked, so the dialog only reacts to its two
        // buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // throttleFirst passes only the first tap in each 1000 ms window: taps at 0, 300 and 1200
        // ms fire at 0 and 1200.
        RxView.clicks(mBinding.btPaymentUndone)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // With no proxy or no cancel listener the tap does nothing and the dialog
                        // stays up.
                        if(mDialogListenersProxy != null && mDialogListenersProxy.getCancelListener() != null){
                            mDialogListenersProxy.getCancelListener().onCancel(getDialog());
                        }
                    }
                });

        RxView.clicks(mBinding.btPaymentCompleted)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Same null checks as the undone button, applied to the confirm listener.
                        if(mDialogListenersProxy != null && mDialogListenersProxy.getConfirmListener() != null){
                            mDialogListenersProxy.getConfirmListener().onConfirm(getDialog());
                        }
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // Width is 92% of the screen, truncated to an int: a 1080 px screen gives 993 px.
        return super.createDialogConfig()
                .width((int) ( ScreenUtils.getScreenWidth(getContext()) * 0.92f));
    }
}
