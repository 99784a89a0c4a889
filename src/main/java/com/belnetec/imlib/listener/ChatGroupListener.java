/*
 * Listens for group events from the V2TIM SDK. For each event it calls the base implementation and
 * then writes one debug log line with the group ID and the event name. It can remember one group
 * ID, given to the constructor or to setGroupId, and isCurrentGroup compares incoming group IDs
 * with it so a subclass can ignore events for other groups. A subclass that overrides a callback
 * loses the log line unless it calls super.
 */
package com.belnetec.imlib.listener;

import com.belnetec.devpkg.utils.LogUtil;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

import java.util.List;
import java.util.Map;

public class ChatGroupListener extends V2TIMGroupListener {
    /**
     * Visible to subclasses. It stays null until set, and while it is null isCurrentGroup returns
     * false for any ID.
     */
    protected String mGroupId;
    private static final String TAG = "ChatGroupListener";
    private String selfUserId;

    /**
     * Leaves mGroupId null; call setGroupId before relying on isCurrentGroup.
     */
    public ChatGroupListener() {

    }

    public ChatGroupListener(String mGroupId) {
        this.mGroupId = mGroupId;
    }

    /**
     * Can be changed at any time, which points the same listener at another group.
     */
    public void setGroupId(String mGroupId) {
        this.mGroupId = mGroupId;
    }

    public String getSelfUserId() {
        return selfUserId;
    }


    public boolean isCurrentGroup(String groupId){
        // groupId must be non-null because equals is called on it; a null mGroupId makes every
        // comparison false.
        return groupId.equals(mGroupId);
    }

    /**
     * The member list is passed through but is neither inspected nor logged, so a null list is not
     * touched here.
     */
    @Override
    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
        super.onMemberEnter(groupID, memberList);
        LogUtil.d(TAG, "groupID:" + groupID + ",onMemberEnter");
    }

    @Override
    public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
        super.onMemberLeave(groupID, member);
        // member must be non-null because its nickname is read for the log; every other callback
        // logs only the group ID.
        LogUtil.d(TAG, "groupID:" + groupID + ",onMemberLeave" + member.getNickName());
    }

    @Override
    public void onMemberInvited(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
        super.onMemberInvited(groupID, opUser, memberList);
        LogUtil.d(TAG, "groupID:" + groupID + ",onMemberInvited");
    }

    @Override
    public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
        super.onMemberKicked(groupID, opUser, memberList);
        LogUtil.d(TAG, "groupID:" + groupID + ",onMemberKicked");
    }

    @Override
    public void onMemberInfoChanged(String groupID, List<V2TIMGroupMemberChangeInfo> v2TIMGroupMemberChangeInfoList) {
        super.onMemberInfoChanged(groupID, v2TIMGroupMemberChangeInfoList);
        LogUtil.d(TAG, "groupID:" + groupID + ",onMemberInfoChanged");
    }

    @Override
    public void onGroupCreated(String groupID) {
        super.onGroupCreated(groupID);
        LogUtil.d(TAG, "groupID:" + groupID + ",onGroupCreated");
    }

    @Override
    public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
        super.onGroupDismissed(groupID, opUser);
        LogUtil.d(TAG, "groupID:" + groupID + ",onGroupDismissed");
    }

    @Override
    public void onGroupRecycled(String groupID, V2TIMGroupMemberInfo opUser) {
        super.onGroupRecycled(groupID, opUser);
        LogUtil.d(TAG, "groupID:" + groupID + ",onGroupRecycled");
    }

    @Override
    public void onGroupInfoChanged(String groupID, List<V2TIMGroupChangeInfo> changeInfos) {
        super.onGroupInfoChanged(groupID, changeInfos);
        LogUtil.d(TAG, "groupID:" + groupID + ",onGroupInfoChanged");
    }

    @Override
    public void onReceiveJoinApplication(String groupID, V2TIMGroupMemberInfo member, String opReason) {
        super.onReceiveJoinApplication(groupID, member, opReason);
        LogUtil.d(TAG, "groupID:" + groupID + ",onReceiveJoinApplication");
    }

    @Override
    public void onApplicationProcessed(String groupID, V2TIMGroupMemberInfo opUser, boolean isAgreeJoin, String opReason) {
        // isAgreeJoin and opReason go to super but are not logged.
        super.onApplicationProcessed(groupID, opUser, isAgreeJoin, opReason);
        LogUtil.d(TAG, "groupID:" + groupID + ",onApplicationProcessed");
    }

    @Override
    public void onGrantAdministrator(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
        super.onGrantAdministrator(groupID, opUser, memberList);
        LogUtil.d(TAG, "groupID:" + groupID + ",onGrantAdministrator");
    }

    @Override
    public void onRevokeAdministrator(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
        super.onRevokeAdministrator(groupID, opUser, memberList);
        LogUtil.d(TAG, "groupID:" + groupID + ",onRevokeAdministrator");
    }

    @Override
    public void onQuitFromGroup(String groupID) {
        super.onQuitFromGroup(groupID);
        LogUtil.d(TAG, "groupID:" + groupID + ",onQuitFromGroup");
    }

    @Override
    public void onReceiveRESTCustomData(String groupID, byte[] customData) {
        super.onReceiveRESTCustomData(groupID, customData);
        // Only the group ID is logged; the custom data bytes are not.
        LogUtil.d(TAG, "groupID:" + groupID + ",onReceiveRESTCustomData");
    }

    @Override
    public void onGroupAttributeChanged(String groupID, Map<String, String> groupAttributeMap) {
        // The attribute map goes to super but is not logged.
        super.onGroupAttributeChanged(groupID, groupAttributeMap);
        LogUtil.d(TAG, "groupID:" + groupID + ",onGroupAttributeChanged");
    }
}
