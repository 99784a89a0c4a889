package com.belnetec.imlib;

import com.belnetec.devpkg.callback.ValueCallback;
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupApplication;
import com.tencent.imsdk.v2.V2TIMGroupApplicationResult;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberSearchParam;
import com.tencent.imsdk.v2.V2TIMGroupSearchParam;
import com.tencent.imsdk.v2.V2TIMTopicInfo;
import com.tencent.imsdk.v2.V2TIMTopicInfoResult;
import com.tencent.imsdk.v2.V2TIMTopicOperationResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tencent Cloud Group Chat management.
 *
 */

public abstract class IMGroupManager {

    /**
     * Entry point for group operations. Every call returns the same instance because
     * IMGroupManagerImpl.getInstance() reads a holder field that is set once. The method is
     * package-private, so code outside com.belnetec.imlib reaches it through
     * IMManager.getGroupManager(). Every operation below returns void and reports its result only
     * through the ValueCallback it is given. Nothing should be read back from the call itself.
     */
    static IMGroupManager getInstance() {
        // Returning the subclass singleton means this abstract type has exactly one live
        // implementation.
        return IMGroupManagerImpl.getInstance();
    }

    /**
     * Create a group.
     * @param info group info
     * @param memberList group member info
     * @param callback Returns groupID when succeeded.
     */
    public  abstract void createGroup(V2TIMGroupInfo info, List<V2TIMCreateGroupMemberInfo> memberList, ValueCallback<String> callback);

    /**
     * Get the detailed information of groups.
     * @param groupIDList list of Id's of the groups to query
     * @param callback Returns infos of the queried groups.
     */
    public abstract void getGroupsInfo(List<String> groupIDList, ValueCallback<List<V2TIMGroupInfoResult>> callback);

    /**
     * Search for group information
     * @param param Search parameters
     * @param callback Returns group lists queried by groupID or keyword.
     */
    public abstract void searchGroups(V2TIMGroupSearchParam param, ValueCallback<List<V2TIMGroupInfo>> callback);

    /**
     * Settings group information
     * @param info Group information
     */
    public abstract void setGroupInfo(V2TIMGroupInfo info, ValueCallback<Void> callback);

    /**
     *  Initializes group attributes.
     *  @param groupID IDs of the group whose attributes are to be initialized
     *  @param attributes Group attributes to be initialized.
     */
    public abstract void initGroupAttributes(String groupID, HashMap<String, String> attributes, ValueCallback<Void> callback);

    /**
     * Sets group attributes.
     * @param groupID IDs of the group whose attributes are to be set
     * @param attributes Group attributes to be set.
     */
    public abstract void setGroupAttributes(String groupID, HashMap<String, String> attributes, ValueCallback<Void> callback);

    /**
     * Deletes group attributes.
     * @param groupID IDs of the group whose attributes are to be deleted
     * @param keys Attributes to be deleted.
     */
    public abstract void deleteGroupAttributes(String groupID, List<String> keys, ValueCallback<Void> callback);

    /**
     * Obtains group attributes.
     * @param groupID IDs of the group whose attributes are to be obtained
     * @param keys Attributes to be obtained.
     */
    public abstract void getGroupAttributes(String groupID, List<String> keys, ValueCallback<Map<String,String>> callback);

    /**
     * Obtains the number of online people in the group chat.
     * @param groupID Group IDs.
     */
    public abstract void getGroupOnlineMemberCount(String groupID, ValueCallback<Integer> callback);

    /**
     * Sets the specified group counters.
     * @param groupID IDs of the group whose counters are to be set
     * @param counterMap Group counters to be set.
     */
    public abstract void setGroupCounters(String groupID, HashMap<String, Long> counterMap, ValueCallback<Map<String,Long>> callback);

    /**
     * Obtains specified group counters.
     * @param groupID IDs of the group whose counter is to be obtained
     * @param keys Counters to be obtained.
     *  @param callback Returns counters and their corresponding values.
     */
    public abstract void getGroupCounters(String groupID, List<String> keys, ValueCallback<Map<String,Long>> callback);

    /**
     * Increases the specified group counter by a specified value.
     * @param groupID IDs of the group whose counter is to be increased
     * @param key Counter key.
     * @param value Value to increase the counter by.
     *  @param callback Returns counters and their corresponding values.
     */
    public abstract void increaseGroupCounter(String groupID, String key, long value, ValueCallback<Map<String,Long>> callback);

    /**
     * Decreases the specified group counter by a specified value.
     * @param groupID IDs of the group whose counter is to be decreased
     * @param key Counter key.
     * @param value Value to decrease the counter by.
     *  @param callback Returns counters and their corresponding values.
     */
    public abstract void decreaseGroupCounter(String groupID, String key, long value, ValueCallback<Map<String,Long>> callback);

    /**
     * Obtain the group member list.
     * @param groupID IDs of the group whose member list is to be obtained
     * @param filter Member type
     * @param nextSeq Pagination sequence.
     *  @param callback Returns the group member list.
     */
    public abstract void getGroupMemberList(String groupID, int filter, long nextSeq,ValueCallback<V2TIMGroupMemberInfoResult> callback);

    /**
     * Obtains group member information.
     * @param groupID IDs of the group whose members are to be obtained
     * @param memberList List of members whose information is to be obtained
     * @param callback Returns the member information list.
     */
    public abstract void getGroupMembersInfo(String groupID, List<String> memberList, ValueCallback<List<V2TIMGroupMemberFullInfo>> callback);

    /**
     * Searches for members of specified group chats.
     *  @param searchParam Search parameters
     *  @param callback Returns the members found, keyed by group ID.
     */
    public abstract void searchGroupMembers(V2TIMGroupMemberSearchParam searchParam, ValueCallback<HashMap<String, List<V2TIMGroupMemberFullInfo>>> callback);

    /**
     * Sets group member information, including the Name card.
     * @param groupID Group IDs.
     * @param v2TIMGroupMemberFullInfo Member information
     */
    public abstract void setGroupMemberInfo(String groupID, V2TIMGroupMemberFullInfo v2TIMGroupMemberFullInfo, ValueCallback<Void> callback);

    /**
     *  Mute a specified group member.
     *  @param groupID Group IDs.
     *  @param userID User ID.
     *  @param seconds Silence duration in seconds.
     */
    public abstract void muteGroupMember(String groupID, String userID, int seconds, ValueCallback<Void> callback);

    /**
     * Mute the entire group.
     * @param groupID Group IDs.
     * @param isMute Whether to enable muting for the entire group.
     * @param callback Completion callback.
     */
    public abstract void muteAllGroupMembers(String groupID, boolean isMute, ValueCallback<Void> callback);

    /**
     * invite user to group
     *  @param groupID Group ID
     *  @param userList ID of the user to be invited to join the groups
     *  @param callback Returns the operation result of each invited user.
     */
    public abstract void inviteUserToGroup(String groupID, List<String> userList,  ValueCallback<List<V2TIMGroupMemberOperationResult>> callback);

    /**
     * Remove a group member.
     * @param groupID Group IDs.
     * @param memberList IDs of the members to be removed.
     * @param reason Description for removing the member.
     * @param callback Returns the operation result of each removed member.
     */
    public abstract void kickGroupMember(String groupID, List<String> memberList, String reason, int duration, ValueCallback<List<V2TIMGroupMemberOperationResult>> callback);

    /**
     * Set group member role
     * @param groupID Group IDs.
     * @param memberID User ID.
     * @param role Role type.
     */
    public abstract void setGroupMemberRole(String groupID, String memberID, int role, ValueCallback<Void> callback);

    /**
     * Marks group members.
     * @param groupID IDs of the group whose user is to be marked
     * @param memberList User IDs list.
     * @param markType Mark type.
     * @param enableMark true means that the value in the markType is marked, false means that the value in the markType is unmarked;
     */
    public abstract void markGroupMemberList(String groupID, List<String> memberList, int markType, boolean enableMark, ValueCallback<Void> callback);

    /**
     * Transfer group ownership.
     * @param groupID Group ID
     * @param memberID User ID
     */
    public abstract void transferGroupOwner(String groupID, String memberID, ValueCallback<Void> callback);

    /**
     * Gets the list of joined groups.
     */
    public abstract void getJoinedGroupList(ValueCallback<List<V2TIMGroupInfo>> callback);

    /**
     * Gets the list of joined communities.
     */
    public abstract void getJoinedCommunityList(ValueCallback<List<V2TIMGroupInfo>> callback);

    /**
     * Gets group application list
     */
    public abstract void getGroupApplicationList( ValueCallback<V2TIMGroupApplicationResult> callback);

    /**
     * Accept group application
     * @param application reference of group application
     * @param reason reason for approval
     */
    public abstract void acceptGroupApplication(V2TIMGroupApplication application, String reason, ValueCallback<Void> callback);

    /**
     * Refuse group application
     * @param application reference of group application
     * @param reason refuse reason
     */
    public abstract void refuseGroupApplication(V2TIMGroupApplication application, String reason, ValueCallback<Void> callback);

    /**
     * Set group applications to read
     */
    public abstract void setGroupApplicationRead( ValueCallback<Void> callback);

    /**
     * Create a topic in community
     * @param groupID group id
     * @param info topic info
     * @param callback topic id
     */
    public abstract  void createTopicInCommunity(String groupID, V2TIMTopicInfo info, ValueCallback<String> callback);

    /**
     * Delete topic in community
     * @param topicIDList topic id list
     */
    public abstract  void deleteTopicFromCommunity(String groupID, List<String> topicIDList, ValueCallback<List<V2TIMTopicOperationResult>> callback);

    /**
     * Set topic info
     */
    public abstract  void setTopicInfo(V2TIMTopicInfo info, ValueCallback<Void> callback);

    /**
     * Get topic info list
     */
    public abstract  void getTopicInfoList(String groupID, List<String> topicIDList, ValueCallback<List<V2TIMTopicInfoResult>> callback);

}
