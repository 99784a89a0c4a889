// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): one change to a group's details. The app only passes it along;
// the features that would fill it are not part of this stand-in.
package com.tencent.imsdk.v2;

public class V2TIMGroupChangeInfo {
}
