package com.belnetec.picture.lib.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Works the selector's steps for a screen that shows its own picker: compresses the chosen media
 * with the config's compress engine and hands the result to the config's result listener.
 */
public class ImageHelper {

    private final SelectorConfig config;
    private final Context context;

    public ImageHelper(SelectorConfig config, Context context) {
        this.config = config;
        this.context = context;
    }

    /**
     * Local images go through config.compressFileEngine (each gets its compress path); web
     * addresses, other media and kept originals pass unchanged. With no engine, or nothing to
     * compress, the result is delivered as it is.
     */
    public void compress(ArrayList<LocalMedia> result) {
        Map<String, LocalMedia> queue = new ConcurrentHashMap<>();
        ArrayList<Uri> source = new ArrayList<>();
        for (LocalMedia media : result) {
            String path = media.getAvailablePath();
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
                if (TextUtils.isEmpty(srcPath)) {
                    dispatchResult(result);
                    return;
                }
                LocalMedia media = queue.remove(srcPath);
                if (media != null) {
                    media.setCompressPath(compressPath);
                    media.setCompressed(!TextUtils.isEmpty(compressPath));
                    media.setSandboxPath(SdkVersionUtils.isQ() ? compressPath : null);
                }
                if (queue.isEmpty()) {
                    dispatchResult(result);
                }
            }
        });
    }

    private void dispatchResult(ArrayList<LocalMedia> result) {
        if (config.onResultCallListener != null) {
            config.onResultCallListener.onResult(result);
        }
    }
}
