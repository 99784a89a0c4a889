/*
 * Runs a face liveness check and sends the chosen face image to the server before moving to the
 * next certification step. On creation it writes the action list (eye, then mouth) and starts face
 * SDK setup, which sets mIsInitSuccess when it finishes. When the container is first laid out, a
 * SurfaceView is added; after permissions are granted, startPreview opens the front camera and
 * feeds each preview frame to a liveness strategy built lazily on the first frame. An OK result
 * passes the best-scored image to the view model, whose replies move on to an audit and then the
 * next step, or restart the preview. mIsCompletion is set when a result is in hand and makes later
 * frames be ignored; a failed reply or onPause clears it.
 */
package com.belnetec.week8.ui.mine.certification_center;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.baidu.idl.face.platform.utils.APIUtils;
import com.belnetec.cameraxview.CameraHelp;
import com.belnetec.cameraxview.OnFaceDetectorListener;
import com.belnetec.cameraxview.OnImageCameraListener;
import com.belnetec.cameraxview.utils.BitmapUtil;
import com.belnetec.common.callback.SimpleCallback;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.week8.R;
import com.belnetec.week8.Week8Application;
import com.belnetec.week8.databinding.FragmentFaceRecognitionBinding;
import com.belnetec.week8.ui.mine.certification_center.face.FaceManager;
import com.belnetec.week8.viewmodel.CertificationViewModel;
import com.braririo.faceplatform_ui.FaceSDKResSettings;
import com.braririo.faceplatform_ui.utils.CameraPreviewUtils;
import com.braririo.faceplatform_ui.utils.CameraUtils;
import com.braririo.faceplatform_ui.widget.FaceDetectRoundView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The base class supplies binding, viewModel, step, TAG, requestPermission and stepNext, and calls
 * the initView and initViewObservable hooks overridden below.
 */
public class FaceRecognitionFragment extends BaseCertificationFragment<FragmentFaceRecognitionBinding, CertificationViewModel> {

    /**
     * Stays null until the first global layout in initView; startPreview attaches the surface
     * callback only once it exists.
     */
    protected SurfaceView mSurfaceView;

    protected SurfaceHolder mSurfaceHolder;

    /**
     * The legacy camera opened by startPreview and released by stopPreview; null whenever no
     * preview is running.
     */
    protected Camera mCamera;

    /**
     * 预览容器的宽
     */
    protected int mDisplayWidth = 0;

    /**
     * 预览容器的高
     */
    protected int mDisplayHeight = 0;

    /**
     * 预览View的宽
     */
    protected int mSurfaceWidth = 0;

    /**
     * 预览View的高
     */
    protected int mSurfaceHeight = 0;

    /**
     * 语音播报 默认开启
     */
    protected volatile boolean mIsEnableSound = true;

    /**
     * SurfaceView是否创建成功
     */
    protected boolean mIsCreateSurface = false;

    /**
     * 完成一次活体检测后，不再接收识别提示
     */
    protected boolean mIsCompletion = false;

    /**
     * Index of the camera last opened by open(); displayOrientation reads it, so startPreview
     * computes the orientation only after open().
     */
    protected int mCameraId;

    /**
     * Fetched from the first camera opened and then reused on every later reopen, with format,
     * rotation and preview size written into it each time.
     */
    protected Camera.Parameters mCameraParam;

    /**
     * mPreviewWidth and mPreviewHight hold the supported preview size that CameraPreviewUtils
     * picks for the container size.
     */
    protected int mPreviewWidth;

    protected int mPreviewHight;

    /**
     * Orientation from displayOrientation; the strategy built in the preview callback takes it as
     * its preview degree.
     */
    protected int mPreviewDegree;

    protected BroadcastReceiver mVolumeReceiver;

    protected Drawable mTipsIcon = null;

    /**
     * Filled only in the SDK initSuccess callback; the frame handlers read it only after
     * mIsInitSuccess is true, and onPause only when a strategy exists.
     */
    protected FaceConfig mFaceConfig;

    /**
     * Built lazily by whichever frame handler first finds it null; set back to null on a detection
     * timeout or in stopPreview, so the next frame starts a fresh check.
     */
    protected ILivenessStrategy mILivenessStrategy;

    private AnimationDrawable mAnimationDrawable;

    private Context mContext;

    private CameraHelp cameraHelp;

    /**
     * Set by the SDK init callbacks; until it is true, incoming frames are not analysed.
     */
    private boolean mIsInitSuccess;

    /**
     * The last CameraX frame received, so the handler and the server-reply observer can close it.
     */
    private WeakReference<ImageProxy> imageProxyWeakReference;

    /**
     * Handles CameraX frames that come with a Bitmap and feeds the bitmap's bytes to the shared
     * liveness strategy.
     */
    private OnFaceDetectorListener onFaceDetectorListener = new OnFaceDetectorListener() {
        @Override
        public void onFace(ImageProxy image, Bitmap bitmap) {
            // CameraX analysis frames must be closed before the next one is delivered, so frames
            // that arrive before SDK setup are closed at once.
            if (!mIsInitSuccess) {
                image.close();
                return;
            }
            // Once a result is in hand, frames are ignored until mIsCompletion is cleared again.
            if (mIsCompletion) {
                return;
            }
            // Kept so a failed server reply can close the frame as well.
            imageProxyWeakReference = new WeakReference<>(image);
            if (mIsInitSuccess) {
                if (mILivenessStrategy == null) {
                    // Runs on the first frame after setup, or after a timeout dropped the previous
                    // strategy.
                    mILivenessStrategy = FaceSDKManager.getInstance().getLivenessStrategyModule(iLivenessViewCallback);
                    int targetRotation = cameraHelp.getTargetRotation();
                    LogUtil.e("ss" + targetRotation);
                    mILivenessStrategy.setPreviewDegree(targetRotation);
                    mILivenessStrategy.setLivenessStrategySoundEnable(false);
                    // The preview rect is taken from the view finder's on-screen bounds.
                    binding.viewFinder.getGlobalVisibleRect(mPreviewRect);
                    Rect detectRect = FaceDetectRoundView.getPreviewDetectRect(ScreenUtils.getScreenWidth(getContext()),
                            mPreviewRect.width(), mPreviewRect.height());
                    binding.viewFinder.getGlobalVisibleRect(detectRect);
                    mILivenessStrategy.setLivenessStrategyConfig(mFaceConfig.getLivenessTypeList(),
                            mPreviewRect, detectRect, new ILivenessStrategyCallback() {
                                @Override
                                public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                                                 HashMap<String, ImageInfo> base64ImageMap,
                                                                 HashMap<String, ImageInfo> base64SecondImageMap,
                                                                 int currentLivenessCount) {
                                    LogUtil.e(TAG, status.name());
                                    // Only an OK status carries the image maps used to pick the
                                    // face.
                                    if (status == FaceStatusNewEnum.OK) {
                                        LogUtil.e(TAG, "FaceStatusNewEnum.OK");
                                        getBestImage(base64ImageMap, base64SecondImageMap);
                                    } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
                                        // Dropping the strategy on a timeout makes the next frame
                                        // build a new one, which restarts the action sequence.
                                        mILivenessStrategy = null;
                                    }
                                }
                            });
                }
                if (mILivenessStrategy != null) {
                    // The strategy receives the frame's bitmap converted to a byte array.
                    mILivenessStrategy.livenessStrategy(BitmapUtil.bmpToByteArray(bitmap, true));
                }
                // The frame is closed after analysis so CameraX can deliver the next one.
                if (imageProxyWeakReference != null && imageProxyWeakReference.get() != null) {
                    imageProxyWeakReference.get().close();
                }
            }
        }
    };

    /**
     * Picks one base64 face image from each map by score and sends the result for matching. When
     * both maps are null or empty, null is stored and sent.
     */
    private void getBestImage(HashMap<String, ImageInfo> base64ImageMap,
                              HashMap<String, ImageInfo> base64SecondImageMap) {
        String userAvatarPath = null;
        // Entries are sorted in descending order by the third underscore-separated field of the
        // key, read as a float; for example, keys "a_b_0.8" and "a_b_0.95" sort with 0.95 first.
        if (base64ImageMap != null && base64ImageMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> images = new ArrayList<>(base64ImageMap.entrySet());
            Collections.sort(images, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    // Keys with fewer than three fields throw ArrayIndexOutOfBoundsException, and
                    // a third field that is not numeric throws NumberFormatException.
                    String str1 = o1.getKey().split("_")[2];
                    return Float.valueOf(o2.getKey().split("_")[2]).compareTo
                            (Float.valueOf(str1));
                }
            });
            // After the descending sort, index 0 holds the highest-scoring image.
            userAvatarPath = images.get(0).getValue().getBase64();
        }
        // Uses the same ordering as the first map.
        if (base64SecondImageMap != null && base64SecondImageMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> images =
                    new ArrayList<>(base64SecondImageMap.entrySet());
            Collections.sort(images, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    String str1 = o1.getKey().split("_")[2];
                    return Float.valueOf(o2.getKey().split("_")[2]).compareTo
                            (Float.valueOf(str1));
                }
            });
            // The second map's best image takes precedence. When that map is null or empty, the
            // first map's best image is kept.
            userAvatarPath = images.get(0).getValue().getBase64();
        }
        // Stored in a static field of the hosting activity, where other code can read it.
        FaceRecognitionActivity.face = userAvatarPath;
        // The reply arrives on dataWarpLiveData tagged "api/matchUserAvatar" and is handled in
        // initViewObservable.
        viewModel.matchUserAvatar(userAvatarPath);
    }


    /**
     * Creates the fragment for a given certification step; step is a field of the base class.
     */
    public static FaceRecognitionFragment newInstance(int step) {
        FaceRecognitionFragment faceRecognitionFragment = new FaceRecognitionFragment();
        faceRecognitionFragment.step = step;
        return faceRecognitionFragment;
    }

    /**
     * Handles bare CameraX frames and feeds them to the shared strategy as YUV420 planar bytes
     * instead of a bitmap.
     */
    private OnImageCameraListener onImageCameraListener = new OnImageCameraListener() {
        @Override
        public void onAnalyzer(ImageProxy imageAnalysis) {
            if (!mIsInitSuccess) {
                imageAnalysis.close();
                return;
            }
            if (mIsCompletion) {
                return;
            }
            // Kept for the same reason as in onFaceDetectorListener: a failed server reply closes
            // it too.
            imageProxyWeakReference = new WeakReference<>(imageAnalysis);
            if (mIsInitSuccess) {
                if (mILivenessStrategy == null) {
                    // This handler passes its own view callback, whose methods all do nothing.
                    mILivenessStrategy = FaceSDKManager.getInstance().getLivenessStrategyModule(new ILivenessViewCallback() {
                        @Override
                        public void animStop() {

                        }

                        @Override
                        public void setCurrentLiveType(LivenessTypeEnum livenessTypeEnum) {

                        }

                        @Override
                        public void viewReset() {

                        }

                        @Override
                        public void setFaceInfo(FaceExtInfo faceExtInfo) {

                        }
                    });
                    int targetRotation = cameraHelp.getTargetRotation();
                    LogUtil.e("ss" + targetRotation);
                    mILivenessStrategy.setPreviewDegree(90);
                    mILivenessStrategy.setLivenessStrategySoundEnable(false);
                    binding.viewFinder.getGlobalVisibleRect(mPreviewRect);
                    Rect detectRect = FaceDetectRoundView.getPreviewDetectRect(ScreenUtils.getScreenWidth(getContext()),
                            mPreviewRect.width(), mPreviewRect.height());
                    binding.viewFinder.getGlobalVisibleRect(detectRect);
                    mILivenessStrategy.setLivenessStrategyConfig(mFaceConfig.getLivenessTypeList(),
                            mPreviewRect, detectRect, new ILivenessStrategyCallback() {
                                @Override
                                public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                                                 HashMap<String, ImageInfo> base64ImageMap,
                                                                 HashMap<String, ImageInfo> base64SecondImageMap,
                                                                 int currentLivenessCount) {
                                    LogUtil.e(TAG, status.name());
                                    if (status == FaceStatusNewEnum.OK) {
                                        LogUtil.e(TAG, "FaceStatusNewEnum.OK");
                                        getBestImage(base64ImageMap, base64SecondImageMap);
                                    } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
                                        mILivenessStrategy = null;
                                    }
                                }
                            });
                }
                if (mILivenessStrategy != null) {
                    // The YUV bytes are read from the frame before the frame is closed below.
                    mILivenessStrategy.livenessStrategy(BitmapUtil.getYuv420pData(imageAnalysis));
                }
                if (imageProxyWeakReference != null && imageProxyWeakReference.get() != null) {
                    imageProxyWeakReference.get().close();
                }
            }
        }
    };

    /**
     * Tracks the SurfaceView's life; every size change reopens the camera through startPreview.
     */
    private SurfaceHolder.Callback callback = new SurfaceHolder.Callback() {
        /**
         * SurfaceView创建成功
         * @param holder
         */
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            mIsCreateSurface = true;
        }

        /**
         * SurfaceView创建成功 后 或者发生变化 会回调此函数
         * @param holder
         * @param format
         * @param width
         * @param height
         */
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // The new surface size is recorded even when no surface exists yet.
            mSurfaceWidth = width;
            mSurfaceHeight = height;
            // Without a surface the camera has nowhere to draw, so the preview is not started.
            if (holder.getSurface() == null) {
                return;
            }
            // startPreview first stops and releases the current camera, so each change reopens it.
            startPreview();
        }

        /**
         * SurfaceView销毁
         * @param holder
         */
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            mIsCreateSurface = false;
        }
    };

    /**
     * View callback with empty methods, used by onFaceDetectorListener and the legacy preview
     * path.
     */
    private ILivenessViewCallback iLivenessViewCallback = new ILivenessViewCallback() {
        @Override
        public void animStop() {

        }

        @Override
        public void setCurrentLiveType(LivenessTypeEnum livenessTypeEnum) {

        }

        @Override
        public void viewReset() {

        }

        @Override
        public void setFaceInfo(FaceExtInfo faceExtInfo) {

        }
    };

    private LivenessTypeEnum mLivenessType = null;

    /**
     * Written by startPreview from the preview size and by the CameraX handlers from the view
     * finder bounds; it is passed to each new strategy.
     */
    private Rect mPreviewRect = new Rect();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_face_recognition;
    }

    /**
     * The SDK starts its setup here, before any view exists; setup finishes asynchronously through
     * the callbacks in initLicense.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFace();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.e("onViewCreated");
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();

    }

    /**
     * Permissions are requested each time the fragment starts; the preview opens only after they
     * are granted.
     */
    @Override
    public void onStart() {
        super.onStart();
        requestPermission(new SimpleCallback() {
            @Override
            public void onSuccess(Object o) {
                // If layout has not run yet, mSurfaceView is still null, and the surface callback
                // later restarts the preview once the surface is sized.
                startPreview();
            }

            @Override
            public void onError(ApiException e) {
                // On refusal a toast is shown and the hosting activity is finished.
                ToastUtils.show(getContext(), true, "请打开摄像头权限");
                getActivity().finish();
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("onResume");
    }

    /**
     * Resets any running check and its progress display before the camera is released.
     */
    @Override
    public void onPause() {
        // The reset must come before stopPreview, which sets the strategy to null.
        if (null != mILivenessStrategy) {
            mILivenessStrategy.reset();
            binding.livenessFaceRound.setProcessCount(0, mFaceConfig.getLivenessTypeList().size());
        }
        super.onPause();
        // Releases the camera, removes the surface callback and drops the strategy.
        stopPreview();
        // Cleared so that frames are analysed again after the next start.
        mIsCompletion = false;
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.e("onDestroyView");
    }

    public void onDestroy() {
        super.onDestroy();
        LogUtil.e("onDestroy");
    }

    /**
     * Builds the preview surface once the container has a measured size.
     */
    @Override
    public void initView() {
        super.initView();
        binding.livenessSurfaceLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressLint("NewApi")
            @Override
            public void onGlobalLayout() {
                // The full container size is kept here for choosing the preview size, even though
                // the surface itself is smaller.
                mDisplayWidth = binding.livenessSurfaceLayout.getWidth();
                mDisplayHeight = binding.livenessSurfaceLayout.getHeight();
                mSurfaceView = new SurfaceView(getContext());
                mSurfaceHolder = mSurfaceView.getHolder();
                mSurfaceHolder.setSizeFromLayout();
                mSurfaceHolder.addCallback(callback);
                mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
                // The surface is 75% of the container in each dimension; for example, a 1080x1600
                // container gives an 810x1200 surface, centred.
                int surfaceWidth = (int) (mDisplayWidth * 0.75f);
                int surfaceHeight = (int) (mDisplayHeight * 0.75f);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(surfaceWidth, surfaceHeight,
                        Gravity.CENTER);
                mSurfaceView.setLayoutParams(layoutParams);
                // Adding the view creates its surface, which in turn fires surfaceChanged and
                // starts the preview.
                binding.livenessSurfaceLayout.addView(mSurfaceView);
                binding.livenessFaceRound.setIsActiveLive(true);
                // The listener removes itself, so the SurfaceView is added only once.
                binding.livenessSurfaceLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Chains the server steps: a successful match leads to an audit, and a successful audit leads
     * to the next step; any failure restarts capture.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Replies are told apart by their tag string.
                if ("api/matchUserAvatar".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // mIsCompletion stays set, so no new frames are analysed while the audit
                        // runs.
                        mIsCompletion = true;
                        viewModel.auditUserAvatar(FaceRecognitionActivity.AVATAR_PATH);
                    } else {
                        // Clearing the flag and reopening the preview lets the user try again; any
                        // frame still held is closed.
                        mIsCompletion = false;
                        onRecollect();
                        if (imageProxyWeakReference != null && imageProxyWeakReference.get() != null) {
                            imageProxyWeakReference.get().close();
                        }
                    }
                } else if ("api/auditUserAvatar".equals(dataWrap.getTag())){
                    if (dataWrap.isSuccess()) {
                        mIsCompletion = true;
                        stepNext();
                    } else {
                        mIsCompletion = false;
                        onRecollect();
                        if (imageProxyWeakReference != null && imageProxyWeakReference.get() != null) {
                            imageProxyWeakReference.get().close();
                        }
                    }
                }
            }
        });

        // Any non-null account for the current user also moves on to the next step.
        viewModel.selfLiveData.observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
                if (appAccount == null) {
                    return;
                }
                stepNext();
            }
        });
    }

    /**
     * Resets the prompt and reopens the camera for another attempt.
     */
    private void onRecollect() {
        // This can run from a reply that arrives after the view is gone, when binding may be null.
        if (binding != null) {
            binding.livenessFaceRound.setTipTopText("请将脸移入取景框");
        }
        startPreview();
    }

    /**
     * 初始化
     */
    private void initFace() {
        addActionLive();
        initLicense();
    }


    /**
     * Returns the first front-facing camera, or camera 0 if none faces front, or null when the
     * device has no camera. Camera.open can throw a RuntimeException, which startPreview catches.
     */
    private Camera open() {
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras == 0) {
            return null;
        }
        int index = 0;
        // For example, with cameras [back, front], the loop stops at index 1; if none faces front,
        // index ends equal to the count.
        while (index < numberOfCameras) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(index, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) { // 代表摄像头的方位，目前有定义值两个分别为CAMERA_FACING_FRONT前置和CAMERA_FACING_BACK后置
                break;
            }
            index++;
        }
        Camera camera = null;
        // index is below the count only when a front camera was found.
        if (index < numberOfCameras) {
            camera = Camera.open(index);
            mCameraId = index;
        } else {
            camera = Camera.open(0);
            mCameraId = 0;
        }
        return camera;
    }

    /**
     * 开始预览
     */
    protected void startPreview() {
        // Releases any previous camera and drops the strategy, so a fresh one is built with the
        // new orientation.
        stopPreview();
        // stopPreview removed the surface callback, so it is added back here to keep receiving
        // surface changes.
        if (mSurfaceView != null && mSurfaceView.getHolder() != null) {
            mSurfaceHolder = mSurfaceView.getHolder();
            mSurfaceHolder.addCallback(callback);
        }
        if (mCamera != null) {
            CameraUtils.releaseCamera(mCamera);
            mCamera = null;
        }
        if (mCamera == null) {
            try {
                mCamera = open();
            } catch (RuntimeException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (null == mCamera) {
            return;
        }
        // Parameters come from the first camera opened and are reused afterwards.
        if (mCameraParam == null) {
            mCameraParam = mCamera.getParameters();
        }
        mCameraParam.setPictureFormat(ImageFormat.JPEG); // 设置拍照后存储的图片格式
        // Called after open() so that mCameraId refers to the camera just opened.
        int degree = displayOrientation(getContext());
        mCamera.setDisplayOrientation(degree);
        mCameraParam.set("rotation", degree);
        mPreviewDegree = degree;
        Log.e("ssss","mPreviewDegree=" + mPreviewDegree);
        Point point = new Point(mDisplayWidth, mDisplayHeight);
        // Picks a supported preview size suited to the full container size.
        Point endPoint = CameraPreviewUtils.getBestPreview(mCameraParam, point);
        mPreviewWidth = endPoint.x;
        mPreviewHight = endPoint.y;

        if (mILivenessStrategy != null) {
            mILivenessStrategy.setPreviewDegree(degree);
        }
        // Width and height are swapped here; for example, a 640x480 preview gives a rect 480 wide
        // and 640 tall.
        mPreviewRect.set(0, 0, mPreviewHight, mPreviewWidth);
        mCameraParam.setPreviewSize(mPreviewWidth, mPreviewHight);
        mCamera.setParameters(mCameraParam);
        try {
            mCamera.setPreviewDisplay(mSurfaceHolder);
            mCamera.stopPreview();
            mCamera.setErrorCallback(new Camera.ErrorCallback() {
                @Override
                public void onError(int error, Camera camera) {

                }
            });
            mCamera.setPreviewCallback(new Camera.PreviewCallback() {

                @Override
                public void onPreviewFrame(final byte[] data, Camera camera) {
                    // Frames are dropped while a result is being checked by the server.
                    if (mIsCompletion) {
                        return;
                    }
                    // The strategy is built only after SDK setup succeeded; before that, frames
                    // reach no strategy.
                    if (mIsInitSuccess) {
                        if (mILivenessStrategy == null) {
                            mILivenessStrategy = FaceSDKManager.getInstance().getLivenessStrategyModule(iLivenessViewCallback);
                            mILivenessStrategy.setPreviewDegree(mPreviewDegree);
                            mILivenessStrategy.setLivenessStrategySoundEnable(mIsEnableSound);
                            // The detect rect uses the container width and the swapped preview
                            // size, matching mPreviewRect.
                            Rect detectRect = FaceDetectRoundView.getPreviewDetectRect(mDisplayWidth, mPreviewHight, mPreviewWidth);
                            mILivenessStrategy.setLivenessStrategyConfig(mFaceConfig.getLivenessTypeList(),
                                    mPreviewRect, detectRect, new ILivenessStrategyCallback() {
                                        @Override
                                        public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                                                         HashMap<String, ImageInfo> base64ImageMap,
                                                                         HashMap<String, ImageInfo> base64SecondImageMap,
                                                                         int currentLivenessCount) {
                                            // Later callbacks after an OK result are ignored.
                                            if (mIsCompletion) {
                                                return;
                                            }
                                            onRefreshView(status, message, currentLivenessCount);
                                            if (status == FaceStatusNewEnum.OK) {
                                                // Setting the flag first stops further frames and
                                                // callbacks while the image is being matched.
                                                mIsCompletion = true;
                                            }
                                            if (status == FaceStatusNewEnum.OK && mIsCompletion) {
                                                getBestImage(base64ImageMap, base64SecondImageMap);
                                            } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
                                                // A timeout drops the strategy so the next frame
                                                // starts a new check.
                                                mILivenessStrategy = null;
                                            }
                                        }
                                    }
                            );
                        }
                    }
                    // The strategy is fed the raw preview bytes.
                    if (mILivenessStrategy != null) {
                        mILivenessStrategy.livenessStrategy(data);
                    }
                }

            });
            mCamera.startPreview();
        } catch (RuntimeException e) {
            e.printStackTrace();
            CameraUtils.releaseCamera(mCamera);
            mCamera = null;
        } catch (Exception e) {
            e.printStackTrace();
            CameraUtils.releaseCamera(mCamera);
            mCamera = null;
        }
    }


    /**
     * 刷新View
     * @param status
     * @param message
     * @param currentLivenessCount
     */
    private void onRefreshView(FaceStatusNewEnum status, String message, int currentLivenessCount) {
        FaceDetectRoundView faceRoundView = binding.livenessFaceRound;
        switch (status) {
            // 未检测到人脸
            case DetectRemindCodeNoFaceDetected:
            case OK:
            // 活体动作完成
            case FaceLivenessActionComplete:
            // 人脸靠近
            case DetectRemindCodeTooClose:
            // 人脸远离
            case DetectRemindCodeTooFar:
            // 人脸超出检测区域
            case DetectRemindCodeBeyondPreviewFrame:
                // For presence, distance and completion statuses, the SDK message goes on the top
                // line and the second line is cleared.
                faceRoundView.setTipTopText(message);
                faceRoundView.setTipSecondText("");
                faceRoundView.setProcessCount(currentLivenessCount, mFaceConfig.getLivenessTypeList().size());
                break;
            // 活体动作
            case FaceLivenessActionTypeLiveEye:
            case FaceLivenessActionTypeLiveMouth:
            case FaceLivenessActionTypeLivePitchUp:
            case FaceLivenessActionTypeLivePitchDown:
            case FaceLivenessActionTypeLiveYawLeft:
            case FaceLivenessActionTypeLiveYawRight:
            case FaceLivenessActionTypeLiveYaw:
                faceRoundView.setTipTopText(message);
                faceRoundView.setTipSecondText("");
                faceRoundView.setProcessCount(currentLivenessCount, mFaceConfig.getLivenessTypeList().size());
                break;
            // 人脸仰视
            case DetectRemindCodePitchOutofUpRange:
            // 人脸低头
            case DetectRemindCodePitchOutofDownRange:
            // 人脸左转
            case DetectRemindCodeYawOutofLeftRange:
            // 人脸右转
            case DetectRemindCodeYawOutofRightRange:
                // For head-pose statuses, a fixed prompt goes on the top line and the SDK message
                // on the second.
                faceRoundView.setTipTopText("请保持正脸");
                faceRoundView.setTipSecondText(message);
                faceRoundView.setProcessCount(currentLivenessCount, mFaceConfig.getLivenessTypeList().size());
                break;
            // 检测超时
            case FaceLivenessActionCodeTimeout:
                // On an action timeout only progress is updated, and the tips are left unchanged.
                faceRoundView.setProcessCount(currentLivenessCount, mFaceConfig.getLivenessTypeList().size());
                break;
            default:
                faceRoundView.setTipTopText("请保持正脸");
                faceRoundView.setTipSecondText(message);
                faceRoundView.setProcessCount(currentLivenessCount, mFaceConfig.getLivenessTypeList().size());
                break;
        }
    }

    /**
     * Stops and releases the camera, removes the surface callback so surface changes no longer
     * restart the preview, and drops the strategy.
     */
    protected void stopPreview() {
        if (mCamera != null) {
            try {
                // The callbacks are cleared before stopping, so no frame or error callback reaches
                // a camera that is being released.
                mCamera.setErrorCallback(null);
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
            } catch (RuntimeException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The camera is released even if stopping it threw.
                CameraUtils.releaseCamera(mCamera);
                mCamera = null;
            }
        }
        // mSurfaceHolder may still be null before the first layout.
        if (null != mSurfaceHolder) {
            mSurfaceHolder.removeCallback(callback);
        }
        // Without a strategy, the next frame after restart builds a new one.
        if (mILivenessStrategy != null) {
            mILivenessStrategy = null;
        }
    }

    /**
     * Computes the camera display orientation from the screen rotation and the mounting angle of
     * the open camera.
     */
    private int displayOrientation(Context context) {
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        int rotation = windowManager.getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        // Used as is only when the camera-info branch below is skipped; rotation 90 gives 270.
        int result = (360 - degrees) % 360;
        // Camera.getCameraInfo reads mCameraId, so this must run after open().
        if (APIUtils.hasGingerbread()) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(mCameraId, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // Front camera example: mounting angle 270 with rotation 0 gives 270, then (360 -
                // 270) % 360 = 90, which undoes the mirroring.
                result = (info.orientation + degrees) % 360;
                result = (360 - result) % 360;
            } else {// back-facing
                // Back camera example: mounting angle 90 with rotation 90 gives (90 - 90 + 360) %
                // 360 = 0.
                result = (info.orientation - degrees + 360) % 360;
            }

        }
        return result;
    }

    /**
     * Replaces the application-wide action list with eye, then mouth.
     */
    private void addActionLive() {
        // Clearing first keeps the list from growing each time a fragment is created.
        Week8Application.livenessList.clear();
        Week8Application.livenessList.add(LivenessTypeEnum.Eye);
        Week8Application.livenessList.add(LivenessTypeEnum.Mouth);
    }

    /**
     * Parses the face config first, then starts the SDK; success turns on frame analysis.
     */
    private void initLicense() {
        boolean result = FaceManager.initFaceConfig(getContext());
        // A parse failure returns before SDK setup, so mIsInitSuccess stays false and frames are
        // never analysed.
        if (!result) {
            ToastUtils.show(getContext(), true, "初始化失败 = json配置文件解析出错");
            return;
        }
        FaceSDKManager.getInstance().initialize(getContext(), "YOUR_LICENSE_ID", "idl-license.faceexample-face-android-1",
                new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        LogUtil.e(TAG, "初始化成功");
                        // The flag is set before mFaceConfig is read, and the frame handlers check
                        // only the flag.
                        mIsInitSuccess = true;
                        FaceSDKResSettings.initializeResId();
                        mFaceConfig = FaceSDKManager.getInstance().getFaceConfig();
                    }

                    @Override
                    public void initFailure(int errCode, String errMsg) {
                        Log.e(TAG, "初始化失败 = " + errCode + " " + errMsg);
                        // Frames stay unanalysed after a setup failure; the user sees the error
                        // code and message in a toast.
                        mIsInitSuccess = false;
                        ToastUtils.show(getContext(), true, "初始化失败 = " + errCode + ", " + errMsg);
                    }
                });
    }


}
