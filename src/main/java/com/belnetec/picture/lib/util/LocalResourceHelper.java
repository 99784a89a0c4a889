/*
 * Post-processes a list of selected LocalMedia in stages and then hands it to an
 * OnCallbackListener. onResultEvent either copies content URIs into sandbox files on an IO thread
 * or merges original-image paths in place, and then dispatches to the optional bitmap watermark
 * stage, the optional video thumbnail stage and finally the listener. Each stage runs only when
 * its engine or listener is set in the shared SelectorConfig, and otherwise passes the list
 * straight on. Stages track pending items in a ConcurrentHashMap keyed by path, drop entries as
 * callbacks arrive and move on once the map is empty. The create methods fill missing
 * SelectorConfig engines from the PictureAppMaster's PictureSelectorEngine.
 */
package com.belnetec.picture.lib.util;

import android.content.Context;
import android.text.TextUtils;

import com.belnetec.devpkg.utils.ContextUtil;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LocalResourceHelper {

    /**
     * 这里会耗时、
     * Android Q 将 uri 转换为沙盒文件
     *
     * @param result
     */
    public static void uriToFileTransform29(Context context, ArrayList<LocalMedia> result,
                                            boolean isCheckOriginalImage, OnCallbackListener<ArrayList<LocalMedia>> onCallbackListener) {
        // Items are keyed by path, so two items with the same path collapse to one entry and only
        // the later item receives the sandbox result.
        final ConcurrentHashMap<String, LocalMedia> queue = new ConcurrentHashMap<>();
        for (int i = 0; i < result.size(); i++) {
            LocalMedia media = result.get(i);
            queue.put(media.getPath(), media);
        }
        // The map is empty only for an empty list, in which case no background task is started.
        if (queue.size() == 0) {
            dispatchUriToFileTransformResult(context, result, onCallbackListener);
        } else {
            // The conversion requests are issued from an IO thread; the result comes back through
            // onSuccess.
            PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<ArrayList<LocalMedia>>() {

                @Override
                public ArrayList<LocalMedia> doInBackground() {
                    SelectorConfig selectorConfig = SelectorProviders.getInstance().getSelectorConfig();
                    for (Map.Entry<String, LocalMedia> next : queue.entrySet()) {
                        LocalMedia value = next.getValue();
                        // Without the original-image check, items that already have a sandbox path
                        // are skipped and keep it.
                        if (!isCheckOriginalImage && !TextUtils.isEmpty(value.getSandboxPath())) {
                            continue;
                        }
                        // Called for every item; it does work only while the sandbox flag is on
                        // and no transform engine exists yet.
                        LocalResourceHelper.createSandboxFileEngine();
                        // The callback may run on another thread, which is why the shared map is
                        // concurrent.
                        selectorConfig.uriToFileTransformEngine.onUriToFileAsyncTransform(ContextUtil.getNotNullContext(context), value.getPath(), value.getMimeType(), new OnKeyValueResultCallbackListener() {
                            @Override
                            public void onCallback(String currentPath, String sandboxPath) {
                                // An empty path cannot be matched to an entry, so that reply is
                                // ignored.
                                if (TextUtils.isEmpty(currentPath)) {
                                    return;
                                }
                                LocalMedia media = queue.get(currentPath);
                                if (media != null) {
                                    // An existing sandbox path is never overwritten.
                                    if (TextUtils.isEmpty(media.getSandboxPath())) {
                                        media.setSandboxPath(sandboxPath);
                                    }
                                    if (isCheckOriginalImage) {
                                        media.setOriginalPath(sandboxPath);
                                        // The item is marked original only when a sandbox path was
                                        // produced, e.g. an empty sandboxPath leaves it marked as
                                        // not original.
                                        media.setOriginal(!TextUtils.isEmpty(sandboxPath));
                                    }
                                    // Removing the entry makes any later reply for the same path a
                                    // no-op.
                                    queue.remove(currentPath);
                                }
                            }
                        }); // end onUriToFileAsyncTransform
                    }
                    // The same list object is returned as soon as every request has been issued;
                    // the dispatch in onSuccess sees whatever updates the callbacks have made by
                    // then.
                    return result;
                }

                @Override
                public void onSuccess(ArrayList<LocalMedia> list) {
                    PictureThreadUtils.cancel(this);
                    LocalResourceHelper.dispatchUriToFileTransformResult(context, list, onCallbackListener);
                }
            });
        }
    }

    /**
     * Fixes the stage order: watermark first, then video thumbnail, then the listener. The
     * watermark stage continues through dispatchWatermarkResult, so thumbnails still follow it.
     */
    private static void dispatchUriToFileTransformResult(Context context, ArrayList<LocalMedia> list, OnCallbackListener<ArrayList<LocalMedia>> onCallbackListener) {
        if (checkAddBitmapWatermark()) {
            addBitmapWatermark(context, list, onCallbackListener);
        } else if (checkVideoThumbnail()) {
            videoThumbnail(context, list, onCallbackListener);
        } else {
            onCallBackResult(list, onCallbackListener);
        }
    }

    /**
     * Follows the watermark stage; it never returns to watermarking.
     */
    private static void dispatchWatermarkResult(Context context, ArrayList<LocalMedia> list, OnCallbackListener<ArrayList<LocalMedia>> onCallbackListener) {
        if (checkVideoThumbnail()) {
            videoThumbnail(context, list, onCallbackListener);
        } else {
            onCallBackResult(list, onCallbackListener);
        }
    }

    private static void videoThumbnail(Context context, ArrayList<LocalMedia> result, OnCallbackListener<ArrayList<LocalMedia>> onCallbackListener) {
        final ConcurrentHashMap<String, LocalMedia> queue = new ConcurrentHashMap<>();
        for (int i = 0; i < result.size(); i++) {
            LocalMedia media = result.get(i);
            // Keyed by the available path, which is also the key the thumbnail listener reports
            // back.
            String path = media.getAvailablePath();
            // Only items recognised as video, by MIME type or by URL, get a thumbnail request.
            if (PictureMimeType.isHasVideo(media.getMimeType()) || PictureMimeType.isUrlHasVideo(path)) {
                queue.put(path, media);
            }
        }
        // With no video items, the list goes straight to the listener.
        if (queue.size() == 0) {
            onCallBackResult(result, onCallbackListener);
        } else {
            SelectorConfig selectorConfig = SelectorProviders.getInstance().getSelectorConfig();
            for (Map.Entry<String, LocalMedia> entry : queue.entrySet()) {
                // One request is sent for each distinct path, not for each item.
                selectorConfig.onVideoThumbnailEventListener.onVideoThumbnail(ContextUtil.getNotNullContext(context), entry.getKey(), new OnKeyValueResultCallbackListener() {
                    @Override
                    public void onCallback(String currentAvailablePath, String videoThumbnail) {
                        // A reply for an unknown path sets nothing, but the emptiness check below
                        // still runs.
                        LocalMedia media = queue.get(currentAvailablePath);
                        if (media != null) {
                            media.setVideoThumbnailPath(videoThumbnail);
                            queue.remove(currentAvailablePath);
                        }
                        // The listener is called only when the last pending entry is removed, so
                        // it waits until every requested thumbnail has replied.
                        if (queue.size() == 0) {
                            onCallBackResult(result, onCallbackListener);
                        }
                    }
                });
            }
        }
    }

    /**
     * Entry point for the processing chain. When sandbox conversion applies, the original-image
     * flags are set inside the conversion callbacks; otherwise mergeOriginalImage sets them from
     * the item's path before dispatching.
     */
    public static void onResultEvent(Context context, ArrayList<LocalMedia> list, boolean isCheckOriginalImage, OnCallbackListener<ArrayList<LocalMedia>> listener) {
        if (checkTransformSandboxFile()) {
            uriToFileTransform29(context, list, isCheckOriginalImage, listener);
        } else {
            mergeOriginalImage(list, isCheckOriginalImage);
            dispatchUriToFileTransformResult(context, list, listener);
        }
    }

    /**
     * 合并原图资源后处理
     *
     * @param result
     */
    public static void mergeOriginalImage(ArrayList<LocalMedia> result, boolean isCheckOriginalImage) {
        // When the check is off, the list is left unchanged.
        if (isCheckOriginalImage) {
            for (int i = 0; i < result.size(); i++) {
                LocalMedia media = result.get(i);
                media.setOriginal(true);
                media.setOriginalPath(media.getPath());
            }
        }
    }

    /**
     * add Bitmap Watermark
     *
     * @param result
     */
    public static void addBitmapWatermark(Context context, ArrayList<LocalMedia> result, OnCallbackListener<ArrayList<LocalMedia>> onCallbackListener) {
        final ConcurrentHashMap<String, LocalMedia> queue = new ConcurrentHashMap<>();
        for (int i = 0; i < result.size(); i++) {
            LocalMedia media = result.get(i);
            // Every item except audio is queued for a watermark.
            if (!PictureMimeType.isHasAudio(media.getMimeType())) {
                String path = media.getAvailablePath();
                queue.put(path, media);
            }
        }
        // A list of only audio items skips straight to the thumbnail stage.
        if (queue.size() == 0) {
            dispatchWatermarkResult(context, result, onCallbackListener);
        } else {
            SelectorConfig selectorConfig = SelectorProviders.getInstance().getSelectorConfig();
            for (Map.Entry<String, LocalMedia> entry : queue.entrySet()) {
                String path = entry.getKey();
                final LocalMedia media = entry.getValue();
                selectorConfig.onBitmapWatermarkListener.onAddBitmapWatermark(ContextUtil.getNotNullContext(context), path, media.getMimeType(),
                        new OnKeyValueResultCallbackListener() {
                            @Override
                            public void onCallback(String currentAvailablePath, String watermarkPath) {
                                // An empty path moves straight on to the next stage without
                                // waiting for the remaining entries.
                                if (TextUtils.isEmpty(currentAvailablePath)) {
                                    dispatchWatermarkResult(context, result, onCallbackListener);
                                    return;
                                }
                                LocalMedia media = queue.get(currentAvailablePath);
                                if (media != null) {
                                    media.setWatermarkPath(watermarkPath);
                                    queue.remove(currentAvailablePath);
                                }
                                // Moves on once every queued path has replied, e.g. with two
                                // images the second reply triggers the dispatch.
                                if (queue.size() == 0) {
                                    dispatchWatermarkResult(context, result, onCallbackListener);
                                }
                            }
                        });
            }
        }
    }

    /**
     * A null listener drops the result without any notice.
     */
    private static void onCallBackResult(ArrayList<LocalMedia> list, OnCallbackListener<ArrayList<LocalMedia>> listener) {
        if (listener != null) {
            listener.onCall(list);
        }
    }

    /**
     * 检查是否需要转换
     *
     * @return
     */
    public static boolean checkTransformSandboxFile() {
        // Both conditions must hold; without a transform engine, onResultEvent uses the in-place
        // merge even when isQ() is true.
        SelectorConfig selectorConfig = SelectorProviders.getInstance().getSelectorConfig();
        return SdkVersionUtils.isQ() && selectorConfig.uriToFileTransformEngine != null;
    }

    public static boolean checkAddBitmapWatermark() {
        SelectorConfig selectorConfig = SelectorProviders.getInstance().getSelectorConfig();
        // The watermark stage runs only when this listener has been set.
        return selectorConfig.onBitmapWatermarkListener != null;
    }

    public static boolean checkVideoThumbnail() {
        SelectorConfig selectorConfig = SelectorProviders.getInstance().getSelectorConfig();
        // The thumbnail stage runs only when this listener has been set.
        return selectorConfig.onVideoThumbnailEventListener != null;
    }


    /**
     * 准备加载器
     */
    public static void createImageLoaderEngine() {
        // Unlike the other create methods, this one is not gated by a config flag. An existing
        // engine is kept, and the field stays null if the app master supplies no
        // PictureSelectorEngine.
        SelectorConfig selectorConfig = SelectorProviders.getInstance().getSelectorConfig();
        if (selectorConfig.imageEngine == null) {
            PictureSelectorEngine pictureSelectorEngine = PictureAppMaster.getInstance().getPictureSelectorEngine();
            if (pictureSelectorEngine != null) {
                selectorConfig.imageEngine = pictureSelectorEngine.createImageLoaderEngine();
            }
        }
    }

    /**
     * 准备媒体数据加载器
     */
    public static void createLoaderDataEngine() {
        SelectorConfig selectorConfig = SelectorProviders.getInstance().getSelectorConfig();
        // When the flag is off, nothing is created, even if the field is empty.
        if (!selectorConfig.isLoaderDataEngine) {
            return;
        }
        if (selectorConfig.loaderDataEngine == null) {
            PictureSelectorEngine pictureSelectorEngine = PictureAppMaster.getInstance().getPictureSelectorEngine();
            if (pictureSelectorEngine != null) {
                selectorConfig.loaderDataEngine = pictureSelectorEngine.createLoaderDataEngine();
            }
        }
    }

    /**
     * 准备文件压缩
     */
    public static void createCompressEngine() {
        SelectorConfig selectorConfig = SelectorProviders.getInstance().getSelectorConfig();
        // The compress engine is created only when this flag is on and the field is still empty.
        if (!selectorConfig.isCompressEngine) {
            return;
        }
        if (selectorConfig.compressFileEngine == null) {
            PictureSelectorEngine pictureSelectorEngine = PictureAppMaster.getInstance().getPictureSelectorEngine();
            if (pictureSelectorEngine != null) {
                selectorConfig.compressFileEngine = pictureSelectorEngine.createCompressFileEngine();
            }
        }
    }

    /**
     * 准备沙盒缓存
     */
    public static void createSandboxFileEngine() {
        SelectorConfig selectorConfig = SelectorProviders.getInstance().getSelectorConfig();
        // Since uriToFileTransform29 calls this for every item, all calls after the first
        // successful creation find the engine set and do nothing.
        if (!selectorConfig.isSandboxFileEngine) {
            return;
        }
        if (selectorConfig.uriToFileTransformEngine == null) {
            PictureSelectorEngine pictureSelectorEngine = PictureAppMaster.getInstance().getPictureSelectorEngine();
            if (pictureSelectorEngine != null) {
                selectorConfig.uriToFileTransformEngine = pictureSelectorEngine.createUriToFileTransformEngine();
            }
        }
    }

    /**
     * 准备结果回调监听
     */
    public static void createResultCallbackListener() {
        SelectorConfig selectorConfig = SelectorProviders.getInstance().getSelectorConfig();
        // When the flag is off, any existing listener is kept and no new one is fetched.
        if (!selectorConfig.isResultListenerBack) {
            return;
        }
        if (selectorConfig.onResultCallListener == null) {
            PictureSelectorEngine pictureSelectorEngine = PictureAppMaster.getInstance().getPictureSelectorEngine();
            if (pictureSelectorEngine != null) {
                selectorConfig.onResultCallListener = pictureSelectorEngine.getResultCallbackListener();
            }
        }
    }

}
