// Stand-in for AgentWeb 4's AgentWebDownloader (com.just.agentweb.download): holds Extra, the
// settings of one download that a DownloadListenerAdapter may change in onStart.
package com.just.agentweb.download;

import java.util.HashMap;
import java.util.Map;

public interface AgentWebDownloader {

    class Extra {
        public boolean openBreakPointDownload;
        public int icon;
        public long connectTimeOut;
        public long blockMaxTime;
        public long downloadTimeOut;
        public boolean parallelDownload;
        public boolean enableIndicator;
        public final Map<String, String> headers = new HashMap<>();
        public boolean autoOpen;
        public boolean forceDownload;

        public Extra setOpenBreakPointDownload(boolean value) {
            openBreakPointDownload = value;
            return this;
        }

        public Extra setIcon(int value) {
            icon = value;
            return this;
        }

        public Extra setConnectTimeOut(long value) {
            connectTimeOut = value;
            return this;
        }

        public Extra setBlockMaxTime(long value) {
            blockMaxTime = value;
            return this;
        }

        public Extra setDownloadTimeOut(long value) {
            downloadTimeOut = value;
            return this;
        }

        public Extra setParallelDownload(boolean value) {
            parallelDownload = value;
            return this;
        }

        public Extra setEnableIndicator(boolean value) {
            enableIndicator = value;
            return this;
        }

        public Extra addHeader(String key, String value) {
            headers.put(key, value);
            return this;
        }

        public Extra setAutoOpen(boolean value) {
            autoOpen = value;
            return this;
        }

        public Extra setForceDownload(boolean value) {
            forceDownload = value;
            return this;
        }
    }
}
