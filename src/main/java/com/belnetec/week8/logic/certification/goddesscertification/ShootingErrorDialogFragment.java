/*
 * Dialog that shows a shooting-error message with close and reshoot buttons. The message is read
 * from the "msg" argument before the view is set up and shown only when it is non-empty. Reshoot
 * hands the dialog and the value 1 to the msg listener and does not dismiss the dialog itself.
 */
package com.belnetec.week8.logic.certification.goddesscertification;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogFragmentShootingErrorBinding;
import com.belnetec.week8.logic.wechat.viewmodel.WechatViewModel;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public class ShootingErrorDialogFragment extends BaseWeek8DialogFragment<DialogFragmentShootingErrorBinding, WechatViewModel> {

    /**
     * Stays null when there are no arguments or no "msg" key; in that case the layout's own text
     * is kept.
     */
    String msg;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_shooting_error);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            msg = bundle.getString("msg");
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These clicks are not throttled, so a fast double tap can fire twice.
        RxView.clicks(mBinding.ivDialogClose).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
        RxView.clicks(mBinding.btReshoot).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The listener is optional; without one, tapping reshoot does nothing, and the
                // dialog stays open either way.
                if (mDialogListenersProxy != null && mDialogListenersProxy.getMsgListener() != null){
                    mDialogListenersProxy.getMsgListener().onMsg(getDialog(), 1);
                }
            }
        });
    }

    @Override
    public void initMvvmView(View mainView) {
        super.initMvvmView(mainView);
        if (!TextUtils.isEmpty(msg)){
            mBinding.tvTips.setText(msg);
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
}
