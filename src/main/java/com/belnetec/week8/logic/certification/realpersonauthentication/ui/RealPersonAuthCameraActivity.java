/*
 * Runs a full-screen camera screen for real-person face verification. It asks for camera access,
 * then configures the camera view and hides that view's own controls in favour of the activity's
 * buttons. A captured photo is compressed, turned into a string and passed to the view model's
 * realPersonScanFaceAuth. Results come back through dataWarpLiveData, keyed by API path: success
 * switches to a reshoot/next layout and failure returns to capture mode through resetState. The
 * loading overlay's visibility is shared state: while it is visible, onBackPressed does nothing,
 * so an upload or verification in progress cannot be left.
 */
package com.belnetec.week8.logic.certification.realpersonauthentication.ui;

import android.Manifest;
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
import com.belnetec.devpkg.utils.ImageUtils;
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
import com.belnetec.week8.logic.certification.goddesscertification.ShootingErrorDialogFragment;
import com.belnetec.week8.logic.certification.viewmodel.CertificationViewModel;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.XXPermissions;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements IObtainCameraView so the camera library can get its container view through
 * getCustomCameraView.
 */
public class RealPersonAuthCameraActivity extends BaseWeek8Activity<ActivityGoddessCameraBinding, CertificationViewModel>
        implements IObtainCameraView{

    /**
     * Points to the same view as mBinding.customCameraView; it is assigned in initMvvmView, so
     * lifecycle methods that use it expect initMvvmView to have run first.
     */
    private CustomCameraView mCameraView;
    /**
     * A one-shot callback: onRequestPermissionsResult calls it for the next permission result and
     * then clears it.
     */
    private PermissionResultCallback mPermissionResultCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the window already lays out into the display cutout (API
        // 28 and above) and keeps the screen on before the content view is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        //设置屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_goddess_camera);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Hides both the status and the navigation bar for a full-screen preview.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void initMvvmView(@Nullable View savedInstanceState) {
        super.initMvvmView(savedInstanceState);
        mCameraView = mBinding.customCameraView;

        // Every button stream keeps only the first click in each 1000 ms window, so a quick double
        // tap cannot fire an action twice.
        RxView.clicks(mBinding.ivBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    onBackPressed();
                });
        RxView.clicks(mBinding.ivSwitchCarera)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    mBinding.customCameraView.toggleCamera();
                });
        RxView.clicks(mBinding.ivTakePhoto)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    // The shutter asks for the read/write permissions plus CAMERA together before
                    // shooting.
                    String[] readWritePermissionArray = PermissionConfig.getReadWritePermissionArray(0);
                    ArrayList<String> permissions = new ArrayList<>(Arrays.asList(readWritePermissionArray));
                    permissions.add(Manifest.permission.CAMERA);
                    PermissionChecker.requestPermission(this, new PermissionInterceptor(), new com.belnetec.devpkg.callback.PermissionResultCallback() {
                        @Override
                        public void onGranted(List<String> permissionsList, boolean grantAll) {
                            // A null provider means the camera has not been bound yet, so the
                            // camera is configured on the view's message queue and the picture is
                            // taken right after. Otherwise the shot is taken at once.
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
                        public void onDenied(List<String> permissionsList, boolean denyAlways) {
                            // Only a permanent denial opens the system permission page for CAMERA;
                            // an ordinary denial leaves the screen as it is.
                            if (denyAlways) {
                                XXPermissions.startPermissionActivity(RealPersonAuthCameraActivity.this, new String[]{Manifest.permission.CAMERA});
                            }
                        }
                    }, permissions.toArray(new String[0]));
                });

        RxView.clicks(mBinding.btNext)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    // Moves on to RealPersonAuthActivity and closes this screen, so going back
                    // from there skips the camera.
                    LaunchManager.startActivity(this, RealPersonAuthActivity.class);
                   finish();
                });

        RxView.clicks(mBinding.tvReshoot)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    // Returns to capture mode and discards the current result.
                    resetState();
                });

        //禁止点击加载动画界面
        RxView.clicks(mBinding.clLoadingView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {

                });

        // Asks for CAMERA as soon as the view is set up. On grant, the camera config from the
        // launching intent is applied in a posted runnable so it runs after the view is laid out.
        // The library's own switch, flash and capture controls are hidden because the activity
        // supplies its own buttons.
        PermissionChecker.requestPermission(this, null, new com.belnetec.devpkg.callback.PermissionResultCallback() {
            @Override
            public void onGranted(List<String> permissionsList, boolean grantAll) {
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
            public void onDenied(List<String> permissionsList, boolean denyAlways) {
                // A permanent denial shows a dialog pointing to settings; any other denial closes
                // the activity, since the screen is useless without the camera.
                if (denyAlways) {
                    PermissionChecker.showSettingDialog(RealPersonAuthCameraActivity.this, permissionsList);
                } else {
                    LaunchManager.finishActivity(RealPersonAuthCameraActivity.this);
                }
            }
        }, Manifest.permission.CAMERA);

        mCameraView.setImageCallbackListener(new ImageCallbackListener() {
            @Override
            public void onLoadImage(String path, ImageView ivCover) {
                // Confirms the photo with false as soon as the library loads the preview cover.
                mCameraView.confirmPictures(false);
            }
        });

        mCameraView.setCameraListener(new CameraListener() {
            @Override
            public void onPictureSuccess(@NonNull String file) {
                if (CustomCameraConfig.imageEngine != null) {
                    CustomCameraConfig.imageEngine.loadImage(mCameraView.getCover().getContext(),
                            file, mCameraView.getCover());
                }
                // Showing the overlay also blocks back navigation through onBackPressed until a
                // result hides it again.
                mBinding.clLoadingView.setVisibility(View.VISIBLE);
                Uri fileUri;
                if (PictureMimeType.isContent(file) || PictureMimeType.isHasHttp(file)) {
                    fileUri = Uri.parse(file);
                } else {
                    fileUri = Uri.fromFile(new File(file));
                }
                ArrayList<Uri> photoUris = new ArrayList<>();
                photoUris.add(fileUri);
                ImageFileCompressEngine compressEngine = new ImageFileCompressEngine();
                compressEngine.onStartCompress(RealPersonAuthCameraActivity.this, photoUris, new OnKeyValueResultCallbackListener() {
                    @Override
                    public void onCallback(String srcPath, String compressPath) {
                        // The compressed file is converted to a string with the value 100 and sent
                        // for face verification. The reply arrives through dataWarpLiveData.
                        String realPersonAuthPhoto = ImageUtils.bitmapToString(compressPath, 100);
                        mViewModel.realPersonScanFaceAuth(realPersonAuthPhoto);
                    }
                });
            }


            @Override
            public void onRecordSuccess(@NonNull String file) {
                // A finished recording closes the screen through handleCameraSuccess.
                handleCameraSuccess();
            }

            @Override
            public void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause) {
                // Capture errors only show the library's message; the screen stays in its current
                // state.
                ToastUtils.show(getApplicationContext(), true, message);
            }
        });
        mCameraView.setOnCancelClickListener(new ClickListener() {
            @Override
            public void onClick() {
                handleCameraCancel();
            }
        });

        // Puts the screen into capture mode at startup, which hides next and reshoot until a
        // verification succeeds.
        resetState();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Reads the app config, using the cache if one exists and requesting it otherwise, bound
        // to the lifecycle and delivered on the main thread.
        ConfigManager.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<AppConfigContainer>() {
                    @Override
                    public void onSuccess(AppConfigContainer appConfigContainer) {
                        AppConfigItem womenCertTakePhotoUrl = appConfigContainer.getAppConfig().getAudit()
                                .getWomenCertTakePhotoUrl();
                        // The example image is replaced only when the config item exists and has a
                        // non-empty value; otherwise the layout's own example stays. A failed load
                        // shows default_avatar.
                        if(womenCertTakePhotoUrl != null && !TextUtils.isEmpty(womenCertTakePhotoUrl.getValue())) {
                            String value = womenCertTakePhotoUrl.getValue();
                            GlideApi.with(mBinding.ivExample)
                                    .load(value)
                                    .error(R.drawable.default_avatar)
                                    .transform(new CenterCrop())
                                    .into(mBinding.ivExample);
                        }
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Uses observeForever, which is not tied to the lifecycle, so onDestroy must remove this
        // observer.
        mViewModel.uploadResultLiveData.observeForever(uploadWrapResultObserver);

        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Both tags are handled the same way: hide the overlay, then show the result
                // layout on success or return to capture mode on failure. Other tags are ignored.
                if(dataWrap.equalsTag("api/auditUserRealCert")) {
                    mBinding.clLoadingView.setVisibility(View.GONE);
                    if(dataWrap.isSuccess()) {
                        mBinding.clLoadingView.setVisibility(View.GONE);
                        mBinding.ivBack.setVisibility(View.GONE);
                        mBinding.ivSwitchCarera.setVisibility(View.GONE);
                        mBinding.ivTakePhoto.setVisibility(View.GONE);
                        mBinding.tvTips.setVisibility(View.GONE);
                        mBinding.ivExample.setVisibility(View.GONE);
                        mBinding.tvReshoot.setVisibility(View.VISIBLE);
                        mBinding.btNext.setVisibility(View.VISIBLE);
                    }else {
                        resetState();
                    }
                }else if(dataWrap.equalsTag("api/auditWomanCert")) {
                    mBinding.clLoadingView.setVisibility(View.GONE);
                    if(dataWrap.isSuccess()) {
                        mBinding.clLoadingView.setVisibility(View.GONE);
                        mBinding.ivBack.setVisibility(View.GONE);
                        mBinding.ivSwitchCarera.setVisibility(View.GONE);
                        mBinding.ivTakePhoto.setVisibility(View.GONE);
                        mBinding.tvTips.setVisibility(View.GONE);
                        mBinding.ivExample.setVisibility(View.GONE);
                        mBinding.tvReshoot.setVisibility(View.VISIBLE);
                        mBinding.btNext.setVisibility(View.VISIBLE);
                    }else {
                        resetState();
                    }
                }
            }
        });
    }

    /**
     * Reacts to upload states. State 4 returns to capture mode, state 3 passes the uploaded file's
     * URL to goddessCertPhoto, and any other state is ignored. That call reports back under its
     * own tag in dataWarpLiveData.
     */
    private Observer<UploadWrapResult> uploadWrapResultObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult uploadWrapResult) {
            int uploadStatus = uploadWrapResult.getUploadState();
            UploadResult uploadResultData = uploadWrapResult.getUploadResult();
            uploadWrapResult.getApiException();
            switch (uploadStatus) {
                case 4:
                    resetState();
                    break;
                case 3:
                    //开始认证
                    mViewModel.goddessCertPhoto(uploadResultData.getResultUrl());
                    break;

            }
        }
    };

    /**
     * The dialog cannot be cancelled by back or an outside touch. Its message callback dismisses
     * it, and both that callback and the dismiss listener return the screen to capture mode.
     */
    private void showShootingErrorDialogFragment() {
        ShootingErrorDialogFragment dialogFragment = new ShootingErrorDialogFragment();
        dialogFragment.setCancelable(false);
        dialogFragment.setCanceledOnTouchOutside(false);
        dialogFragment.setOnMsgListener(new DialogListenersProxy.OnMsgListener<Object>() {
            @Override
            public void onMsg(@NonNull DialogInterface dialog, @Nullable Object msg) {
                dialog.dismiss();
                resetState();
            }
        });
        dialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetState();
            }
        });
        dialogFragment.show(getSupportFragmentManager());
    }

    /**
     * Defines capture mode. It cancels the library's captured media, hides the library's controls
     * again and shows the activity's back, switch, shutter and example views. It hides next and
     * reshoot, whatever state the screen was in.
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

    /**
     * Camera拍摄回调
     */
    private void handleCameraSuccess() {
        //拍摄完成
        Uri outputUri = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Used for the library's record-success callback; it sets RESULT_OK and leaves through
        // onBackPressed, which is skipped while the loading overlay is visible.
        Intent intent = new Intent();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        setResult(RESULT_OK, getIntent());
        onBackPressed();
    }

    private void handleCameraCancel() {
        // Called from the library's cancel click and when camera access is still missing after
        // returning from the settings page.
        setResult(RESULT_CANCELED);
        onBackPressed();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first cancels any captured media in the camera view, then falls through to normal
        // key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mCameraView.onCancelMedia();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public ViewGroup getCustomCameraView() {
        return mCameraView;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards rotation and other configuration changes so the camera view can re-lay out its
        // preview.
        mCameraView.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while the overlay is visible. Otherwise the library's static
        // CustomCameraConfig is cleared before leaving, and on Android 10 (API 29) the activity
        // closes with finishAfterTransition instead of the default back handling.
        if(mBinding.clLoadingView.getVisibility() != View.VISIBLE) {
            CustomCameraConfig.destroy();
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                finishAfterTransition();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the library close any permission explanation it showed before this result arrived.
        if (CustomCameraConfig.explainListener != null) {
            CustomCameraConfig.explainListener.onDismiss(mCameraView);
        }
        // For request 1102, if CAMERA is still not granted, a flag is stored under the
        // permission's name and the screen is cancelled; otherwise the camera use cases are built.
        // Request 1103 does the same check for RECORD_AUDIO, but only warns with a toast.
        if (requestCode == 1102) {
            if (!com.luck.lib.camerax.permissions.PermissionChecker.checkSelfPermission(this, new String[]{Manifest.permission.CAMERA})) {
                SimpleXSpUtils.putBoolean(this, Manifest.permission.CAMERA, true);
                handleCameraCancel();
            } else {
                mCameraView.buildUseCameraCases();
            }
        } else if (requestCode == 1103) {
            if (!com.luck.lib.camerax.permissions.PermissionChecker.checkSelfPermission(this, new String[]{Manifest.permission.RECORD_AUDIO})) {
                SimpleXSpUtils.putBoolean(this, Manifest.permission.RECORD_AUDIO, true);
                Toast.makeText(getApplicationContext(), "Missing recording permission", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Lets the camera library register a callback for its next permission request.
     */
    public void setPermissionsResultAction(PermissionResultCallback callbackListener) {
        this.mPermissionResultCallback = callbackListener;
    }

    @Override
    protected void onDestroy() {
        // Removed by hand because observeForever keeps the observer past the lifecycle. The camera
        // view is released before the base class tears down.
        mViewModel.uploadResultLiveData.removeObserver(uploadWrapResultObserver);
        mCameraView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mPermissionResultCallback != null) {
            // Passes the grant results to the library's checker, then clears the callback so each
            // registration fires at most once.
            com.luck.lib.camerax.permissions.PermissionChecker.getInstance().onRequestPermissionsResult(
                    grantResults,
                    mPermissionResultCallback
            );
            mPermissionResultCallback = null;
        }
    }
}
