/*
 * Collects a WeChat ID and an uploaded QR-code image, then submits both for review and opens
 * CertifiedCompleteInformationFragment once the audit result comes back. The paste icon and the
 * submit button are recomputed from shared view state: the cached clipboard text in pasteString,
 * the text field, and tvImageTag, which holds the uploaded image URL. Clipboard changes refresh
 * the cache through a listener. Upload progress arrives from the view model through a
 * forever-observer, which onDestroy removes.
 */
package com.belnetec.week8.logic.certification.realpersonauthentication.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.request.UploadPhotoTag;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.span.TextSpan;
import com.belnetec.devpkg.utils.ClipboardUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DrawableUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.text.ChineseFilter;
import com.belnetec.devpkg.utils.text.SpaceFilter;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FragmentCertificationAddContactBinding;
import com.belnetec.week8.logic.certification.BaseCertificationFragment;
import com.belnetec.week8.logic.certification.goddesscertification.CertifiedCompleteInformationFragment;
import com.belnetec.week8.logic.certification.viewmodel.CertificationViewModel;
import com.belnetec.week8.logic.resource.ResourceManager;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class CertificationAddContactInformationFragment extends BaseCertificationFragment<FragmentCertificationAddContactBinding, CertificationViewModel>{

    private Drawable loadingDrawable;
    /**
     * Kept in a field because it is registered with observeForever, so onDestroy needs the same
     * instance to detach it.
     */
    private Observer<UploadWrapResult> uploadWrapResultObserver;

    /**
     * Last known clipboard text. It is filled in initMvvmData and refreshed by the listener below,
     * and read by the paste click and the text-change watcher.
     */
    private CharSequence pasteString;
    /**
     * Registered in initMvvmView and unregistered in onDestroy.
     */
    private final ClipboardManager.OnPrimaryClipChangedListener onPrimaryClipChangedListener = new ClipboardManager.OnPrimaryClipChangedListener() {
        @Override
        public void onPrimaryClipChanged() {
            pasteString = ClipboardUtil.getPasteText(getContext());
        }
    };

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.title_bar)
                .statusBarDarkFont(true, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_certification_add_contact);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the status and navigation bar styling each time the fragment returns to the
        // foreground, not only at creation.
        initImmersionBar();
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(TextView titleView) {
                LaunchManager.onBackPressed(getActivity());
            }
        });
        // throttleFirst drops further taps within one second of the first, so one tap sends one
        // audit request. The request carries the typed ID and tvImageTag's text, which is the URL
        // the upload observer stored.
        RxView.clicks(mBinding.btCompleteCertification)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        mViewModel.auditUserWechat(String.valueOf(mBinding.editWx.getText()),mBinding.tvImageTag.getText().toString());
                    }
                });
        RxView.clicks(mBinding.clAdd)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The picker callback hands its result straight to ResourceManager. This
                        // fragment changes its views only from the upload observer registered in
                        // initViewObservable.
                        ResourceManager.upLoadResource(CertificationAddContactInformationFragment.this,
                                true,
                                1,
                                UploadPhotoTag.create("qrcode", false),
                                getChildFragmentManager(),
                                new ActivityResultCallback<ActivityResult>() {
                                    @Override
                                    public void onActivityResult(ActivityResult result) {
                                        ResourceManager.onActivityResult(result, CertificationAddContactInformationFragment.this,null,null);
                                    }
                                });
                    }
                });
        // One 30-character limit is shared by the input filters and the paste check. For example,
        // 31 copied characters trigger the too-long toast and leave the field unchanged.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(30);
        RxView.clicks(mBinding.ivPaste)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Checks run in order: empty, then too long, then containing Chinese. Only
                        // clipboard text that passes all three is written into the field.
                        if (TextUtils.isEmpty(pasteString)){
                            ToastUtils.show(getContext(),true, "粘贴失败");
                        }else if (pasteString.length() > lengthFilter.getMax()) {
                            ToastUtils.show(getContext(),true, "复制的微信号过长");
                        }else if (ChineseFilter.isChinese(pasteString.toString())){
                            ToastUtils.show(getContext(),true, "复制的微信号不能有中文");
                        }else {
                            mBinding.editWx.setText(pasteString);
                        }
                    }
                });

        // RxBinding's textChanges also emits the current text on subscribe. The icon is shown only
        // while the field is empty and the clipboard holds text, so it hides as soon as anything
        // is typed or pasted.
        RxTextView.textChanges(mBinding.editWx)
                .subscribe(new HttpRxObserver<CharSequence>() {
                    @Override
                    public void onSuccess(CharSequence charSequence) {
                        boolean hasCopyText = !TextUtils.isEmpty(pasteString);
                        if (TextUtils.isEmpty(charSequence) && hasCopyText){
                            mBinding.ivPaste.setVisibility(View.VISIBLE);
                        }else {
                            mBinding.ivPaste.setVisibility(View.GONE);
                        }
                        // The button state depends on the ID text, so it is rechecked on every
                        // edit.
                        setButtonEnable();
                    }
                });
        // Typed input is stripped of spaces and Chinese characters and capped at the shared
        // 30-character limit.
        mBinding.editWx.setFilters(new InputFilter[]{new SpaceFilter(), new ChineseFilter(),lengthFilter});

        ClipboardUtil.addPrimaryClipChangedListener(getContext(), onPrimaryClipChangedListener);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        Context context = getContext();
        // The dp_4 size is used as both the width and the height of the leading dot drawable.
        int imgSize = DensityUtil.getDimensionAsInt(context, R.dimen.dp_4);
        TextSpan.createTextSpan()
                .appendFastImageSpan("1",
                        DrawableUtils.getDrawable(context, ResourceWrap.getColor("#9473F1"), 0, 0, imgSize),
                        imgSize,
                        imgSize)
                .appendSpacing(DensityUtil.getDimensionAsInt(context, R.dimen.dp_9))
                .append("微信可随时修改，请检查微信可正常搜索添加")
                .setText(mBinding.tvUploadTips, false);

        // The assignment inside the condition refreshes pasteString when data is first set up, so
        // the icon is correct before any clipboard change fires the listener.
        boolean hasCopyText = !TextUtils.isEmpty(pasteString = ClipboardUtil.getPasteText(getContext()));

        if (TextUtils.isEmpty(mBinding.editWx.getText()) && hasCopyText){
            mBinding.ivPaste.setVisibility(View.VISIBLE);
        }else {
            mBinding.ivPaste.setVisibility(View.GONE);
        }
        setButtonEnable();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // On success the fragment always moves on, whatever the returned map holds. On failure it
        // moves on only when an exception is present and its message is empty.
        mViewModel.auditUserWechatData.observe(getLifecycleOwner(), new Observer<DataWrap<Map<String, Object>>>() {
            @Override
            public void onChanged(DataWrap<Map<String, Object>> dataWrap) {
                if (dataWrap.isSuccess()){
                    Map<String, Object> data = dataWrap.getData();
                    if (data != null) {
                        if (data.get("wechat") != null){
                            if (data instanceof Serializable){
                                Serializable serializable = (Serializable) data;
                            }
                        }
                    }
                    mActivityViewModel.startCertificationFragment(CertifiedCompleteInformationFragment.class);
                }else {
                    if (dataWrap.getException() != null && TextUtils.isEmpty(dataWrap.getException().getMessage())){
                        mActivityViewModel.startCertificationFragment(CertifiedCompleteInformationFragment.class);
                    }
                }
            }
        });

        uploadWrapResultObserver = new Observer<UploadWrapResult>() {
            @Override
            public void onChanged(UploadWrapResult uploadWrapResult) {
                LogUtil.e(TAG, "uploadWrapResult:" + uploadWrapResult);
                // The switch on this value drives which views are reset or filled.
                int uploadState = uploadWrapResult.getUploadState();
                //当前上传tag
                uploadWrapResult.getOriginalTag();
                //上传返回的tag
                String resultTag = uploadWrapResult.getResultTag();
                //上传结果
                UploadResult uploadResult = uploadWrapResult.getUploadResult();
                //上传错误信息
                uploadWrapResult.getApiException();
                switch (uploadState){
                    // Clears the previous URL and review tip, so setButtonEnable disables
                    // submission while the new image is pending. Sets the tip colour later used by
                    // case 4, and previews the image from resultTag.
                    case 1:
                        mBinding.uploadView.showLoading("上传中");
                        mBinding.tvImageTag.setText("");
                        mBinding.tvReviewTips.setText("");
                        mBinding.tvReviewTips.setTextColor(ResourceWrap.getColor("#ffff6060"));
                        mBinding.uploadView.setImage(resultTag);
                        break;
                    case 2:
                        break;
                    // Stores the result URL in tvImageTag. That text is both what enables the
                    // button and what the submit click sends.
                    case 3:
                        mBinding.uploadView.reset();
                        mBinding.tvImageTag.setText(uploadResult.getResultUrl());
                        break;
                    case 4:
                        mBinding.uploadView.reset();
                        // Shows the upload error in the review tip. tvImageTag stays empty after
                        // case 1, so the button remains disabled.
                        mBinding.tvReviewTips.setText(uploadWrapResult.getApiException().getMessage());
                        break;
                }
                // Runs after every state, including 2, so the button always reflects the current
                // URL and ID.
                setButtonEnable();
            }
        };
        // observeForever is not bound to a lifecycle and keeps delivering until onDestroy removes
        // it.
        mViewModel.uploadResultLiveData.observeForever(uploadWrapResultObserver);
    }

    @Override
    public void onDestroy() {
        // Stops clipboard updates to pasteString once the fragment is being destroyed.
        ClipboardUtil.removePrimaryClipChangedListener(getContext(),onPrimaryClipChangedListener);
        super.onDestroy();
        // The null check covers destruction before initViewObservable has created the observer.
        if (uploadWrapResultObserver != null){
            mViewModel.uploadResultLiveData.removeObserver(uploadWrapResultObserver);
        }
    }

    /**
     * Submission needs both an ID and an uploaded image URL. For example, a typed ID with no
     * finished upload leaves the button disabled.
     */
    private void setButtonEnable(){
        if (TextUtils.isEmpty(mBinding.editWx.getText()) || TextUtils.isEmpty(mBinding.tvImageTag.getText().toString())) {
            mBinding.btCompleteCertification.setEnabled(false);
        }else {
            mBinding.btCompleteCertification.setEnabled(true);
        }
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }
}
