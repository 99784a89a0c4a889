// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the outcome of a request, success (code
// 0) or not, with its value.
package com.tencent.imsdk.v2;

public interface V2TIMCompleteCallback<T> {

    void onComplete(int code, String desc, T t);
}
