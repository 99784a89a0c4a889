/*
 * Supplies the picture selector's engines: Glide for image loading, ImageFileCompressEngine for
 * file compression and UriToFileSandboxFileEngine for turning URIs into files. The other six
 * factory methods return null, and the result listener only writes log lines.
 */
package com.belnetec.picture.lib;

import android.util.Log;

import com.belnetec.picture.lib.engine.GlideEngine;
import com.belnetec.picture.lib.engine.ImageFileCompressEngine;
import com.belnetec.picture.lib.engine.UriToFileSandboxFileEngine;
import com.luck.picture.lib.basic.IBridgeLoaderFactory;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ExtendLoaderEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class PictureSelectorEngineImpl implements PictureSelectorEngine {
    /**
     * Resolves to the simple class name, PictureSelectorEngineImpl, and is used as the log tag.
     */
    private static final String TAG = PictureSelectorEngineImpl.class.getSimpleName();

    @Override
    public ImageEngine createImageLoaderEngine() {
        return GlideEngine.createGlideEngine();
    }

    @Override
    public IBridgeLoaderFactory onCreateLoader() {
        return null;
    }

    /**
     * Each call creates a new ImageFileCompressEngine; createUriToFileTransformEngine likewise
     * creates a new transform engine each time.
     */
    @Override
    public CompressFileEngine createCompressFileEngine() {
        return new ImageFileCompressEngine();
    }

    @Override
    public SandboxFileEngine createSandboxFileEngine() {
        return null;
    }

    @Override
    public UriToFileTransformEngine createUriToFileTransformEngine() {
        return new UriToFileSandboxFileEngine();
    }

    @Override
    public ExtendLoaderEngine createLoaderDataEngine() {
        return null;
    }

    @Override
    public CompressEngine createCompressEngine() {
        return null;
    }

    @Override
    public OnInjectLayoutResourceListener createLayoutResourceListener() {
        return null;
    }

    @Override
    public VideoPlayerEngine createVideoPlayerEngine() {
        return null;
    }

    /**
     * Each call returns a new anonymous listener. onResult logs only the count, for example
     * onResult:3 for three items, and onCancel logs a fixed message, so neither passes the media
     * on.
     */
    @Override
    public OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                Log.i(TAG, "onResult:" + result.size());
            }

            @Override
            public void onCancel() {
                Log.i(TAG, "PictureSelector onCancel");
            }
        };
    }
}
