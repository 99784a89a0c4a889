// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): group details and members from the
// in-memory store (LocalIM); groups are made and joined through V2TIMManager. Group profiles,
// attributes, counters, member administration, join requests, communities and topics are not part
// of this stand-in and are answered with an error.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMGroupManager {

    private final LocalIM im = LocalIM.INSTANCE;

    V2TIMGroupManager() {
    }

    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        String self = im.loginUser;
        if (self == null) {
            im.error(callback, LocalIM.ERR_NOT_LOGGED_IN, "Not logged in");
            return;
        }
        im.success(callback, im.joinedGroups(self));
    }

    /** One result per id; an unknown group's result has only its id and the group-not-found code. */
    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        String self = im.loginUser;
        List<V2TIMGroupInfoResult> results = new ArrayList<>();
        for (String groupID : groupIDList) {
            LocalIM.Group group = im.group(groupID);
            if (group == null) {
                results.add(new V2TIMGroupInfoResult(LocalIM.ERR_GROUP_NOT_FOUND, "Group does not exist",
                        new V2TIMGroupInfo(groupID, null, null)));
            } else {
                int role = self != null && group.members.contains(self) ? group.roleOf(self) : 0;
                results.add(new V2TIMGroupInfoResult(0, "", group.info.withRole(role)));
            }
        }
        im.success(callback, results);
    }

    /** All members in one page (nextSeq 0 means there is no further page). */
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        // The filter and nextSeq are ignored, so every member comes back whatever role filter is
        // asked for. The SDK returns only the members that match the filter, one page at a time
        // starting from nextSeq.
        LocalIM.Group group = im.group(groupID);
        if (group == null) {
            im.error(callback, LocalIM.ERR_GROUP_NOT_FOUND, "Group " + groupID + " does not exist");
            return;
        }
        im.success(callback, new V2TIMGroupMemberInfoResult(0, members(group, null)));
    }

    public void getGroupMembersInfo(String groupID, List<String> memberList, V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        LocalIM.Group group = im.group(groupID);
        if (group == null) {
            im.error(callback, LocalIM.ERR_GROUP_NOT_FOUND, "Group " + groupID + " does not exist");
            return;
        }
        im.success(callback, members(group, memberList));
    }

    /** Here only the signed-in user can be online. */
    public void getGroupOnlineMemberCount(String groupID, V2TIMValueCallback<Integer> callback) {
        LocalIM.Group group = im.group(groupID);
        if (group == null) {
            im.error(callback, LocalIM.ERR_GROUP_NOT_FOUND, "Group " + groupID + " does not exist");
            return;
        }
        synchronized (im) {
            im.success(callback, im.loginUser != null && group.members.contains(im.loginUser) ? 1 : 0);
        }
    }

    private List<V2TIMGroupMemberFullInfo> members(LocalIM.Group group, List<String> only) {
        List<V2TIMGroupMemberFullInfo> list = new ArrayList<>();
        synchronized (im) {
            for (String member : group.members) {
                if (only == null || only.contains(member)) {
                    list.add(new V2TIMGroupMemberFullInfo(member, group.roleOf(member)));
                }
            }
        }
        return list;
    }

    // ---- not part of this stand-in ----------------------------------------------------------------

    public void createGroup(V2TIMGroupInfo info, List<V2TIMCreateGroupMemberInfo> memberList, V2TIMValueCallback<String> callback) {
        im.notSupported(callback);
    }

    public void searchGroups(V2TIMGroupSearchParam param, V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        im.notSupported(callback);
    }

    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        im.notSupported(callback);
    }

    public void initGroupAttributes(String groupID, HashMap<String, String> attributes, V2TIMCallback callback) {
        im.notSupported(callback);
    }

    public void setGroupAttributes(String groupID, HashMap<String, String> attributes, V2TIMCallback callback) {
        im.notSupported(callback);
    }

    public void deleteGroupAttributes(String groupID, List<String> keys, V2TIMCallback callback) {
        im.notSupported(callback);
    }

    public void getGroupAttributes(String groupID, List<String> keys, V2TIMValueCallback<Map<String, String>> callback) {
        im.notSupported(callback);
    }

    public void setGroupCounters(String groupID, HashMap<String, Long> counters, V2TIMValueCallback<Map<String, Long>> callback) {
        im.notSupported(callback);
    }

    public void getGroupCounters(String groupID, List<String> keys, V2TIMValueCallback<Map<String, Long>> callback) {
        im.notSupported(callback);
    }

    public void increaseGroupCounter(String groupID, String key, long value, V2TIMValueCallback<Map<String, Long>> callback) {
        im.notSupported(callback);
    }

    public void decreaseGroupCounter(String groupID, String key, long value, V2TIMValueCallback<Map<String, Long>> callback) {
        im.notSupported(callback);
    }

    public void searchGroupMembers(V2TIMGroupMemberSearchParam param,
                                   V2TIMValueCallback<HashMap<String, List<V2TIMGroupMemberFullInfo>>> callback) {
        im.notSupported(callback);
    }

    public void setGroupMemberInfo(String groupID, V2TIMGroupMemberFullInfo info, V2TIMCallback callback) {
        im.notSupported(callback);
    }

    public void muteGroupMember(String groupID, String userID, int seconds, V2TIMCallback callback) {
        im.notSupported(callback);
    }

    public void muteAllGroupMembers(String groupID, boolean isMute, V2TIMCallback callback) {
        im.notSupported(callback);
    }

    public void inviteUserToGroup(String groupID, List<String> userList, V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        im.notSupported(callback);
    }

    public void kickGroupMember(String groupID, List<String> memberList, String reason, int duration,
                                V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        im.notSupported(callback);
    }

    public void setGroupMemberRole(String groupID, String userID, int role, V2TIMCallback callback) {
        im.notSupported(callback);
    }

    public void markGroupMemberList(String groupID, List<String> memberIDList, int markType, boolean enableMark, V2TIMCallback callback) {
        im.notSupported(callback);
    }

    public void transferGroupOwner(String groupID, String userID, V2TIMCallback callback) {
        im.notSupported(callback);
    }

    public void getJoinedCommunityList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        im.notSupported(callback);
    }

    public void getGroupApplicationList(V2TIMValueCallback<V2TIMGroupApplicationResult> callback) {
        im.notSupported(callback);
    }

    public void acceptGroupApplication(V2TIMGroupApplication application, String reason, V2TIMCallback callback) {
        im.notSupported(callback);
    }

    public void refuseGroupApplication(V2TIMGroupApplication application, String reason, V2TIMCallback callback) {
        im.notSupported(callback);
    }

    public void setGroupApplicationRead(V2TIMCallback callback) {
        im.notSupported(callback);
    }

    public void createTopicInCommunity(String groupID, V2TIMTopicInfo topicInfo, V2TIMValueCallback<String> callback) {
        im.notSupported(callback);
    }

    public void deleteTopicFromCommunity(String groupID, List<String> topicIDList, V2TIMValueCallback<List<V2TIMTopicOperationResult>> callback) {
        im.notSupported(callback);
    }

    public void setTopicInfo(V2TIMTopicInfo topicInfo, V2TIMCallback callback) {
        im.notSupported(callback);
    }

    public void getTopicInfoList(String groupID, List<String> topicIDList, V2TIMValueCallback<List<V2TIMTopicInfoResult>> callback) {
        im.notSupported(callback);
    }
}
