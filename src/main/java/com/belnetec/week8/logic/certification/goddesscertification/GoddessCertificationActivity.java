/*
 * Shows the certification intro screen: two example photos, a tips text and a button that opens
 * GoddessCameraActivity through SimpleCameraX. The example photo URLs come from a comma-separated
 * app-config value. The tips come from the "woman_cert_tips" rule text, rendered as HTML with
 * inline images. The back and next clicks are throttled, so repeated taps within one second act
 * only once.
 */
package com.belnetec.week8.logic.certification.goddesscertification;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.baselibrary.entity.AppConfigItem;
import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.common.manager.ConfigManager;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.util.URLImageParser;
import com.belnetec.picture.lib.util.FileUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityGoddessCertificationBinding;
import com.belnetec.week8.logic.wechat.viewmodel.WechatViewModel;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.lib.camerax.CameraImageEngine;
import com.luck.lib.camerax.SimpleCameraX;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 女神认证界面
 */
public class GoddessCertificationActivity extends BaseWeek8Activity<ActivityGoddessCertificationBinding, WechatViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_goddess_certification);
    }

    @Override
    public void initMvvmView(View mainView) {
        super.initMvvmView(mainView);
        // throttleFirst passes the first tap and drops any tap in the following 1000 ms, which
        // prevents finishing twice.
        RxView.clicks(mBinding.ivBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        LaunchManager.finishActivity(GoddessCertificationActivity.this);
                    }
                });

        RxView.clicks(mBinding.btNext)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The camera is fully set up on each tap, with fixed settings, and only
                        // then started.
                        SimpleCameraX of = SimpleCameraX.of();
                        of.setCameraAroundState(true);
                        of.isAutoRotation(true);
                        of.setCameraMode(1);
                        of.setVideoFrameRate(25);
                        of.setVideoBitRate(3145728);
                        of.isDisplayRecordChangeTime(true);
                        of.isManualFocusCameraPreview(true);
                        of.isZoomCameraPreview(true);
                        // Captured files go to the app's sandbox camera output folder as resolved
                        // by FileUtils.
                        of.setOutputPathDir(FileUtils.getSandboxCameraOutputPath(GoddessCertificationActivity.this));
                        of.setPermissionDeniedListener(null);
                        of.setPermissionDescriptionListener(null);
                        // Loads images by URL for the camera screen, center-cropped, with
                        // default_avatar shown when loading fails.
                        of.setImageEngine(new CameraImageEngine() {
                            @Override
                            public void loadImage(Context context, String url, ImageView imageView) {
                                GlideApi.with(imageView)
                                        .load(url)
                                        .error(R.drawable.default_avatar)
                                        .transform(new CenterCrop())
                                        .into(imageView);
                            }
                        });
                        // Request code 909 matches the value that GoddessCertContainerActivity
                        // checks in its onActivityResult; this activity has no onActivityResult of
                        // its own.
                        of.start(GoddessCertificationActivity.this, GoddessCameraActivity.class,909);

                    }
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The stream is bound to this activity's lifecycle and runs on IO, and results are
        // delivered on the main thread so the image views can be touched.
        ConfigManager.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<AppConfigContainer>() {
                    @Override
                    public void onSuccess(AppConfigContainer appConfigContainer) {
                        AppConfigItem womenCertShowPhotosUrl = appConfigContainer.getAppConfig().getAudit().getWomenCertShowPhotosUrl();
                        // A missing or empty value leaves both example images as the layout
                        // defines them.
                        if (womenCertShowPhotosUrl!=null && !TextUtils.isEmpty(womenCertShowPhotosUrl.getValue())){
                            String[] split = womenCertShowPhotosUrl.getValue().split(",");
                            // The value must split into exactly two parts: "a,b" loads a on the
                            // left and b on the right. "a" or "a,b,c" loads neither, and "a," also
                            // fails because split drops trailing empty strings, leaving one part.
                            if (split.length == 2){
                                GlideApi.with(mBinding.ivOfficialExampleLeft)
                                        .load(split[0])
                                        .error(R.drawable.default_avatar)
                                        .transform(new CenterCrop())
                                        .into(mBinding.ivOfficialExampleLeft);
                                GlideApi.with(mBinding.ivOfficialExampleRight)
                                        .load(split[1])
                                        .error(R.drawable.default_avatar)
                                        .transform(new CenterCrop())
                                        .into(mBinding.ivOfficialExampleRight);
                            }
                        }
                    }
                });

        // Fetches the tips text under this rule key; on failure the tips view is left unchanged.
        mViewModel.getRuleTxt("woman_cert_tips", new HttpRxObserver<RuleTxt>() {

            @Override
            public void onSuccess(RuleTxt ruleTxt) {
                // URLImageParser loads <img> sources into the tips TextView; no tag handler is
                // passed, so tags Html does not support are dropped.
                Spanned spanned = Html.fromHtml(ruleTxt.getRuleDescribe(),
                        new URLImageParser(GoddessCertificationActivity.this, mBinding.tvAvatarSimilarityTips),
                        null);
                mBinding.tvAvatarSimilarityTips.setText(spanned);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

}
