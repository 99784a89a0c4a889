/*
 * Adapts the app's HTTP layer to the update library's HttpManager interface. asyncPost ignores its
 * url and params, calls the app's check-update endpoint and hands the result to the library as
 * JSON. download fetches a file through RxDownLoad and relays each stage of it to the library's
 * file callback. No state is kept between calls.
 */
package com.belnetec.week8.config;

import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.model.Progress;
import com.belnetec.httputil.server.RxDownLoad;
import com.belnetec.httputil.server.download.DownloadListener;
import com.belnetec.week8.entity.CheckUpdateBean;
import com.belnetec.week8.repository.ApiManager;
import com.vector.update_app.HttpManager;

import java.io.File;
import java.util.Map;

public class UpdateHttpUtil implements HttpManager {

    public UpdateHttpUtil(LifecycleModel<?> model) {
        super();

    }

    @Override
    public void asyncGet(String url, Map<String, String> params, Callback callBack) {

    }

    @Override
    public void asyncPost(String url, Map<String, String> params, final Callback callBack) {
        new HttpRxObservable<BaseResponse<CheckUpdateBean>>() {
        }
                .transformation(ApiManager.appCheckUpdate(), null)
                .subscribe(new HttpRxObserver<BaseResponse<CheckUpdateBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<CheckUpdateBean> response) {
                        // A response without data ends silently: the callback receives neither
                        // onResponse nor onError.
                        if (response.getData() == null) {
                            return;
                        }
                        CheckUpdateBean data = response.getData();
                        // The bean is turned back into JSON because the callback takes a string.
                        callBack.onResponse(GsonUtils.toJson(data));

                        data.getMustStatus();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The library receives only the exception's message, not the exception
                        // itself.
                        callBack.onError(e.getMessage());
                    }
                });

    }

    @Override
    public void download(final String url, String param, String tag, final FileCallback fileCallback) {
        // The url is passed for both request arguments; param becomes the target folder and tag
        // the file name.
        RxDownLoad.request(url, url)
                .folder(param)
                .fileName(tag)
                .addDownloadListener(new DownloadListener(url) {
                    @Override
                    public void onStart(Progress progress) {
                        LogUtil.e("onStart");
                        fileCallback.onBefore();

                    }

                    @Override
                    public void onProgress(Progress progress) {
                        LogUtil.e("onProgress=" + progress.fraction);
                        // The fraction and total size are passed on to the callback unchanged.
                        fileCallback.onProgress(progress.fraction, progress.totalSize);
                    }

                    @Override
                    public void onError(Progress progress) {
                        LogUtil.e("onError" + progress.exception);
                        // As with the check call, only the exception's message reaches the
                        // library.
                        fileCallback.onError(progress.exception.getMessage());
                    }

                    @Override
                    public void onFinish(File file, Progress progress) {
                        LogUtil.e("onFinish");
                        // The finished file goes straight to the callback, with no further checks
                        // here.
                        fileCallback.onResponse(file);

                    }

                    @Override
                    public void onRemove(Progress progress) {

                    }
                }).start();
    }
}
