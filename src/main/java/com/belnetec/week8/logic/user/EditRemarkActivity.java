/*
 * Nickname editor driven by two intent extras read before the view is built, so initDataBeforeView
 * must fill mType and mUserInfo before initMvvmView checks them. initMvvmView rejects anything but
 * type 1 with a user, fills the field and caps its length. It wires both the throttled Save button
 * and the field's confirm action to save. save validates the text and hands an UpdateUserInfo to
 * Week8ViewModel. The result comes back through dataWarpLiveData.
 */
package com.belnetec.week8.logic.user;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.UpdateUserInfo;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityEditRemarkBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

/**
 * One-line text editor. TYPE 1 (the editor the profile screens open) edits the user's own nickname
 * from the UserDetailInfo under DATA: saved through api/updateUserInfo, then announced on
 * "edit_nickname" and the screen closes.
 */
public class EditRemarkActivity extends BaseWeek8Activity<ActivityEditRemarkBinding, Week8ViewModel> {

    /**
     * Callers must put the UserDetailInfo under DATA as a Serializable and the int type under
     * TYPE.
     */
    public static final String DATA = "data";
    public static final String TYPE = "type";

    /**
     * Used by both the length filter and the tip text, so the two always agree.
     */
    private static final int MAX_LENGTH = 10;

    private int mType;
    private UserDetailInfo mUserInfo;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_edit_remark);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // A missing extra gives 0, which initMvvmView treats as unsupported and closes the screen.
        mType = getIntent().getIntExtra(TYPE, 0);
        Serializable data = getIntent().getSerializableExtra(DATA);
        // A missing extra, or one of another class, leaves mUserInfo null, which also closes the
        // screen.
        if (data instanceof UserDetailInfo) {
            mUserInfo = (UserDetailInfo) data;
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.title_bar)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void initMvvmView(View root) {
        super.initMvvmView(root);
        // Nothing to edit without the user, or for a type no screen opens.
        if (mType != 1 || mUserInfo == null) {
            finish();
            return;
        }
        mBinding.titleBar.setTitle("修改昵称");
        mBinding.titleBar.getBinding().tvRight.setText("保存");
        mBinding.edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        mBinding.edit.setText(mUserInfo.getNickName());
        mBinding.tvTip.setText(String.format("昵称最多%s个字", MAX_LENGTH));
        RxView.clicks(mBinding.titleBar.getBinding().tvRight)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> save());
        mBinding.edit.setOnConfirmClickListener(editText -> save());
    }

    private void save() {
        // Trimming makes spaces alone count as empty and keeps surrounding spaces out of the saved
        // name.
        String nickName = String.valueOf(mBinding.edit.getText()).trim();
        if (TextUtils.isEmpty(nickName)) {
            ToastUtils.show("昵称不能为空");
            return;
        }
        // An unchanged name needs no request.
        if (TextUtils.equals(nickName, mUserInfo.getNickName())) {
            finish();
            return;
        }
        UpdateUserInfo updateUserInfo = new UpdateUserInfo();
        updateUserInfo.setNickName(nickName);
        mViewModel.updateUserInfo(updateUserInfo, mBinding.titleBar.getBinding().tvRight, false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // A refused change keeps the screen open; the request's own observer shows why.
                if (dataWrap.equalsTag("api/updateUserInfo") && dataWrap.isSuccess()) {
                    // The field is re-read and trimmed as save did, so the broadcast name matches
                    // what was sent as long as the text has not changed meanwhile.
                    String nickName = String.valueOf(mBinding.edit.getText()).trim();
                    LiveEventBus.get("edit_nickname", String.class).post(nickName);
                    finish();
                }
            }
        });
    }
}
