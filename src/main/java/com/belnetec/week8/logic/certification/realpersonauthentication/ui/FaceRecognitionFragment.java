/*
 * Runs a front-camera liveness check and submits the best captured face image for real-person
 * verification. Frames reach onPreviewFrame from either the Camera preview callback or the CameraX
 * analyzer listener. onPreviewFrame builds a liveness strategy once SDK init has succeeded, then
 * hands it each frame. The strategy reports progress through livenessStrategyCallback, which
 * updates the round overlay; on OK it picks the highest-scoring image and passes it to the view
 * model. The audit result either opens the avatar similarity step or resets the strategy and
 * restarts preview, while mIsCompletion gates frame processing and onPause/onResume release and
 * reopen the camera.
 */
package com.belnetec.week8.logic.certification.realpersonauthentication.ui;

import android.content.BroadcastReceiver;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import com.belnetec.cameraxview.utils.BitmapUtil;
import com.belnetec.cameraxview.utils.BitmapUtils2;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.permissions.PermissionChecker;
import com.belnetec.permissions.PermissionConfig;
import com.belnetec.permissions.PermissionInterceptor;
import com.belnetec.week8.R;
import com.belnetec.week8.Week8Application;
import com.belnetec.week8.databinding.FragmentFaceRecognitionBinding;
import com.belnetec.week8.logic.certification.BaseCertificationFragment;
import com.belnetec.week8.logic.certification.certificationcenter.face.FaceManager;
import com.belnetec.week8.logic.certification.viewmodel.CertificationViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.braririo.faceplatform_ui.FaceSDKResSettings;
import com.braririo.faceplatform_ui.utils.CameraPreviewUtils;
import com.braririo.faceplatform_ui.utils.CameraUtils;
import com.braririo.faceplatform_ui.widget.FaceDetectRoundView;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Drives one certification step: it collects permissions, runs the camera preview and the liveness
 * actions, and reacts to the audit response shared through CertificationViewModel.
 */
public class FaceRecognitionFragment extends BaseCertificationFragment<FragmentFaceRecognitionBinding, CertificationViewModel> {

    /**
     * CameraX helper; when set, its preview size feeds onImageCameraListener, it is paused in
     * onPause, and initSurfaceView skips creating the SurfaceView.
     */
    private CameraHelp cameraHelp;
    private AnimationDrawable mAnimationDrawable;

    // 相机ID
    protected int mCameraId;

    // 相机
    protected Camera mCamera;

    // 相机参数
    protected Camera.Parameters mCameraParam;

    // 人脸配置
    protected FaceConfig mFaceConfig;

    // 活体检测策略
    protected ILivenessStrategy mILivenessStrategy;

    // 预览角度
    protected int mPreviewDegree;

    // 宽
    protected int mPreviewWidth;

    // 高
    protected int mPreviewHight;

    // SurfaceView
    protected SurfaceView mSurfaceView;

    // 定义Holder接收SurfaceView传递过来的数据流
    protected SurfaceHolder mSurfaceHolder;

    // 检测结果图标
    protected Drawable mTipsIcon;

    // 音量广播接收器
    protected BroadcastReceiver mVolumeReceiver;

    /**
     * Called once per analyzed CameraX frame: it records the preview size and rotation, converts
     * the frame to a bitmap, refreshes the throttled cover image, and feeds the same bitmap's
     * bytes into the liveness pipeline.
     */
    private final OnImageCameraListener onImageCameraListener = new OnImageCameraListener() {
        @Override
        public void onAnalyzer(ImageProxy imageProxy) {
            Size preView = cameraHelp.getPreView();
            mPreviewWidth = preView.getWidth();
            mPreviewHight = preView.getHeight();
            // Width and height are swapped on purpose, so a 1280x720 preview gives a rect 720 wide
            // and 1280 tall, matching a portrait frame after rotation.
            mPreviewRect.set(0, 0, mPreviewHight, mPreviewWidth);
            int rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();
            mPreviewDegree = rotationDegrees;
            Bitmap bitmap = BitmapUtils2.getBitmap(imageProxy);
            load(bitmap);
            onPreviewFrame(BitmapUtil.bitmapToByteArray(bitmap));
            // The proxy must be closed after use, or CameraX holds the buffer and delivers no
            // further frames to the analyzer.
            imageProxy.close();
        }
    };


    /**
     * Receives every status the liveness strategy produces; it updates the overlay and, on
     * success, triggers the image upload.
     */
    private ILivenessStrategyCallback livenessStrategyCallback = new ILivenessStrategyCallback() {
        @Override
        public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                         HashMap<String, ImageInfo> base64ImageCropMap,
                                         HashMap<String, ImageInfo> base64ImageSrcMap,
                                         int currentLivenessCount) {
            LogUtil.e(TAG, status.name() + ",message=" + message);
            // Once the flow is complete, later callbacks are ignored, so the image is never
            // submitted twice for one pass.
            if (mIsCompletion) {
                return;
            }
            //更新UI提示信息
            onRefreshView(status, message, currentLivenessCount);
            // 检测成功
            if (status == FaceStatusNewEnum.OK) {
                LogUtil.e(TAG, "FaceStatusNewEnum.OK");
                // 检测完成，流程结束,去掉自动识别
                mIsCompletion = true;
            }
            // Reached with status OK only, because the flag was set just above; the best images
            // are then chosen and sent.
            if (status == FaceStatusNewEnum.OK && mIsCompletion) {
                getBestImage(base64ImageCropMap, base64ImageSrcMap);
            } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
                // Dropping the strategy makes onPreviewFrame build a fresh one on the next frame,
                // which restarts the action sequence from the first action.
                mILivenessStrategy = null;
            }
        }
    };


    /**
     * Time of the last cover-image update, in the units of getServerTime; it starts at 0, so the
     * first frame is normally shown.
     */
    long time;

    /**
     * Throttles the cover preview to at most one update per 1000 time units: with time=4500,
     * now=5000 is skipped, while now=5600 loads and sets time to 5600.
     */
    private void load(Bitmap bitmap) {
        long now = DateTimeManager.getInstance().getServerTime();
        if ((now - time) < 1000) {
            return;
        }
        time = now;
        GlideApi.with(mBinding.coverPreview)
                .load(bitmap)
                .into(mBinding.coverPreview);
    }

    ByteBuffer yuvBits;

    /**
     * Sorts each map by the score in its keys and keeps the top entry, so the source image wins
     * when present. If both maps are null or empty, null is passed on to the view model.
     */
    private void getBestImage(HashMap<String, ImageInfo> base64ImageCropMap, HashMap<String, ImageInfo> base64ImageSrcMap) {
        String bestBase64 = null;
        if (base64ImageCropMap != null && base64ImageCropMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> list = new ArrayList<>(base64ImageCropMap.entrySet());
            Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    // Each key must have at least three '_'-separated fields with a numeric third
                    // field, or split or Float.valueOf throws inside the sort.
                    String s1 = o1.getKey().split("_")[2];
                    String s2 = o2.getKey().split("_")[2];
                    // Comparing s2 against s1 sorts in descending order, so third fields "0.8" and
                    // "0.95" put the 0.95 entry at index 0.
                    return Float.valueOf(s2).compareTo(Float.valueOf(s1));
                }
            });
            bestBase64 = list.get(0).getValue().getBase64();
        }
        if (base64ImageSrcMap != null && base64ImageSrcMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> list = new ArrayList<>(base64ImageSrcMap.entrySet());
            Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    String s1 = o1.getKey().split("_")[2];
                    String s2 = o2.getKey().split("_")[2];
                    return Float.valueOf(s2).compareTo(Float.valueOf(s1));
                }
            });
            // Takes the highest-scoring source image. If the source map is null or empty, the
            // best crop image is kept.
            bestBase64 = list.get(0).getValue().getBase64();
        }
        // Starts the real-person audit request; its result arrives through dataWarpLiveData in
        // initViewObservable.
        mViewModel.realPersonScanFaceAuth(bestBase64);
    }


    /**
     * Stores the step index in the inherited step field before the fragment is attached.
     */
    public static FaceRecognitionFragment newInstance(int step) {
        FaceRecognitionFragment fragment = new FaceRecognitionFragment();
        fragment.step = step;
        return fragment;
    }


    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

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
        return new DataBindingConfig(R.layout.fragment_face_recognition);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the action list and SDK initialization before any view exists; mIsInitSuccess is
        // set later by the asynchronous init callback.
        initFace();
    }

    @Override
    public CertificationViewModel createViewModel() {
        return MVVMUtils.createViewModel(getActivity(), CertificationViewModel.class, AppUtils.getApp());
    }

    /**
     * Permissions are requested on every resume, because onPause releases the camera and each
     * return needs camera access again.
     */
    @Override
    public void onResume() {
        super.onResume();
        initImmersionBar();
        String[] readWritePermissionArray = PermissionConfig.getReadWritePermissionArray(0);
        ArrayList<String> strings = new ArrayList<>(Arrays.asList(readWritePermissionArray));
        strings.add("android.permission.CAMERA");
        PermissionChecker.requestPermission(this, new PermissionInterceptor(), new PermissionResultCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // The first grant builds the surface, whose callback opens the camera and starts
                // preview. Later grants restart preview directly, but only while the existing
                // surface is still valid.
                if (mSurfaceView == null) {
                    initSurfaceView();
                } else if (mSurfaceHolder != null && mSurfaceHolder.getSurface() != null
                        && mSurfaceHolder.getSurface().isValid()) {
                    startPreview();
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // Both branches close the activity; a permanent denial additionally shows the
                // system settings dialog for the listed permissions.
                if (never) {
                    //设置弹窗
                    PermissionChecker.showSettingDialog(getContext(), permissions);
                    finishActivity();
                } else {
                    finishActivity();
                }
            }
        }, strings.toArray(new String[0]));
    }

    /**
     * Resets the strategy and progress ring and clears the completion flag so the check can be
     * redone after returning. It then stops and releases the camera and nulls mCamera so
     * startPreview reopens it.
     */
    @Override
    public void onPause() {
        if (mILivenessStrategy != null) {
            mILivenessStrategy.reset();
            // mFaceConfig is set by the same init success that allows a strategy to be created, so
            // it is available whenever a strategy exists.
            mBinding.livenessFaceRound.setProcessCount(0, mFaceConfig.getLivenessTypeList().size());
        }
        mIsCompletion = false;
        if(cameraHelp != null){
            cameraHelp.pause();
        }
        stopPreview();
        CameraUtils.releaseCamera(mCamera);
        mCamera = null;
        super.onPause();
    }


    @Override
    public void onDestroy() {
        // Releases the camera and detaches the surface callback so no late surface event reopens
        // the camera after the fragment is gone.
        releaseCamera();
        super.onDestroy();
    }

    @Override
    public void initMvvmView(View contentView) {
        super.initMvvmView(contentView);
        mBinding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(TextView leftView) {
                LaunchManager.onBackPressed(getActivity());
            }
        });

    }

    /**
     * The work is posted so the container has been laid out and reports its real size before the
     * surface is sized.
     */
    private void initSurfaceView() {
        mBinding.livenessSurfaceLayout.post(new Runnable() {
            @Override
            public void run() {
                mDisplayWidth = mBinding.livenessSurfaceLayout.getWidth();
                mDisplayHeight = mBinding.livenessSurfaceLayout.getHeight();
                // The SurfaceView path is used only when no CameraX helper is present.
                if (cameraHelp == null) {
                    mSurfaceView = new SurfaceView(getContext());
                    mSurfaceHolder = mSurfaceView.getHolder();
                    mSurfaceHolder.setSizeFromLayout();
                    mSurfaceHolder.addCallback(callback);
                    mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

                    int width = mDisplayWidth;
                    int height = mDisplayHeight;

                    // The surface takes 75% of the container, centred; a 1080x1920 container gives
                    // an 810x1440 surface.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            (int) (width * 0.75f),
                            (int) (height * 0.75f),
                            Gravity.CENTER
                    );

                    mSurfaceView.setLayoutParams(params);
                    mBinding.livenessSurfaceLayout.addView(mSurfaceView);
                    mSurfaceView.setZOrderOnTop(false);
                    // A transparent format lets the views beneath and around the surface show
                    // through it.
                    mSurfaceHolder.setFormat(PixelFormat.TRANSPARENT);
                }
                mBinding.livenessFaceRound.setIsActiveLive(true);
            }
        });
    }


    // 生命周期回调
    private SurfaceHolder.Callback callback = new SurfaceHolder.Callback() {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Opens the front camera only if none is held, since startPreview may already have
            // opened one.
            if (mCamera == null) {
                // 从0开始，0后置，1前置
                mCamera = CameraUtils.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // Records the new surface size and restarts preview so the camera is bound to the
            // resized surface.
            mSurfaceWidth = width;
            mSurfaceHeight = height;
            if (holder.getSurface() == null) {
                return;
            }
            startPreview();
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // The surface is gone, so preview is stopped; the camera itself stays open until
            // onPause or releaseCamera.
            stopPreview();
        }
    };

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only responses tagged with the audit endpoint are handled: success moves on to
        // AvatarSimilarityFragment, while failure clears the completion flag and starts a new
        // capture.
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if(dataWrap.equalsTag("api/auditUserRealCert")){
                    if(dataWrap.isSuccess()){
                        mIsCompletion = true;
                        mViewModel.startCertificationFragment(AvatarSimilarityFragment.class);
                    }else {
                        mIsCompletion = false;
                        onRecollect();
                    }
                }
            }
        });
    }

    /**
     * Restores the initial tip and zeroes the ring, and discards the strategy so the next frame
     * builds a new one. Preview is then restarted so frames flow again.
     */
    private void onRecollect() {
        if(mBinding != null){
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
     * 初始
     */
    private void initFace() {
        // Fills the shared action list first, then starts license and SDK initialization.
        addActionLive();
        initLicense();
    }


    /**
     * 开启预览
     */
    protected void startPreview() {
        // Any running preview is stopped first, because camera parameters are changed below.
        stopPreview();
        // 未获得Camera权限，直接return
        if (mCamera == null) {
            mCamera = CameraUtils.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
        }
        // The camera is still null when it could not be opened, for example without camera
        // permission; preview then stays off.
        if (mCamera == null) {
            return;
        }
        // 已创建SurfaceView时重新注册回调
        if (mSurfaceView != null && mSurfaceView.getHolder() != null) {
            mSurfaceHolder = mSurfaceView.getHolder();
            mSurfaceHolder.removeCallback(callback);
            mSurfaceHolder.addCallback(callback);
        }

        // 获取当前相机角度
        mPreviewDegree = CameraUtils.displayOrientation(getContext(), mCameraId);

        Log.e("ssss","mPreviewDegree="+mPreviewDegree);
        if (mILivenessStrategy != null) {
            // An existing strategy is kept in step with the new display rotation; a strategy built
            // later reads mPreviewDegree in onPreviewFrame.
            mILivenessStrategy.setPreviewDegree(mPreviewDegree);
        }

        try {
            // 获取相机上的参数
            if (mCameraParam == null) {
                // Parameters are read once from the first camera and reused on every later call.
                mCameraParam = mCamera.getParameters();
            }
            // 设置预览角度
            mCameraParam.setRotation(mPreviewDegree);
            // 设置拍照格式
            mCameraParam.setPictureFormat(ImageFormat.JPEG);
            // 设置角度
            mCamera.setDisplayOrientation(mPreviewDegree);
            mCameraParam.set("rotation", mPreviewDegree);

            // 获取最好预览宽高
            Point point = CameraPreviewUtils.getBestPreview(mCameraParam,
                    new Point(mDisplayWidth, mDisplayHeight));
            mPreviewWidth = point.x;
            mPreviewHight = point.y;
            // Same swapped rect as in the CameraX listener, so detection works in portrait
            // coordinates.
            mPreviewRect.set(0, 0, mPreviewHight, mPreviewWidth);
            mCameraParam.setPreviewSize(mPreviewWidth, mPreviewHight);

            mCamera.setParameters(mCameraParam);
            mCamera.setPreviewDisplay(mSurfaceHolder);
            // 停止预览
            mCamera.stopPreview();
            mCamera.setErrorCallback(new Camera.ErrorCallback() {
                @Override
                public void onError(int error, Camera camera) {
                    // nothing todo
                }
            });
            // Routes each raw preview frame into the shared liveness pipeline.
            mCamera.setPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    FaceRecognitionFragment.this.onPreviewFrame(data);
                }
            });
            // 开启预览
            mCamera.startPreview();
        } catch (Exception e) {
            // 预览出错，直接清理数据
            e.printStackTrace();
            // Any failure releases the camera and nulls it, so the next startPreview tries to open
            // it again.
            CameraUtils.releaseCamera(mCamera);
            mCamera = null;
        }
    }

    /**
     * Shared entry point for frames from both camera paths; it drops empty frames and any frame
     * arriving after completion.
     */
    private void onPreviewFrame(byte[] data) {

        if (data == null || data.length == 0) {
            return;
        }

        if (mIsCompletion) {
            return;
        }

        // The strategy is built on first use and only after SDK init has succeeded; until then
        // frames are dropped without analysis.
        if (mIsInitSuccess && mILivenessStrategy == null) {
            // 重置数据
            mILivenessStrategy = FaceSDKManager.getInstance().getLivenessStrategyModule(iLivenessViewCallback);
            mILivenessStrategy.setPreviewDegree(mPreviewDegree);
            mILivenessStrategy.setLivenessStrategySoundEnable(mIsEnableSound);

            // The detection area inside the frame is derived from the display width and the
            // swapped preview dimensions, passed in this order.
            Rect detectRect = FaceDetectRoundView.getPreviewDetectRect(mDisplayWidth, mPreviewHight, mPreviewWidth);
            // 设置算法类型和是否截取人脸图片
            mILivenessStrategy.setLivenessStrategyConfig(
                    mFaceConfig.getLivenessTypeList(), mPreviewRect, detectRect, livenessStrategyCallback);
        }

        if (mILivenessStrategy != null) {
            // Each accepted frame advances the strategy, which reports back through
            // livenessStrategyCallback.
            mILivenessStrategy.livenessStrategy(data);
        }

    }

    /**
     * View callback handed to the SDK when the strategy is created; the only thing it does is log
     * the current action type.
     */
    private ILivenessViewCallback iLivenessViewCallback = new ILivenessViewCallback() {
        @Override
        public void animStop() {

        }

        @Override
        public void setFaceInfo(FaceExtInfo faceExtInfo) {

        }

        @Override
        public void setCurrentLiveType(LivenessTypeEnum livenessTypeEnum) {
            LogUtil.e(TAG, livenessTypeEnum.name());
        }

        @Override
        public void viewReset() {

        }
    };


    /**
     * Most statuses show the SDK message on the top line and clear the second line. Angle-range
     * statuses and unlisted ones show a fixed prompt on top with the message below. Every branch
     * updates the ring as completed actions over configured actions, for example 1 of 2 after the
     * blink with Eye and Mouth configured.
     */
    private void onRefreshView(FaceStatusNewEnum status, String message, int currentLivenessCount) {
        FaceDetectRoundView livenessFaceRound = mBinding.livenessFaceRound;
        switch (status) {
            // 检测完成
            case OK:
                livenessFaceRound.setTipTopText(message);
                livenessFaceRound.setTipSecondText("");
                //完成多少个步骤
                livenessFaceRound.setProcessCount(currentLivenessCount, mFaceConfig.getLivenessTypeList().size());
                break;
            // 开始提示眨眼动作
            case FaceLivenessActionTypeLiveEye:
            // 开始提示张嘴动作
            case FaceLivenessActionTypeLiveMouth:
            //向上点头
            case FaceLivenessActionTypeLivePitchUp:
            //向下点头
            case FaceLivenessActionTypeLivePitchDown:
            //向左摇头
            case FaceLivenessActionTypeLiveYawLeft:
            //向右摇头
            case FaceLivenessActionTypeLiveYawRight:
            //摇头
            case FaceLivenessActionTypeLiveYaw:
                livenessFaceRound.setTipTopText(message);
                livenessFaceRound.setTipSecondText("");
                livenessFaceRound.setProcessCount(currentLivenessCount, mFaceConfig.getLivenessTypeList().size());

                break;
            // 检测完成
            case FaceLivenessActionComplete:
                livenessFaceRound.setTipTopText(message);
                livenessFaceRound.setTipSecondText("");
                //完成多少个步骤
                livenessFaceRound.setProcessCount(currentLivenessCount, mFaceConfig.getLivenessTypeList().size());
                break;
            // 人脸靠近手机
            case DetectRemindCodeTooClose:
            // 人脸远离手机
            case DetectRemindCodeTooFar:
            // 人脸不在可检测范围
            case DetectRemindCodeBeyondPreviewFrame:
            // 未检测到人脸
            case DetectRemindCodeNoFaceDetected:
                livenessFaceRound.setTipTopText(message);
                livenessFaceRound.setTipSecondText("");
                //完成多少个步骤
                livenessFaceRound.setProcessCount(currentLivenessCount, mFaceConfig.getLivenessTypeList().size());
                break;

            // 超出俯视角范围
            case DetectRemindCodePitchOutofUpRange:
            // 超出仰视角范围
            case DetectRemindCodePitchOutofDownRange:
            // 超出左侧角范围
            case DetectRemindCodeYawOutofLeftRange:
            // 超出右侧角范围
            case DetectRemindCodeYawOutofRightRange:
                livenessFaceRound.setTipTopText("请保持正脸");
                livenessFaceRound.setTipSecondText(message);
                //完成多少个步骤
                livenessFaceRound.setProcessCount(currentLivenessCount, mFaceConfig.getLivenessTypeList().size());
                break;
            // 动作超时
            case FaceLivenessActionCodeTimeout:

                livenessFaceRound.setProcessCount(currentLivenessCount, mFaceConfig.getLivenessTypeList().size());
                break;
            default:
                livenessFaceRound.setTipTopText("请保持正脸");
                livenessFaceRound.setTipSecondText(message);
                livenessFaceRound.setProcessCount(currentLivenessCount, mFaceConfig.getLivenessTypeList().size());
        }
    }


    /**
     * 暂停预览
     */
    protected void stopPreview() {
        // Delegates to the helper, which receives mCamera as it stands, including null after a
        // release.
        CameraUtils.stopPreview(mCamera);
    }

    /**
     * 释放相机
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

    private void addActionLive() {
        // The list is cleared first so creating the fragment again does not add the actions twice;
        // it always ends with exactly Eye then Mouth.
        Week8Application.livenessList.clear();
        Week8Application.livenessList.add(LivenessTypeEnum.Eye);
        Week8Application.livenessList.add(LivenessTypeEnum.Mouth);
    }


    /**
     * Written by the SDK init callback and read on every frame to decide whether a strategy may be
     * built.
     */
    private boolean mIsInitSuccess;

    /**
     * The face config must parse before the SDK is initialized; if it fails, init is skipped and
     * mIsInitSuccess stays false, so no strategy is ever built.
     */
    private void initLicense() {
        //首先根据配置完成sdk初始化
        if (!FaceManager.initFaceConfig(getContext())) {
            ToastUtils.show(getContext(), true, "初始化失败 = json配置文件解析出错");
            return;
        }

        FaceSDKManager.getInstance().initialize(getContext(), "YOUR_LICENSE_ID", "idl-license.faceexample-face-android-1", new IInitCallback() {
            @Override
            public void initSuccess() {
                LogUtil.e(TAG, "初始化成功");

                mIsInitSuccess = true;
                FaceSDKResSettings.initializeResId();
                // Stores the config whose action list supplies the strategy's actions and the
                // progress totals.
                mFaceConfig = FaceSDKManager.getInstance().getFaceConfig();

            }

            @Override
            public void initFailure(final int errorCode, final String msg) {
                Log.e(TAG, "初始化失败 = " + errorCode + " " + msg);
                mIsInitSuccess = false;
                ToastUtils.show(getContext(), true, "初始化失败 = " + errorCode + ", " + msg);

            }
        });


    }


    /**
     * Full-frame rect with width and height swapped, handed to the strategy as the preview area.
     */
    private Rect mPreviewRect = new Rect();
    /**
     * Container size, set once layout has run in initSurfaceView; 0 until then.
     */
    protected int mDisplayWidth = 0;
    protected int mDisplayHeight = 0;
    protected int mSurfaceWidth = 0;
    protected int mSurfaceHeight = 0;

    // 是否打开声音
    protected volatile boolean mIsEnableSound = true;
    protected boolean mIsCreateSurface = false;
    /**
     * Set after a successful liveness pass or a successful audit, and it stops frame processing;
     * onPause and a failed audit clear it.
     */
    protected boolean mIsCompletion = false;

    private LivenessTypeEnum mLivenessType = null;

}
