/*
 * Decides which application-status screen to show. initMvvmData asks the view model for the user's
 * selection data. The observer set up in initViewObservable reacts to each successful result by
 * reading choseDataType and replacing whatever fragment sits in the R.id.fragment container. Types
 * 2 to 6 map to the passed, under review, failed, voting and vote-not-passed screens, and any
 * other value shows the apply guide. A failed result changes nothing, so the container keeps its
 * previous content.
 */
package com.belnetec.week8.logic.selecteduser.apply;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivitySuperExposureBinding;

/**
 * 交友大使申请界面
 */
public class SelectedApplyActivity extends BaseWeek8Activity<ActivitySuperExposureBinding, SelectedApplyViewModel> {

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_selected_apply);
    }


    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        mViewModel.getUserSelectedData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The activity is the lifecycle owner, so results arrive only while it is started and the
        // observer is removed on destroy. A value set before observe is still delivered once
        // observing starts.
        mViewModel.userSelectedDataLiveData.observe(this, new Observer<DataWrap<UserSelectedData>>() {
            @Override
            public void onChanged(DataWrap<UserSelectedData> userSelectedDataDataWrap) {
                if (userSelectedDataDataWrap.isSuccess()) {
                    int choseDataType = userSelectedDataDataWrap.getData().getChoseDataType();
                    if (choseDataType == 2) {//已通过
                        // commitAllowingStateLoss lets the swap happen even after the activity has
                        // saved its state, but the change is lost if the activity is then
                        // recreated. Each new successful result replaces the previous screen
                        // again.
                        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, SelectedApplyPassedFragment.class, new Bundle())
                                .commitAllowingStateLoss();
                    } else if (choseDataType == 3) {//审核中
                        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, SelectedApplyReviewFragment.class, new Bundle())
                                .commitAllowingStateLoss();
                    } else if (choseDataType == 4) {//未通过
                        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, SelectedApplyFailFragment.class, new Bundle())
                                .commitAllowingStateLoss();
                    } else if (choseDataType == 5){//交友大使投票中
                        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, SelectVotingProgressFragment.class, new Bundle())
                                .commitAllowingStateLoss();
                    } else if (choseDataType == 6) {//投票结果（未通过）
                        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, SelectVotingNotPassedFragment.class, new Bundle())
                                .commitAllowingStateLoss();
                    } else {//其它情况 认为未申请
                        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, SelectedApplyGuideFragment.class, new Bundle())
                                .commitAllowingStateLoss();
                    }
                }
            }
        });
    }
}
