/*
 * Settings screen that offers two entries: one opens the blacklist screen, the other starts
 * account cancellation through SMS verification. The layout is set up in onCreate, and
 * initMvvmView then wires a throttled click stream to each entry. The data and observable hooks
 * only run the base-class behaviour.
 */
package com.belnetec.week8.logic.settings;

import android.os.Bundle;
import android.view.View;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityMoreSettingBinding;
import com.belnetec.week8.logic.login_or_register.SendSMSVerificationActivity;
import com.belnetec.week8.logic.user.BlackListActivity;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class MoreSettingsActivity extends BaseWeek8Activity<ActivityMoreSettingBinding, Week8ViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout given here must declare the blackList and accountCancellation views, because
        // initMvvmView reads them through mBinding.
        setContentViewDataBinding(R.layout.activity_more_setting);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);

        // Both entries drop repeat taps within 1000 ms so one tap opens one screen.
        RxView.clicks(mBinding.blackList).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Opens the blacklist screen with no extras.
                startActivity(BlackListActivity.class);
            }
        });

        // Inside the anonymous Consumer, this refers to the Consumer, so the activity is passed as
        // MoreSettingsActivity.this.
        RxView.clicks(mBinding.accountCancellation).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Write-off starts with SMS verification; 2 selects that flow in
                // SendSMSVerificationActivity, which leads on to AccountLogoutActivity with the
                // code.
                SendSMSVerificationActivity.startSendSMSVerification(MoreSettingsActivity.this, SendSMSVerificationActivity.LOGOUT);
            }
        });
    }

    /**
     * This screen loads no data of its own, so only the base behaviour runs.
     */
    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    /**
     * No LiveData is observed here, so only the base behaviour runs.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
}
