// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): an @-mention of the signed-in user in a
// group. The stand-in tracks no mentions, so none is made.
package com.tencent.imsdk.v2;

public class V2TIMGroupAtInfo {

    private int atType;

    public int getAtType() {
        return atType;
    }
}
