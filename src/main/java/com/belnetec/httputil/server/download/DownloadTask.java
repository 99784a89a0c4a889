/*
 * Runs one file download described by a Progress record, keeping that record, an optional database
 * row and the registered listeners in step. Builder-style setters are meant to be called before
 * start(). start() resolves the target path, decides from the status whether to download, requests
 * the URL on an IO thread and streams the body into the file. The post* helpers set status and
 * speed, write the row when saving is on, and call every listener on the UI thread. pause() only
 * changes the status to 3, which the copy loop checks after each chunk; restart() and remove()
 * both begin with pause().
 */
package com.belnetec.httputil.server.download;

import android.content.ContentValues;
import android.text.TextUtils;

import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.rx.bus.RxBus;
import com.belnetec.devpkg.rx.bus.RxSubscriptions;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.IOUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.httputil.db.DownloadDao;
import com.belnetec.httputil.model.Progress;
import com.belnetec.httputil.server.ApiService;
import com.belnetec.httputil.server.DownLoadManager;
import com.belnetec.httputil.server.RxDownLoad;
import com.belnetec.httputil.utils.HttpUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 描述:下载任务
 * 状态值: 0 无, 1 等待, 2 下载中, 3 暂停, 4 出错, 5 完成
 */
public class DownloadTask {

    /**
     * Shared mutable state: the stream, the copy loop, pause() and the post* helpers all read and
     * write this object, and status uses the codes listed above.
     */
    public Progress progress;
    /**
     * Keyed by listener tag, so adding a second listener with an equal tag replaces the first;
     * every post* helper notifies these on the UI thread.
     */
    public Map<Object, DownloadListener> listeners;

    private static final String TAG = "DownloadTask";
    /**
     * Bus subscription created by the constructor; unsubscribe() removes it once the copy loop
     * ends.
     */
    private Disposable mSubscription;

    /**
     * Size of both the stream buffer and each read. Progress is posted once per chunk read, so a 1
     * MiB body gives at least 512 updates.
     */
    private static final int BUFFER_SIZE = 2048;

    /**
     * When false, downLoad() and updateDatabase skip DownloadDao; restart() and remove() still
     * write to it regardless.
     */
    private boolean isSave = true;

    /**
     * Passed as-is to RxHelper.lifecycle when the stream is built, so it has no effect unless
     * lifecycle() runs before start().
     */
    private LifecycleModel<?> lifecycleModel;

    /**
     * Keeps the record's status, sizes and path as they are, so start() decides from the stored
     * status whether to download.
     */
    public DownloadTask(Progress progress) {
        this.progress = progress;
        listeners = new HashMap<>();
        subscribeLoadProgress();
    }

    public DownloadTask(String tag, String url) {
        progress = new Progress();
        progress.tag = tag;
        progress.folder = RxDownLoad.getInstance().getFolder();
        progress.url = url;
        progress.status = 0;
        // -1 marks the size as unknown; the copy step fills it in from the response's content
        // length.
        progress.totalSize = -1;
        listeners = new HashMap<>();
        subscribeLoadProgress();
    }
    public DownloadTask addDownloadListener(DownloadListener listener) {
        if (listener != null) {
            // Null is ignored; a listener with an existing tag overwrites the old entry.
            this.listeners.put(listener.tag, listener);
        }
        return this;
    }

    public DownloadTask removeDownloadListener(DownloadListener listener) {
        if (listener != null) {
            this.listeners.remove(listener.tag);
        }
        return this;
    }

    /**
     * Matches only listeners whose tag equals this string.
     */
    public DownloadTask removeDownloadListener(String key) {
        if (key != null) {
            this.listeners.remove(key);
        }
        return this;
    }

    public DownloadTask removeAllDownloadListener() {
        this.listeners.clear();
        return this;
    }

    public DownloadTask folder(String folder){
        // Blank or whitespace-only values are logged and ignored, leaving the current folder
        // unchanged.
        if(folder == null || TextUtils.isEmpty(folder.trim())){
            LogUtil.w("folder is null, ignored!");
        }else{
            progress.folder = folder;
        }
        return this;
    }
    public DownloadTask save(boolean save){
        isSave = save;
        return this;
    }
    public DownloadTask fileName(String fileName){
        if(fileName == null || TextUtils.isEmpty(fileName.trim())){
            LogUtil.w("fileName is null, ignored!");
        }else{
            progress.fileName = fileName;
        }
        return this;
    }

    /**
     * The type parameter only lets any LifecycleModel be stored; it must be set before start() to
     * take effect.
     */
    public <E> DownloadTask lifecycle(LifecycleModel<E> lifecycleModel){
        this.lifecycleModel = lifecycleModel;
        return this;
    }
    public void start(){
        downLoad();
    }

    private void downLoad() {
        // A fresh pipeline over the same Progress object is built and subscribed on every call.
        Observable.just(progress) //
                .map(new Function<Progress, Progress>() {
                    @Override
                    public Progress apply(Progress progress) throws Exception {
                        String fileName = progress.fileName;
                        // Without a name, the server time converted to a string becomes the file
                        // name.
                        if(TextUtils.isEmpty(fileName)){
                            fileName = DateTimeManager.getInstance().getServerTime() + "";
                            progress.fileName = fileName;
                        }
                        // Creates missing folders and builds an absolute path, replacing any
                        // filePath already stored in the record.
                        if(!TextUtils.isEmpty(progress.folder) && !TextUtils.isEmpty(progress.fileName)){
                            File folder = new File(progress.folder);
                            if(!folder.exists()){
                                folder.mkdirs();
                            }
                            progress.filePath = new File(folder,progress.fileName).getAbsolutePath();
                        }
                        // Runs only when the folder was empty, so no directory is created for this
                        // path.
                        if (TextUtils.isEmpty(progress.filePath)) {
                            progress.filePath = new File(progress.folder, fileName).getAbsolutePath();
                        }
                        // The row is stored or overwritten before the status check, so the
                        // resolved path is saved even when the filter stops the download.
                        if(isSave){
                            DownloadDao.getInstance().replace(progress);
                        }
                        return progress;
                    }
                })
                .filter(new Predicate<Progress>() {
                    @Override
                    public boolean test(Progress progress) throws Exception {
                        // Tasks with no state (0), paused (3) or in error (4) proceed to a fresh
                        // download.
                        if (progress.status == 0 || progress.status == 3 || progress.status == 4) {
                            return true;

                        } else if (progress.status == 5) {
                            // A finished task without a path is reported as an error and not
                            // downloaded.
                            if (progress.filePath == null) {
                                postOnError(progress, new RuntimeException("the file of the task with tag:" + progress.tag
                                        + " may be invalid or damaged, please call the method restart() to download again！"));
                                return false;
                            } else {
                                File file = new File(progress.filePath);
                                // A finished file counts as done only if its length on disk equals
                                // the recorded total. For example, a missing file (length 0)
                                // against a totalSize of 5000 is logged and downloaded again.
                                long totalSize = file.exists() ? file.length() : 0;
                                if (totalSize == progress.totalSize) {
                                    postOnFinish(progress, new File(progress.filePath));
                                    LogUtil.w("the task with tag " + progress.tag + " is already downloaded");
                                    return false;
                                }
                                LogUtil.e("the file length=" + totalSize + "&" + progress.totalSize + progress.filePath + " may be invalid or damaged, please call the method restart() to download again！");
                                return true;
                            }
                        } else {
                            // Waiting (1) and loading (2) tasks are dropped, so the same task is
                            // not started twice.
                            LogUtil.w("the task with tag " + progress.tag + " is already in the download queue, current task status is " + progress.status);
                            return false;
                        }
                    }
                }).doOnNext(new Consumer<Progress>() {
                    @Override
                    public void accept(Progress progress) throws Exception {
                        // Sets status 0 and calls each listener's onStart before the request is
                        // made.
                        postOnStart(progress);
                    }
                }) //
                .flatMap(new Function<Progress, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(Progress progress) throws Exception {
                        // Creates the API from the shared Retrofit instance on each call and
                        // requests the stored URL.
                        return DownLoadManager.getInstance().getRetrofit().create(ApiService.class).download(progress.url);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        if (responseBody == null) {
                            postOnError(progress, new RuntimeException("response body is null"));
                            return;
                        }
                        // Only an unknown total is filled in, so a total carried by an existing
                        // record is kept.
                        if (progress.totalSize == -1) {
                            progress.totalSize = responseBody.contentLength();
                        }
                        File file = new File(progress.filePath);
                        // The request returns the whole body, so the file is emptied and the write
                        // starts again from the beginning.
                        long start = 0;
                        // Deleting first means a longer old file cannot leave its trailing bytes
                        // after the new content.
                        IOUtils.delFileOrFolder(file);
                        InputStream is = null;
                        byte[] buff = new byte[BUFFER_SIZE];
                        BufferedInputStream bis = null;
                        RandomAccessFile randomAccessFile = null;
                        try {
                            // Read-write mode creates the file; seeking to 0 and zeroing
                            // currentSize restart the count along with the write.
                            randomAccessFile = new RandomAccessFile(file, "rw");
                            randomAccessFile.seek(start);
                            progress.currentSize = start;
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Rethrowing fails the stream, so the subscriber's onError posts
                            // status 4.
                            throw e;
                        }
                        try {
                            is = responseBody.byteStream();
                            bis = new BufferedInputStream(is, BUFFER_SIZE);
                            int len;
                            // Status 2 is set only here, just before the loop; pause() ends the
                            // loop by changing it to 3.
                            progress.status = 2;
                            // The status is checked after each read, so a pause stops the copy
                            // within one chunk of up to 2048 bytes, and that last chunk is not
                            // written.
                            while ((len = bis.read(buff, 0, BUFFER_SIZE)) != -1 && progress.status == 2) {
                                randomAccessFile.write(buff, 0, len);
                                // Receives each chunk length and the total; the action it is given
                                // posts a loading update, which writes the row and notifies
                                // listeners.
                                Progress.changeProgress(progress, len, progress.totalSize, new Progress.Action() {
                                    @Override
                                    public void call(Progress progress) {
                                        postLoading(progress);
                                    }
                                });
                            }
                            // Reached both at the end of the body and after a pause, and removes
                            // the bus subscription in either case.
                            unsubscribe();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        } finally {
                            // Closed in order: file, then buffered stream, then raw stream.
                            IOUtils.closeQuietly(randomAccessFile);
                            IOUtils.closeQuietly(bis); //关闭了is
                            IOUtils.closeQuietly(is); //关闭了responseBody
                        }
                    }
                })
                .compose(RxHelper.lifecycle(lifecycleModel))
                .compose(RxHelper.<ResponseBody>flowableIO2Main())
                .subscribe(new DownLoadSubscriber<ResponseBody>(new ProgressCallBack<ResponseBody>(progress.folder,progress.fileName) {
                    @Override
                    public void onStart() {

                    }
                    @Override
                    public void progress(long progressCount, long total) {
                    }

                    @Override
                    public void onSuccess(ResponseBody response) {
                        // A paused loop also ends normally, so it is reported as a pause.
                        if (progress.status == 3) {
                            postPause(progress);
                            return;
                        }
                        // Success reports the file at the path resolved before the download.
                        postOnFinish(progress,new File(progress.filePath));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception thrown upstream ends here and sets status 4, for example
                        // the rethrown IOException from the copy.
                        postOnError(progress,e);
                    }
                }));

    }


    /**
     * Stops a running copy, deletes the file, zeroes the counters and writes the row even when
     * saving is off, then starts again. totalSize is kept, so a finished check compares against
     * the old total.
     */
    public void restart() {
        pause();
        IOUtils.delFileOrFolder(progress.filePath);
        progress.status = 0;
        progress.currentSize = 0;
        progress.fraction = 0;
        progress.speed = 0;
        DownloadDao.getInstance().replace(progress);
        start();
    }

    public void pause() {
        // A waiting task has no loop to stop, so it is reported as paused at once.
        if (progress.status == 1) {
            postPause(progress);
        } else if (progress.status == 2) {
            // A loading task only gets status 3 here; the copy loop sees it and exits, and
            // onSuccess then posts the pause.
            progress.speed = 0;
            progress.status = 3;
        } else {
            LogUtil.w("only the task with status WAITING(1) or LOADING(2) can pause, current status is " + progress.status);
        }
    }

    public void remove() {
        remove(false);
    }

    /**
     * Stops the download, optionally deletes the file, deletes the row, takes the task out of
     * RxDownLoad and notifies listeners. Returns whatever removeTask returned.
     */
    public DownloadTask remove(boolean isDeleteFile) {
        //移除任务,停止 下载
        pause();
        if (isDeleteFile) IOUtils.delFileOrFolder(progress.filePath);
        //更新记录
        DownloadDao.getInstance().delete(progress.tag);

        DownloadTask downloadTask = RxDownLoad.getInstance().removeTask(progress.tag);
        postOnRemove(progress);
        return downloadTask;
    }


    /**
     * 订阅下载进度
     */
    public void subscribeLoadProgress() {
        // Listens for DownLoadStateBean events, which ProgressResponseBody posts per chunk, on the
        // main thread. The subscription is kept in RxSubscriptions so unsubscribe() can remove it.
        mSubscription = RxBus.getDefault().register(DownLoadStateBean.class)
                .observeOn(AndroidSchedulers.mainThread()) //
        .subscribe(new Consumer<DownLoadStateBean>() {
            @Override
            public void accept(DownLoadStateBean loadingBean) throws Exception {
            }
        });
        RxSubscriptions.add(mSubscription);
    }

    public void unsubscribe() {
        RxSubscriptions.remove(mSubscription);
    }

    /** 下载开始 */
    private void postOnStart(final Progress progress) {
        // Status goes to 0 here, not 2; the copy step sets 2 just before its loop.
        progress.speed = 0;
        progress.status = 0;
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener:listeners.values()){
                    listener.onStart(progress);
                }
            }
        });
    }

    /** 下载等待 */
    private void postWaiting(Progress progress) {
        // Marks the task as waiting (1) and reports it to listeners as a progress update.
        progress.speed = 0;
        progress.status = 1;
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener:listeners.values()){
                    listener.onProgress(progress);
                }
            }
        });
    }

    /** 暂停 */
    private void postPause(Progress progress) {
        // A pause reaches listeners through onProgress, and status 3 tells it apart from other
        // updates.
        progress.speed = 0;
        progress.status = 3;
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener:listeners.values()){
                    listener.onProgress(progress);
                }
            }
        });
    }

    /** 下载中 */
    private void postLoading(Progress progress) {
        // Writes the row on every chunk, then reports the counters as they stand.
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener:listeners.values()){
                    listener.onProgress(progress);
                }
            }
        });
    }

    /** 下载出错 */
    private void postOnError(final Progress progress, final Throwable throwable) {
        progress.speed = 0;
        progress.status = 4;
        // The throwable is kept on the record; each listener gets onProgress first, then onError,
        // with the same record.
        progress.exception = throwable;
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener:listeners.values()){
                    listener.onProgress(progress);
                    listener.onError(progress);
                }
            }
        });
    }

    /** 下载完成 */
    private void postOnFinish(Progress progress, final File file) {
        progress.speed = 0;
        // fraction is forced to 1.0 whatever the counters hold, so the already-downloaded path
        // also reports a full bar.
        progress.fraction = 1.0f;
        progress.status = 5;
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener:listeners.values()){
                    listener.onProgress(progress);
                    listener.onFinish(file,progress);
                }
            }
        });
    }

    /** 下载删除 */
    private void postOnRemove(Progress progress) {
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener:listeners.values()){
                    listener.onRemove(progress);
                }
                // Cleared inside the UI-thread task after the last onRemove, so this task calls no
                // listener afterwards.
                listeners.clear();
            }
        });
    }

    private void updateDatabase(Progress progress) {
        if(isSave){
            // Builds the update columns from the record and writes them to the row keyed by tag;
            // nothing is written when saving is off.
            ContentValues contentValues = Progress.buildUpdateContentValues(progress);
            DownloadDao.getInstance().update(contentValues, progress.tag);
        }

    }
}
