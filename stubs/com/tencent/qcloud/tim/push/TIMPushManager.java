// Stand-in for Tencent TIMPush (com.tencent.qcloud.tim.push): there is no vendor push channel
// here, so registering cannot get a push token and is answered with an error; unregistering has
// nothing to undo and succeeds. Answers arrive on the main thread.
package com.tencent.qcloud.tim.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TIMPushManager {

    /** The error reported by registerPush: no push channel on this device. */
    static final int ERR_NO_PUSH_CHANNEL = -1;

    private static final TIMPushManager INSTANCE = new TIMPushManager();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static TIMPushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Context, sdkAppId and appKey go unused here, whereas the real manager registers with them at
     * the device vendor's push service.
     */
    public void registerPush(Context context, int sdkAppId, String appKey, final TIMPushCallback<String> callback) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(ERR_NO_PUSH_CHANNEL, "No push channel is available on this device", null);
                }
            }
        });
    }

    public void unRegisterPush(final TIMPushCallback<String> callback) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        });
    }
}
