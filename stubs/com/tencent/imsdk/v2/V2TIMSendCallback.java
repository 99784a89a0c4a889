// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the answer to sending a message, with
// the upload progress of its media.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {

    void onProgress(int progress);
}
