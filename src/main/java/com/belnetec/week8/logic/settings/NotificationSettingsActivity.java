/*
 * Settings screen with one switch for new-message notifications. initMvvmData loads the current
 * UserSettings and sets the switch without firing its listener. The load runs on IO, is delivered
 * on main and is bound to the screen's lifecycle. A user toggle builds a UserSettingRequest and
 * sends it through Week8ViewModel.updateUserSetting. The view model's DataWrap stream closes the
 * loop: a successful api/updateUserSetting is broadcast on the event bus.
 */
package com.belnetec.week8.logic.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.UserSettingRequest;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.UserSettingsManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityNotificationSeetingsBinding;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

/**
 * 通知设置: whether new messages are notified. The switch sends message_push_status; the server's
 * answer is kept as the settings' notification close time (0 = notifications on).
 */
public class NotificationSettingsActivity extends BaseWeek8Activity<ActivityNotificationSeetingsBinding, Week8ViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_notification_seetings);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        mBinding.titleBar.getBinding().tvTitle.setText("通知设置");
        RxView.clicks(mBinding.titleBar.getBinding().clTitleLeft).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                finish();
            }
        });
        // Only the user's own toggles reach this listener, because the loaded value is applied
        // with setCheckedNoEvent.
        mBinding.receiveNewMsgNotify.getSwitchButton().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserSettingRequest request = new UserSettingRequest();
                request.setMessagePushStatus(isChecked);
                // A refused change turns the switch back without calling this listener.
                mViewModel.updateUserSetting(request, buttonView, true);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The lifecycle transformer drops the result if the screen goes away before it arrives.
        // flowableIO2Main runs the load off the main thread and delivers it on the main thread,
        // where the switch can be touched.
        UserSettingsManager.getUserSettingsObservable(null)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<UserSettings>() {
                    @Override
                    public void onSuccess(UserSettings userSettings) {
                        // Any non-zero close time shows the switch as off. Setting it without an
                        // event keeps this initial sync from sending an update back to the server.
                        mBinding.receiveNewMsgNotify.getSwitchButton().setCheckedNoEvent(userSettings.getCloseNotificationTime() == 0);
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every DataWrap the view model emits arrives here, including those for other requests, so
        // the tag test is needed.
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // The message tab shows or hides its "notifications are off" banner again.
                if (dataWrap.equalsTag("api/updateUserSetting") && dataWrap.isSuccess()) {
                    // The payload is always the fixed string "1". Only the event itself carries
                    // meaning.
                    LiveEventBus.get("open notify change").post("1");
                }
            }
        });
    }
}
