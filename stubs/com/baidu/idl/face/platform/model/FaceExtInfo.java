// Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform.model): details of the
// face found in a frame. The app only receives it and reads nothing from it.
package com.baidu.idl.face.platform.model;

public class FaceExtInfo {
}
