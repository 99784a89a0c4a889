/*
 * Bottom dialog that sends one greeting text to a list of user IDs passed in its arguments. On
 * load it fetches the user's reply settings and checks the WeChat-card box from them. Toggling the
 * box saves the current text together with the new flag, and the send button passes the IDs, the
 * text and the box state to sendOnekeyMsg. A successful send is reported to the dialog's message
 * listener.
 */
package com.belnetec.week8.logic.oneclickgreeting.ui;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.request.UserMessageReplyRequest;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.common.widget.SmoothCheckBox;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.BottomDialogFragmentOneClickGreetBinding;
import com.belnetec.week8.logic.oneclickgreeting.viewmodel.OneClickGreetingListViewModel;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class OneClickGreetingBottomDialogFragment extends BaseWeek8BottomFragment<BottomDialogFragmentOneClickGreetBinding, OneClickGreetingListViewModel> {

    /**
     * 需要群发打招呼的用户ID
     */
    public static final String USER_IDS = "user_ids";
    private ArrayList<String> userIds;

    /**
     * The IDs go through the arguments Bundle so they survive fragment recreation;
     * initDataBeforeView reads them back, and a null list leaves sending disabled.
     */
    public static OneClickGreetingBottomDialogFragment newInstance(ArrayList<String> userIds) {
        OneClickGreetingBottomDialogFragment fragment = new OneClickGreetingBottomDialogFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(USER_IDS, userIds);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.bottom_dialog_fragment_one_click_greet);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            // A missing arguments Bundle leaves userIds null, which makes the send button a no-op.
            userIds = bundle.getStringArrayList(USER_IDS);
        }
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);

        RxView.clicks(mBinding.ivDialogClose)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        dismiss();
                    }
                });
        // Throttled to one send per second; an empty ID list is still sent as an empty array, and
        // the checkbox state decides the WeChat-card flag of this send.
        RxView.clicks(mBinding.btSendGreeting)
                .throttleFirst(1000,TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        if (userIds != null){
                            mViewModel.sendOnekeyMsg(userIds.toArray(new String[0]), String.valueOf(mBinding.edit.getText()), mBinding.checkbox.isChecked(), false);
                        }
                    }
                });
        // Each toggle saves whatever text is in the edit box at that moment along with the new
        // flag, so the stored reply content follows the latest toggle rather than the latest send.
        mBinding.checkbox.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                UserMessageReplyRequest request = new UserMessageReplyRequest();
                String replyContent = String.valueOf(mBinding.edit.getText());
                request.setReplyContent(replyContent);
                request.setSendWechatStatus(ConvertUtil.booleanToString(isChecked));
                mViewModel.updateUserMessageReply(request,mBinding.checkbox,false);
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null){
            // ADJUST_RESIZE lets the dialog window shrink when the keyboard opens, keeping the
            // text field and send button reachable; the null checks cover a fragment without a
            // dialog or window.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The settings result comes back on dataWarpLiveData tagged "api/getUserStation".
        mViewModel.getUserMessageReply();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // dataWarpLiveData carries several kinds of response, so the tag picks out the
                // settings one; a failed result or null settings leaves the checkbox as it is.
                if (dataWrap.equalsTag("api/getUserStation")){
                    if (dataWrap.isSuccess()){
                        UserSettings userSettings = (UserSettings) dataWrap.getData();
                        if (userSettings == null){
                            return;
                        }
                        mBinding.checkbox.setChecked(userSettings.isReplySendWeChatCard());
                    }
                }
            }
        });

        mViewModel.oneclickSendData.observe(getLifecycleOwner(), new Observer<DataWrap<Object>>() {
            @Override
            public void onChanged(DataWrap<Object> dataWrap) {
                // Only a successful send reaches the listener, which gets the dialog and true;
                // failures are not reported here, and the dialog is not dismissed by this code.
                if (dataWrap.isSuccess() && mDialogListenersProxy != null && mDialogListenersProxy.getMsgListener() != null){
                    mDialogListenersProxy.getMsgListener().onMsg(getDialog(), true);
                }
            }
        });
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        return super.createDialogConfig();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }
}
