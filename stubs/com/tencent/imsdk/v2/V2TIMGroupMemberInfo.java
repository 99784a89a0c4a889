// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a member of a group. No profiles are
// kept here, so members have no nickname.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {

    private final String userID;

    V2TIMGroupMemberInfo(String userID) {
        this.userID = userID;
    }

    public String getNickName() {
        return null;
    }
}
