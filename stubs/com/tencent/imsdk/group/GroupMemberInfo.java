// Stand-in for the Tencent IM SDK internals (com.tencent.imsdk.group): the roles of a group member
// (the app's GroupRole holds the same values).
package com.tencent.imsdk.group;

public class GroupMemberInfo {

    public static final int MEMBER_ROLE_MEMBER = 200;
    public static final int MEMBER_ROLE_OWNER = 400;
}
