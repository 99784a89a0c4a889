/*
 * Shows and edits the user's message reminder settings. initMvvmData shows the stored settings
 * row, then asks the view model for the server's push settings and auto reply. Every result that
 * comes back through dataWarpLiveData is shown again by showSettings, which also keeps
 * mUserSettings as the row the device-only switches edit. Device-only switches save straight to
 * storage. The other switches, the period picker and the reply box send one request each, and the
 * screen changes only when the server's answer arrives.
 */
package com.belnetec.week8.logic.im.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.UserSettingRequest;
import com.belnetec.baselibrary.entity.request.UserMessageReplyRequest;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.common.manager.UserSettingsManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.widget.SettingItem;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityMessageSettingBinding;
import com.belnetec.week8.logic.settings.TimeSlotDialogFragment;
import com.belnetec.week8.widget.ClearEditText;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.header.FalsifyHeader;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 消息提醒: how messages reach the user. Popup, sound and vibration while the app is open are kept
 * on the device; notifications while it is closed, do-not-disturb, message details and the
 * interaction reminders go to the server (updateUserSetting), the offline auto reply too
 * (updateUserMessageReply). What the server confirms is kept in the local settings row.
 */
public class MessageSettingActivity extends BaseWeek8Activity<ActivityMessageSettingBinding, Week8ViewModel> {

    /**
     * Null until the first showSettings, and replaced by each later one, so device-only edits
     * always apply to the row last shown.
     */
    private UserSettings mUserSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_message_setting);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        mBinding.titleBar.getBinding().tvTitle.setText("消息提醒");
        RxView.clicks(mBinding.titleBar.getBinding().clTitleLeft).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                finish();
            }
        });
        mBinding.refreshLayout.setRefreshHeader(new FalsifyHeader(this));
        mBinding.refreshLayout.setRefreshFooter(new FalsifyFooter(this));

        // 应用内: kept on the device only
        onSwitch(mBinding.newMessagePopup, (button, checked) -> {
            // A toggle made before the row loads moves the switch but saves nothing; the first
            // showSettings then sets it to the stored value.
            if (mUserSettings != null) {
                mUserSettings.setNewMessagePopup(checked);
                saveLocal();
            }
        });
        onSwitch(mBinding.newMessageBeep, (button, checked) -> {
            if (mUserSettings != null) {
                mUserSettings.setNoticeVoice(checked);
                saveLocal();
            }
        });
        onSwitch(mBinding.shock, (button, checked) -> {
            if (mUserSettings != null) {
                mUserSettings.setNoticeVibration(checked);
                saveLocal();
            }
        });

        // 应用外 and 互动提醒: each switch sends its own key; a refused change turns it back
        onSwitch(mBinding.newMessageNotification, (button, checked) -> {
            // Only this switch's key is set on the request; every other field stays unset.
            UserSettingRequest request = new UserSettingRequest();
            request.setMessagePushStatus(checked);
            mViewModel.updateUserSetting(request, button, true);
        });
        onSwitch(mBinding.doNotDisturbMode, (button, checked) -> {
            UserSettingRequest request = new UserSettingRequest();
            request.setMuteStatus(checked);
            mViewModel.updateUserSetting(request, button, true);
        });
        onSwitch(mBinding.notificationsShowMessageDetails, (button, checked) -> {
            UserSettingRequest request = new UserSettingRequest();
            request.setShowDetailMessage(checked);
            mViewModel.updateUserSetting(request, button, true);
        });
        onSwitch(mBinding.followed, (button, checked) -> {
            UserSettingRequest request = new UserSettingRequest();
            // The four interaction keys take the string form from ConvertUtil.booleanToString,
            // while the three keys above take the boolean itself.
            request.setAttePushStatus(ConvertUtil.booleanToString(checked));
            mViewModel.updateUserSetting(request, button, true);
        });
        onSwitch(mBinding.liked, (button, checked) -> {
            UserSettingRequest request = new UserSettingRequest();
            request.setLikePushStatus(ConvertUtil.booleanToString(checked));
            mViewModel.updateUserSetting(request, button, true);
        });
        onSwitch(mBinding.unlocked, (button, checked) -> {
            UserSettingRequest request = new UserSettingRequest();
            request.setUnlockPushStatus(ConvertUtil.booleanToString(checked));
            mViewModel.updateUserSetting(request, button, true);
        });
        onSwitch(mBinding.newVisitor, (button, checked) -> {
            UserSettingRequest request = new UserSettingRequest();
            request.setViewPushStatus(ConvertUtil.booleanToString(checked));
            mViewModel.updateUserSetting(request, button, true);
        });
        // 免打扰时段: whole hours, sent as "HH:00 - HH:00"
        RxView.clicks(mBinding.chooseTimePeriod).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                // The dialog opens on the stored period, or on UserSettings.DEFAULT_NODIS_TIME
                // when no row is loaded yet or its period is empty.
                String current = mUserSettings == null || TextUtils.isEmpty(mUserSettings.getDoNotDisturbTime()) ? UserSettings.DEFAULT_NODIS_TIME : mUserSettings.getDoNotDisturbTime();
                TimeSlotDialogFragment dialogFragment = TimeSlotDialogFragment.newInstance(current);
                dialogFragment.setOnSelectTimeListener(new TimeSlotDialogFragment.OnSelectTimeListener() {
                    @Override
                    public void onSelectTime(int startIndex, int endIndex, String startTime, String endTime) {
                        dialogFragment.dismiss();
                        UserSettingRequest request = new UserSettingRequest();
                        // The two hours are joined with UserSettings.spit. No button goes with the
                        // request, as there is no switch to turn back. The label changes only
                        // after the server confirms and the row is reloaded.
                        request.setMuteTimeZone(startTime + UserSettings.spit + endTime);
                        mViewModel.updateUserSetting(request, null, true);
                    }
                });
                dialogFragment.show(getSupportFragmentManager());
            }
        });

        // 离线自动回复: the switch and the WeChat card go with the reply text in the box
        onSwitch(mBinding.autoReplyWhenOffline, (button, checked) -> {
            UserMessageReplyRequest request = new UserMessageReplyRequest();
            request.setReplyState(ConvertUtil.booleanToString(checked));
            // The current box text goes with the state, so switching on also sends whatever reply
            // is typed, confirmed or not.
            request.setReplyContent(String.valueOf(mBinding.etReplyContent.getText()));
            mViewModel.updateUserMessageReply(request, button, true);
        });
        onSwitch(mBinding.sendWeChatBusinessCard, (button, checked) -> {
            // This request carries no reply state, only the text and the card status.
            UserMessageReplyRequest request = new UserMessageReplyRequest();
            request.setReplyContent(String.valueOf(mBinding.etReplyContent.getText()));
            request.setSendWechatStatus(ConvertUtil.booleanToString(checked));
            mViewModel.updateUserMessageReply(request, button, true);
        });
        mBinding.etReplyContent.setOnConfirmClickListener(new ClearEditText.OnConfirmClickListener() {
            @Override
            public void onConfirmClickListener(EditText editText) {
                UserMessageReplyRequest request = new UserMessageReplyRequest();
                // Confirming the text resends the switch's current state with it, and uses the
                // box's own text rather than the stored one.
                request.setReplyState(ConvertUtil.booleanToString(mBinding.autoReplyWhenOffline.getSwitchButton().isChecked()));
                request.setReplyContent(String.valueOf(editText.getText()));
                mViewModel.updateUserMessageReply(request, null, true);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The stored row (or the defaults) first, then what the server holds.
        UserSettingsManager.getUserSettingsObservable(null)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<UserSettings>() {
                    @Override
                    public void onSuccess(UserSettings userSettings) {
                        // The server requests start only after the stored row is shown, so
                        // mUserSettings is already set when their answers arrive through
                        // dataWarpLiveData.
                        showSettings(userSettings);
                        mViewModel.getUserPushSetting();
                        mViewModel.getUserMessageReply();
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Failed results change nothing on this screen.
                if (!dataWrap.isSuccess()) {
                    return;
                }
                // These tags carry a whole settings object, which is shown as it is.
                if (dataWrap.equalsTag("api/getUserSetting") || dataWrap.equalsTag("api/getUserStation")
                        || dataWrap.equalsTag("api/updateUserStation")) {
                    if (dataWrap.getData() instanceof UserSettings) {
                        showSettings((UserSettings) dataWrap.getData());
                    }
                } else if (dataWrap.equalsTag("api/updateUserSetting")) {
                    // The confirmed change is in the stored row now.
                    UserSettingsManager.getUserSettingsObservable(null)
                            .compose(RxHelper.lifecycle(getLifecycleModel()))
                            .compose(RxHelper.flowableIO2Main())
                            .subscribe(new HttpRxObserver<UserSettings>() {
                                @Override
                                public void onSuccess(UserSettings userSettings) {
                                    showSettings(userSettings);
                                }
                            });
                    // When the confirmed request set the out-of-app notification key, "1" is
                    // posted on the "open notify change" event for listeners elsewhere.
                    if (dataWrap.getExaData() instanceof UserSettingRequest
                            && !TextUtils.isEmpty(((UserSettingRequest) dataWrap.getExaData()).getMessagePushStatus())) {
                        LiveEventBus.get("open notify change").post("1");
                    }
                }
            }
        });
    }

    private void showSettings(UserSettings userSettings) {
        mUserSettings = userSettings;
        check(mBinding.newMessagePopup, userSettings.isNewMessagePopup());
        check(mBinding.newMessageBeep, userSettings.isNoticeVoice());
        check(mBinding.shock, userSettings.isNoticeVibration());
        // The out-of-app notification switch has no flag of its own: it shows on when
        // getCloseNotificationTime() is 0.
        check(mBinding.newMessageNotification, userSettings.getCloseNotificationTime() == 0);
        check(mBinding.doNotDisturbMode, userSettings.isDoNotDisturb());
        check(mBinding.notificationsShowMessageDetails, userSettings.isShowMessageDetail());
        check(mBinding.followed, userSettings.isAttePushNotify());
        check(mBinding.liked, userSettings.isBeLikeNotify());
        check(mBinding.unlocked, userSettings.isBeUnlockedNotify());
        check(mBinding.newVisitor, userSettings.isViewMeNotify());
        check(mBinding.autoReplyWhenOffline, userSettings.isAutoReplyWhenOffline());
        check(mBinding.sendWeChatBusinessCard, userSettings.isReplySendWeChatCard());
        // The period only matters while do-not-disturb is on.
        mBinding.chooseTimePeriod.setVisibility(userSettings.isDoNotDisturb() ? View.VISIBLE : View.GONE);
        // An empty stored period falls back to DEFAULT_NODIS_TIME; if getDisturbTime gives null,
        // the label is left empty.
        Pair<String, String> period = UserSettings.getDisturbTime(TextUtils.isEmpty(userSettings.getDoNotDisturbTime()) ? UserSettings.DEFAULT_NODIS_TIME : userSettings.getDoNotDisturbTime(), false);
        mBinding.chooseTimePeriod.getBinding().tvRemark.setText(period != null ? period.first + UserSettings.spit + period.second : "");
        // A refresh while the user is typing in the reply box leaves the text alone, so it is not
        // overwritten.
        if (!mBinding.etReplyContent.hasFocus()) {
            mBinding.etReplyContent.setText(userSettings.getReplyContent());
        }
    }

    /**
     * Every switch in showSettings goes through here. If setting a switch fired its onSwitch
     * listener, each refresh would write the shown values back to storage or send them to the
     * server.
     */
    private static void check(SettingItem item, boolean checked) {
        item.getSwitchButton().setCheckedNoEvent(checked);
    }

    private void onSwitch(SettingItem item, CompoundButton.OnCheckedChangeListener listener) {
        // Setting a listener replaces any earlier one, so each switch has exactly one handler.
        item.getSwitchButton().setOnCheckedChangeListener(listener);
    }

    private void saveLocal() {
        // Writes the whole mUserSettings row, not only the changed field, so the server-held
        // values last shown are written with it.
        UserSettingsManager.insertOrReplaceSync(null, mUserSettings, getLifecycleModel());
    }
}
