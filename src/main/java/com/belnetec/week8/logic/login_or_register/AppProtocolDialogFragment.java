/*
 * Modal dialog that shows the first-login protocol text and asks the user to agree or disagree. It
 * fetches the rule text under the key first_login_alert through the view model and loads its HTML
 * into the view. Disagreeing dismisses the dialog and exits the app. Agreeing does not dismiss
 * anything; it only calls the confirm listener.
 */
package com.belnetec.week8.logic.login_or_register;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogAppProtocolBinding;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public class AppProtocolDialogFragment extends BaseWeek8DialogFragment<DialogAppProtocolBinding, Week8ViewModel> {


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_app_protocol);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only onSuccess is overridden here.
        mViewModel.getRuleTxt("first_login_alert", new HttpRxObserver<RuleTxt>() {
            @Override
            public void onSuccess(RuleTxt ruleTxt) {
                // The description is rendered as HTML in UTF-8, with no base URL and no history
                // URL.
                mBinding.scrollProtocol.loadDataWithBaseURL(null, ruleTxt.getRuleDescribe(),
                        "text/html", "utf-8", null);
            }
        });
        RxView.clicks(mBinding.btnDisagree).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
                // The dialog is dismissed before the app exits.
                AppManager.getInstance().exitApp();
            }
        });

        RxView.clicks(mBinding.btnAgree).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // With no confirm listener set, tapping agree does nothing and the dialog stays
                // open.
                if (mDialogListenersProxy != null) {
                    if (mDialogListenersProxy.getConfirmListener() != null) {
                        mDialogListenersProxy.getConfirmListener().onConfirm(getDialog());
                    }
                }
            }
        });
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // The width is the screen width minus 86 dp; for example, 1080 px at density 3 gives 1080
        // − 258 = 822 px. Touches outside the dialog don't close it.
        return super.createDialogConfig()
                .width(ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 86))
                .backgroundDimAmount(0.3f)
                .canceledOnTouchOutside(false);
    }
}
