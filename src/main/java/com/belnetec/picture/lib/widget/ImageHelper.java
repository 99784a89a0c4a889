/*
 * Keeps one SelectorConfig and context, plus the fragment if one is given for launching the
 * camera. A host calls isCheckSelectValidity before each pick and checkNotifyStrategy after it to
 * decide how much to redraw. openSelectedCamera sends the capture to the host, which must pass its
 * result to dispatchHandleCamera; that method reports the new media through OnListener.
 * dispatchTransformResult copies the selection, compresses it and delivers it to the config's
 * result listener and then to onSelectFinish. The config's selection, counts and cameraPath are
 * read and changed here, so they are shared with anything else using the same config.
 */
package com.belnetec.picture.lib.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.belnetec.devpkg.base.ILauncher;
import com.belnetec.picture.lib.MeOnSelectLimitTipsListener;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectLimitType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;
import com.luck.picture.lib.service.ForegroundService;
import com.luck.picture.lib.utils.MediaStoreUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Works the selector's steps for a screen that shows its own picker: checks each pick against the
 * config's limits, opens the camera and turns its capture into media, compresses the chosen media
 * with the config's compress engine and hands the result to the config's result listener.
 */
public class ImageHelper {
    /** isCheckSelectValidity: the pick may go ahead. */
    public static final int SUCCESS = 200;
    /**
     * Also the value isCheckSelectValidity returns on refusal, so callers should compare against
     * SUCCESS only.
     */
    private static final int NO_LIMIT = -1;

    private final SelectorConfig config;
    private final Context context;
    private Fragment fragment;
    private OnListener onListener;

    public ImageHelper(SelectorConfig config, Context context) {
        this.config = config;
        this.context = context;
    }

    /** The camera is then opened from the fragment, so its result comes back to it. */
    public ImageHelper(SelectorConfig config, Fragment fragment) {
        // requireContext throws IllegalStateException unless the fragment is attached, so this
        // constructor needs an attached fragment.
        this(config, fragment.requireContext());
        this.fragment = fragment;
    }

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    /**
     * SUCCESS when media may be added (isSelected false) or removed (true); otherwise the refused
     * limit is told to the user (the config's tips listener, else the app's own tips) and -1
     * returned.
     */
    public int isCheckSelectValidity(LocalMedia media, boolean isSelected) {
        // Deselecting skips every limit check.
        int limitType = isSelected ? NO_LIMIT : checkLimit(media);
        if (limitType == NO_LIMIT) {
            return SUCCESS;
        }
        OnSelectLimitTipsListener tips = config.onSelectLimitTipsListener;
        // When the config's listener returns true it has shown the tip itself; when it returns
        // false, or there is no listener, MeOnSelectLimitTipsListener shows one.
        if (tips == null || !tips.onSelectLimitTips(context, media, config, limitType)) {
            new MeOnSelectLimitTipsListener().onSelectLimitTips(context, media, config, limitType);
        }
        return -1;
    }

    /**
     * The first limit adding media breaks, in this order: file size, video length, then (not for
     * single picks, which replace the one before) images and videos mixed without
     * isWithVideoImage, the video count, the total count.
     */
    private int checkLimit(LocalMedia media) {
        boolean isVideo = PictureMimeType.isHasVideo(media.getMimeType());
        // A limit of 0 or less disables its check; with selectMaxFileSize 0, no file is ever
        // refused for size.
        if (config.selectMaxFileSize > 0 && media.getSize() > config.selectMaxFileSize) {
            return SelectLimitType.SELECT_MAX_FILE_SIZE_LIMIT;
        }
        // The duration limits apply only to videos.
        if (isVideo && config.selectMinDurationSecond > 0 && media.getDuration() < config.selectMinDurationSecond) {
            return SelectLimitType.SELECT_MIN_VIDEO_SECOND_SELECT_LIMIT;
        }
        if (isVideo && config.selectMaxDurationSecond > 0 && media.getDuration() > config.selectMaxDurationSecond) {
            return SelectLimitType.SELECT_MAX_VIDEO_SECOND_SELECT_LIMIT;
        }
        if (config.selectionMode == SelectModeConfig.SINGLE) {
            return NO_LIMIT;
        }
        int videoCount = 0;
        for (LocalMedia item : config.getSelectedResult()) {
            boolean itemIsVideo = PictureMimeType.isHasVideo(item.getMimeType());
            // A single selected item of the other kind refuses the pick, so with mixing off one
            // image blocks every video.
            if (!config.isWithVideoImage && itemIsVideo != isVideo) {
                return SelectLimitType.SELECT_NOT_WITH_SELECT_LIMIT;
            }
            videoCount += itemIsVideo ? 1 : 0;
        }
        // With maxVideoSelectNum 2 and two videos already chosen, a third video is refused with
        // the video limit before the total count is checked.
        if (isVideo && config.maxVideoSelectNum > 0 && videoCount >= config.maxVideoSelectNum) {
            return SelectLimitType.SELECT_MAX_VIDEO_SELECT_LIMIT;
        }
        // With maxSelectNum 9, nine chosen refuses with SELECT_MAX_SELECT_LIMIT, while eight
        // chosen allows the pick.
        return config.getSelectCount() >= config.maxSelectNum ? SelectLimitType.SELECT_MAX_SELECT_LIMIT : NO_LIMIT;
    }

    /**
     * Whether every cell must be redrawn after a pick, not just the picked one: a single pick drops
     * the one before, and with the max-select mask reaching or leaving the limit changes all the
     * others.
     */
    public boolean checkNotifyStrategy(boolean isAddRemove) {
        if (config.selectionMode == SelectModeConfig.SINGLE) {
            return true;
        }
        int count = config.getSelectCount();
        // The count must already include the change. With maxSelectNum 9, this is true when an add
        // brings the count to 9 or a removal brings it to 8; otherwise only the changed cell needs
        // redrawing.
        return config.isMaxSelectEnabledMask && count == (isAddRemove ? config.maxSelectNum : config.maxSelectNum - 1);
    }

    /**
     * Opens the camera (video camera for video, the recorder for audio) writing where
     * config.cameraPath then says; the config's camera intercept takes over when set. The result
     * goes to the host's onActivityResult, which hands it to dispatchHandleCamera.
     */
    public void openSelectedCamera() {
        boolean isVideo = config.chooseMode == SelectMimeType.ofVideo();
        // The intercept is used only with a fragment; a helper built from a context always opens
        // the system camera.
        if (config.onCameraInterceptListener != null && fragment != null) {
            config.onCameraInterceptListener.openCamera(fragment, isVideo ? SelectMimeType.TYPE_VIDEO : SelectMimeType.TYPE_IMAGE, PictureConfig.REQUEST_CAMERA);
            return;
        }
        Intent intent;
        if (config.chooseMode == SelectMimeType.ofAudio()) {
            // The recorder gets no EXTRA_OUTPUT, so dispatchHandleCamera takes its path from the
            // result's data.
            intent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        } else {
            Uri output = isVideo ? MediaStoreUtils.createCameraOutVideoUri(context, config) : MediaStoreUtils.createCameraOutImageUri(context, config);
            intent = new Intent(isVideo ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, output);
        }
        // The selector's foreground service is started, as isCameraForegroundService says, before
        // control leaves for the camera.
        ForegroundService.startForegroundService(context, config.isCameraForegroundService);
        Object host = fragment != null ? fragment : context;
        // The host as ILauncher is preferred, then the fragment; otherwise the context must be an
        // Activity for the cast below.
        if (host instanceof ILauncher) {
            ((ILauncher) host).launch(intent, null, null);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, PictureConfig.REQUEST_CAMERA);
        } else {
            ((Activity) context).startActivityForResult(intent, PictureConfig.REQUEST_CAMERA);
        }
    }

    /**
     * A capture came back: the media at outputPath, else at the result's data URI, else where
     * openSelectedCamera had it written, goes to the listener. Nothing captured, nothing told.
     */
    public void dispatchHandleCamera(String outputPath, Intent data) {
        String path = outputPath;
        if (path == null) {
            Uri uri = data != null ? data.getData() : null;
            path = uri != null ? uri.toString() : config.cameraPath;
        }
        if (TextUtils.isEmpty(path)) {
            return;
        }
        LocalMedia media = LocalMedia.generateLocalMedia(context, path);
        if (onListener != null) {
            onListener.dispatchCameraMediaResult(media);
        }
        // Taken: a later result of another screen is not this capture again.
        config.cameraPath = null;
    }

    /** Hands the selection on, compressed, to the config's result listener and onSelectFinish. */
    public void dispatchTransformResult() {
        // The copy is shallow: later changes to the config's selection do not alter this list, but
        // the compress paths are set on the same LocalMedia objects the config holds.
        compress(new ArrayList<>(config.getSelectedResult()));
    }

    /**
     * Local images go through config.compressFileEngine (each gets its compress path); web
     * addresses, other media and kept originals pass unchanged. With no engine, or nothing to
     * compress, the result is delivered as it is.
     */
    public void compress(ArrayList<LocalMedia> result) {
        // Pending items are keyed by address; each callback removes its entry, and the result is
        // delivered when none remain.
        Map<String, LocalMedia> queue = new ConcurrentHashMap<>();
        ArrayList<Uri> source = new ArrayList<>();
        for (LocalMedia media : result) {
            String path = media.getAvailablePath();
            // The original-skip test does not depend on the item, so when originals are kept and
            // isOriginalSkipCompress is set, no item is compressed.
            if (PictureMimeType.isHasHttp(path)
                    || (config.isCheckOriginalImage && config.isOriginalSkipCompress)
                    || !PictureMimeType.isHasImage(media.getMimeType())) {
                continue;
            }
            Uri uri = PictureMimeType.isContent(path) ? Uri.parse(path) : Uri.fromFile(new File(path));
            source.add(uri);
            // The engine reports each source by its address as given.
            queue.put(uri.toString(), media);
        }
        if (config.compressFileEngine == null || queue.isEmpty()) {
            dispatchResult(result);
            return;
        }
        config.compressFileEngine.onStartCompress(context, source, new OnKeyValueResultCallbackListener() {
            @Override
            public void onCallback(String srcPath, String compressPath) {
                // An empty key from the engine delivers the whole result at once, whatever is
                // still queued.
                if (TextUtils.isEmpty(srcPath)) {
                    dispatchResult(result);
                    return;
                }
                LocalMedia media = queue.remove(srcPath);
                if (media != null) {
                    media.setCompressPath(compressPath);
                    // A null path, which ImageFileCompressEngine reports on failure, marks the
                    // item as not compressed. A 50 KB file comes back with its own path and is
                    // still marked compressed.
                    media.setCompressed(!TextUtils.isEmpty(compressPath));
                    // On Android Q and later the compressed path also becomes the sandbox path; on
                    // earlier versions the sandbox path is cleared.
                    media.setSandboxPath(SdkVersionUtils.isQ() ? compressPath : null);
                }
                // Delivery happens on the callback that empties the queue; ImageFileCompressEngine
                // sends its callbacks on the main thread.
                if (queue.isEmpty()) {
                    dispatchResult(result);
                }
            }
        });
    }

    /**
     * The config's listener always runs before the helper's own onSelectFinish, and both get the
     * same list.
     */
    private void dispatchResult(ArrayList<LocalMedia> result) {
        if (config.onResultCallListener != null) {
            config.onResultCallListener.onResult(result);
        }
        if (onListener != null) {
            onListener.onSelectFinish(result);
        }
    }

    /**
     * dispatchCameraMediaResult receives each capture from dispatchHandleCamera; onSelectFinish
     * receives the final list after the config's result listener.
     */
    public interface OnListener {
        void dispatchCameraMediaResult(LocalMedia media);

        void onSelectFinish(ArrayList<LocalMedia> result);
    }
}
