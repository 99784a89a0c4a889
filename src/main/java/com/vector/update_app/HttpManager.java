/*
 * Network contract that UpdateAppManager calls. asyncGet or asyncPost runs the version check,
 * chosen by the builder's post flag, and download fetches the package into the given folder and
 * file name.
 */
package com.vector.update_app;

import java.io.File;
import java.util.Map;

/**
 * 版本检查和安装包下载所用的网络接口，由应用用自己的网络层实现
 */
public interface HttpManager {

    void asyncGet(String url, Map<String, String> params, Callback callBack);

    void asyncPost(String url, Map<String, String> params, Callback callBack);

    /**
     * @param path     保存的文件夹
     * @param fileName 保存的文件名
     */
    void download(String url, String path, String fileName, FileCallback callback);

    /**
     * 版本检查的结果
     */
    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    /**
     * 下载进度与结果
     */
    interface FileCallback {
        /**
         * @param progress 0~1
         * @param total    总大小
         */
        void onProgress(float progress, long total);

        void onError(String error);

        void onResponse(File file);

        /**
         * UpdateDialogFragment either closes itself or reveals its progress bar when this is
         * called.
         */
        void onBefore();
    }
}
