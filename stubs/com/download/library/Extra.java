// Stand-in for Downloader's Extra (com.download.library): the settings of one download (URL,
// headers, retries, timeouts, progress and notification, opening the file when done).
package com.download.library;

import java.util.LinkedHashMap;
import java.util.Map;

public class Extra {
    String mUrl;
    final Map<String, String> mHeaders = new LinkedHashMap<>();
    int mRetry;
    long mBlockMaxTime = 10 * 60 * 1000L;
    boolean mQuickProgress;
    boolean mEnableIndicator;
    boolean mAutoOpen;
}
