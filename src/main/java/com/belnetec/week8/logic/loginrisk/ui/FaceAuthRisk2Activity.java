/*
 * Runs a face liveness check as part of a login risk review. Preview frames go into
 * onPreviewFrame, which builds a face SDK liveness strategy once the SDK has initialized; the
 * strategy then reports progress to the round detection view. When the check passes, the
 * highest-scoring original image is handed to the view model as base64, and the view model submits
 * the login risk audit. Success opens the main screen; failure shows a dialog and restarts
 * collection through onRecollect. The mIsCompletion flag gates all frame processing, and backing
 * out logs the user out and returns to the launch screen.
 */
package com.belnetec.week8.logic.loginrisk.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.camera.core.ImageProxy;
import androidx.lifecycle.Observer;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.ILivenessStrategy;
import com.baidu.idl.face.platform.ILivenessStrategyCallback;
import com.baidu.idl.face.platform.ILivenessViewCallback;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.idl.face.platform.model.FaceExtInfo;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.cameraxview.CameraHelp;
import com.belnetec.cameraxview.OnImageCameraListener;
import com.belnetec.cameraxview.utils.BitmapUtils2;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.permissions.PermissionChecker;
import com.belnetec.permissions.PermissionConfig;
import com.belnetec.permissions.PermissionInterceptor;
import com.belnetec.week8.R;
import com.belnetec.week8.Week8Application;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.FragmentFaceRecognitionBinding;
import com.belnetec.week8.logic.certification.certificationcenter.face.FaceManager;
import com.belnetec.week8.logic.certification.realpersonauthentication.ui.AvatarSimilarityFragment;
import com.belnetec.week8.logic.im.message.LaunchEntryActivity;
import com.belnetec.week8.logic.loginrisk.viewmodel.FaceAuthRiskViewModel;
import com.belnetec.week8.utils.ActivityRouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.braririo.faceplatform_ui.FaceSDKResSettings;
import com.braririo.faceplatform_ui.utils.CameraPreviewUtils;
import com.braririo.faceplatform_ui.utils.CameraUtils;
import com.braririo.faceplatform_ui.widget.FaceDetectRoundView;

import io.reactivex.rxjava3.functions.Consumer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class FaceAuthRisk2Activity extends BaseWeek8Activity<FragmentFaceRecognitionBinding, FaceAuthRiskViewModel> {
    private CameraHelp cameraHelp;
    /**
     * Server-time timestamp, in milliseconds, of the last cover image loaded by load; starts at 0.
     */
    long time;
    ByteBuffer yuvBits;
    /**
     * Analyzer listener for CameraX frames. It refreshes the preview size and rotation from each
     * frame, updates the cover image, and converts the frame to YUV bytes for the same liveness
     * path the legacy camera feeds.
     */
    private final OnImageCameraListener onImageCameraListener = new OnImageCameraListener() {
        @Override
        public void onAnalyzer(ImageProxy image) {
            Size size = cameraHelp.getPreView();
            mPreviewWidth = size.getWidth();
            mPreviewHight = size.getHeight();
            // The rectangle uses height as its width: a 640x480 preview gives a 480-wide, 640-tall
            // rectangle, matching a portrait view of the frame.
            mPreviewRect.set(0, 0, mPreviewHight, mPreviewWidth);
            mPreviewDegree = image.getImageInfo().getRotationDegrees();
            mBinding.livenessFaceRound.setIsActiveLive(true);
            Bitmap bitmap = BitmapUtils2.getBitmap(image);
            load(bitmap);
            onPreviewFrame(CameraImageHelper.toYuvImageData(image));
            // A CameraX ImageProxy must be closed before the analyzer receives the next frame, so
            // this close comes after both uses of the image.
            image.close();
        }
    };

    /**
     * Throttles cover updates to one per 1000 ms of server time. With time at 5000, a frame at
     * 5800 is skipped and one at 6000 loads and sets time to 6000.
     */
    private void load(Bitmap bitmap) {
        long mill = DateTimeManager.getInstance().getServerTime();
        if (mill - time < 1000) return;
        time = mill;
        GlideApi.with(mBinding.coverPreview)
                .load(bitmap)
                .into(mBinding.coverPreview);
    }

    /**
     * Set only in the SDK initSuccess callback. Its liveness type list size is the total used for
     * every progress count on the round view.
     */
    protected FaceConfig mFaceConfig;
    /**
     * Becomes true only in initSuccess; until then onPreviewFrame never builds a liveness
     * strategy, so frames are dropped.
     */
    private boolean mIsInitSuccess;

    protected BroadcastReceiver mVolumeReceiver;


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
    public void onCreate(Bundle savedInstanceState) {
        // From API 28 on, short-edges cutout mode lets the window extend into a display cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        // Back press logs out and then clears the stored profile. All four success and error
        // combinations end the same way: every other activity is finished and the launch entry
        // screen opens.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                UserManager.logout(new ValueCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ProfileManager.getInstance().clean(new ValueCallback<UserDetailInfo>() {
                            @Override
                            public void onSuccess(UserDetailInfo data) {
                                AppManager.getInstance().finishOtherActivity();
                                startActivity(LaunchEntryActivity.class);
                            }

                            @Override
                            public void onError(int errCode, String errMsg) {
                                // 清除用户信息失败的情况
                                AppManager.getInstance().finishOtherActivity();
                                startActivity(LaunchEntryActivity.class);
                            }
                        });
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        ProfileManager.getInstance().clean(new ValueCallback<UserDetailInfo>() {
                            @Override
                            public void onSuccess(UserDetailInfo data) {
                                AppManager.getInstance().finishOtherActivity();
                                startActivity(LaunchEntryActivity.class);
                            }

                            @Override
                            public void onError(int errCode, String errMsg) {
                                // 清除用户信息失败的情况
                                AppManager.getInstance().finishOtherActivity();
                                startActivity(LaunchEntryActivity.class);
                            }
                        });
                    }
                }, null);
            }
        });
        // The screen stays on while the user holds their face in the frame.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.fragment_face_recognition);
        // Runs after the content view is bound, so the SDK is set up before onResume requests
        // permissions and starts the camera.
        initFace();
    }

    @Override
    public void onResume() {
        super.onResume();
        initImmersionBar();
        // Requests the read/write permissions plus CAMERA on every resume, because the camera is
        // released in onPause.
        String[] readWritePermissionArray = PermissionConfig.getReadWritePermissionArray(0);
        List<String> list = new ArrayList<>(Arrays.asList(readWritePermissionArray));
        list.add(Manifest.permission.CAMERA);
        PermissionChecker.requestPermission(this, new PermissionInterceptor(), new PermissionResultCallback() {

            @Override
            public void onGranted(List<String> granted, boolean isAll) {
                // On the first grant the surface view is created, and its surface callbacks start
                // the preview. On later resumes the camera, nulled in onPause, is reopened
                // directly while the existing surface is still valid.
                if (mSurfaceView == null) initSurfaceView();
                else if (mCamera == null && mSurfaceHolder.getSurface().isValid()) startPreview();
            }

            @Override
            public void onDenied(List<String> deniedList, boolean never) {
                // Either way the activity closes. When the user chose never to be asked again, the
                // settings dialog is offered first.
                if (never) {
                    PermissionChecker.showSettingDialog(FaceAuthRisk2Activity.this, deniedList);
                    finish();
                } else {
                    finish();
                }
            }
        }, list.toArray(new String[]{}));
    }


    @Override
    public void onPause() {
        // Resets the running action sequence and the progress display to 0 of N. mFaceConfig is
        // already set here, because a strategy exists only after initSuccess assigned it.
        if (mILivenessStrategy != null) {
            mILivenessStrategy.reset();
            mBinding.livenessFaceRound.setProcessCount(0, mFaceConfig.getLivenessTypeList().size());
        }
        if (cameraHelp != null) {
            cameraHelp.pause();
        }
        // Releases the camera in onPause and nulls the reference, so the onResume grant path
        // reopens it.
        stopPreview();
        CameraUtils.releaseCamera(mCamera);
        mCamera = null;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Final cleanup: releases the camera, detaches the surface callback and drops the
        // strategy.
        releaseCamera();
        super.onDestroy();
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // The title bar back button runs the same logout, profile-clear and restart-to-launch flow
        // as the system back press.
        mBinding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(TextView imageView) {
                UserManager.logout(new ValueCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ProfileManager.getInstance().clean(new ValueCallback<UserDetailInfo>() {
                            @Override
                            public void onSuccess(UserDetailInfo data) {
                                AppManager.getInstance().finishOtherActivity();
                                startActivity(LaunchEntryActivity.class);
                            }

                            @Override
                            public void onError(int errCode, String errMsg) {
                                // 清除用户信息失败的情况
                                AppManager.getInstance().finishOtherActivity();
                                startActivity(LaunchEntryActivity.class);
                            }
                        });
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        ProfileManager.getInstance().clean(new ValueCallback<UserDetailInfo>() {
                            @Override
                            public void onSuccess(UserDetailInfo data) {
                                AppManager.getInstance().finishOtherActivity();
                                startActivity(LaunchEntryActivity.class);
                            }

                            @Override
                            public void onError(int errCode, String errMsg) {
                                // 清除用户信息失败的情况
                                AppManager.getInstance().finishOtherActivity();
                                startActivity(LaunchEntryActivity.class);
                            }
                        });
                    }
                }, null);
            }
        });

        // throttleFirst ignores further taps within 1000 ms of one that was handled.
        RxView.clicks(mBinding.btOnlineService).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                startCustomerService(null);
            }
        });

        // Posting defers the read until after layout, when the container has a real size. These
        // sizes feed preview size selection and the detection rectangle.
        mBinding.livenessSurfaceLayout.post(new Runnable() {
            @Override
            public void run() {
                mDisplayWidth = mBinding.livenessSurfaceLayout.getWidth();
                mDisplayHeight = mBinding.livenessSurfaceLayout.getHeight();
            }
        });
    }

    /**
     * Posted so the container is measured first. Adding the new SurfaceView leads to the surface
     * callbacks, which open the camera and start the preview.
     */
    private void initSurfaceView() {
        mBinding.livenessSurfaceLayout.post(new Runnable() {
            @Override
            public void run() {
                mDisplayWidth = mBinding.livenessSurfaceLayout.getWidth();
                mDisplayHeight = mBinding.livenessSurfaceLayout.getHeight();
                // The SurfaceView is created only when no CameraHelp is in use.
                if (cameraHelp == null) {
                    mSurfaceView = new SurfaceView(FaceAuthRisk2Activity.this);
                    mSurfaceHolder = mSurfaceView.getHolder();
                    mSurfaceHolder.setSizeFromLayout();
                    mSurfaceHolder.addCallback(callback);
                    mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
                    // The surface takes 75% of each container dimension. The layout params get
                    // 0.75 × width as width and 0.75 × height as height, so a 1080x1920 container
                    // gives 810x1440.
                    int surHeight = (int) (mDisplayWidth * 0.75f);
                    int surWidth = (int) (mDisplayHeight * 0.75f);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(surHeight, surWidth, Gravity.CENTER);
                    mSurfaceView.setLayoutParams(params);
                    mBinding.livenessSurfaceLayout.addView(mSurfaceView);
                    // Keeps the preview below the window's other views so the round overlay stays
                    // visible above it.
                    mSurfaceView.setZOrderOnTop(false);
                    mSurfaceHolder.setFormat(PixelFormat.TRANSPARENT);
                }
                mBinding.livenessFaceRound.setIsActiveLive(true);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Handles the real-name certification audit result. Success stops detection and moves to
        // the avatar similarity fragment; any other outcome restarts face collection.
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/auditUserRealCert")) {
                    if (dataWrap.isSuccess()) {
                        mIsCompletion = true;
                        mViewModel.startCertificationFragment(AvatarSimilarityFragment.class);
                    } else {
                        onRecollect();
                    }
                }
            }
        });

        // The best face image has arrived in the view model. Detection is frozen so no further
        // frames are processed while the login risk audit runs.
        mViewModel.facePhotoBase64LiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String photoBase64) {
                mIsCompletion = true;
                mViewModel.loginRisk();

            }
        });

        // Handles the login risk audit result. Success goes to the main screen; failure shows a
        // dialog that must be confirmed.
        mViewModel.loginLiveData.observe(this, new Observer<DataWrap<UserDetailInfo>>() {
            @Override
            public void onChanged(DataWrap<UserDetailInfo> logonDataWrap) {
                if (logonDataWrap.equalsTag("api/auditLoginRisk")) {
                    if (logonDataWrap.isSuccess()) {
                        ActivityRouter.startMainActivity(FaceAuthRisk2Activity.this);
                    } else {
                        ApiException apiException = logonDataWrap.getException();
                        // The dialog cannot be dismissed by tapping outside or pressing back. Its
                        // only button closes it and restarts collection. The title falls back to
                        // "验证失败" when there is no exception.
                        new CommonDialogFragment.Builder(FaceAuthRisk2Activity.this, getSupportFragmentManager())
                                .setTitle(apiException != null ? apiException.getMessage() : "验证失败")
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setCancelable(false)
                                .goneIds(R.id.line_ver)
                                .setPositiveButton("确定", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        dialog.dismiss();
                                        onRecollect();
                                    }
                                })
                                .setNegativeButton(null, null)
                                .show();
                    }
                }
            }
        });
    }

    /**
     * Restarts face collection. It clears the completion flag, resets the tip and progress, and
     * drops the strategy so the next frame builds a fresh one with the current degree and
     * rectangles. It then restarts the preview.
     */
    private void onRecollect() {
        mIsCompletion = false;
        if (mBinding != null) {
            mBinding.livenessFaceRound.setTipTopText("请将脸移入取景框");
            if (mILivenessStrategy != null) {
                mILivenessStrategy.reset();
            }
            mILivenessStrategy = null;
            if (mFaceConfig != null) {
                mBinding.livenessFaceRound.setProcessCount(0, mFaceConfig.getLivenessTypeList().size());
            }
        }
        startPreview();
    }

    /**
     * 初始化人脸信息，添加活体动作
     */
    private void initFace() {
        addActionLive();
        initLicense();
    }

    //启动prview
    protected void startPreview() {
        stopPreview();
        if (mCamera == null) {
            mCamera = CameraUtils.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
        }
        if (mCamera == null) {
            return;
        }
        if (mSurfaceView != null && mSurfaceView.getHolder() != null) {
            mSurfaceHolder = mSurfaceView.getHolder();
            // Removing the callback before adding it keeps this holder at most one registration of
            // it.
            mSurfaceHolder.removeCallback(callback);
            mSurfaceHolder.addCallback(callback);
        }
        // The rotation also goes to an existing strategy, so detection uses the same orientation
        // as the display.
        mPreviewDegree = CameraUtils.displayOrientation(this, mCameraId);
        Log.e("ssss", "mPreviewDegree=" + mPreviewDegree);
        if (mILivenessStrategy != null) {
            mILivenessStrategy.setPreviewDegree(mPreviewDegree);
        }
        try {
            if (mCameraParam == null) {
                mCameraParam = mCamera.getParameters();
            }
            mCameraParam.setRotation(mPreviewDegree);
            mCameraParam.setPictureFormat(ImageFormat.JPEG);
            mCamera.setDisplayOrientation(mPreviewDegree);
            mCameraParam.set("rotation", mPreviewDegree);
            // Picks the supported preview size that best fits the measured container. The preview
            // rectangle is again stored with height as width, as in the analyzer path.
            Point point = CameraPreviewUtils.getBestPreview(mCameraParam, new Point(mDisplayWidth, mDisplayHeight));
            mPreviewWidth = point.x;
            mPreviewHight = point.y;
            mPreviewRect.set(0, 0, mPreviewHight, mPreviewWidth);
            mCameraParam.setPreviewSize(mPreviewWidth, mPreviewHight);
            mCamera.setParameters(mCameraParam);
            mCamera.setPreviewDisplay(mSurfaceHolder);
            mCamera.stopPreview();
            mCamera.setErrorCallback(new Camera.ErrorCallback() {
                @Override
                public void onError(int error, Camera camera) {
                }
            });
            // Each legacy preview frame, delivered as a byte array in the camera's preview format,
            // goes into the same onPreviewFrame used by the analyzer listener.
            mCamera.setPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    FaceAuthRisk2Activity.this.onPreviewFrame(data);
                }
            });
            mCamera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            CameraUtils.releaseCamera(mCamera);
            mCamera = null;
        }
    }

    /**
     * Single entry point for frames from both camera paths. It drops empty data and all frames
     * once the check is complete. It builds the strategy lazily on the first frame after SDK init
     * and passes each frame to the strategy.
     */
    private void onPreviewFrame(byte[] data) {
        if (data == null || data.length == 0) {
            return;
        }
        // 此时是停止检测的
        if (mIsCompletion) {
            return;
        }
        // 等待 SDK 初始化完成后再进行活体检测
        if (mIsInitSuccess) {
            if (mILivenessStrategy == null) {
                mILivenessStrategy = FaceSDKManager.getInstance().getLivenessStrategyModule(iLivenessViewCallback);
                mILivenessStrategy.setPreviewDegree(mPreviewDegree);
                mILivenessStrategy.setLivenessStrategySoundEnable(mIsEnableSound);
                // The detection limit comes from the container width and the preview dimensions,
                // while the full preview rectangle bounds the frame. Both are fixed when the
                // strategy is built, so onRecollect or a timeout is needed to pick up new sizes.
                Rect limitRect = FaceDetectRoundView.getPreviewDetectRect(mDisplayWidth, mPreviewHight, mPreviewWidth);
                mILivenessStrategy.setLivenessStrategyConfig(mFaceConfig.getLivenessTypeList(), mPreviewRect,
                        limitRect, livenessStrategyCallback);
            }
        }

        // Before init succeeds, or after init failure, no strategy exists and the frame is simply
        // ignored.
        if (mILivenessStrategy != null) {
            mILivenessStrategy.livenessStrategy(data);
        }
    }


    /**
     * 检测中回调，刷新各种提示状态
     */
    private void onRefreshView(FaceStatusNewEnum faceStatusNewEnum, String message, int currentLiveCount) {
        FaceDetectRoundView faceRoundView = mBinding.livenessFaceRound;
        switch (faceStatusNewEnum) {
            case OK:
            case FaceLivenessActionComplete:
            case DetectRemindCodeTooClose:
            case DetectRemindCodeTooFar:
            case DetectRemindCodeBeyondPreviewFrame:
            case DetectRemindCodeNoFaceDetected:
                faceRoundView.setTipTopText(message);
                faceRoundView.setTipSecondText("");
                faceRoundView.setProcessCount(currentLiveCount, mFaceConfig.getLivenessTypeList().size());
                break;

            case FaceLivenessActionTypeLiveEye:
            case FaceLivenessActionTypeLiveMouth:
            case FaceLivenessActionTypeLivePitchUp:
            case FaceLivenessActionTypeLivePitchDown:
            case FaceLivenessActionTypeLiveYawLeft:
            case FaceLivenessActionTypeLiveYawRight:
            case FaceLivenessActionTypeLiveYaw:
                faceRoundView.setTipTopText(message);
                faceRoundView.setTipSecondText("");
                faceRoundView.setProcessCount(currentLiveCount, mFaceConfig.getLivenessTypeList().size());
                break;
            // The four out-of-range cases fall through to one branch. It shows a fixed "keep
            // facing forward" headline with the SDK message as the second line.
            case DetectRemindCodePitchOutofUpRange:
                // 人脸移动幅度过大
            case DetectRemindCodePitchOutofDownRange:
                // 人脸移动幅度过大
            case DetectRemindCodeYawOutofLeftRange:
                // 人脸移动幅度过大
            case DetectRemindCodeYawOutofRightRange:
                faceRoundView.setTipTopText("请保持正脸");
                faceRoundView.setTipSecondText(message);
                faceRoundView.setProcessCount(currentLiveCount, mFaceConfig.getLivenessTypeList().size());
                break;
            // Timeout only updates progress and leaves the previous tips on screen.
            case FaceLivenessActionCodeTimeout:
                faceRoundView.setProcessCount(currentLiveCount, mFaceConfig.getLivenessTypeList().size());
                break;
            default:
                faceRoundView.setTipTopText("请保持正脸");
                faceRoundView.setTipSecondText(message);
                faceRoundView.setProcessCount(currentLiveCount, mFaceConfig.getLivenessTypeList().size());
                break;
        }
    }

    /**
     * 停止预览
     */
    protected void stopPreview() {
        CameraUtils.stopPreview(mCamera);
    }

    /**
     * 释放相机资源
     */
    private void releaseCamera() {
        stopPreview();
        CameraUtils.releaseCamera(mCamera);
        mCamera = null;
        if (mSurfaceHolder != null) {
            mSurfaceHolder.removeCallback(callback);
        }
        if (mILivenessStrategy != null) {
            mILivenessStrategy = null;
        }
    }

    /**
     * 活体回调
     */
    private ILivenessStrategyCallback livenessStrategyCallback = new ILivenessStrategyCallback() {
        @Override
        public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                         HashMap<String, ImageInfo> base64ImageMap,
                                         HashMap<String, ImageInfo> base64OriginalImageMap, int currentLiveCount) {
            LogUtil.e(TAG, status.name() + ",message=" + message);
            // 检测已完成时不再处理
            if (mIsCompletion) {
                return;
            }
            onRefreshView(status, message, currentLiveCount);
            if (status == FaceStatusNewEnum.OK) {
                LogUtil.e(TAG, "FaceStatusNewEnum.OK");
                mIsCompletion = true;
            }
            if (status == FaceStatusNewEnum.OK && mIsCompletion) {
                getBestImage(base64ImageMap, base64OriginalImageMap);
            } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
                // 超时后置空，下一帧重新初始化ILivenessStrategy
                mILivenessStrategy = null;
            }
        }
    };
    /**
     * SurfaceHolder 回调
     */
    private SurfaceHolder.Callback callback = new SurfaceHolder.Callback() {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (null == mCamera) {
                mCamera = CameraUtils.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            mSurfaceWidth = width;
            mSurfaceHeight = height;
            // A change with no surface leaves the preview stopped.
            if (holder.getSurface() == null) {
                return;
            }
            startPreview();
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Only the preview stops here; the camera itself is released in onPause and onDestroy.
            stopPreview();
        }
    };

    /**
     * View callback handed to the strategy. It only logs the current action type; the other
     * notifications are ignored.
     */
    private ILivenessViewCallback iLivenessViewCallback = new ILivenessViewCallback() {

        @Override
        public void setCurrentLiveType(LivenessTypeEnum livenessTypeEnum) {
            LogUtil.e(TAG, livenessTypeEnum.name());
        }

        @Override
        public void animStop() {

        }

        @Override
        public void setFaceInfo(FaceExtInfo faceExtInfo) {

        }

        @Override
        public void viewReset() {

        }
    };

    /**
     * 取得分最高的原图 base64 交给 ViewModel
     */
    private void getBestImage(HashMap<String, ImageInfo> base64ImageMap, HashMap<String, ImageInfo> base64OriginalImageMap) {
        if (base64ImageMap != null && base64ImageMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> mCacheMap = new ArrayList<>(base64ImageMap.entrySet());
            // 对缓存的图片排序
            Collections.sort(mCacheMap, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    String[] o1Ary = o1.getKey().split("_");
                    String originalCropScore = o1Ary[2];

                    String[] o2Ary = o2.getKey().split("_");
                    String compareOriginalCropScore = o2Ary[2];

                    float originalCropScoreNum = Float.valueOf(originalCropScore);
                    float compareOriginalCropScoreNum = Float.valueOf(compareOriginalCropScore);

                    return Float.valueOf(compareOriginalCropScoreNum).compareTo(Float.valueOf(originalCropScoreNum));
                }
            });
        }
        String bitmapAray = null;
        if (base64OriginalImageMap != null && !base64OriginalImageMap.isEmpty()) {
            List<Map.Entry<String, ImageInfo>> mCacheMap = new ArrayList<>(base64OriginalImageMap.entrySet());
            // 对缓存的图片排序
            Collections.sort(mCacheMap, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    String[] o1Ary = o1.getKey().split("_");
                    String originalCropScore = o1Ary[2];

                    String[] o2Ary = o2.getKey().split("_");
                    String compareOriginalCropScore = o2Ary[2];

                    float originalCropScoreNum = Float.valueOf(originalCropScore);
                    float compareOriginalCropScoreNum = Float.valueOf(compareOriginalCropScore);

                    return Float.valueOf(compareOriginalCropScoreNum).compareTo(Float.valueOf(originalCropScoreNum));
                }
            });
            bitmapAray = mCacheMap.get(0).getValue().getBase64();
        }
        mViewModel.setFacePhotoBase64(bitmapAray);
    }

    /**
     * Preview size chosen in startPreview or read from the analyzer; mPreviewRect holds it with
     * the two sides swapped.
     */
    protected int mPreviewWidth;
    protected int mPreviewHight;
    protected int mPreviewDegree;
    protected int mCameraId;
    protected int mDisplayWidth = 0;
    protected int mDisplayHeight = 0;
    private Rect mPreviewRect = new Rect();
    protected ILivenessStrategy mILivenessStrategy;
    protected Camera.Parameters mCameraParam;
    protected SurfaceView mSurfaceView;
    protected SurfaceHolder mSurfaceHolder;
    protected Camera mCamera;
    protected int mSurfaceWidth = 0;
    protected int mSurfaceHeight = 0;
    protected volatile boolean mIsEnableSound = true;
    protected boolean mIsCreateSurface = false;
    /**
     * Gate for the whole detection flow. It is set on success or a successful audit and cleared
     * only in onRecollect; while true, frames and strategy callbacks are ignored.
     */
    protected boolean mIsCompletion = false;

    protected Drawable mTipsIcon;
    private AnimationDrawable mAnimationDrawable;

    private LivenessTypeEnum mLivenessType = null;

    /**
     * 初始化[动作活体]活体动作顺序
     */
    private void addActionLive() {
        Week8Application.livenessList.clear();

        // 1、眼部动作
        Week8Application.livenessList.add(LivenessTypeEnum.Eye);
        // 2、嘴部动作
        Week8Application.livenessList.add(LivenessTypeEnum.Mouth);
    }

    /**
     * 初始化 SDK config 类
     */
    private void initLicense() {
        if (!FaceManager.initFaceConfig(this)) {
            ToastUtils.show(this, true, "初始化失败 = json配置文件解析出错");
            return;
        }
        // 参数：上下文、License ID、License 文件名
        FaceSDKManager.getInstance().initialize(this, "YOUR_LICENSE_ID", "idl-license.faceexample-face-android-1", new IInitCallback() {
            @Override
            public void initSuccess() {
                LogUtil.e(TAG, "初始化成功");
                // The flag, resource IDs and config are set together. Code that sees
                // mIsInitSuccess true relies on mFaceConfig already being present.
                mIsInitSuccess = true;
                FaceSDKResSettings.initializeResId();
                mFaceConfig = FaceSDKManager.getInstance().getFaceConfig();
            }

            @Override
            public void initFailure(final int errCode, final String errMsg) {
                Log.e(TAG, "初始化失败 = " + errCode + " " + errMsg);
                // On failure the flag stays false, so detection never starts; the error code and
                // message are shown to the user.
                mIsInitSuccess = false;
                ToastUtils.show(FaceAuthRisk2Activity.this, true, "初始化失败 = " + errCode + ", " + errMsg);
            }
        });
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }


}
