// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a topic of a community group. The app only passes it along;
// the features that would fill it are not part of this stand-in.
package com.tencent.imsdk.v2;

public class V2TIMTopicInfo {
}
