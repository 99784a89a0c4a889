package com.belnetec.imlib.listener;

import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

import java.util.List;

/**
 * 描述: 房间消息监听
 */

public class RoomGroupListener extends ChatGroupListener {

    private final static String TAG = "RoomGroupListener";




    /**
     * 群成员进入回调
     *
     * @param groupId        群ID
     * @param memberList 成员信息
     */
    @Override
    public void onMemberEnter(String groupId, List<V2TIMGroupMemberInfo> memberList) {
        // The parent handler runs first, then the room-specific check.
        super.onMemberEnter(groupId, memberList);
        if (isCurrentGroup(groupId)) {

        }
    }

    /**
     * 群成员离开回调
     *
     * @param groupId        群ID
     * @param memberInfo 成员信息
     */
    @Override
    public void onMemberLeave(String groupId, V2TIMGroupMemberInfo memberInfo) {
        super.onMemberLeave(groupId, memberInfo);
        // This throws if the SDK delivers a null groupId, unlike the isCurrentGroup check used in
        // onMemberEnter.
        if (groupId.equals(mGroupId)) {

        }
    }

    /**
     * 自定义 Rest 协议通知
     *
     * @param groupId
     * @param customData
     */
    @Override
    public void onReceiveRESTCustomData(String groupId, byte[] customData) {
        super.onReceiveRESTCustomData(groupId, customData);
        // This compares only against mGroupId and ignores events for other groups.
        if (groupId.equals(mGroupId)) {
        }
    }
}
