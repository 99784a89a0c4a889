// Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform): the SDK checks a licence
// before it runs. No licence can be verified here, so initialize always refuses it (initFailure,
// on the main thread) and no liveness detection is handed out; the app's own handling of the
// refusal runs. The face config is kept as the app sets it.
package com.baidu.idl.face.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.idl.face.platform.listener.IInitCallback;

public class FaceSDKManager {

    /** The error reported by initialize: the licence was refused. */
    public static final int ERROR_LICENSE_REFUSED = -1;
    static final String MSG_LICENSE_REFUSED = "Face SDK licence refused: no licence can be verified on this device";

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private FaceConfig mFaceConfig = new FaceConfig();

    private FaceSDKManager() {
    }

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, final IInitCallback callback) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.initFailure(ERROR_LICENSE_REFUSED, MSG_LICENSE_REFUSED);
                }
            }
        });
    }

    public FaceConfig getFaceConfig() {
        return mFaceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        mFaceConfig = faceConfig;
    }

    /** Liveness detection needs an accepted licence, which this stand-in never gives. */
    public ILivenessStrategy getLivenessStrategyModule(ILivenessViewCallback viewCallback) {
        throw new IllegalStateException(MSG_LICENSE_REFUSED);
    }
}
