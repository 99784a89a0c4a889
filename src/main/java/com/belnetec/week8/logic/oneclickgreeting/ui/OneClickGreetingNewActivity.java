/*
 * Lets the user write a greeting and send it through OneClickGreetingViewModel to a batch of
 * users, then opens the success screen with those users. On start it loads the remaining count and
 * the send status, and it loads both again after each successful send. The count is also reloaded
 * whenever the purchase sheet closes. The send button's enabled state follows the status reply,
 * and the count label shows the first value of the count pair.
 */
package com.belnetec.week8.logic.oneclickgreeting.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.wallet.OneClickGreetStatus;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityOneClickGreetingNewBinding;
import com.belnetec.week8.logic.oneclickgreeting.viewmodel.OneClickGreetingViewModel;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 一键打招呼：写一句招呼语（可选附带微信名片），由服务端发给一批推荐用户；发送成功后列出收到的用户。
 * 次数用完可在此购买。
 */
public class OneClickGreetingNewActivity extends BaseWeek8Activity<ActivityOneClickGreetingNewBinding, OneClickGreetingViewModel> {

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_one_click_greeting_new);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        mBinding.titleBar.setTitle("一键打招呼");
        // The sheet closes on a purchase (which spends E-coins), so the times are read again then.
        RxView.clicks(mBinding.btBuyTimes).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    BuyOneClickTimesBottomFragment sheet = new BuyOneClickTimesBottomFragment();
                    // Reloads on every dismissal, whether or not anything was bought.
                    sheet.setOnDismissListener(dialog -> mViewModel.getOneClickData());
                    sheet.show(getSupportFragmentManager(), "BuyOneClickTimesBottomFragment");
                });
        // Throttled to one tap a second, so a double tap does not send twice.
        RxView.clicks(mBinding.btSayHello).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    // Trimmed first, so a greeting of only spaces counts as empty and is rejected
                    // with a toast.
                    String text = String.valueOf(mBinding.etGreetingText.getText()).trim();
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.show("请输入打招呼内容");
                        return;
                    }
                    // The sbReply switch state is sent along with the text as the second argument.
                    mViewModel.sendOneClickMsg(text, mBinding.sbReply.isChecked());
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Both requests start together, and their replies arrive on the separate live data
        // observed below.
        mViewModel.getOneClickData();
        mViewModel.getOnekeyMsgStatus();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.oneClickDataLiveData.observe(this, new Observer<DataWrap<Pair<Integer, Integer>>>() {
            @Override
            public void onChanged(DataWrap<Pair<Integer, Integer>> dataWrap) {
                // A failure leaves the label unchanged; the pair's second value is not shown on
                // this screen.
                if (dataWrap.isSuccess()) {
                    // first: 剩余次数
                    mBinding.tvRemainingTimes.setText(String.format("剩余次数：%s次", dataWrap.getData().first));
                }
            }
        });
        mViewModel.oneClickGreetStatusData.observe(this, new Observer<DataWrap<OneClickGreetStatus>>() {
            @Override
            public void onChanged(DataWrap<OneClickGreetStatus> dataWrap) {
                // Any status other than "1", including null, enables sending; a failed or empty
                // reply leaves the button as it was.
                if (dataWrap.isSuccess() && dataWrap.getData() != null) {
                    // "1": 冷却中，暂不可发送
                    mBinding.btSayHello.setEnabled(!"1".equals(dataWrap.getData().getMsgStatus()));
                }
            }
        });
        mViewModel.sendOneClickMsgData.observe(this, new Observer<DataWrap<ArrayList<OtherUserInfo>>>() {
            @Override
            public void onChanged(DataWrap<ArrayList<OtherUserInfo>> dataWrap) {
                if (dataWrap.isSuccess()) {
                    Bundle bundle = new Bundle();
                    // The list is passed as a Serializable under the success screen's DATA key.
                    bundle.putSerializable(OneClickGreetSuccessfullyActivity.DATA, dataWrap.getData());
                    LaunchManager.startActivity(OneClickGreetingNewActivity.this, OneClickGreetSuccessfullyActivity.class, bundle);
                    // Count and status are fetched again because a send can change both.
                    mViewModel.getOneClickData();
                    mViewModel.getOnekeyMsgStatus();
                }
            }
        });
    }
}
