/*
 * A Tencent IM group-event listener that ties itself to an Android lifecycle and carries a list of
 * group IDs used as a filter. The constructors copy the given IDs into a private list.
 * bindObserver registers the object as a lifecycle observer, posting that registration to the main
 * thread when it is called from another thread. isMatch tests an event's group ID against the
 * list, and an empty list accepts any non-empty ID. When the owner is destroyed, the listener asks
 * IMManager to remove it from the group listeners.
 */
package com.belnetec.imlib.listener;

import android.text.TextUtils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.devpkg.utils.UIHandler;
import com.belnetec.imlib.IMManager;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMTopicInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ImGroupListener extends V2TIMGroupListener implements DefaultLifecycleObserver {
    private final static String TAG = "ImGroupListener";
    /**
     * A copy of the caller's IDs, so later changes to the caller's array or list do not alter the
     * filter; an empty list means no filtering.
     */
    private final List<String> filterGroupIds;


    /**
     * 构造函数
     *
     * @param owner      LifecycleOwner
     * @param groupId 过滤的群组ID
     */
    public ImGroupListener(LifecycleOwner owner, String... groupId) {
        // With a null owner no observer is added, so onDestroy never runs and the removal from
        // IMManager does not happen automatically.
        bindObserver(owner);
        // A varargs call with no IDs passes an empty array, not null, and also gives an empty
        // filter; null arrives only when null is passed explicitly.
        if (groupId != null) {
            filterGroupIds = new ArrayList<>(Arrays.asList(groupId));
        } else {
            filterGroupIds = new ArrayList<>();
        }
    }

    /**
     * 构造函数
     *
     * @param owner    LifecycleOwner
     * @param groupIds 过滤的群组ID列表
     */
    public ImGroupListener(LifecycleOwner owner, List<String> groupIds) {
        bindObserver(owner);
        if (groupIds != null) {
            filterGroupIds = new ArrayList<>(groupIds);
        } else {
            filterGroupIds = new ArrayList<>();
        }
    }

    /**
     * androidx Lifecycle.addObserver is meant to be called on the main thread, so a call from
     * another thread posts the registration instead; in that case the observer attaches only once
     * the posted task runs, after the constructor has returned.
     */
    public void bindObserver(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner != null) {
            if (UIHandler.isMainThread()) {
                lifecycleOwner.getLifecycle().addObserver(this);
            } else {
                UIHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        lifecycleOwner.getLifecycle().addObserver(ImGroupListener.this);
                    }
                });
            }
        }
    }

    /**
     * Returns the live list, not a copy, so adding or removing IDs through it changes what isMatch
     * accepts.
     */
    public List<String> getFilterGroupIds() {
        return filterGroupIds;
    }

    /**
     * A null or empty ID never matches, an empty filter matches every other ID, and otherwise the
     * match is exact and case-sensitive. Example: with filter ["a"], "a" gives true and "b" gives
     * false; with an empty filter, "b" gives true.
     */
    public boolean isMatch(String groupId) {
        if (TextUtils.isEmpty(groupId)) {
            return false;
        }
        if (filterGroupIds.isEmpty()) {
            return true;
        }
        return filterGroupIds.contains(groupId);
    }

    /**
     * Each event override in this class only delegates to the V2TIMGroupListener method and never
     * consults isMatch, so any filtering has to be done by code that calls isMatch.
     */
    @Override
    public void onMemberEnter(String groupId, List<V2TIMGroupMemberInfo> memberList) {
        super.onMemberEnter(groupId, memberList);
    }

    @Override
    public void onMemberLeave(String groupId, V2TIMGroupMemberInfo member) {
        super.onMemberLeave(groupId, member);
    }

    @Override
    public void onMemberInvited(String groupId, V2TIMGroupMemberInfo opUser,
                                List<V2TIMGroupMemberInfo> memberList) {
        super.onMemberInvited(groupId, opUser, memberList);
    }

    @Override
    public void onMemberKicked(String groupId, V2TIMGroupMemberInfo opUser,
                               List<V2TIMGroupMemberInfo> memberList) {
        super.onMemberKicked(groupId, opUser, memberList);
    }

    @Override
    public void onMemberInfoChanged(String groupId, List<V2TIMGroupMemberChangeInfo> v2TIMGroupMemberChangeInfoList) {
        super.onMemberInfoChanged(groupId, v2TIMGroupMemberChangeInfoList);
    }

    @Override
    public void onAllGroupMembersMuted(String groupId, boolean isMute) {
        super.onAllGroupMembersMuted(groupId, isMute);
    }

    @Override
    public void onMemberMarkChanged(String groupID, List<String> memberList, int markType, boolean enableMark) {
        super.onMemberMarkChanged(groupID, memberList, markType, enableMark);
    }

    @Override
    public void onGroupCreated(String groupId) {
        super.onGroupCreated(groupId);
    }

    @Override
    public void onGroupDismissed(String groupId, V2TIMGroupMemberInfo opUser) {
        super.onGroupDismissed(groupId, opUser);
    }

    @Override
    public void onGroupRecycled(String groupId, V2TIMGroupMemberInfo opUser) {
        super.onGroupRecycled(groupId, opUser);
    }

    @Override
    public void onGroupInfoChanged(String groupId, List<V2TIMGroupChangeInfo> changeInfos) {
        super.onGroupInfoChanged(groupId, changeInfos);
    }

    @Override
    public void onReceiveJoinApplication(String groupId, V2TIMGroupMemberInfo member, String opReason) {
        super.onReceiveJoinApplication(groupId, member, opReason);
    }

    @Override
    public void onApplicationProcessed(String groupId, V2TIMGroupMemberInfo opUser, boolean isAgreeJoin, String opReason) {
        super.onApplicationProcessed(groupId, opUser, isAgreeJoin, opReason);
    }

    @Override
    public void onGrantAdministrator(String groupId, V2TIMGroupMemberInfo opUser,
                                     List<V2TIMGroupMemberInfo> memberList) {
        super.onGrantAdministrator(groupId, opUser, memberList);
    }

    @Override
    public void onRevokeAdministrator(String groupId, V2TIMGroupMemberInfo opUser,
                                      List<V2TIMGroupMemberInfo> memberList) {
        super.onRevokeAdministrator(groupId, opUser, memberList);
    }

    @Override
    public void onQuitFromGroup(String groupId) {
        super.onQuitFromGroup(groupId);
    }

    @Override
    public void onReceiveRESTCustomData(String groupId, byte[] customData) {
        super.onReceiveRESTCustomData(groupId, customData);
    }

    @Override
    public void onGroupAttributeChanged(String groupId, Map<String, String> groupAttributeMap) {
        super.onGroupAttributeChanged(groupId, groupAttributeMap);
    }

    @Override
    public void onTopicCreated(String groupId, String topicID) {
        super.onTopicCreated(groupId, topicID);
    }

    @Override
    public void onTopicDeleted(String groupId, List<String> topicIDList) {
        super.onTopicDeleted(groupId, topicIDList);
    }

    @Override
    public void onTopicInfoChanged(String groupID, V2TIMTopicInfo topicInfo) {
        super.onTopicInfoChanged(groupID, topicInfo);
    }

    @Override
    public void onGroupCounterChanged(String groupID, String key, long newValue) {
        super.onGroupCounterChanged(groupID, key, newValue);
    }

    /**
     * Runs once the owner reaches the destroyed state and asks IMManager to drop this object from
     * its group listeners.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        IMManager.getInstance().removeGroupListener(this);
    }
}
