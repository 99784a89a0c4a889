// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a user's profile. The app only passes it
// along; the stand-in keeps the signed-in user's profile as it was set.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {

    private String userID;

    V2TIMUserFullInfo withUserID(String userID) {
        this.userID = userID;
        return this;
    }
}
