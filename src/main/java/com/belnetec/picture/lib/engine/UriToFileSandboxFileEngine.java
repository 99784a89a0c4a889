/*
 * Answers the selector's uri-to-file request synchronously on the calling thread.
 * SandboxTransformUtils copies srcPath into the sandbox, and the listener receives srcPath as the
 * key and the copy's path as the value. With no listener, nothing is copied.
 */
package com.belnetec.picture.lib.engine;

import android.content.Context;

import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

/**
 * Android Q 起把 content:// 媒体复制到应用沙盒，得到可直接读的文件路径
 */
public class UriToFileSandboxFileEngine implements UriToFileTransformEngine {

    @Override
    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
        if (call != null) {
            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
        }
    }
}
