// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the answer to a request that returns no
// value.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {

    void onSuccess();

    void onError(int code, String desc);
}
