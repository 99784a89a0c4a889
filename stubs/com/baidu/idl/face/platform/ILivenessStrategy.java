// Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform): the liveness detection
// run over the camera frames. Only handed out after a successful licence check, which this
// stand-in never gives.
package com.baidu.idl.face.platform;

import android.graphics.Rect;

import java.util.List;

public interface ILivenessStrategy {

    void setPreviewDegree(int degree);

    void setLivenessStrategySoundEnable(boolean enable);

    void setLivenessStrategyConfig(List<LivenessTypeEnum> livenessList, Rect previewRect, Rect detectRect,
                                   ILivenessStrategyCallback callback);

    void livenessStrategy(byte[] imageData);

    void reset();
}
