/*
 * Binds front-camera frame analysis to a lifecycle as soon as the object is built. The camera
 * provider is fetched asynchronously, and the binding happens on the main thread. The analyzer
 * records each frame's size for getPreView and then hands the frame to the listener.
 */
package com.belnetec.cameraxview;

import android.content.Context;
import android.util.Size;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * 前置摄像头逐帧分析：绑定到生命周期后，每一帧交给 OnImageCameraListener，监听方负责关闭帧
 */
public class CameraHelp {

    private ProcessCameraProvider mCameraProvider;

    /**
     * 最近一帧的尺寸
     */
    private volatile Size mPreView;

    public CameraHelp(Context context, LifecycleOwner lifecycleOwner, OnImageCameraListener listener) {
        // With keep-only-latest, new frames replace the pending one while a frame is still open. A
        // listener that never closes its frame therefore stops the stream.
        ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();
        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(context), image -> {
            mPreView = new Size(image.getWidth(), image.getHeight());
            listener.onAnalyzer(image);
        });
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(context);
        future.addListener(() -> {
            try {
                mCameraProvider = future.get();
                // unbindAll clears every use case on the process-wide provider, not only this one,
                // before the analysis is bound.
                mCameraProvider.unbindAll();
                mCameraProvider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_FRONT_CAMERA, imageAnalysis);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(context));
    }

    /**
     * Null until the analyzer has seen a frame. Keeps the last size after pause.
     */
    public Size getPreView() {
        return mPreView;
    }

    /**
     * 停止取帧（解绑摄像头）
     */
    public void pause() {
        // Null until the provider future completes. A pause before then unbinds nothing, and the
        // bind in the listener still runs later.
        if (mCameraProvider != null) {
            mCameraProvider.unbindAll();
        }
    }
}
