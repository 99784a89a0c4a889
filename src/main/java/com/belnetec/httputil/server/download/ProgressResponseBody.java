/*
 * Wraps an OkHttp response body so that reading it counts bytes. Each read that adds bytes posts a
 * shared DownLoadStateBean on the RxBus. If ProgressManager has a listener registered for the URL,
 * that listener gets the running total on the main thread. Type and length come from the wrapped
 * body, and the counting source is built on the first source() call and reused.
 */
package com.belnetec.httputil.server.download;

import android.os.Handler;
import android.os.Looper;

import com.belnetec.devpkg.rx.bus.RxBus;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.httputil.model.FileLoadEvent;
import com.belnetec.httputil.progress.ProgressManager;
import com.belnetec.httputil.server.InternalProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 功能:自定义 ResponseBody 实现进度监听
 */
public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    /**
     * Built once and reused, so repeated source() calls do not reset the count.
     */
    private BufferedSource bufferedSource;

    private final String url;
    private final Object tag;

    /**
     * Created by CountingSource and updated in place on each read, so bus subscribers receive the
     * same object each time.
     */
    private DownLoadStateBean downLoadStateBean;
    /**
     * Static and shared by all instances, so listener callbacks run on the main thread.
     */
    private static final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    public ProgressResponseBody(String url,Object tag,ResponseBody responseBody) {
        this.url = url;
        this.tag = tag;
        this.responseBody = responseBody;
    }
    @Override
    public MediaType contentType() {
        return (responseBody == null) ? null : responseBody.contentType();
    }

    @Override
    public long contentLength() {
        // A missing body reports length 0.
        return (responseBody == null) ? 0 : responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (responseBody == null) {
            // Without a wrapped body there is nothing to read, so the call fails at once.
            throw new IllegalArgumentException("responseBody is null");
        }
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {

        return new CountingSource(source);
    }

    private final class CountingSource extends ForwardingSource {
        private FileLoadEvent fileLoadEvent;

        long totalBytesRead = 0L;
        long lastTotalBytesRead = 0L;

        String tag;

        CountingSource(Source source) {
            super(source);
            // The tag becomes a string: the server time when it is null, the value itself when it
            // is a String, otherwise String.valueOf.
            if(ProgressResponseBody.this.tag == null){
                tag = DateTimeManager.getInstance().getServerTime() + "";
            }else if(ProgressResponseBody.this.tag instanceof String){
                tag = (String) ProgressResponseBody.this.tag;
            }else{
                tag = String.valueOf(ProgressResponseBody.this.tag);
            }
            // Both events start at 0 bytes loaded, with the body's content length as the total.
            fileLoadEvent = new FileLoadEvent(tag,contentLength(),0);
            downLoadStateBean = new DownLoadStateBean(contentLength(),0,tag);
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException  {
            long bytesRead = super.read(sink, byteCount);
            // read() returns the number of bytes read, or -1 if this source is exhausted.
            totalBytesRead += bytesRead != -1 ? bytesRead : 0;
            // An end-of-stream read leaves the total unchanged, so nothing is posted for it.
            if (lastTotalBytesRead!=totalBytesRead){
                lastTotalBytesRead = totalBytesRead;
                downLoadStateBean.setBytesLoaded(totalBytesRead);
                // fileLoadEvent receives this chunk's size, while the bus event carries the
                // running total.
                fileLoadEvent.setBytesLoaded(bytesRead);
                RxBus.getDefault().post(downLoadStateBean);

                // The download listener of this url is removed once the total reaches the content
                // length. With an unknown length of -1, the first chunk already meets that test.
                InternalProgressListener progressListener = ProgressManager.getDownloadProgressListener(url);
                if (progressListener != null){
                    // The posted task runs later on the main thread, so the total it reads may
                    // already include further reads.
                    mainThreadHandler.post(() -> {
                        long contentLength = contentLength();
                        progressListener.onProgress(url,totalBytesRead,contentLength);
                        if(totalBytesRead >= contentLength){
                            ProgressManager.removeDownLoadListener(url);
                        }
                    });
                }
            }
            return bytesRead;
        }
    }
}
