/*
 * Runs a full-screen camera screen that captures a face photo and then finishes a login risk
 * check. initMvvmView asks for camera permission and sets up the preview once the view is laid
 * out. The shutter button asks for storage and camera permissions, then takes a picture.
 * onPictureSuccess shows the loading overlay, compresses the image and hands its base64 form to
 * the view model. The observers in initViewObservable then switch the screen between the capture
 * state and the review state, which has reshoot and next buttons. Next calls loginRisk: success
 * opens the main screen, and failure shows a dialog that finishes. While the loading overlay is
 * visible it swallows both taps and back presses, so it also serves as the busy flag.
 */
package com.belnetec.week8.logic.loginrisk.ui;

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
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.manager.ConfigManager;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.ImageUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.permissions.PermissionChecker;
import com.belnetec.permissions.PermissionConfig;
import com.belnetec.permissions.PermissionInterceptor;
import com.belnetec.picture.lib.engine.ImageFileCompressEngine;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityGoddessCameraBinding;
import com.belnetec.week8.logic.certification.goddesscertification.ShootingErrorDialogFragment;
import com.belnetec.week8.logic.loginrisk.viewmodel.FaceAuthRiskViewModel;
import com.belnetec.week8.utils.ActivityRouter;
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

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * The screen implements IObtainCameraView so the camera library can get the camera view through
 * getCustomCameraView.
 */
public class FaceAuthRiskActivity extends BaseWeek8Activity<ActivityGoddessCameraBinding, FaceAuthRiskViewModel> implements IObtainCameraView {

    /**
     * This is the same instance as mBinding.customCameraView, set in initMvvmView; the lifecycle
     * overrides below that use it need initMvvmView to have run first.
     */
    private CustomCameraView mCameraView;
    /**
     * Set through setPermissionsResultAction and used by at most one later
     * onRequestPermissionsResult, which then clears it.
     */
    private PermissionResultCallback mPermissionResultCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Cutout mode needs API 28 or higher, and these window settings are applied before
        // super.onCreate; with short-edges mode the preview can draw into a notch on the short
        // edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        // Keeps the screen awake while the user lines up the shot.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_goddess_camera);
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        //隐藏底部导航栏和状态栏
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    @Override
    public void initMvvmView(View rootView) {
        super.initMvvmView(rootView);
        // Aliased so the camera code below can use a short name; both names point to one view.
        mCameraView = mBinding.customCameraView;
        // throttleFirst lets through only the first click in each 1000 ms window, so a double tap
        // cannot fire back, shutter or next twice.
        RxView.clicks(mBinding.ivBack).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                onBackPressed();
            }
        });
        RxView.clicks(mBinding.ivSwitchCarera).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                mBinding.customCameraView.toggleCamera();
            }
        });
        RxView.clicks(mBinding.ivTakePhoto).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList
                // before CAMERA is added; calling add on the fixed-size list would throw
                // UnsupportedOperationException.
                String[] readWritePermissionArray = PermissionConfig.getReadWritePermissionArray(0);
                List<String> strList = new ArrayList<>(Arrays.asList(readWritePermissionArray));
                strList.add(Manifest.permission.CAMERA);
                PermissionChecker.requestPermission(FaceAuthRiskActivity.this, new PermissionInterceptor(), new com.belnetec.devpkg.callback.PermissionResultCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted, boolean all) {
                        // A null provider means the camera was never bound, for example when
                        // permission was only granted just now. In that case the config is applied
                        // on the view's queue and the shot taken there; otherwise the shot is
                        // taken at once.
                        if (mBinding.customCameraView.getCameraProvider() == null) {
                            mCameraView.post(new Runnable() {
                                @Override
                                public void run() {
                                    mCameraView.setCameraConfig(getIntent());
                                    // The library's own switch, flash and capture controls stay
                                    // hidden because this layout supplies its own back, switch and
                                    // shutter buttons.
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
                    public void onDenied(List<String> permissionsDenied, boolean never) {
                        // The settings page opens only when the denial is permanent, and only for
                        // CAMERA; a plain denial does nothing, so the user can tap again.
                        if (never) {
                            XXPermissions.startPermissionActivity(FaceAuthRiskActivity.this, new String[]{Manifest.permission.CAMERA});
                        }
                    }
                }, strList.toArray(new String[0]));

            }
        });

        RxView.clicks(mBinding.btNext).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                //继续点击后 重新初始化用户信息的检测登录
                mViewModel.loginRisk();
            }
        });

        RxView.clicks(mBinding.tvReshoot).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                resetState();
            }
        });

        // Consumes taps on the overlay so views beneath it cannot be clicked while work is
        // pending.
        RxView.clicks(mBinding.clLoadingView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // 加载中拦截点击，不做处理
            }
        });

        // This first request at startup covers only CAMERA. A permanent denial opens a settings
        // dialog, while a plain denial closes the screen.
        PermissionChecker.requestPermission(this, null, new com.belnetec.devpkg.callback.PermissionResultCallback() {
            @Override
            public void onGranted(List<String> allPermissionsGranted, boolean all) {
                // post defers the config until the view is attached and measured.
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
            public void onDenied(List<String> deniedPermissions, boolean never) {
                if (never) {
                    PermissionChecker.showSettingDialog(FaceAuthRiskActivity.this, deniedPermissions);
                } else {
                    LaunchManager.finishActivity(FaceAuthRiskActivity.this);
                }
            }
        }, Manifest.permission.CAMERA);
        // Once the cover image has loaded, confirmPictures is called at once, so the library's own
        // confirm step needs no user action.
        mCameraView.setImageCallbackListener(new ImageCallbackListener() {
            @Override
            public void onLoadImage(String url, ImageView cover) {
                mCameraView.confirmPictures(false);
            }
        });
        mCameraView.setCameraListener(new CameraListener() {
            @Override
            public void onPictureSuccess(@NonNull String file) {
                // imageEngine is static and can be null, in which case no preview is drawn on the
                // cover.
                if (CustomCameraConfig.imageEngine != null) {
                    CustomCameraConfig.imageEngine.loadImage(mCameraView.getCover().getContext(), file, mCameraView.getCover());
                }
                // From here until the facePhotoBase64 observer runs, onBackPressed is blocked by
                // this overlay.
                mBinding.clLoadingView.setVisibility(View.VISIBLE);
                Uri cameraUri = PictureMimeType.isContent(file)
                         || PictureMimeType.isHasHttp(file)?Uri.parse(file): Uri.fromFile(new File(file));
                ArrayList<Uri> uriArrayList = new ArrayList<>();
                uriArrayList.add(cameraUri);
                new ImageFileCompressEngine().onStartCompress(FaceAuthRiskActivity.this, uriArrayList, new OnKeyValueResultCallbackListener() {
                    @Override
                    public void onCallback(String srcPath, String resultPath) {
                        // The compressed file, not the raw capture, is encoded; the view model
                        // then emits facePhotoBase64LiveData, which moves the screen to the review
                        // state.
                        String base64 = ImageUtils.bitmapToString(resultPath, 100);
                        mViewModel.setFacePhotoBase64(base64);
                    }
                });
            }

            @Override
            public void onRecordSuccess(@NonNull String file) {
                handleCameraSuccess();
            }

            @Override
            public void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause) {
                // Only a toast is shown, and the screen state is left unchanged.
                ToastUtils.show(getApplicationContext(), true, message);
            }
        });
        mCameraView.setOnCancelClickListener(new ClickListener() {
            @Override
            public void onClick() {
                handleCameraCancel();
            }
        });

        // Puts the screen into the capture state before any observer fires.
        resetState();
    }



    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The config is read from cache when present, or requested otherwise; the stream is bound
        // to the lifecycle and delivered on the main thread. The example image is set only when
        // the item exists and its value is not empty, and default_avatar is shown if loading
        // fails.
        ConfigManager.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST).compose(RxHelper.lifecycle(getLifecycleModel())).compose(RxHelper.<AppConfigContainer>flowableIO2Main()).subscribe(new HttpRxObserver<AppConfigContainer>() {
            @Override
            public void onSuccess(AppConfigContainer result) {
                AppConfigItem appConfigItem = result.getAppConfig().getAudit().getWomenCertTakePhotoUrl();
                if (appConfigItem != null && !TextUtils.isEmpty(appConfigItem.getValue())) {
                    String url = appConfigItem.getValue();
                    GlideApi.with(mBinding.ivExample).load(url)
                            .error(R.drawable.default_avatar).transform(new CenterCrop()).into(mBinding.ivExample);
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // observeForever is not tied to the lifecycle, so it must be paired with the
        // removeObserver in onDestroy or this activity leaks after it is destroyed.
        mViewModel.uploadResultLiveData.observeForever(uploadWrapResultObserver);
        // The value itself is unused; any emission hides the capture controls and the overlay and
        // shows reshoot and next.
        mViewModel.facePhotoBase64LiveData.observe(this, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String base64) {
                mBinding.clLoadingView.setVisibility(View.GONE);
                mBinding.ivBack.setVisibility(View.GONE);
                mBinding.ivSwitchCarera.setVisibility(View.GONE);
                mBinding.ivTakePhoto.setVisibility(View.GONE);
                mBinding.tvTips.setVisibility(View.GONE);
                mBinding.ivExample.setVisibility(View.GONE);
                mBinding.tvReshoot.setVisibility(View.VISIBLE);
                mBinding.btNext.setVisibility(View.VISIBLE);
            }
        });
        mViewModel.loginLiveData.observe(this, new Observer<DataWrap<UserDetailInfo>>() {

            @Override
            public void onChanged(DataWrap<UserDetailInfo> dataWrap) {
                // Only results tagged with auditLoginRisk are handled here; other tags on this
                // LiveData are ignored.
                if (dataWrap.equalsTag("api/auditLoginRisk")) {
                    if (dataWrap.isSuccess()) {
                        ActivityRouter.startMainActivity(FaceAuthRiskActivity.this);
                    } else {
                        ApiException exception = dataWrap.getException();
                        // The dialog cannot be dismissed by back or by an outside tap, so the only
                        // way out is OK, which closes this screen; if no exception is present, the
                        // fallback title is used.
                        new CommonDialogFragment.Builder(FaceAuthRiskActivity.this, getSupportFragmentManager())
                                .setTitle(exception != null ? exception.getMessage() : "验证失败").setContent("")
                                .setCancelableOutSide(false)
                                .setCancelable(false).goneIds(R.id.line_ver).setPositiveButton("确定",
                                        new IDialog.OnClickListener() {
                                            @Override
                                            public void onClick(IDialog dialog) {
                                                dialog.dismiss();
                                                finish();
                                            }
                                        }).setNegativeButton(null, null).show();
                    }
                }
            }
        });

        // One shared stream carries several requests, told apart by tag. For both cert tags,
        // success shows the review state and failure returns to capture. The getAppConfig branch
        // repeats the example-image logic from initMvvmData.
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/auditUserRealCert")) {
                    mBinding.clLoadingView.setVisibility(View.GONE);
                    if (dataWrap.isSuccess()) {
                        mBinding.clLoadingView.setVisibility(View.GONE);
                        mBinding.ivBack.setVisibility(View.GONE);
                        mBinding.ivSwitchCarera.setVisibility(View.GONE);
                        mBinding.ivTakePhoto.setVisibility(View.GONE);
                        mBinding.tvTips.setVisibility(View.GONE);
                        mBinding.ivExample.setVisibility(View.GONE);
                        mBinding.tvReshoot.setVisibility(View.VISIBLE);
                        mBinding.btNext.setVisibility(View.VISIBLE);
                    } else {
                        resetState();
                    }
                } else if (dataWrap.equalsTag("api/auditWomanCert")) {
                    mBinding.clLoadingView.setVisibility(View.GONE);
                    if (dataWrap.isSuccess()) {
                        mBinding.clLoadingView.setVisibility(View.GONE);
                        mBinding.ivBack.setVisibility(View.GONE);
                        mBinding.ivSwitchCarera.setVisibility(View.GONE);
                        mBinding.ivTakePhoto.setVisibility(View.GONE);
                        mBinding.tvTips.setVisibility(View.GONE);
                        mBinding.ivExample.setVisibility(View.GONE);
                        mBinding.tvReshoot.setVisibility(View.VISIBLE);
                        mBinding.btNext.setVisibility(View.VISIBLE);
                    } else {
                        resetState();
                    }
                } else if (dataWrap.equalsTag("api/getAppConfig")) {
                    // DataWrap is a raw type here, so the data is cast to AppConfigContainer on
                    // trust that the tag matches.
                    AppConfigContainer result = (AppConfigContainer) dataWrap.getData();
                    AppConfigItem appConfigItem = result.getAppConfig().getAudit().getWomenCertTakePhotoUrl();
                    if (appConfigItem != null && !TextUtils.isEmpty(appConfigItem.getValue())) {
                        String url = appConfigItem.getValue();
                        GlideApi.with(mBinding.ivExample).load(url)
                                .error(R.drawable.default_avatar).transform(new CenterCrop()).into(mBinding.ivExample);
                    }
                }
            }
        });
    }

    /**
     * Both the message callback and the dismiss listener call resetState; dismissing inside onMsg
     * also fires onDismiss, which is harmless because resetState only sets fixed visibilities.
     */
    private void showShootingErrorDialogFragment() {
        ShootingErrorDialogFragment shootingErrorDialogFragment = new ShootingErrorDialogFragment();
        shootingErrorDialogFragment.setCancelable(false);
        shootingErrorDialogFragment.setCanceledOnTouchOutside(false);
        shootingErrorDialogFragment.setOnMsgListener(new DialogListenersProxy.OnMsgListener<Object>() {
            @Override
            public void onMsg(DialogInterface dialog, Object data) {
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
     * Restores the capture state: the pending capture is cancelled and the overlay hidden, while
     * back, shutter and the example are shown. Calling it twice gives the same result as calling
     * it once.
     */
    private void resetState() {
        mBinding.customCameraView.onCancelMedia();
        mCameraView.getSwitchCamera().setVisibility(View.GONE);
        mCameraView.getFlashLamp().setVisibility(View.GONE);
        mCameraView.getCaptureLayout().setVisibility(View.GONE);
        mBinding.clLoadingView.setVisibility(View.GONE);
        mBinding.ivBack.setVisibility(View.VISIBLE);
        // The switch-camera button is hidden here, just as it is in every other state this class
        // sets.
        mBinding.ivSwitchCarera.setVisibility(View.GONE);
        mBinding.ivTakePhoto.setVisibility(View.VISIBLE);
        mBinding.ivExample.setVisibility(View.VISIBLE);
        mBinding.tvExampleTips.setVisibility(View.VISIBLE);
        mBinding.btNext.setVisibility(View.GONE);
        mBinding.tvReshoot.setVisibility(View.GONE);
    }


    /**
     * Created with the activity, so it already exists when initViewObservable registers it. Upload
     * states other than 3 and 4 are ignored.
     */
    private Observer<UploadWrapResult> uploadWrapResultObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult uploadWrapResult) {
            int uploadState = uploadWrapResult.getUploadState();
            UploadResult uploadResult = uploadWrapResult.getUploadResult();
            ApiException apiException = uploadWrapResult.getApiException();
            switch (uploadState) {
                // 上传成功
                case 3:
                    // On a successful upload, the returned URL is passed to goddessCertPhoto; its
                    // result comes back on dataWarpLiveData.
                    mViewModel.goddessCertPhoto(uploadResult.getResultUrl());
                    break;
                // 上传失败
                case 4:
                    resetState();
                    break;
            }
        }
    };

    /**
     * Sets RESULT_OK with the launching intent as the result data, then leaves through
     * onBackPressed.
     */
    private void handleCameraSuccess(){
        Uri outUri = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent resultIntent = new Intent();
        resultIntent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        setResult(RESULT_OK, getIntent());
        onBackPressed();
    }

    /**
     * The result is set before leaving; if the loading overlay is visible, onBackPressed returns
     * early and the screen stays open.
     */
    private void handleCameraCancel(){
        setResult(RESULT_CANCELED);
        onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Cancels any pending capture before the default back-key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mCameraView.onCancelMedia();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes rotation and other config changes to the camera view so it can adjust its
        // preview.
        mCameraView.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while the overlay shows. Otherwise the static CustomCameraConfig is
        // cleared before leaving, and on API 29 exactly, finishAfterTransition is used in place of
        // the default back handling.
        if (mBinding.clLoadingView.getVisibility() != View.VISIBLE) {
            CustomCameraConfig.destroy();
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                finishAfterTransition();
            } else {
                super.onBackPressed();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The explain listener is told on every activity result, whatever the request code.
        if(CustomCameraConfig.explainListener != null) {
            CustomCameraConfig.explainListener.onDismiss(mCameraView);
        }

        // 1102：从相机权限设置页返回；1103：从录音权限设置页返回
        if (requestCode == 1102) {
            // If the camera was granted in settings, the camera use cases are rebuilt; if not, a
            // flag keyed by the permission name is stored and the screen is cancelled.
            if (com.luck.lib.camerax.permissions.PermissionChecker.checkSelfPermission(this, new String[]{Manifest.permission.CAMERA})) {
                mCameraView.buildUseCameraCases();
            } else {
                SimpleXSpUtils.putBoolean(this, Manifest.permission.CAMERA, true);
                handleCameraCancel();
            }
        } else if (requestCode == 1103) {
            if (!com.luck.lib.camerax.permissions.PermissionChecker.checkSelfPermission(this, new String[]{Manifest.permission.RECORD_AUDIO})) {
                SimpleXSpUtils.putBoolean(this, Manifest.permission.RECORD_AUDIO, true);
                Toast.makeText(getApplicationContext(), "Missing recording permission", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Holds the callback that the next onRequestPermissionsResult hands to the camerax permission
     * checker.
     */
    public void setPermissionsResultAction(@NonNull PermissionResultCallback permissionsResultAction) {
        this.mPermissionResultCallback = permissionsResultAction;
    }

    @Override
    protected void onDestroy() {
        // The forever observer is removed first, then the camera view releases its resources
        // before the base class tears down.
        mViewModel.uploadResultLiveData.removeObserver(uploadWrapResultObserver);
        mCameraView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The callback is delivered once and then cleared, so later permission results do not
        // reach it.
        if(mPermissionResultCallback != null){
            com.luck.lib.camerax.permissions.PermissionChecker.getInstance().onRequestPermissionsResult(grantResults, mPermissionResultCallback);
            mPermissionResultCallback = null;
        }
    }

    @NonNull
    @Override
    public ViewGroup getCustomCameraView() {
        // Returns the same view that initMvvmView stored, or null if called before that.
        return mCameraView;
    }
}
