// Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform.listener): the answer to
// the licence check made by FaceSDKManager.initialize.
package com.baidu.idl.face.platform.listener;

public interface IInitCallback {

    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
