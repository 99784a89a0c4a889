// Stand-in for the OpenInstall SDK (com.fm.openinstall): the install-attribution service is not
// available here, so no install carries a channel or custom data. getInstall answers, on the main
// thread as the SDK answers, with empty install data; getWakeUp finds no wake-up link and does not
// call back.
package com.fm.openinstall;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

public final class OpenInstall {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private OpenInstall() {
    }

    public static void getInstall(final AppInstallAdapter adapter) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                adapter.onInstall(new AppData("", ""));
            }
        });
    }

    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        // no wake-up link is resolved here
    }
}
