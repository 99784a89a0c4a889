/*
 * Shows the real-person check's avatar-versus-face similarity screen. It draws the avatar, the
 * similarity percentage and a tips list, and lets the user rescan the face, upload a new avatar or
 * move on. Results come in by three paths: cached certification info read by setData, the view
 * model's upload LiveData, and its tagged API-result LiveData. Each path ends in onLoading,
 * onLoadSuccess or onLoadFail, which switch the upload view, reupload group, score and Next button
 * together. The reupload button's text holds the current avatar URL: each path that loads an image
 * writes it first, and those methods read it back.
 */
package com.belnetec.week8.logic.certification.realpersonauthentication.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belnetec.baselibrary.entity.request.UploadPhotoTag;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.common.manager.CertificationManager;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.db.entity.certification.ScanFaceResult;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.span.TextSpan;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DrawableUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FragmentAvatarSimilarityBinding;
import com.belnetec.week8.logic.certification.BaseCertificationFragment;
import com.belnetec.week8.logic.certification.CertificationHelper;
import com.belnetec.week8.logic.certification.goddesscertification.CertifiedCompleteInformationFragment;
import com.belnetec.week8.logic.certification.viewmodel.CertificationViewModel;
import com.belnetec.week8.logic.resource.ResourceManager;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.lib.camerax.SimpleCameraX;
import com.scwang.smart.refresh.header.FalsifyHeader;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 真人验证——头像相似度界面
 */
public class AvatarSimilarityFragment extends BaseCertificationFragment<FragmentAvatarSimilarityBinding, CertificationViewModel> {

    /**
     * Copy of the last avatar drawn by onLoading, used by onLoadSuccess as its placeholder so the
     * previous image stays visible while the new URL loads; until an onLoading load succeeds it is
     * null.
     */
    private Drawable loadingDrawable;

    /**
     * Reacts to upload progress by state code. State 1 stores the result tag as the avatar source
     * and shows loading. State 3 stores the uploaded URL and either submits it to the view model
     * or shows the returned match score. State 4 clears the URL and shows the error message. Any
     * other state is ignored.
     */
    private Observer<UploadWrapResult> uploadWrapResultObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult uploadWrapResult) {
            int uploadState = uploadWrapResult.getUploadState();
            UploadResult uploadResult = uploadWrapResult.getUploadResult();
            ApiException apiException = uploadWrapResult.getApiException();
            if (uploadState == 1) {
                mBinding.btReupload.setText(uploadWrapResult.getResultTag());
                onLoading();
            } else if (uploadState == 3) {
                mBinding.btReupload.setText(uploadWrapResult.getUploadResult().getResultUrl());
                // The reupload button sets this tag; in that flow the loading view stays up until
                // the data observer receives the api/reselectAuditRealAvatar result.
                if (TextUtils.equals("reselectAuditRealAvatar", uploadWrapResult.getUploadTag())) {
                    mViewModel.reselectAuditRealAvatar(uploadResult.getResultUrl());
                } else {
                    onLoadSuccess(uploadResult.getMatchScore());
                }
            } else if (uploadState == 4) {
                mBinding.btReupload.setText("");
                //上传失败
                onLoadFail(apiException.getMessage());
            }
        }
    };

    /**
     * Moves the title bar below the status bar and keeps dark bar icons, switching both bars
     * automatically in dark mode.
     */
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
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_avatar_similarity);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        mBinding.refreshLayout.setRefreshHeader(new FalsifyHeader(getContext()));
        mBinding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(TextView view) {
                LaunchManager.onBackPressed(getActivity());
            }
        });

        // Rescan face: the one-second throttleFirst drops repeat taps so a single camera launch
        // starts. createCamera can return null, and then nothing opens. Whatever the camera
        // activity returns, setData rereads the cached certification info to refresh the avatar
        // and score.
        RxView.clicks(mBinding.tvReScanFace)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        SimpleCameraX simpleCameraX = CertificationHelper.createCamera(getContext());
                        if (simpleCameraX != null) {
                            LaunchManager.launch(AvatarSimilarityFragment.this,
                                    simpleCameraX.getIntent(getContext(), AuthShootComparisonActivity.class),
                                    CertificationHelper.REQUEST_CODE_CAMERA, null, new ActivityResultCallback<ActivityResult>() {
                                        @Override
                                        public void onActivityResult(ActivityResult result) {
                                            setData();
                                        }
                                    });
                        }
                    }
                });

        // Reupload avatar: the uploadTag reselectAuditRealAvatar is the string the upload observer
        // checks to send the finished URL to the view model instead of showing a score directly.
        // The activity result is passed unchanged to ResourceManager.
        RxView.clicks(mBinding.btReupload)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // 参数太多，都封装在一个类中
                        UploadPhotoTag auditAvatarTag = UploadPhotoTag.create("audit_avatar", false)
                                .operationScene("")
                                .uploadTag("reselectAuditRealAvatar");
                        ResourceManager.upLoadResource(AvatarSimilarityFragment.this, true, 1,
                                auditAvatarTag, getChildFragmentManager(),
                                new ActivityResultCallback<ActivityResult>() {
                                    @Override
                                    public void onActivityResult(ActivityResult result) {
                                        ResourceManager.onActivityResult(result, AvatarSimilarityFragment.this, null, null);
                                    }
                                });
                    }
                });
        RxView.clicks(mBinding.btNext)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {

                        // Gender 2 goes to the image-upload step; every other value goes to
                        // completing the profile information.
                        if(mViewModel.getSelfInfo().getGender()==2){
                            mActivityViewModel.startCertificationFragment(CertifiedUploadImageFragment.class);

                        }else{
                            mActivityViewModel.startCertificationFragment(CertifiedCompleteInformationFragment.class);
                        }
                    }
                });

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        Context context = getContext();

        int dp4 = DensityUtil.getDimensionAsInt(context, R.dimen.dp_4);
        int dp9 = DensityUtil.getDimensionAsInt(context, R.dimen.dp_9);
        GradientDrawable drawable = DrawableUtils.getDrawable(context,
                ResourceWrap.getColor("#9473F1"),
                0, 0, dp4);



        // Builds three numbered tip lines, each a bullet image span on the same purple drawable,
        // then dp9 of spacing and the text; only the last line has no trailing newline.
        TextSpan.createTextSpan()
                .appendFastImageSpan("1", drawable, dp4,dp4)
                .appendSpacing(dp9)
                .append("相似度指拍摄人脸和头像的相似度\n")

                .appendFastImageSpan("2", drawable, dp4,dp4)
                .appendSpacing(dp9)
                .append("相似度结果为AI判定，受光线和妆容影响\n")

                .appendFastImageSpan("3", drawable,dp4,dp4)
                .appendSpacing(dp9)
                .append("相似度越高，系统推荐值越高")
                .setText(mBinding.tvAvatarSimilarityTips, false);





        // Fills in the avatar and score from cache when the screen first shows.
        setData();
    }

    /**
     * 从缓存读取认证信息，刷新头像和相似度
     */
    private void setData() {
        // Reads with CacheMode.ONLY_CACHE; any error reaches the empty onError and leaves the view
        // as it was.
        CertificationManager.getCertificationInfo(CacheMode.ONLY_CACHE,
                        mViewModel.getSelfInfo().getUserId())
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<CertificationInfo>() {
                    @Override
                    public void onSuccess(CertificationInfo certificationInfo) {
                        CertificationInfo.RealCertDataBean realCertDataBean = certificationInfo.getRealCertData();
                        mBinding.btReupload.setText(realCertDataBean.getAvatar());
                        // The score arrives as a string, so onLoadSuccess applies its threshold
                        // through allowsNext rather than comparing numbers here.
                        onLoadSuccess(realCertDataBean.getAuditAvatar().getMatchScore());
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });

    }

    /**
     * Registers the upload observer with observeForever, which keeps it active whatever the
     * fragment's lifecycle state, and the API-result observer bound to the lifecycle owner.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //相似度
        mViewModel.uploadResultLiveData.observeForever(uploadWrapResultObserver);
        // Handles tagged API results; tags other than the two checked below are ignored.
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {

                //获取相似度
                if (dataWrap.equalsTag("api/auditUserRealCert")) {
                    if (dataWrap.isSuccess()) {
                        // A successful face audit shows its faceScore at once and enables Next
                        // only above 75, so 76 enables and 75 does not. setData also runs, and its
                        // onLoadSuccess writes the score text and Next state again from the cached
                        // match score, so whichever write runs last is what the user sees.
                        ScanFaceResult data = (ScanFaceResult) dataWrap.getData();
                        setData();
                        int score = data.getFaceScore();
                        mBinding.similarityView.setSimilarityValue(String.format("%s%%", score));
                        mBinding.btNext.setEnabled(data.getFaceScore()>75);
                    } else {
                        ApiException exception = dataWrap.getException();
                        onLoadFail(exception.getMessage());
                    }

                } else {

                    //重新上传图片(获取相似度由一个接口同时进行的接口)
                    if (dataWrap.equalsTag("api/reselectAuditRealAvatar")) {

                        if (dataWrap.isSuccess()) {
                            // This result carries no score of its own; setData reloads the cached
                            // info to show the new avatar and its match score.
                            setData();
                        } else {
                            ApiException exception = dataWrap.getException();
                            String message = exception.getMessage();
                            onLoadFail(message);
                        }
                    }
                }

            }
        });
    }

    /**
     * Puts the screen into its uploading state: progress text in the upload view, reupload group
     * hidden, tips cleared and Next disabled. The avatar is loaded from the URL in the reupload
     * button's text with 8 dp rounded corners.
     */
    private void onLoading() {
        mBinding.uploadView.showLoading("上传中");
        mBinding.groupAvatarReupload.setVisibility(View.GONE);
        mBinding.tvUploadAvatarTips.setText("");
        mBinding.btNext.setEnabled(false);
        mBinding.tvAvatarSimilarityToMe.setVisibility(View.VISIBLE);
        String avatarUrl = mBinding.btReupload.getText().toString();
        GlideApi.with(mBinding.ivAvatar)
                .load(avatarUrl)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(getContext(), 8)))
                .error(R.drawable.default_avatar)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource != null) {
                            // Keeps a separate drawable copy for onLoadSuccess's placeholder;
                            // returning false in both callbacks lets Glide still set the image or
                            // the error drawable itself.
                            loadingDrawable = resource.getConstantState().newDrawable();
                        }
                        return false;
                    }
                })
                .into(mBinding.ivAvatar);
    }

    /**
     * Resets the progress view, shows the reupload controls and the score, and allows Next
     * unless the score is 75 or below.
     */
    private void onLoadSuccess(String score) {
        mBinding.uploadView.reset();
        mBinding.groupAvatarReupload.setVisibility(View.VISIBLE);
        mBinding.btNext.setEnabled(allowsNext(score));
        mBinding.tvAvatarSimilarityToMe.setVisibility(View.VISIBLE);
        mBinding.similarityView.setSimilarityValue(String.format("%s%%", score));
        // The URL is the reupload button's text, written by setData or the upload observer just
        // before they call this method.
        String avatarUrl = mBinding.btReupload.getText().toString();
        mBinding.btNext.setEnabled(allowsNext(score));

        // Reloads without rounded corners and uses the last uploading image as the placeholder.
        GlideApi.with(mBinding.ivAvatar)
                .load(avatarUrl)
                .placeholder(loadingDrawable)
                .transform(new CenterCrop())
                .error(R.drawable.default_avatar)
                .into(mBinding.ivAvatar);
    }

    /**
     * Only a score of 75 or below holds Next back; a missing score (none given yet) does not.
     */
    private boolean allowsNext(String score) {
        try {
            // Trims whitespace and parses as a float so decimal scores work: "75.5" allows Next,
            // while " 75 " does not.
            return TextUtils.isEmpty(score) || Float.parseFloat(score.trim()) > 75;
        } catch (NumberFormatException e) {
            // A score that is not a number, such as "N/A", is treated like a missing one and
            // leaves Next enabled.
            return true;
        }
    }

    /**
     * Shows the error in the upload tips, disables Next and sets the score to 0%. The similarity
     * label is made INVISIBLE, not GONE, so the layout keeps its space.
     */
    private void onLoadFail(String message) {
        mBinding.uploadView.reset();
        mBinding.groupAvatarReupload.setVisibility(View.VISIBLE);
        mBinding.btNext.setEnabled(false);
        mBinding.tvUploadAvatarTips.setText(message);
        mBinding.tvAvatarSimilarityToMe.setVisibility(View.INVISIBLE);
        mBinding.similarityView.setSimilarityValue(String.format("%s%%", 0));
    }

    @Override
    public void onDestroy() {
        // observeForever ties the upload observer to no lifecycle, so without this removal it
        // would keep receiving upload results and writing to the binding after the fragment is
        // destroyed.
        mViewModel.uploadResultLiveData.removeObserver(uploadWrapResultObserver);
        super.onDestroy();
    }
}
