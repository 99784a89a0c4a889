// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a group's details, with the signed-in
// user's role in it.
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

public class V2TIMGroupInfo {

    private final String groupID;
    private final String groupType;
    private final String groupName;
    private int role;
    private final Map<String, byte[]> customInfo = new HashMap<>();

    V2TIMGroupInfo(String groupID, String groupType, String groupName) {
        this.groupID = groupID;
        this.groupType = groupType;
        this.groupName = groupName;
    }

    /** The same details as seen by a member with the given role. */
    V2TIMGroupInfo withRole(int role) {
        V2TIMGroupInfo info = new V2TIMGroupInfo(groupID, groupType, groupName);
        info.role = role;
        info.customInfo.putAll(customInfo);
        return info;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Always null in this stub, whereas the SDK returns the group's avatar URL as it was set.
     */
    public String getFaceUrl() {
        return null;
    }

    public int getRole() {
        return role;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}
