/*
 * Builds the agreement prompt. onViewCreated shows and wires the close button, the agreement text
 * and the agree button. The caller supplies the confirm listener through mDialogListenersProxy
 * before showing the dialog, as OneKeyLoginFailActivity.login does.
 */
package com.belnetec.week8.logic.login_or_register;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.span.MyClickableSpan;
import com.belnetec.devpkg.span.TextSpan;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.week8.Constant;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.base.MyWebViewActivity;
import com.belnetec.week8.databinding.DialogFragmentUserAgreementTipBinding;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Asks the user to accept the user agreement and privacy policy before an SMS or WeChat login
 * whose agreement box is not ticked. Agreeing reports to the confirm listener and closes the
 * dialog; closing only closes it.
 */
public class UserAgreementTipDialogFragment extends BaseWeek8DialogFragment<DialogFragmentUserAgreementTipBinding, Week8ViewModel> {

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // This layout must hold btClose, tvNotice and btAgree, which onViewCreated uses through
        // the binding.
        return new DataBindingConfig(R.layout.dialog_fragment_user_agreement_tip);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.btClose.setVisibility(View.VISIBLE);
        mBinding.tvNotice.setVisibility(View.VISIBLE);
        mBinding.btAgree.setVisibility(View.VISIBLE);
        // Agree is throttled to one click a second, so a double tap reports consent only once.
        RxView.clicks(mBinding.btAgree).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // With no listener set, agreeing just closes the dialog.
                if (mDialogListenersProxy != null && mDialogListenersProxy.getConfirmListener() != null) {
                    mDialogListenersProxy.getConfirmListener().onConfirm(getDialog());
                }
                // The dialog closes after the listener returns, whether or not one was set.
                dismiss();
            }
        });
        // Close is not throttled and calls no listener.
        RxView.clicks(mBinding.btClose).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
        //《用户协议》和《隐私政策》 open their pages
        TextSpan.createTextSpan("请阅读并同意").appendSpan("《用户协议》", List.of(new MyClickableSpan(false, ResourceWrap.getColor("#000000")) {
                    @Override
                    public void onClick(@NonNull View view) {
                        super.onClick(view);
                        // The page opens from the host activity without dismissing the dialog.
                        H5WebViewActivity.Companion.startH5Activity(requireActivity(), MyWebViewActivity.class, Constant.getUserPolicyUrl(), "");
                    }
                })
        ).append("和").appendSpan("《隐私政策》", List.of(new MyClickableSpan(false, ResourceWrap.getColor("#000000")) {
                    @Override
                    public void onClick(@NonNull View view) {
                        super.onClick(view);
                        H5WebViewActivity.Companion.startH5Activity(requireActivity(), MyWebViewActivity.class, Constant.getPrivacyAgreementUrl(), "");
                    }
                })
        ).setText(mBinding.tvNotice, true);
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // 80% of the screen width, as the same prompt shown over the one-key login page.
        return super.createDialogConfig()
                .width((int) (0.8F * ScreenUtils.getScreenWidth(getContext())));
    }
}
