/*
 * Runs the avatar step of real-person certification: the user picks and uploads a clear self
 * photo, and only after that upload succeeds can the camera comparison start. The upload is
 * started through ResourceManager, and its progress comes back through the view model's
 * uploadResultLiveData. The reupload button's text serves as shared state: it is empty before any
 * upload, holds the local tag while uploading and holds the result URL after success. The avatar
 * tap and the start button's selected flag both follow that state. A failure shows its message
 * under the avatar and clears the text so the user can pick again.
 */
package com.belnetec.week8.logic.certification.realpersonauthentication.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belnetec.baselibrary.entity.request.UploadPhotoTag;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.span.TextSpan;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DrawableUtils;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.databinding.FragmentAuthSelectAvatarBinding;
import com.belnetec.week8.logic.certification.CertificationHelper;
import com.belnetec.week8.logic.certification.dialog.StartRealPersonAuthDialogFragment;
import com.belnetec.week8.logic.certification.viewmodel.CertificationViewModel;
import com.belnetec.week8.logic.resource.ResourceManager;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class AuthSelectAvatarFragment extends BaseWeek8Fragment<FragmentAuthSelectAvatarBinding, CertificationViewModel> {

    /**
     * Last state code received; only 1, 3 and 4 change the UI, and other codes are ignored.
     */
    private int uploadState;
    /**
     * A copy of the local preview taken in onLoading and used as the placeholder in onLoadSuccess,
     * so the picked photo stays visible while the uploaded URL loads; it is null until a preview
     * has loaded.
     */
    private Drawable loadingDrawable;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_auth_select_avatar);
    }

    @Override
    public void initMvvmView(@Nullable View view) {
        super.initMvvmView(view);
        //开始认证
        RxView.clicks(mBinding.btStartCertification)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // "Selected" works as the enable flag: only onLoadSuccess sets it, and
                        // loading or failure clears it, so a tap before a successful upload does
                        // nothing.
                        if (!mBinding.btStartCertification.isSelected()) {
                            return;
                        }
                        StartRealPersonAuthDialogFragment startRealPersonAuthDialogFragment = new StartRealPersonAuthDialogFragment();
                        // Confirming the dialog opens the camera comparison activity, then
                        // dismisses the dialog.
                        startRealPersonAuthDialogFragment.setOnMsgListener(new DialogListenersProxy.OnMsgListener<Object>() {
                            @Override
                            public void onMsg(DialogInterface dialog, Object msg) {
                                //摄像头拍照
                                CertificationHelper.startCameraCert(requireActivity(), AuthShootComparisonActivity.class);
                                dialog.dismiss();
                            }
                        });
                        startRealPersonAuthDialogFragment.show(getChildFragmentManager());
                    }
                });

        //选择头像
        RxView.clicks(mBinding.ivAvatar)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // An empty reupload text means nothing is uploaded or uploading, so only
                        // then does tapping the avatar frame open the picker; after that only the
                        // reupload button does.
                        if (TextUtils.isEmpty(mBinding.btReupload.getText())) {
                            // The picked photo is handed back to ResourceManager.onActivityResult
                            // for this fragment; upload progress then arrives through
                            // uploadResultLiveData.
                            ResourceManager.upLoadResource(AuthSelectAvatarFragment.this, true, 1, UploadPhotoTag.create("audit_avatar", false),
                                    getChildFragmentManager(),
                                    new ActivityResultCallback<ActivityResult>() {
                                        @Override
                                        public void onActivityResult(ActivityResult activityResult) {
                                            ResourceManager.onActivityResult(activityResult, AuthSelectAvatarFragment.this,
                                                    null, null);
                                        }
                                    });
                        }
                    }
                });

        RxView.clicks(mBinding.btReupload)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Reupload runs the same pick-and-upload call whatever the current text
                        // is.
                        ResourceManager.upLoadResource(AuthSelectAvatarFragment.this, true, 1, UploadPhotoTag.create("audit_avatar", false),
                                getChildFragmentManager(),
                                new ActivityResultCallback<ActivityResult>() {
                                    @Override
                                    public void onActivityResult(ActivityResult activityResult) {
                                        ResourceManager.onActivityResult(activityResult, AuthSelectAvatarFragment.this,
                                                null, null);
                                    }
                                });
                    }
                });

        // RxBinding emits the current text when subscribed as well as on each change, so the
        // avatar frame starts enabled while the text is empty.
        RxTextView.textChanges(mBinding.btReupload)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        if (TextUtils.isEmpty(charSequence)) {
                            //未上传——点击框、点击按钮都可以弹出上传
                            mBinding.ivAvatar.setEnabled(true);
                        } else {
                            //上传成功之后，点击框，不应该有反应
                            mBinding.ivAvatar.setEnabled(false);
                        }
                    }

                });

        mBinding.tvUploadAvatarTips.setText("");
    }


    @Override
    public void initMvvmData() {
        super.initMvvmData();
        Context context = getContext();
        // dp_4 is passed to the badge drawable and used as each numbered image span's two sizes;
        // dp_9 is the gap after each badge.
        int margin = DensityUtil.getDimensionAsInt(context, R.dimen.dp_4);
        int marginDp = DensityUtil.getDimensionAsInt(context, R.dimen.dp_9);
        GradientDrawable drawable = DrawableUtils.getDrawable(context, ResourceWrap.getColor("#9473F1"), 0, 0, margin);

        // Three tip lines, each led by a numbered purple badge, with "本人照片" picked out in pink.
        TextSpan.createTextSpan()
                .appendFastImageSpan("1", drawable, margin, margin)
                .appendSpacing(marginDp)
                .append("请上传清晰的")
                .appendColorSpan("本人照片", ResourceWrap.getColor("#F52C70"))
                .append("作为头像\n")
                .appendFastImageSpan("2", drawable, margin, margin)
                .appendSpacing(marginDp)
                .append("非本人正面照，多人正面照无法认证成功\n")
                .appendFastImageSpan("3", drawable, margin, margin)
                .appendSpacing(marginDp)
                .append("脸部扫描结果仅用作认证，官方将严格保密")
                .setText(mBinding.tvAuthTips, false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.uploadResultLiveData.observe(getLifecycleOwner(), new Observer<UploadWrapResult>() {
            @Override
            public void onChanged(UploadWrapResult uploadWrapResult) {
                uploadState = uploadWrapResult.getUploadState();
                uploadWrapResult.getUploadResult();
                ApiException apiException = uploadWrapResult.getApiException();
                switch (uploadState) {
                    case 1:
                        //开始上传data
                        mBinding.btReupload.setText(uploadWrapResult.getResultTag());
                        onLoading();
                        break;
                    case 3:
                        //成功上传data
                        onLoadSuccess(uploadWrapResult.getUploadResult().getResultUrl());
                        break;
                    case 4:
                        //上传失败
                        mBinding.btReupload.setText("");
                        onLoadFail(apiException.getMessage());
                        break;
                }
            }
        });
    }

    /**
     * Shows the uploading overlay, hides the reupload group and turns off certification, then
     * loads the tag text into the avatar as a center-cropped preview, falling back to the default
     * avatar on error.
     */
    private void onLoading() {
        mBinding.uploadView.showLoading("上传中");
        mBinding.groupAvatarReupload.setVisibility(View.GONE);
        mBinding.btStartCertification.setSelected(false);
        String imageUrl = mBinding.btReupload.getText().toString();
        GlideApi.with(this)
                .asDrawable()
                .load(imageUrl)
                .transform(new CenterCrop())
                .error(R.drawable.default_avatar)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource != null) {
                            // A new drawable from the same constant state, so the placeholder used
                            // later does not share its instance with the one Glide puts in the
                            // view.
                            loadingDrawable = resource.getConstantState().newDrawable();
                        }
                        return false;
                    }
                })
                .into(mBinding.ivAvatar);
    }

    /**
     * 上传成功后
     *
     * @param imageUrl
     */
    private void onLoadSuccess(String imageUrl) {
        // Clears the overlay, shows the reupload group and any old tip is wiped, then enables
        // certification and keeps the URL as the reupload text.
        mBinding.uploadView.reset();
        mBinding.groupAvatarReupload.setVisibility(View.VISIBLE);
        mBinding.tvUploadAvatarTips.setText("");
        mBinding.btStartCertification.setSelected(true);
        mBinding.btReupload.setText(imageUrl);
        GlideApi.with(this)
                .load(imageUrl)
                .placeholder(loadingDrawable)
                .transform(new CenterCrop())
                .error(R.drawable.default_avatar)
                .into(mBinding.ivAvatar);

    }

    /**
     * Certification stays off; the reupload text was already cleared by the caller, so the avatar
     * frame can be tapped again.
     */
    private void onLoadFail(String errorMsg) {
        mBinding.uploadView.reset();
        mBinding.groupAvatarReupload.setVisibility(View.VISIBLE);
        mBinding.btStartCertification.setSelected(false);
        mBinding.tvUploadAvatarTips.setText(errorMsg);
    }


}
