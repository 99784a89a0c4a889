/*
 * Adapts the app's own HTTP and download helpers to the update_app library's HttpManager
 * interface, which reports back through Callback and FileCallback. The update check runs in
 * asyncPost: it sends ApiManager.appCheckUpdate() through RetrofitClient and hands the result to
 * the callback as JSON. Downloads go through RxDownLoad, whose listener events are translated
 * one-to-one into FileCallback calls.
 */
package com.belnetec.common.utils;

import com.belnetec.baselibrary.entity.CheckUpdateBean;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.model.Progress;
import com.belnetec.httputil.server.RxDownLoad;
import com.belnetec.httputil.server.download.SimpleDownloadListener;
import com.vector.update_app.HttpManager;

import java.io.File;
import java.util.Map;

public class UpdateHttpUtil implements HttpManager {

    public UpdateHttpUtil(LifecycleModel<?> lifecycleModel) {

    }

    @Override
    public void asyncGet(String url, Map<String, String> params, Callback callBack) {
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, Callback callBack) {
        // The empty anonymous subclass carries the generic type BaseResponse<CheckUpdateBean> in
        // its class signature, which a plain instance would lose to erasure.
        RetrofitClient.get(new ResponseConverter<BaseResponse<CheckUpdateBean>>() {

        }).transformation(ApiManager.appCheckUpdate(), null).subscribe(new HttpRxObserver<BaseResponse<CheckUpdateBean>>() {
            @Override
            public void onSuccess(BaseResponse<CheckUpdateBean> checkUpdateBeanBaseResponse) {
                // A response with no data is reported as an error with an empty message, so the
                // callback never receives the JSON of null.
                if(checkUpdateBeanBaseResponse.getData() == null){
                    callBack.onError("");
                    return;
                }
                CheckUpdateBean data = checkUpdateBeanBaseResponse.getData();
                // The callback takes a String, so the bean is serialized back to JSON with
                // GsonUtils.
                callBack.onResponse(GsonUtils.toJson(data) );
                data.getMustStatus();
            }

            @Override
            public void onError(ApiException e) {
                // super.onError runs the base observer's own error handling first; the callback
                // then gets only the exception message.
                super.onError(e);
                callBack.onError(e.getMessage());
            }
        });

    }

    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {
        // The folder, fileName and save(true) settings decide where the finished file is written;
        // the listener is keyed by the same url.
        RxDownLoad.request(url,url)
                .folder(path)
                .fileName(fileName)
                .save(true)
                .addDownloadListener(new SimpleDownloadListener(url) {
                    @Override
                    public void onStart(Progress progress) {
                        callback.onBefore();
                    }

                    @Override
                    public void onProgress(Progress progress) {
                        // Passes through the fraction done and totalSize as Progress reports them,
                        // without converting units.
                        callback.onProgress(progress.fraction, progress.totalSize);
                    }

                    @Override
                    public void onError(Progress progress) {
                        LogUtil.e("onError" + progress.exception);
                        // The failure is logged with the full exception, while the callback
                        // receives only its message.
                        callback.onError(progress.exception.getMessage());
                    }

                    @Override
                    public void onFinish(File file, Progress progress) {
                        // Delivers the saved File itself on completion.
                        callback.onResponse(file);
                    }

                    @Override
                    public void onRemove(Progress progress) {

                    }
                }).start();
    }

}
