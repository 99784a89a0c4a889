/*
 * Shows the users a greeting was sent to. The list comes from the launching Intent under DATA, its
 * size is shown as the sender count, and the users fill a list. Tapping a user opens the personal
 * information dialog for that user.
 */
package com.belnetec.week8.logic.oneclickgreeting.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.BundleUtils;
import com.belnetec.recyclerhelper.layoutmanager.SmartLinearLayoutManger;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityOneClickGreetSuccessfullyBinding;
import com.belnetec.week8.logic.oneclickgreeting.adapter.OneClickGreetingUserAdapter;
import com.belnetec.week8.logic.oneclickgreeting.viewmodel.OneClickGreetingViewModel;
import com.belnetec.week8.utils.ActivityRouter;

import java.util.ArrayList;

public class OneClickGreetSuccessfullyActivity extends BaseWeek8Activity<ActivityOneClickGreetSuccessfullyBinding, OneClickGreetingViewModel> {

    /**
     * Callers put a Serializable ArrayList of OtherUserInfo under this key; the element type is
     * not checked when the list is read back.
     */
    public static final String DATA = "data";

    private ArrayList<OtherUserInfo> otherUserInfos;

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Intent intent = getIntent();
        // This stays null when the extra is absent, and initMvvmData then shows a count of 0.
        otherUserInfos = BundleUtils.getSerializable(intent, DATA, ArrayList.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_one_click_greet_successfully);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        mBinding.tvSenderNum.setText(String.format("发送人数：%s人", otherUserInfos != null ? otherUserInfos.size() : 0));
        getAdapter().setList(otherUserInfos);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    private OneClickGreetingUserAdapter getAdapter(){
        RecyclerView recycler = mBinding.recycler;
        OneClickGreetingUserAdapter adapter;
        // The instanceof test also covers a null adapter, so the click listener and layout manager
        // are set up only on the first call.
        if(!(mBinding.recycler.getAdapter() instanceof OneClickGreetingUserAdapter)){
            OneClickGreetingUserAdapter oneClickGreetingUserAdapter = new OneClickGreetingUserAdapter();
            oneClickGreetingUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<OtherUserInfo>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<OtherUserInfo, ?> baseQuickAdapter, @NonNull View view, int i) {
                    // The item at the tapped position is read from the same adapter the listener
                    // is attached to.
                    OtherUserInfo otherUserInfo = oneClickGreetingUserAdapter.getItemFormPosition(i);
                    UserUtil.isMaleNewComerVague(otherUserInfo);
                    int needVipType = VipHelper.getNeedVipType(null, -1);
                    // The dialog is opened from this activity with the VIP type taken from
                    // VipHelper.
                    ActivityRouter.showPersonalInformationDialog(OneClickGreetSuccessfullyActivity.this, otherUserInfo, needVipType, false);
                }
            });
            recycler.setLayoutManager(new SmartLinearLayoutManger(this).showMaxCount(7));
            adapter = oneClickGreetingUserAdapter;
            recycler.setAdapter(adapter);
        }else {
            adapter = (OneClickGreetingUserAdapter) mBinding.recycler.getAdapter();
        }
        return adapter;
    }
}
