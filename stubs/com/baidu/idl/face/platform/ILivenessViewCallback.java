// Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform): what the liveness
// detection tells the screen while it runs.
package com.baidu.idl.face.platform;

import com.baidu.idl.face.platform.model.FaceExtInfo;

public interface ILivenessViewCallback {

    void setFaceInfo(FaceExtInfo faceExtInfo);

    void animStop();

    void setCurrentLiveType(LivenessTypeEnum liveType);

    void viewReset();
}
