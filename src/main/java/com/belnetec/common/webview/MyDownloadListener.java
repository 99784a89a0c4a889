/*
 * Sets options for AgentWeb downloads and logs how they go: onStart configures the per-download
 * Extra before the download runs, and the other callbacks only log errors, service binding and
 * percentage progress, then defer to the adapter.
 */
package com.belnetec.common.webview;

import com.belnetec.common.R;
import com.belnetec.devpkg.utils.LogUtil;
import com.just.agentweb.download.AgentWebDownloader;
import com.just.agentweb.download.DownloadListenerAdapter;
import com.just.agentweb.download.DownloadingService;

public class MyDownloadListener extends DownloadListenerAdapter {

    @Override
    public boolean onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, AgentWebDownloader.Extra extra) {
        // Breakpoint download and parallel download are both turned on, and 10*60*1000 is ten
        // minutes expressed in milliseconds.
        extra.setOpenBreakPointDownload(true)
                .setIcon(R.drawable.ic_file_download_black_24dp)
                .setConnectTimeOut(6000)
                .setBlockMaxTime(10 * 60 * 1000)
                .setDownloadTimeOut(Long.MAX_VALUE)
                .setParallelDownload(true)
                .setEnableIndicator(true)
                .addHeader("Cookie", "xx")
                .setAutoOpen(true)
                .setForceDownload(false);
        return false;
    }

    @Override
    public boolean onResult(String path, String url, Throwable throwable) {
        // Only failures are logged; a null throwable writes nothing.
        if (throwable != null) {
            LogUtil.e(throwable.getMessage());
        }
        return false;
    }

    @Override
    public void onBindService(String url, DownloadingService downloadingService) {
        super.onBindService(url, downloadingService);
        LogUtil.i("onBindService:" + url + "  DownloadingService:" + downloadingService);

    }

    @Override
    public void onUnbindService(String url, DownloadingService downloadingService) {
        super.onUnbindService(url, downloadingService);
        LogUtil.i("onUnbindService:" + url);
    }

    @Override
    public void onProgress(String url, long loaded, long length, long usedTime) {
        // Dividing by a Float keeps the fraction, so 512 of 2048 bytes gives 0.25*100 = 25, where
        // integer division would give 0. A zero length gives Infinity or NaN, which cast to
        // Integer.MAX_VALUE or 0.
        int mProgress = (int) ((loaded / Float.valueOf(length)) * 100);

        LogUtil.i("onProgress:" + mProgress);
        super.onProgress(url, loaded, length, usedTime);
    }
}
