// Stand-in for Downloader's DownloadImpl (com.download.library): where downloads start; url()
// gives a ResourceRequest to set up and enqueue.
package com.download.library;

import android.content.Context;

public final class DownloadImpl {

    private static DownloadImpl sInstance;
    private final Context mContext;

    private DownloadImpl(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized DownloadImpl getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DownloadImpl(context);
        }
        return sInstance;
    }

    public ResourceRequest url(String url) {
        return new ResourceRequest(mContext, url);
    }
}
