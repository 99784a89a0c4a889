package com.belnetec.week8.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.OtherUserInfo;

/**
 * Window that only hosts an action started for a page without its own screen (customer service
 * from a web page) and closes itself when the action is done.
 */
public class TransparentActivity extends BaseWeek8Activity<ViewDataBinding, Week8ViewModel> {

    public static final String TYPE = "type";
    public static final String START_CUSTOM = "START_CUSTOM";
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so getIntentInfo has read type already.
        startDialog();
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected void getIntentInfo(Intent intent) {
        super.getIntentInfo(intent);
        type = intent.getStringExtra(TYPE);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    private void startDialog(){
        // Other type values start nothing, so the activity stays open with nothing on screen.
        if (TextUtils.equals(START_CUSTOM, type)) {
            mViewModel.customerServiceData.observe(this, new Observer<DataWrap<OtherUserInfo>>() {
                @Override
                public void onChanged(DataWrap<OtherUserInfo> dataWrap) {
                    // The chat (opened by the base on success) replaces this window.
                    finish();
                }
            });
            startCustomerService(null);
        }
    }
}
