/*
 * Runs a face-photo check for real-person certification. It shows a camera preview next to an
 * example photo loaded from app config. When the shoot button is pressed, storage and camera
 * permission are checked, then one picture is taken. That picture is compressed, encoded to Base64
 * and passed to the view model. Results tagged "api/auditUserRealCert" arrive through the view
 * model's LiveData. On success the user goes on to RealPersonAuthActivity. On failure an error
 * dialog appears whose dismissal resets the screen for another try.
 */
package com.belnetec.week8.logic.certification.realpersonauthentication.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.baselibrary.entity.AppConfigItem;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.ConfigManager;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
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
import com.belnetec.week8.databinding.FragmentAuthShootComparisonBinding;
import com.belnetec.week8.logic.certification.goddesscertification.ShootingErrorDialogFragment;
import com.belnetec.week8.logic.certification.viewmodel.CertificationViewModel;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.lib.camerax.CustomCameraConfig;
import com.luck.lib.camerax.CustomCameraView;
import com.luck.lib.camerax.listener.CameraListener;
import com.luck.lib.camerax.listener.ClickListener;
import com.luck.lib.camerax.listener.ImageCallbackListener;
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
 * mBinding and mViewModel come from the base class and are used from initMvvmView onward, so the
 * camera view and click streams are wired only once binding exists.
 */
public class AuthShootComparisonActivity extends BaseWeek8Activity<FragmentAuthShootComparisonBinding, CertificationViewModel> {


    /**
     * Same view as mBinding.customCameraView, cached in initMvvmView; onConfigurationChanged and
     * onDestroy rely on it being set by then.
     */
    private CustomCameraView mCameraView;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
         // Supplies the layout that the base class inflates into mBinding.
         return new DataBindingConfig(R.layout.fragment_auth_shoot_comparison);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        mCameraView = mBinding.customCameraView;

        // Only the first click in each 1000 ms window passes, so quick double taps don't start two
        // permission requests or captures; taps at 0 ms and 400 ms give one capture, and a further
        // tap at 1100 ms gives another.
        RxView.clicks(mBinding.btShootComparison)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        // Storage permissions from the shared config are joined with the camera
                        // permission so one request covers both saving and capturing.
                        String[] readWritePermissionArray = PermissionConfig.getReadWritePermissionArray(0);
                        ArrayList<String> permissionArrayList = new ArrayList<>(Arrays.asList(readWritePermissionArray));
                        permissionArrayList.add(Permission.CAMERA);

                        PermissionChecker.requestPermission(AuthShootComparisonActivity.this, new PermissionInterceptor(), new PermissionResultCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // A null camera provider means the preview was not yet bound, so
                                // the view is configured on a posted task and then captures;
                                // otherwise it captures at once.
                                if (mBinding.customCameraView.getCameraProvider() == null) {
                                    mCameraView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Options are read from the launching intent, and the
                                            // switch, flash and capture controls are hidden
                                            // because the shoot button is the only way to capture.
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
                            public void onDenied(List<String> permissions, boolean never) {
                                // Only a permanent denial opens the system permission page, and
                                // only for the camera; a plain denial does nothing, so the user
                                // can tap again.
                                if (never) {
                                    XXPermissions.startPermissionActivity(AuthShootComparisonActivity.this, new String[]{Permission.CAMERA});
                                }
                            }
                        },permissionArrayList.toArray(new String[]{}));
                    }
                });

        // Asked once while the view is built, for the camera alone; storage is asked for on the
        // first shoot.
        PermissionChecker.requestPermission(this, null, new PermissionResultCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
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
            public void onDenied(List<String> permissions, boolean never) {
                // Permanent denial points the user to settings, while an ordinary denial closes
                // the screen since it cannot work without the camera.
                if (never) {
                    PermissionChecker.showSettingDialog(AuthShootComparisonActivity.this, permissions);
                } else {
                    LaunchManager.finishActivity(AuthShootComparisonActivity.this);
                }
            }
        }, Permission.CAMERA);

        // Whenever the view asks to show a captured image, this answers by calling
        // confirmPictures(false) at once instead of drawing into the given ImageView.
        mCameraView.setImageCallbackListener(new ImageCallbackListener() {
            @Override
            public void onLoadImage(String url, ImageView imageView) {
                mCameraView.confirmPictures(false);
            }
        });

        mCameraView.setCameraListener(new CameraListener() {
            @Override
            public void onPictureSuccess(String file) {
                // The image engine is a static setting that may be null, in which case the cover
                // image is skipped.
                if (CustomCameraConfig.imageEngine != null) {
                    CustomCameraConfig.imageEngine.loadImage(mCameraView.getCover().getContext(), file,
                            mCameraView.getCover());
                }
                // The overlay stays visible until the result observer hides it.
                mBinding.clLoadingView.setVisibility(View.VISIBLE);
                Uri uri;
                if (PictureMimeType.isContent(file) || PictureMimeType.isHasHttp(file)) {
                    uri = Uri.parse(file);
                } else {
                    uri = Uri.fromFile(new File(file));
                }
                ArrayList<Uri> urlList = new ArrayList<>();
                urlList.add(uri);
                //对图片进行压缩
                ImageFileCompressEngine imageFileCompressEngine = new ImageFileCompressEngine();
                // The list holds this one picture; the callback receives the source path and the
                // compressed file's path.
                imageFileCompressEngine.onStartCompress(AuthShootComparisonActivity.this, urlList, new OnKeyValueResultCallbackListener() {
                    @Override
                    public void onCallback(String srcPath, String absolutePath) {
                        // The compressed file at absolutePath, not the original capture, becomes
                        // the Base64 string sent for the face check.
                        String bitmapBase64 = ImageUtils.bitmapToString(absolutePath, 100);
                        mViewModel.realPersonScanFaceAuth(bitmapBase64);
                    }
                });
            }

            @Override
            public void onRecordSuccess(String file) {
                // A finished recording ends the screen with a success result.
                handleCameraSuccess();
            }

            @Override
            public void onError(int videoCaptureError, String message, Throwable cause) {
                // The camera's error message is shown as a toast, and the screen is left as it is.
                ToastUtils.show(message);
            }
        });

        // Cancelling in the camera view ends the screen with RESULT_CANCELED.
        mCameraView.setOnCancelClickListener(new ClickListener() {
            @Override
            public void onClick() {
                handleCameraCancel();
            }
        });

        // Puts the screen into its starting state: controls hidden, loading overlay hidden,
        // example photo shown.
        resetState();
    }


    @Override
    public void initMvvmData() {
        super.initMvvmData();
        //加载美女示例图
        ConfigManager.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST)
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<AppConfigContainer>() {
                    @Override
                    public void onSuccess(AppConfigContainer appConfigContainer) {
                        AppConfigItem womenCertTakePhotoUrl = appConfigContainer.getAppConfig().getAudit().getWomenCertTakePhotoUrl();
                        // A null item or empty value leaves ivExample blank; a failed load shows
                        // default_avatar, and a good one is center-cropped.
                        if (womenCertTakePhotoUrl != null && !TextUtils.isEmpty(womenCertTakePhotoUrl.getValue())) {
                            String url = womenCertTakePhotoUrl.getValue();
                            GlideApi.with(mBinding.ivExample)
                                    .load(url)
                                    .error(R.drawable.default_avatar)
                                    .transform(new CenterCrop())
                                    .into(mBinding.ivExample);
                        }
                    }
                });
    }

    /**
     * LiveData数据观察者注册
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // One LiveData carries results for several calls, so each result is matched by its tag.
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only face-check results are handled, and the loading overlay is hidden for both
                // outcomes.
                if (dataWrap.equalsTag("api/auditUserRealCert")) {
                    mBinding.clLoadingView.setVisibility(View.GONE);
                    if (dataWrap.isSuccess()) {
                        mBinding.clLoadingView.setVisibility(View.GONE);
                        mBinding.ivExample.setVisibility(View.GONE);
                        // If a RealPersonAuthActivity is already open it is brought forward with
                        // REORDER_TO_FRONT instead of a new instance being started; either way
                        // this screen then finishes.
                        RealPersonAuthActivity realPersonAuthActivity = (RealPersonAuthActivity) AppManager.getInstance().findActivity(RealPersonAuthActivity.class, false);
                        if (realPersonAuthActivity == null) {
                            LaunchManager.startActivity(AuthShootComparisonActivity.this, RealPersonAuthActivity.class);
                            LaunchManager.finishActivity(AuthShootComparisonActivity.this);
                        } else {
                            Intent intent = new Intent(AuthShootComparisonActivity.this, RealPersonAuthActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            LaunchManager.startActivity(AuthShootComparisonActivity.this, intent);
                            LaunchManager.finishActivity(AuthShootComparisonActivity.this);
                        }
                    } else {
                        ApiException exception = dataWrap.getException();
                        // A missing exception gives a null message to the dialog.
                        String errorMsg = exception != null ? exception.getMessage() : null;
                        showShootingErrorDialogFragment(errorMsg);
                    }
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The camera view must adjust its preview to the new orientation or size.
        mCameraView.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        // The camera view is released before the base class tears down the activity.
        mCameraView.onDestroy();
        super.onDestroy();
    }

    /**
     * Cancels any pending media in the camera view and restores the starting layout; it is called
     * at startup and again after the error dialog.
     */
    private void resetState() {
        mBinding.customCameraView.onCancelMedia();
        mCameraView.getSwitchCamera().setVisibility(View.GONE);
        mCameraView.getFlashLamp().setVisibility(View.GONE);
        mCameraView.getCaptureLayout().setVisibility(View.GONE);
        mBinding.clLoadingView.setVisibility(View.GONE);
        mBinding.ivExample.setVisibility(View.VISIBLE);
    }

    /**
     * Used on recording success; it reports RESULT_OK and closes through the back-press path.
     */
    private void handleCameraSuccess() {
        Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent resultIntent = new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output);
        setResult(RESULT_OK, getIntent());
        onBackPressed();
    }

    /**
     * Reports RESULT_CANCELED and closes the same way.
     */
    private void handleCameraCancel() {
        setResult(RESULT_CANCELED);
        onBackPressed();
    }

    private void showShootingErrorDialogFragment(String errorMsg) {
        ShootingErrorDialogFragment shootingErrorDialogFragment = new ShootingErrorDialogFragment();
        Bundle bundle = new Bundle();
        shootingErrorDialogFragment.setArguments(bundle);
        // Back and outside touches cannot close the dialog, so the user must use its own action.
        shootingErrorDialogFragment.setCancelable(false);
        shootingErrorDialogFragment.setCanceledOnTouchOutside(false);
        // Both the dialog's action and any dismissal lead to resetState, which readies the camera
        // for another shot.
        shootingErrorDialogFragment.setOnMsgListener(new DialogListenersProxy.OnMsgListener<Object>() {
            @Override
            public void onMsg(DialogInterface dialog, Object o) {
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
        // Shown through the support fragment manager, so it is handled with the activity's
        // lifecycle.
        shootingErrorDialogFragment.show(getSupportFragmentManager());
    }
}
