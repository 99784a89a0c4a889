/*
 * Runs a full-screen camera that takes one photo, compresses it, uploads it through the view model
 * and then submits the uploaded URL for the "api/auditWomanCert" check. initMvvmView wires the
 * throttled buttons, asks for camera permission and, once it is granted, configures the
 * CustomCameraView from the launch intent with the library's own switch, flash and capture
 * controls hidden. A photo flows from the take-photo button to takePictures, then to
 * onPictureSuccess (loading overlay shown, compress, upLoadPic), then uploadWrapResultObserver
 * (goddessCertPhoto), and finally the dataWarpLiveData observer, which shows Reshoot/Next on
 * success or calls resetState otherwise. resetState is the shared way back to the capture layout,
 * and while the loading overlay is visible, back navigation is ignored.
 */
package com.belnetec.week8.logic.certification.goddesscertification;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.baselibrary.entity.AppConfigItem;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.common.manager.ConfigManager;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.permissions.PermissionChecker;
import com.belnetec.permissions.PermissionConfig;
import com.belnetec.permissions.PermissionInterceptor;
import com.belnetec.picture.lib.engine.ImageFileCompressEngine;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityGoddessCameraBinding;
import com.belnetec.week8.logic.certification.viewmodel.GoddessCertViewModel;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.lib.camerax.CustomCameraConfig;
import com.luck.lib.camerax.CustomCameraView;
import com.luck.lib.camerax.listener.CameraListener;
import com.luck.lib.camerax.listener.ClickListener;
import com.luck.lib.camerax.listener.IObtainCameraView;
import com.luck.lib.camerax.listener.ImageCallbackListener;
import com.luck.lib.camerax.permissions.PermissionResultCallback;
import com.luck.lib.camerax.utils.SimpleXSpUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Implements IObtainCameraView so the camera library can reach the camera view through
 * getCustomCameraView.
 */
public class GoddessCameraActivity extends BaseWeek8Activity<ActivityGoddessCameraBinding, GoddessCertViewModel> implements IObtainCameraView {
    /**
     * Same object as mBinding.customCameraView, assigned in initMvvmView; both references are used
     * interchangeably, and onKeyDown, onConfigurationChanged and onDestroy rely on it having been
     * set.
     */
    private CustomCameraView mCameraView;
    /**
     * One-shot callback stored by setPermissionsResultAction and consumed then cleared in
     * onRequestPermissionsResult.
     */
    private PermissionResultCallback mPermissionResultCallback;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On API 28 and above the window may draw into the display cutout on short edges; these
        // window settings and keep-screen-on are applied before super.onCreate and before the
        // content view is set.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_goddess_camera);
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    /**
     * Hides both status and navigation bars with ImmersionBar after the base setup.
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initMvvmView(@Nullable View rootView) {
        super.initMvvmView(rootView);
        mCameraView = mBinding.customCameraView;
        // Every button below uses throttleFirst(1000 ms): the first tap passes and later taps
        // within that second are dropped, e.g. taps at 0 ms and 400 ms fire once, a tap at 1200 ms
        // fires again.
        RxView.clicks(mBinding.ivBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        onBackPressed();
                    }
                });

        RxView.clicks(mBinding.ivSwitchCarera)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        mBinding.customCameraView.toggleCamera();
                    }
                });

        RxView.clicks(mBinding.ivTakePhoto)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Requested permissions are the read/write array returned for argument 0
                        // plus CAMERA, all asked for together.
                        String[] readWritePermission = PermissionConfig.getReadWritePermissionArray(0);
                        List<String> list = new ArrayList<>(Arrays.asList(readWritePermission));
                        list.add(Manifest.permission.CAMERA);
                        PermissionChecker.requestPermission(GoddessCameraActivity.this, new PermissionInterceptor(), new com.belnetec.devpkg.callback.PermissionResultCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean isAllGranted) {
                                // When getCameraProvider returns null, the view is first
                                // configured from the intent and its built-in controls hidden
                                // inside a post to the view, and only then is the picture taken;
                                // otherwise the shot is taken immediately.
                                if (mBinding.customCameraView.getCameraProvider() == null) {
                                    mCameraView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mCameraView.setCameraConfig(getIntent());
                                            mCameraView.getSwitchCamera().setVisibility(View.GONE);
                                            mCameraView.getFlashLamp().setVisibility(View.GONE);
                                            mCameraView.getCaptureLayout().setVisibility(View.GONE);
                                            mBinding.customCameraView.takePictures();
                                        }
                                    });
                                } else {
                                    mBinding.customCameraView.takePictures();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean neverAsk) {
                                if (neverAsk) {
                                    PermissionChecker.showSettingDialog(GoddessCameraActivity.this, permissions);
                                }
                            }
                        }, list.toArray(new String[0]));
                    }
                });

        RxView.clicks(mBinding.btNext)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Next opens GoddessCertContainerActivity without finishing this screen.
                        startActivity(GoddessCertContainerActivity.class);
                    }
                });

        RxView.clicks(mBinding.tvReshoot)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        resetState();
                    }
                });

        // Swallows clicks while the loading overlay is shown
        RxView.clicks(mBinding.clLoadingView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                    }
                });


        // Camera-only request made when the screen opens; on grant the view is configured on its
        // message queue and the library's switch, flash and capture controls are hidden, leaving
        // the activity's own buttons as the controls.
        PermissionChecker.requestPermission(this, new PermissionInterceptor(), new com.belnetec.devpkg.callback.PermissionResultCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean isAllGranted) {
                mCameraView.post(new Runnable() {
                    @Override
                    public void run() {
                        mCameraView.setCameraConfig(getIntent());
                        mCameraView.getSwitchCamera().setVisibility(View.GONE);
                        mCameraView.getFlashLamp().setVisibility(View.GONE);
                        mCameraView.getCaptureLayout().setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onDenied(List<String> permissions, boolean neverAsk) {
                // A never-ask denial shows the settings dialog and keeps the screen; any other
                // denial finishes the activity.
                if (neverAsk) {
                    PermissionChecker.showSettingDialog(GoddessCameraActivity.this, permissions);
                } else {
                    LaunchManager.finishActivity(GoddessCameraActivity.this);
                }
            }
        }, Manifest.permission.CAMERA);

        // Each preview-load request is answered by confirmPictures(false) without loading anything
        // into the given ImageView.
        mCameraView.setImageCallbackListener(new ImageCallbackListener() {
            @Override
            public void onLoadImage(String url, ImageView imageView) {
                mCameraView.confirmPictures(false);
            }
        });
        mCameraView.setCameraListener(new CameraListener() {
            @Override
            public void onPictureSuccess(String file) {
                // The captured file is drawn into the cover view only when a static imageEngine
                // has been configured.
                if (CustomCameraConfig.imageEngine != null) {
                    CustomCameraConfig.imageEngine.loadImage(mCameraView.getCover().getContext(), file, mCameraView.getCover());
                }
                // From here the loading overlay blocks onBackPressed until resetState or the
                // auditWomanCert result hides it again.
                mBinding.clLoadingView.setVisibility(View.VISIBLE);

                Uri uri = (PictureMimeType.isContent(file) || PictureMimeType.isHasHttp(file)) ? Uri.parse(file) : Uri.fromFile(new File(file));

                ArrayList<Uri> uris = new ArrayList<>();
                uris.add(uri);
                ImageFileCompressEngine imageFileCompressEngine = new ImageFileCompressEngine();
                // Compresses the one-element list; for each callback the compressed path is
                // uploaded under "audit_woman" with null, null and false for the other arguments.
                imageFileCompressEngine.onStartCompress(GoddessCameraActivity.this, uris, new OnKeyValueResultCallbackListener() {
                    @Override
                    public void onCallback(String srcPath, String compressPath) {
                        mViewModel.upLoadPic("audit_woman", null,
                                null, false, compressPath);
                    }
                });
            }

            @Override
            public void onRecordSuccess(String file) {
                handleCameraSuccess();
            }

            @Override
            public void onError(int videoCaptureError, String message, Throwable throwable) {
                ToastUtils.show(getApplicationContext(), true, message);
            }
        });
        // The library's cancel click reports RESULT_CANCELED and goes back.
        mCameraView.setOnCancelClickListener(new ClickListener() {
            @Override
            public void onClick() {
                handleCameraCancel();
            }
        });
        // Ends setup in the capture layout: overlay, Next and Reshoot hidden, capture buttons
        // shown.
        resetState();
    }

    /**
     * Kept as a field because it is registered with observeForever, which is not tied to the
     * lifecycle, so onDestroy must remove this exact instance.
     */
    private Observer<UploadWrapResult> uploadWrapResultObserver = new
            Observer<UploadWrapResult>() {
                @Override
                public void onChanged(UploadWrapResult uploadWrapResult) {
                    int uploadState = uploadWrapResult.getUploadState();
                    UploadResult uploadResult = uploadWrapResult.getUploadResult();
                    uploadWrapResult.getApiException();
                    // Only states 3 and 4 are handled; any other state changes nothing, so the
                    // loading overlay stays up.
                    switch (uploadState) {
                        // upload finished
                        case 3:
                            // The uploaded file's URL is submitted, and the reply comes back
                            // through dataWarpLiveData tagged "api/auditWomanCert".
                            mViewModel.goddessCertPhoto(uploadResult.getResultUrl());
                            break;
                        // upload failed
                        case 4:
                            resetState();
                            break;
                    }
                }
            };

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Loads the app config with IF_NONE_CACHE_REQUEST, bound to the activity lifecycle and
        // delivered on the main thread, to fill the example image.
        ConfigManager.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<AppConfigContainer>() {
                    @Override
                    public void onSuccess(AppConfigContainer appConfigContainer) {
                        // The getter chain expects the config and its audit section to be present;
                        // only the take-photo item itself is null-checked.
                        AppConfigItem womenCertTakePhotoUrl = appConfigContainer.getAppConfig().getAudit().getWomenCertTakePhotoUrl();
                        if (womenCertTakePhotoUrl != null){
                            // The example image is loaded only for a non-empty value; a failed
                            // load shows default_avatar, and either way the result is
                            // center-cropped.
                            if (!TextUtils.isEmpty(womenCertTakePhotoUrl.getValue())){
                                String url = womenCertTakePhotoUrl.getValue();
                                GlideApi.with(mBinding.ivExample)
                                        .load(url)
                                        .error(R.drawable.default_avatar)
                                        .transform(new CenterCrop())
                                        .into(mBinding.ivExample);
                            }
                        }
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The upload result is observed forever, while dataWarpLiveData below is observed with
        // this activity as lifecycle owner and so stops on its own.
        mViewModel.uploadResultLiveData.observeForever(uploadWrapResultObserver);
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only replies tagged "api/auditWomanCert" are handled; the overlay is hidden for
                // both outcomes before branching.
                if (dataWrap.equalsTag("api/auditWomanCert")) {
                    mBinding.clLoadingView.setVisibility(View.GONE);
                    if (dataWrap.isSuccess()) {
                        // Success switches to the review layout: capture controls, tips and
                        // example hidden, Reshoot and Next shown; any failure returns to the
                        // capture layout through resetState.
                        mBinding.clLoadingView.setVisibility(View.GONE);
                        mBinding.ivBack.setVisibility(View.GONE);
                        mBinding.ivSwitchCarera.setVisibility(View.GONE);
                        mBinding.ivTakePhoto.setVisibility(View.GONE);
                        mBinding.tvTips.setVisibility(View.GONE);
                        mBinding.ivExample.setVisibility(View.GONE);
                        mBinding.tvReshoot.setVisibility(View.VISIBLE);
                        mBinding.btNext.setVisibility(View.VISIBLE);
                    }else{
                        resetState();
                    }
                }
            }
        });
    }

    /**
     * Builds a dialog that cannot be cancelled by back or an outside touch; its message callback
     * dismisses it and resets, and its dismiss listener also calls resetState.
     */
    private void showShootingErrorDialogFragment() {
        ShootingErrorDialogFragment shootingErrorDialogFragment = new ShootingErrorDialogFragment();
        shootingErrorDialogFragment.setCancelable(false);
        shootingErrorDialogFragment.setCanceledOnTouchOutside(false);
        shootingErrorDialogFragment.setOnMsgListener(new DialogListenersProxy.OnMsgListener<Object>() {
            @Override
            public void onMsg(DialogInterface dialog, Object msg) {
                dialog.dismiss();
                resetState();
            }
        });
        shootingErrorDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetState();
            }
        });
        shootingErrorDialogFragment.show(getSupportFragmentManager());
    }

    /**
     * Restores the capture layout: cancels the current media in the camera view, hides its
     * built-in controls again, hides the overlay, shows back, switch, take-photo, example and
     * example tips, and hides Next and Reshoot. Called on start, on Reshoot, on upload state 4 and
     * on a failed audit reply.
     */
    private void resetState() {
        mBinding.customCameraView.onCancelMedia();
        mCameraView.getSwitchCamera().setVisibility(View.GONE);
        mCameraView.getFlashLamp().setVisibility(View.GONE);
        mCameraView.getCaptureLayout().setVisibility(View.GONE);
        mBinding.clLoadingView.setVisibility(View.GONE);
        mBinding.ivBack.setVisibility(View.VISIBLE);
        mBinding.ivSwitchCarera.setVisibility(View.VISIBLE);
        mBinding.ivTakePhoto.setVisibility(View.VISIBLE);
        mBinding.ivExample.setVisibility(View.VISIBLE);
        mBinding.tvExampleTips.setVisibility(View.VISIBLE);
        mBinding.btNext.setVisibility(View.GONE);
        mBinding.tvReshoot.setVisibility(View.GONE);
    }

    private void handleCameraSuccess() {
        // Sets RESULT_OK with the launch intent as the result data and leaves through
        // onBackPressed.
        Uri uri = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent result = new Intent().putExtra(MediaStore.EXTRA_OUTPUT, uri);
        setResult(RESULT_OK, getIntent());
        onBackPressed();
    }

    /**
     * Sets RESULT_CANCELED and leaves through onBackPressed; while the overlay is visible the
     * result is set but the activity stays open.
     */
    private void handleCameraCancel() {
        setResult(RESULT_CANCELED);
        onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key cancels any media in progress before the default handling, which then
        // reaches onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mCameraView.onCancelMedia();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards configuration changes to the camera view after the activity has handled them.
        mCameraView.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // While the loading overlay is visible back does nothing, so an upload or audit in flight
        // cannot be left; otherwise CustomCameraConfig.destroy() runs before leaving, and on API
        // 29 exactly finishAfterTransition is used instead of the default back handling.
        if (mBinding.clLoadingView.getVisibility() != View.VISIBLE) {
            CustomCameraConfig.destroy();
            if (Build.VERSION.SDK_INT == 29) {
                finishAfterTransition();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The static explainListener, when set, is told to dismiss for every activity result,
        // whatever its request code.
        if (CustomCameraConfig.explainListener != null) {
            CustomCameraConfig.explainListener.onDismiss(mCameraView);
        }

        // Returning from the camera permission settings
        if (requestCode == 1102) {
            // If CAMERA is now granted, the camera use cases are built; otherwise a true flag is
            // stored under the CAMERA key and the screen is cancelled with RESULT_CANCELED.
            if (com.luck.lib.camerax.permissions.PermissionChecker.checkSelfPermission(this, new String[]{Manifest.permission.CAMERA})) {
                mCameraView.buildUseCameraCases();
            } else {
                SimpleXSpUtils.putBoolean(this, Manifest.permission.CAMERA, true);
                handleCameraCancel();
            }
        // Returning from the record audio permission settings
        } else if (requestCode == 1103) {
            // If RECORD_AUDIO is still denied, a true flag is stored under its key and a toast is
            // shown; the screen stays open.
            if (!com.luck.lib.camerax.permissions.PermissionChecker.checkSelfPermission(this, new String[]{Manifest.permission.RECORD_AUDIO})) {
                SimpleXSpUtils.putBoolean(this, Manifest.permission.RECORD_AUDIO, true);
                Toast.makeText(getApplicationContext(), "Missing recording permission", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Stores the callback that the next onRequestPermissionsResult passes to the camerax
     * PermissionChecker.
     */
    public void setPermissionsResultAction(PermissionResultCallback action) {
        mPermissionResultCallback = action;
    }

    @Override
    protected void onDestroy() {
        // The forever observer is removed before the camera view and the base class are torn down.
        mViewModel.uploadResultLiveData.removeObserver(uploadWrapResultObserver);
        mCameraView.onDestroy();
        super.onDestroy();

    }




    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results go to the camerax PermissionChecker only while a callback is pending, and
        // clearing it afterwards means each stored callback handles exactly one result.
        if (mPermissionResultCallback != null) {
            com.luck.lib.camerax.permissions.PermissionChecker.getInstance().onRequestPermissionsResult(grantResults, mPermissionResultCallback);
            mPermissionResultCallback = null;
        }
    }

    @Override
    public ViewGroup getCustomCameraView() {
        // Hands the camera view to the camera library through IObtainCameraView.
        return mCameraView;
    }
}
