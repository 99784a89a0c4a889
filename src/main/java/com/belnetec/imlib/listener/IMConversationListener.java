/*
 * Base class for conversation callbacks. It can narrow events to a fixed set of conversation IDs,
 * and it unregisters itself from the conversation manager when a bound lifecycle owner is
 * destroyed. The filter methods trim lists to those IDs; with no IDs given, they return lists
 * unchanged. The callback methods are empty or only log, and subclasses override the ones they
 * need.
 */
package com.belnetec.imlib.listener;

import android.text.TextUtils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.UIHandler;
import com.belnetec.imlib.IMManager;
import com.belnetec.imlib.entity.CustomConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * conversationListener 会话相关的回调接口，可直接通过lifecycleOwner在销毁时自动解绑监听，防止内存泄漏。
 * 可传入会话ID，用于过滤需要关心的会话。
 *
 */
public abstract class IMConversationListener implements DefaultLifecycleObserver {
    private static final String TAG = "IMConversationListener";
    /**
     * Null when no IDs were given; the constructors never store an empty list.
     */
    private List<String> mConversationIds;


    /**
     * IDs are copied into a new list, so later changes to the caller's array or list do not alter
     * the filter.
     */
    public IMConversationListener(LifecycleOwner lifecycleOwner, String... conversationIds) {
        bindObserver(lifecycleOwner);
        if (conversationIds != null && conversationIds.length > 0) {
            mConversationIds = new ArrayList<>(Arrays.asList(conversationIds));
        }
    }

    public IMConversationListener(LifecycleOwner lifecycleOwner, List<String> conversationIds) {
        bindObserver(lifecycleOwner);
        if (conversationIds != null && !conversationIds.isEmpty()) {
            mConversationIds = new ArrayList<>(conversationIds);
        }
    }

    public void bindObserver(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner != null) {
            // Observers are added on the main thread; from another thread the bind is posted to
            // the UI handler and happens later.
            if(UIHandler.isMainThread()){
                lifecycleOwner.getLifecycle().addObserver(this);
            }else {
                UIHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        lifecycleOwner.getLifecycle().addObserver(IMConversationListener.this);
                    }
                });
            }
        }
    }

    /**
     * Returns the live internal list, or null when no filter is set; changing it changes what the
     * filters match.
     */
    public List<String> getFilterIds() {
        return mConversationIds;
    }

    public boolean isMatch(String conversationId) {
        // Unlike the filter methods, having no filter here means no match: with mConversationIds
        // null every ID returns false, and so does an empty ID.
        if (mConversationIds != null && !TextUtils.isEmpty(conversationId)) {
            return mConversationIds.contains(conversationId);
        }
        return false;
    }

    /**
     * 根据过滤条件，过滤需要关心的会话
     *
     * @param list 待过滤的会话列表
     * @return 过滤之后的会话列表
     */
    public List<CustomConversation> filterConversationList(List<CustomConversation> list) {
        // With no filter, the same list object comes back unchanged, so null input returns null.
        // With a filter, list must be non-null.
        if (mConversationIds == null || mConversationIds.isEmpty()) {
            return list;
        }

        List<CustomConversation> matched = new ArrayList<>();

        for (CustomConversation conversation : list) {
            if (mConversationIds.contains(conversation.getConversationID())) {
                matched.add(conversation);
            }
        }

        // Example: filter [c2c_a] with conversations c2c_a and group_b gives [c2c_a]; group_b
        // alone gives null, not an empty list, so callers must check for null.
        return matched.isEmpty() ? null : matched;
    }

    /**
     * 根据过滤条件，过滤需要关心的会话id
     *
     * @param list 待过滤的会话列表
     * @return 过滤之后的会话列表
     */
    public List<String> filterConversationIds(List<String> list) {
        // Same rules as filterConversationList: with no filter the list passes through, and a
        // filter that matches nothing returns null.
        if (mConversationIds == null || mConversationIds.isEmpty()) {
            return list;
        }

        List<String> matched = new ArrayList<>();
        for (String id : list) {
            if (mConversationIds.contains(id)) {
                matched.add(id);
            }
        }
        return matched.isEmpty() ? null : matched;
    }

    /**
     * 离线消息同步开始
     */
    public void onSyncServerStart() {
        // Logged at error level, like the other sync and conversation callbacks.
        LogUtil.e(TAG, "onSyncServerStart");
    }

    /**
     * 离线消息同步成功
     */
    public void onSyncServerFinish() {
        LogUtil.e(TAG, "onSyncServerFinish");
    }

    /**
     * 离线消息同步失败
     */
    public void onSyncServerFailed() {
        LogUtil.e(TAG, "onSyncServerFailed");
    }

    /**
     * 有新会话时回调
     *
     * @param conversationList 新的会话列表
     */
    public void onNewConversation(List<CustomConversation> conversationList) {
        // conversationList must be non-null in this base version because its size is logged; the
        // same holds for onConversationChanged.
        LogUtil.e(TAG, "onNewConversation: " + conversationList.size());
    }

    /**
     * 会话资料变更时回调，返回变更的会话列表
     *
     * @param conversationList 变更后的会话列表
     */
    public void onConversationChanged(List<CustomConversation> conversationList) {
        LogUtil.e(TAG, "onConversationChanged: " + conversationList.size());
    }

    /**
     * 会话本地总未读数变更时回调
     *
     * @param totalUnreadCount 当前总未读数
     */
    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {

    }

    /**
     * 会话按照过滤条件过滤的总未读数变更时回调
     *
     * @param filter          提前设置的过滤条件
     * @param totalUnreadCount 当前未读数
     */
    public void onUnreadMessageCountChangedByFilter(V2TIMConversationListFilter filter, long totalUnreadCount) {

    }

    /**
     * 新增会话分组时回调
     *
     * @param groupName        新增的会话分组名
     * @param conversationList 新增会话中属于该分组的会话列表
     */
    public void onConversationGroupCreated(String groupName, List<CustomConversation> conversationList) {

    }

    /**
     * 分组名变更时回调
     *
     * @param oldGroupName 原分组名
     * @param newGroupName 最新分组名
     */
    public void onConversationGroupNameChanged(String oldGroupName, String newGroupName) {

    }

    /**
     * 删除会话分组时回调
     *
     * @param groupName 被删除的分组名
     */
    public void onConversationGroupDeleted(String groupName) {

    }

    /**
     * 会话新增分组时回调
     *
     * @param groupName        分组名
     * @param conversationList 待添加到分组的会话列表
     */
    public void onConversationsAddedToGroup(String groupName, List<CustomConversation> conversationList) {

    }

    /**
     * 从分组删除会话时回调
     *
     * @param groupName        分组名
     * @param conversationList 待从分组移除的会话列表
     * @param reason           删除原因
     */
    public void onConversationsDeletedFromGroup(String groupName, List<CustomConversation> conversationList, int reason) {

    }

    /**
     * 会话已被删除时回调
     *
     * @param conversationIds 删除的会话Id
     */
    public void onConversationDeleted(List<String> conversationIds) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Only unregisters from the conversation manager; a listener bound to no owner must be
        // removed by its caller.
        IMManager.getConversationManager().removeConversationListener(this);
    }
}
