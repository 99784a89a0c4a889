// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): friend-list events. The friend service
// is not part of this stand-in, so no event is ever sent.
package com.tencent.imsdk.v2;

public abstract class V2TIMFriendshipListener {
}
