/*
 * Modal dialog that shows the first-login agreement text and starts SDKs only after the user
 * agrees. The text is the HTML of the "first_login_alert" rule, taken from the app config stored
 * in the local database or, when none is stored, from a getAppConfig request whose result arrives
 * on dataWarpLiveData. Disagreeing dismisses the dialog and exits the app. Agreeing stores two
 * flags, reports agreement to the map SDK, initializes the SDKs and notifies the confirm listener.
 */
package com.belnetec.week8.ui.login_or_register;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.amap.api.maps.MapsInitializer;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.entity.AppConfigContainer;
import com.belnetec.db.entity.RuleTxt;
import com.belnetec.db.greendao.gen.AppConfigContainerDao;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.Week8Application;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogAppProtocolBinding;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.jakewharton.rxbinding3.view.RxView;
import com.luck.picture.lib.tools.ScreenUtils;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

/**
 * 用户协议弹框
 */
public class AppProtocolDialogFragment extends BaseWeek8DialogFragment<DialogAppProtocolBinding, Week8ViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_app_protocol;
    }

    @Override
    protected boolean isCancelableOutside() {
        return false;
    }

    @Override
    protected int getDialogWidth() {
        // Screen width minus 86dp; for example, on a 1080px-wide screen at density 3, 86dp is
        // 258px, giving 822px.
        return ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 86f);
    }

    @Override
    protected int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public float getDimAmount() {
        return 0.3f;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Privacy state is reported to the map SDK as shown when the dialog opens; agreement is
        // reported only when the user agrees.
        MapsInitializer.updatePrivacyShow(getContext(),true, true);
        MapsInitializer.updatePrivacyAgree(getContext(), false);
        // The observer is registered before the request below is made, so the response cannot
        // arrive unobserved.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only the app-config response is handled; a failure, or a config without the
                // rule, leaves the text area empty.
                if (dataWrap.equalsTag("api/getAppConfig")) {
                    if (dataWrap.isSuccess()) {
                        AppConfigContainer appConfigContainer = (AppConfigContainer) dataWrap.getData();
                        RuleTxt ruleTxt = appConfigContainer.getRuleTxt("first_login_alert");
                        if (ruleTxt != null) {
                            bind.scrollProtocol.loadDataWithBaseURL(null, ruleTxt.getRuleDescribe(), "text/html", "utf-8", null);
                        }
                    }
                }
            }
        });
        //查询appConfig
        AppConfigContainer appConfigContainer = (AppConfigContainer) DataBasePresenter.getInstance()
                .getDao(AppConfigContainer.class)
                .queryBuilder()
                .where(AppConfigContainerDao.Properties.Id.eq(AppConfigContainer.DEFAULT_ID))
                .unique();
        // Looks up the single stored config row by its default id; only when none exists is the
        // network asked.
        if (appConfigContainer == null) {
            viewModel.getAppConfig();
        } else {
            RuleTxt ruleTxt =  appConfigContainer.getRuleTxt("first_login_alert");
            if (ruleTxt != null) {
                bind.scrollProtocol.loadDataWithBaseURL(null, ruleTxt.getRuleDescribe(), "text/html", "utf-8", null);
            }
        }
        RxView.clicks(bind.btnDisagree).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
                // Dismissing alone is not enough: the whole app is exited.
                AppManager.getAppManager().AppExit(getContext());
            }
        });

        RxView.clicks(bind.btnAgree).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                SpUtils.Preferences prefer = SpUtils.getPreferences();
                // Both flags are written before the SDKs are initialized.
                prefer.putBoolean("protocol", true);
                prefer.putBoolean("uminit", true);
                MapsInitializer.updatePrivacyShow(getContext(), true, true);
                MapsInitializer.updatePrivacyAgree(getContext(), true);
                Week8Application.initSDK(getContext());
                // The dialog is not dismissed here; the listener receives it through getDialog()
                // and decides what happens next.
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm(getDialog());
                }
            }
        });
    }
}
