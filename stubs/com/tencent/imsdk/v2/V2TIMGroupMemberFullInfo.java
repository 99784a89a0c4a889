// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a member of a group with their role.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {

    private final int role;

    V2TIMGroupMemberFullInfo(String userID, int role) {
        super(userID);
        this.role = role;
    }
}
