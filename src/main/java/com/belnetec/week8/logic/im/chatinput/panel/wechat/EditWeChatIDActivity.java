/*
 * Screen for adding or editing the user's WeChat ID and its QR-code image. Intent extras supply an
 * optional existing WechatInfo and a type that picks the title. With no info the save button adds
 * an entry; with info it edits, unless nothing changed. The QR URL is held in mWechatUrl: it is
 * seeded from the existing info, then replaced by upload results arriving through the view model's
 * live data, and the save handler reads it. After a successful add or edit the screen posts the
 * returned extra data on the "ADD_WECHAT" event bus, sets result code 1000 and finishes.
 */
package com.belnetec.week8.logic.im.chatinput.panel.wechat;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.baselibrary.entity.request.UploadPhotoTag;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.text.ChineseFilter;
import com.belnetec.devpkg.utils.text.SpaceFilter;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityEditWechatIdBinding;
import com.belnetec.week8.logic.resource.ResourceManager;
import com.belnetec.week8.logic.wechat.viewmodel.WechatViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.concurrent.TimeUnit;

public class EditWeChatIDActivity extends BaseWeek8Activity<ActivityEditWechatIdBinding, WechatViewModel> {
    public static final String TYPE = "type";
    public static final String INFO = "info";
    /**
     * With getIntExtra's default of 0, a missing type never equals this value of 1, so it shows
     * the other title.
     */
    public static final int BIND_WECHAT = 0x001;

    /**
     * Null means add mode and non-null means edit mode; the save handler branches on this.
     */
    private WechatInfo wechatInfo;
    /**
     * Stays null in add mode until an upload delivers a URL.
     */
    private String mWechatUrl;
    private int type;


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.title_bar)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_edit_wechat_id);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // A missing extra leaves wechatInfo null, which puts the screen in add mode.
        wechatInfo = (WechatInfo) getIntent().getSerializableExtra(INFO);
        type = getIntent().getIntExtra(TYPE, 0);
    }

    @Override
    public void initMvvmView(View root) {
        super.initMvvmView(root);
        // Back just finishes, without setting a result.
        RxView.clicks(mBinding.titleBar.getBinding().clTitleLeft).subscribe(unit -> finish());
        // throttleFirst keeps only the first tap in each 1000 ms window, so a double tap sends one
        // request.
        RxView.clicks(mBinding.btSave).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(unit -> {
            if (wechatInfo == null) {
                // Add mode passes the typed ID and the currently held URL straight to the view
                // model.
                mViewModel.addUserWechat(String.valueOf(mBinding.editWx.getText()), mWechatUrl);
            } else if (TextUtils.equals(wechatInfo.getWechat(), String.valueOf(mBinding.editWx.getText())) && TextUtils.equals(wechatInfo.getWechatQrUrl(), mWechatUrl)) {
                finish();
            } else if (TextUtils.isEmpty(mWechatUrl)) {
                ToastUtils.show(EditWeChatIDActivity.this, true, "请重新上传二维码");
            } else {
                mViewModel.editUserWechat(wechatInfo.getId(), String.valueOf(mBinding.editWx.getText()), mWechatUrl);
            }
        });
        RxView.clicks(mBinding.clAdd).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(unit -> {
            // The picker's result is forwarded to ResourceManager.onActivityResult. This activity
            // reads the new URL only in the live-data observers below.
            ResourceManager.upLoadResource(
                    EditWeChatIDActivity.this,
                    true,
                    1,
                    UploadPhotoTag.create("qrcode", false),
                    EditWeChatIDActivity.this.getSupportFragmentManager(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            ResourceManager.onActivityResult(result, EditWeChatIDActivity.this, null, null);
                        }
                    });
        });
    }

    /***
     * 初始化MVVM框架数据
     **/
    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Type 1 shows the bind title; 0 or any other value shows the other title.
        if (type == BIND_WECHAT) {
            mBinding.titleBar.getBinding().tvTitle.setText("绑定微信号");
        } else {
            mBinding.titleBar.getBinding().tvTitle.setText("我的微信号");
        }
        // Typed text passes the space and Chinese filters in that order and is capped at 30
        // characters.
        mBinding.editWx.setFilters(new InputFilter[]{new SpaceFilter(), new ChineseFilter(), new InputFilter.LengthFilter(30)});
        mBinding.uploadView.reset();
        if (wechatInfo != null) {
            // Only an audit status of exactly 1 shows the under-review label.
            boolean auditStatus = wechatInfo.getAuditStatus() == 1;
            mBinding.editWx.setText(wechatInfo.getWechat());
            mBinding.tvUnderReview.setVisibility(auditStatus ? View.VISIBLE : View.GONE);
            // Seeding the URL here makes the unchanged check on save compare against the stored
            // QR.
            mWechatUrl = wechatInfo.getWechatQrUrl();
            // A risk status of 1 shows the tips and reports the risk each time this setup runs.
            if (wechatInfo.getRiskStatus() == 1) {
                mBinding.clTips.setVisibility(View.VISIBLE);
                mViewModel.reportWechatRisk();
            } else {
                mBinding.clTips.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(wechatInfo.getRemark())) {
                mBinding.tvWechatAbnormal.setText(String.format("系统检测到微信号%s搜索异常或无法添加，请及时更换和检查", wechatInfo.getWechat()));
            } else {
                mBinding.tvWechatAbnormal.setText(String.format("系统检测到微信号%s搜索异常或无法添加，请及时更换和检查", wechatInfo.getWechat()));
            }
            mBinding.uploadView.setImage(wechatInfo.getWechatQrUrl());
        } else {
            mBinding.clTips.setVisibility(View.GONE);
            mBinding.tvUnderReview.setVisibility(View.GONE);
        }

    }

    /***
     * 初始化ViewModel的监听
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.uploadResultLiveData.observe(this, new Observer<UploadWrapResult>() {
            @Override
            public void onChanged(UploadWrapResult uploadWrapResult) {
                int uploadState = uploadWrapResult.getUploadState();
                // States 1, 3 and 4 map to loading, success and failure; any other state is
                // ignored.
                switch (uploadState) {
                    case 1:
                        onLoading(uploadWrapResult.getResultTag());
                        break;
                    case 3:
                        // The URL is stored before the view updates so that a later save uses it.
                        // The view keeps the image set earlier by onLoading.
                        mWechatUrl = uploadWrapResult.getUploadResult().getResultUrl();
                        onLoadSuccess(mWechatUrl);
                        break;
                    case 4:
                        // mWechatUrl is still the last good URL here, so the view falls back to
                        // the previous QR image.
                        onLoadFail(mWechatUrl);
                        break;
                }
            }
        });
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Requests are routed by tag, and failed responses for all three tags are ignored
                // without a message.
                if ("api/uploads".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        UploadResult data = (UploadResult) dataWrap.getData();
                        mWechatUrl = data.getResultUrl();
                        mBinding.uploadView.setImage(mWechatUrl);
                    }
                } else if ("api/addUserWechat".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        LiveEventBus.get("ADD_WECHAT", String.class).post((String) dataWrap.getExaData());
                        ToastUtils.show(EditWeChatIDActivity.this, true, "添加成功，审核通过后即可展示");
                        Intent intent = new Intent();
                        // Result code 1000 tells the caller that a save succeeded.
                        setResult(1000, intent);
                        finish();
                    }
                } else if (dataWrap.equalsTag("api/editUserWechat")) {
                    if (dataWrap.isSuccess()) {
                        LiveEventBus.get("ADD_WECHAT", String.class).post((String) dataWrap.getExaData());
                        ToastUtils.show(EditWeChatIDActivity.this, true, "修改成功，审核通过后即可展示");
                        Intent intent = new Intent();
                        setResult(1000, intent);
                        finish();
                    }

                }
            }
        });
    }

    /**
     * During upload the view shows a loading label and the result tag as its image.
     */
    private void onLoading(String url) {
        mBinding.uploadView.showLoading("上传中");
        mBinding.uploadView.setImage(url);
    }

    /**
     * Only clears the loading state; the displayed image is left as it was.
     */
    private void onLoadSuccess(String url) {
        mBinding.uploadView.reset();
    }

    /**
     * Clears the loading state and redisplays the given URL.
     */
    private void onLoadFail(String url) {
        mBinding.uploadView.reset();
        mBinding.uploadView.setImage(url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
