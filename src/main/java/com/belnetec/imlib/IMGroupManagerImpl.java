/*
 * Implements the group operations as thin pass-throughs to the Tencent IM SDK group manager. Each
 * method fetches V2TIMManager.getGroupManager() at call time, hands over its arguments unchanged,
 * and wraps the caller's ValueCallback through ImCallbackUtil so the SDK's reply reaches the
 * caller. No state is kept between calls: there are no caches, queues or checks, so ordering,
 * paging and argument rules are left to the caller and the SDK. A single instance lives in a
 * nested holder class and is reached through getInstance().
 */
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
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMTopicInfo;
import com.tencent.imsdk.v2.V2TIMTopicInfoResult;
import com.tencent.imsdk.v2.V2TIMTopicOperationResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IMGroupManagerImpl extends IMGroupManager{
    private static final String TAG = "V2TIMAdvGroupMgrImpl";
    /**
     * Reading the holder's static field loads IMGroupManagerImplHolder on first use, so the
     * instance is built lazily; JVM class initialization guarantees that this happens only once,
     * even when several threads call at the same moment.
     */
    static IMGroupManagerImpl getInstance() {
        return IMGroupManagerImpl.IMGroupManagerImplHolder.IMGroupManagerImpl;
    }

    /**
     * Private, so the holder's field initializer is the only place an instance is created.
     */
    private IMGroupManagerImpl() {

    }

    @Override
    public void createGroup(V2TIMGroupInfo info, List<V2TIMCreateGroupMemberInfo> memberList, ValueCallback<String> callback) {
        // The new group's ID reaches the caller through the converted value callback; this method
        // returns nothing itself.
        V2TIMManager.getGroupManager().createGroup(info,memberList,ImCallbackUtil.convertValueCallback(callback));
    }

    @Override
    public void getGroupsInfo(List<String> groupIDList, ValueCallback<List<V2TIMGroupInfoResult>> callback) {
        V2TIMManager.getGroupManager().getGroupsInfo(groupIDList,ImCallbackUtil.convertValueCallback(callback));
    }

    @Override
    public void searchGroups(V2TIMGroupSearchParam param, ValueCallback<List<V2TIMGroupInfo>> callback) {
        V2TIMManager.getGroupManager().searchGroups(param,ImCallbackUtil.convertValueCallback(callback));
    }

    @Override
    public void setGroupInfo(V2TIMGroupInfo info, ValueCallback<Void> callback) {
        // Operations whose result type is Void use convertVoidCallback with null as its first
        // argument, while operations that return data use convertValueCallback; new methods should
        // follow the same pairing so the wrapper matches the callback's type parameter.
        V2TIMManager.getGroupManager().setGroupInfo(info,ImCallbackUtil.convertVoidCallback(null,callback));
    }

    @Override
    public void initGroupAttributes(String groupID, HashMap<String, String> attributes, ValueCallback<Void> callback) {
        // Passes the caller's HashMap reference on directly without building a new map, just as
        // setGroupAttributes below does.
        V2TIMManager.getGroupManager().initGroupAttributes(groupID,attributes,ImCallbackUtil.convertVoidCallback(null,callback));
    }

    @Override
    public void setGroupAttributes(String groupID, HashMap<String, String> attributes, ValueCallback<Void> callback) {
        V2TIMManager.getGroupManager().setGroupAttributes(groupID,attributes,ImCallbackUtil.convertVoidCallback(null,callback));

    }

    @Override
    public void deleteGroupAttributes(String groupID, List<String> keys, ValueCallback<Void> callback) {
        V2TIMManager.getGroupManager().deleteGroupAttributes(groupID,keys,ImCallbackUtil.convertVoidCallback(null,callback));

    }

    @Override
    public void getGroupAttributes(String groupID, List<String> keys, ValueCallback<Map<String, String>> callback) {
        // Null or empty keys are not checked here; whatever the SDK does with them is what the
        // caller gets back.
        V2TIMManager.getGroupManager().getGroupAttributes(groupID,keys,ImCallbackUtil.convertValueCallback(callback));

    }

    @Override
    public void getGroupOnlineMemberCount(String groupID, ValueCallback<Integer> callback) {
        // The count arrives as an Integer through the value callback, so the caller receives a
        // boxed value rather than a primitive.
        V2TIMManager.getGroupManager().getGroupOnlineMemberCount(groupID,ImCallbackUtil.convertValueCallback(callback));

    }

    @Override
    public void setGroupCounters(String groupID, HashMap<String, Long> counterMap, ValueCallback<Map<String, Long>> callback) {
        // The callback's map is whatever the SDK reports after the write; it is not derived from
        // counterMap here.
        V2TIMManager.getGroupManager().setGroupCounters(groupID,counterMap,ImCallbackUtil.convertValueCallback(callback));
    }

    @Override
    public void getGroupCounters(String groupID, List<String> keys, ValueCallback<Map<String, Long>> callback) {
        V2TIMManager.getGroupManager().getGroupCounters(groupID,keys,ImCallbackUtil.convertValueCallback(callback));

    }

    @Override
    public void increaseGroupCounter(String groupID, String key, long value, ValueCallback<Map<String, Long>> callback) {
        // Like decreaseGroupCounter, the delta is passed as a long without a sign or range check;
        // the callback receives the resulting counter map.
        V2TIMManager.getGroupManager().increaseGroupCounter(groupID,key,value,ImCallbackUtil.convertValueCallback(callback));

    }

    @Override
    public void decreaseGroupCounter(String groupID, String key, long value, ValueCallback<Map<String, Long>> callback) {
        V2TIMManager.getGroupManager().decreaseGroupCounter(groupID,key,value,ImCallbackUtil.convertValueCallback(callback));

    }

    @Override
    public void getGroupMemberList(String groupID, int filter, long nextSeq, ValueCallback<V2TIMGroupMemberInfoResult> callback) {
        // nextSeq is forwarded as given. Because nothing is stored between calls, a caller paging
        // through members must carry the sequence from one response into the next request itself.
        V2TIMManager.getGroupManager().getGroupMemberList(groupID,filter,nextSeq,ImCallbackUtil.convertValueCallback(callback));

    }

    @Override
    public void getGroupMembersInfo(String groupID, List<String> memberList, ValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        V2TIMManager.getGroupManager().getGroupMembersInfo(groupID,memberList,ImCallbackUtil.convertValueCallback(callback));

    }

    @Override
    public void searchGroupMembers(V2TIMGroupMemberSearchParam searchParam, ValueCallback<HashMap<String, List<V2TIMGroupMemberFullInfo>>> callback) {
        // The HashMap type in the result is fixed by the SDK's callback signature, which is why
        // the abstract method declares HashMap rather than Map.
        V2TIMManager.getGroupManager().searchGroupMembers(searchParam,ImCallbackUtil.convertValueCallback(callback));

    }

    @Override
    public void setGroupMemberInfo(String groupID, V2TIMGroupMemberFullInfo v2TIMGroupMemberFullInfo, ValueCallback<Void> callback) {
        V2TIMManager.getGroupManager().setGroupMemberInfo(groupID,v2TIMGroupMemberFullInfo,ImCallbackUtil.convertVoidCallback(null,callback));
    }

    @Override
    public void muteGroupMember(String groupID, String userID, int seconds, ValueCallback<Void> callback) {
        // seconds goes to the SDK unchanged; it is not converted or bounded here.
        V2TIMManager.getGroupManager().muteGroupMember(groupID,userID,seconds,ImCallbackUtil.convertVoidCallback(null,callback));

    }

    @Override
    public void muteAllGroupMembers(String groupID, boolean isMute, ValueCallback<Void> callback) {
        V2TIMManager.getGroupManager().muteAllGroupMembers(groupID,isMute,ImCallbackUtil.convertVoidCallback(null,callback));
    }

    @Override
    public void inviteUserToGroup(String groupID, List<String> userList, ValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        V2TIMManager.getGroupManager().inviteUserToGroup(groupID,userList,ImCallbackUtil.convertValueCallback(callback));

    }

    @Override
    public void kickGroupMember(String groupID, List<String> memberList, String reason, int duration, ValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        // duration is passed alongside reason exactly as received.
        V2TIMManager.getGroupManager().kickGroupMember(groupID,memberList,reason,duration,ImCallbackUtil.convertValueCallback(callback));

    }

    @Override
    public void setGroupMemberRole(String groupID, String memberID, int role, ValueCallback<Void> callback) {
        V2TIMManager.getGroupManager().setGroupMemberRole(groupID,memberID,role,ImCallbackUtil.convertVoidCallback(null,callback));
    }

    @Override
    public void markGroupMemberList(String groupID, List<String> memberList, int markType, boolean enableMark, ValueCallback<Void> callback) {
        // The same call both sets and clears a mark; enableMark picks the direction and markType
        // picks which mark changes.
        V2TIMManager.getGroupManager().markGroupMemberList(groupID,memberList,markType,enableMark,ImCallbackUtil.convertVoidCallback(null,callback));

    }

    @Override
    public void transferGroupOwner(String groupID, String memberID, ValueCallback<Void> callback) {
        // A Void callback only signals success or failure; the new owner's details have to be
        // fetched separately, for example through getGroupMembersInfo.
        V2TIMManager.getGroupManager().transferGroupOwner(groupID,memberID,ImCallbackUtil.convertVoidCallback(null,callback));

    }

    @Override
    public void getJoinedGroupList(ValueCallback<List<V2TIMGroupInfo>> callback) {
        // Takes no filter argument; the list is whatever the SDK holds for the logged-in user.
        V2TIMManager.getGroupManager().getJoinedGroupList(ImCallbackUtil.convertValueCallback(callback));
    }

    @Override
    public void getJoinedCommunityList(ValueCallback<List<V2TIMGroupInfo>> callback) {
        V2TIMManager.getGroupManager().getJoinedCommunityList(ImCallbackUtil.convertValueCallback(callback));
    }

    @Override
    public void getGroupApplicationList(ValueCallback<V2TIMGroupApplicationResult> callback) {
        // The application objects in this result are the type that acceptGroupApplication and
        // refuseGroupApplication take as input.
        V2TIMManager.getGroupManager().getGroupApplicationList(ImCallbackUtil.convertValueCallback(callback));
    }

    @Override
    public void acceptGroupApplication(V2TIMGroupApplication application, String reason, ValueCallback<Void> callback) {
        V2TIMManager.getGroupManager().acceptGroupApplication(application,reason,ImCallbackUtil.convertVoidCallback(null,callback));
    }

    @Override
    public void refuseGroupApplication(V2TIMGroupApplication application, String reason, ValueCallback<Void> callback) {
        V2TIMManager.getGroupManager().refuseGroupApplication(application,reason,ImCallbackUtil.convertVoidCallback(null,callback));
    }

    @Override
    public void setGroupApplicationRead(ValueCallback<Void> callback) {
        // Takes only a callback, so the read mark is not scoped to a group or to a single
        // application here.
        V2TIMManager.getGroupManager().setGroupApplicationRead(ImCallbackUtil.convertVoidCallback(null,callback));
    }

    @Override
    public void createTopicInCommunity(String groupID, V2TIMTopicInfo info, ValueCallback<String> callback) {
        // The new topic's ID comes back through the value callback, mirroring createGroup.
        V2TIMManager.getGroupManager().createTopicInCommunity(groupID,info,ImCallbackUtil.convertValueCallback(callback));

    }

    @Override
    public void deleteTopicFromCommunity(String groupID, List<String> topicIDList, ValueCallback<List<V2TIMTopicOperationResult>> callback) {
        V2TIMManager.getGroupManager().deleteTopicFromCommunity(groupID,topicIDList,ImCallbackUtil.convertValueCallback(callback));

    }

    @Override
    public void setTopicInfo(V2TIMTopicInfo info, ValueCallback<Void> callback) {
        // Unlike the other topic calls, no groupID is passed; only the info object is forwarded.
        V2TIMManager.getGroupManager().setTopicInfo(info,ImCallbackUtil.convertVoidCallback(null,callback));

    }

    @Override
    public void getTopicInfoList(String groupID, List<String> topicIDList, ValueCallback<List<V2TIMTopicInfoResult>> callback) {
        V2TIMManager.getGroupManager().getTopicInfoList(groupID,topicIDList,ImCallbackUtil.convertValueCallback(callback));
    }

    private static class IMGroupManagerImplHolder{
        /**
         * Created when the holder class is initialized, not when IMGroupManagerImpl itself loads;
         * getInstance in both this class and IMGroupManager returns this one object.
         */
        private final static IMGroupManagerImpl IMGroupManagerImpl = new IMGroupManagerImpl();
    }
}
