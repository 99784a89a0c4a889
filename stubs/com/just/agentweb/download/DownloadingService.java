// Stand-in for AgentWeb 4's DownloadingService (com.just.agentweb.download): a running download,
// handed to DownloadListenerAdapter.onBindService / onUnbindService.
package com.just.agentweb.download;

public interface DownloadingService {
}
