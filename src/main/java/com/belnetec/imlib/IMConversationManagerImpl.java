/*
 * Provides one shared conversation manager that adapts the Tencent IM SDK conversation API for the
 * app. At construction it registers one SDK conversation listener, which passes each SDK event on
 * to the app's registered IMConversationListener instances, turning V2TIMConversation lists into
 * CustomConversation lists on the way. App listeners are added and removed inside runnables posted
 * through UIHandler, while the SDK callbacks walk that same list. Query and update methods forward
 * to V2TIMManager.getConversationManager() and adapt the app's ValueCallback to SDK callbacks,
 * either inline or through ImCallbackUtil.
 */
package com.belnetec.imlib;

import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.utils.UIHandler;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imlib.listener.IMConversationListener;
import com.belnetec.imlib.util.IMConversationUtil;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationOperationResult;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Has a private constructor, so the holder at the end of the class creates the only instance, and
 * getInstance is the way to reach it.
 */
public class IMConversationManagerImpl extends IMConversationManager  {
    /**
     * App listeners in the order they were added. Duplicates are kept out by the contains check in
     * addConversationListener. The list is changed only inside the UI-thread runnables below.
     */
    private final List<IMConversationListener> mConversationListenerList = new ArrayList<>();

    /**
     * The single SDK-facing listener that relays every SDK conversation event to
     * mConversationListenerList. It is built once in initListener.
     */
    private V2TIMConversationListener mConversationListener;


    /**
     * The first call loads the holder class, which runs the constructor and so registers the SDK
     * listener. JVM class initialisation makes this happen once, even with concurrent callers.
     */
    static IMConversationManagerImpl getInstance(){
        return IMConversationManagerImplHolder.IMConversationManagerImpl;
    }

    /**
     * Registering here means SDK events are wired up as soon as the instance exists. Events that
     * arrive before any app listener is added reach no one, because the list is still empty.
     */
    private IMConversationManagerImpl(){
        initListener();
    }

    private void initListener(){
        // The null check keeps one listener object. The SDK registration below still runs on every
        // call to this method.
        if (mConversationListener == null){
            mConversationListener = new V2TIMConversationListener() {
                /**
                 * 会话同步数据开始时回调
                 */
                @Override
                public void onSyncServerStart() {
                    for (IMConversationListener listener: mConversationListenerList){
                        listener.onSyncServerStart();
                    }
                }

                /**
                 * 服务器数据同步成功时回调
                 */
                @Override
                public void onSyncServerFinish() {
                    for (IMConversationListener listener: mConversationListenerList){
                        listener.onSyncServerFinish();
                    }
                }

                /**
                 * 服务器数据失败时回调
                 */
                @Override
                public void onSyncServerFailed() {
                    for (IMConversationListener listener: mConversationListenerList){
                        listener.onSyncServerFailed();
                    }
                }

                /**
                 * 有新会话时回调新会话列表
                 * @param conversationList        查询到的新会话列表（V2TIMConversation类型）
                 */
                @Override
                public void onNewConversation(List<V2TIMConversation> conversationList) {
                    // Builds one CustomConversation per SDK item, in the same order. An empty SDK
                    // list gives an empty list, which is still delivered.
                    List<CustomConversation> list = new ArrayList<>();
                    for (V2TIMConversation v2TIMConversation : conversationList) {
                        list.add(new CustomConversation(v2TIMConversation));
                    }
                    for (IMConversationListener listener: mConversationListenerList){
                        // A null return from filterConversationList skips this listener. Any
                        // non-null return only allows delivery, and the listener gets the whole
                        // converted list. The same list instance goes to every listener in turn.
                        if (listener.filterConversationList(list)==null){
                            continue;
                        }
                        listener.onNewConversation(list);
                    }
                }

                /**
                 * 会话的关键信息或资料有变化时回调
                 * @param conversationList     会话有变化的会话列表（V2TIMConversation类型）
                 */
                @Override
                public void onConversationChanged(List<V2TIMConversation> conversationList) {
                    List<CustomConversation> list = new ArrayList<>();
                    for (V2TIMConversation v2TIMConversation : conversationList) {
                        list.add(new CustomConversation(v2TIMConversation));
                    }
                    for (IMConversationListener listener: mConversationListenerList){
                        // Same filter rule as for new conversations: null means skip, and anything
                        // else delivers the full list.
                        if (listener.filterConversationList(list)==null){
                            continue;
                        }
                        listener.onConversationChanged(list);
                    }
                }

                /**
                 * 会话被删除时回调
                 * @param conversationIds  删除成功的会话 ID 列表
                 */
                @Override
                public void onConversationDeleted(List<String> conversationIds) {
                    for (IMConversationListener listener: mConversationListenerList){
                        // Unlike the conversation-list events, the filtered ID list is what gets
                        // delivered here. For example, if IDs a and b are deleted and the filter
                        // returns [a], this listener receives only [a].
                        List<String> list = listener.filterConversationIds(conversationIds);
                        if (list==null){
                            continue;
                        }
                        listener.onConversationDeleted(list);
                    }
                }

                /**
                 * 会话未读总数变化通知
                 * @param totalUnreadCount  会话未读总数
                 */
                @Override
                public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                    // Passed on unchanged, with no filtering.
                    for (IMConversationListener listener: mConversationListenerList){
                        listener.onTotalUnreadMessageCountChanged(totalUnreadCount);
                    }
                }

                /**
                 * 通过过滤条件的会话未读总数变化通知
                 * @param filter 过滤器
                 * @param totalUnreadCount 会话未读总数
                 */
                @Override
                public void onUnreadMessageCountChangedByFilter(V2TIMConversationListFilter filter, long totalUnreadCount) {
                    // The filter and count arrive from the SDK for filters subscribed through
                    // subscribeUnreadMessageCountByFilter, and they are forwarded as they are.
                    for (IMConversationListener listener: mConversationListenerList){
                        listener.onUnreadMessageCountChangedByFilter(filter, totalUnreadCount);
                    }
                }

                /**
                 * 创建会话分组成功的回调
                 * @param groupName 分组名称
                 * @param conversationList 添加到此分组中的会话列表
                 */
                @Override
                public void onConversationGroupCreated(String groupName, List<V2TIMConversation> conversationList) {
                    // The group name is passed through unchanged. Only the conversation list is
                    // converted and checked by the filter.
                    List<CustomConversation> list = new ArrayList<>();
                    for (V2TIMConversation v2TIMConversation : conversationList) {
                        list.add(new CustomConversation(v2TIMConversation));
                    }
                    for (IMConversationListener listener: mConversationListenerList){
                        if (listener.filterConversationList(list)==null){
                            continue;
                        }
                        listener.onConversationGroupCreated(groupName, list);
                    }
                }

                /**
                 * 删除会话分组成功的回调
                 * @param groupName 分组名称
                 */
                @Override
                public void onConversationGroupDeleted(String groupName) {
                    // Group-level events carry no conversations, so they skip the filter and reach
                    // every listener.
                    for (IMConversationListener listener: mConversationListenerList){
                        listener.onConversationGroupDeleted(groupName);
                    }
                }

                /**
                 * 修改会话分组名称成功的回调
                 */
                @Override
                public void onConversationGroupNameChanged(String oldName, String newName) {
                    for (IMConversationListener listener: mConversationListenerList){
                        listener.onConversationGroupNameChanged(oldName, newName);
                    }
                }

                /**
                 * 向会话分组中添加会话回调
                 * @param groupName 分组名称
                 * @param conversationList 添加到此分组中的会话列表
                 */
                @Override
                public void onConversationsAddedToGroup(String groupName, List<V2TIMConversation> conversationList) {
                    List<CustomConversation> list = new ArrayList<>();
                    for (V2TIMConversation v2TIMConversation : conversationList) {
                        list.add(new CustomConversation(v2TIMConversation));
                    }
                    for (IMConversationListener listener: mConversationListenerList){
                        if (listener.filterConversationList(list)==null){
                            continue;
                        }
                        listener.onConversationsAddedToGroup(groupName, list);
                    }
                }

                /**
                 * 从会话分组中删除会话的回调
                 * @param groupName 分组名称
                 * @param conversationList 从此分组中删除的会话列表
                 */
                @Override
                public void onConversationsDeletedFromGroup(String groupName, List<V2TIMConversation> conversationList, int reason) {
                    // The SDK's reason code is forwarded untouched after the usual conversion and
                    // filter check.
                    List<CustomConversation> list = new ArrayList<>();
                    for (V2TIMConversation v2TIMConversation : conversationList) {
                        list.add(new CustomConversation(v2TIMConversation));
                    }
                    for (IMConversationListener listener: mConversationListenerList){
                        if (listener.filterConversationList(list)==null){
                            continue;
                        }
                        listener.onConversationsDeletedFromGroup(groupName, list, reason);
                    }
                }

            };
        }
        // Registers the relay with the SDK. Only the constructor calls initListener, so it is
        // added once.
        V2TIMManager.getConversationManager().addConversationListener(mConversationListener);
    }

    @Override
    public void addConversationListener(IMConversationListener imConversationListener) {
        // A null listener is ignored right away, before anything is posted.
        if (imConversationListener == null) return;
        // The add happens later on the UI thread. Because of the contains check, which relies on
        // equals, adding the same listener twice does nothing.
        UIHandler.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mConversationListenerList.contains(imConversationListener)){
                    return;
                }
                mConversationListenerList.add(imConversationListener);
            }
        });
    }

    @Override
    public void removeConversationListener(IMConversationListener imConversationListener) {
        if (imConversationListener == null) return;
        // Removal is also posted to the UI thread. It drops the first equal entry and does nothing
        // if the listener is absent.
        UIHandler.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mConversationListenerList.remove(imConversationListener);
            }
        });
    }


    @Override
    public void getConversationList(long nextSeq, int count, ValueCallback<V2TIMConversationResult> callback) {
        // A null app callback is passed to the SDK as null. Otherwise the SDK result is handed
        // straight to the callback without conversion or ImCallbackUtil, so the page keeps its raw
        // SDK type.
        V2TIMManager.getConversationManager().getConversationList(nextSeq, count, callback == null ? null : new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                callback.onSuccess(v2TIMConversationResult);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    @Override
    public void getConversationList(List<String> conversationIdList, ValueCallback<List<CustomConversation>> callback) {
        // Unlike the paged overload, the results are converted to CustomConversation here and
        // delivered through ImCallbackUtil.
        V2TIMManager.getConversationManager().getConversationList(conversationIdList, callback == null ? null : new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> v2TIMConversations) {
                List<CustomConversation> list = new ArrayList<>();
                for (V2TIMConversation v2TIMConversation : v2TIMConversations) {
                    list.add(new CustomConversation(v2TIMConversation));
                }
                ImCallbackUtil.onSuccess(list, callback);
            }

            @Override
            public void onError(int code, String desc) {
                ImCallbackUtil.onError(code, desc, callback);
            }
        });
    }

    @Override
    public void getConversationListByFilter(V2TIMConversationListFilter filter, long nextSeq, int count, ValueCallback<V2TIMConversationResult> callback) {
        // Same direct pass-through as the paged list: the filtered page stays a
        // V2TIMConversationResult.
        V2TIMManager.getConversationManager().getConversationListByFilter(filter, nextSeq, count, callback == null ? null : new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                callback.onSuccess(v2TIMConversationResult);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    @Override
    public void getConversation(String userID, final ValueCallback<CustomConversation> callback) {
        // The argument is a user ID and is turned into a conversation ID through
        // IMConversationUtil before the lookup.
        String conversationId = IMConversationUtil.getConversationId(userID);
        V2TIMManager.getConversationManager().getConversation(conversationId, callback == null ? null : new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation v2TIMConversation) {
                ImCallbackUtil.onSuccess(new CustomConversation(v2TIMConversation), callback);
            }

            @Override
            public void onError(int code, String desc) {
                ImCallbackUtil.onError(code, desc, callback);
            }
        });
    }

    @Override
    public void deleteConversation(String conversationId, ValueCallback<String> callback) {
        // The SDK reports deletion with no value, so ImCallbackUtil.convertVoidCallback wraps the
        // String-typed app callback and is given the conversation ID along with it.
        V2TIMManager.getConversationManager().deleteConversation(conversationId, ImCallbackUtil.convertVoidCallback(conversationId,
                callback));
    }

    @Override
    public void deleteConversationList(List<String> conversationIdList, boolean clearMessage, ValueCallback<List<V2TIMConversationOperationResult>> callback) {
        // The SDK gives one V2TIMConversationOperationResult per requested ID.
        // convertValueCallback forwards that list without converting its items.
        V2TIMManager.getConversationManager().deleteConversationList(conversationIdList, clearMessage, ImCallbackUtil.convertValueCallback(callback));
    }

    @Override
    public void setConversationDraft(String conversationID, String draftText, ValueCallback<Void> callback) {
        // null is passed as the value because the callback is typed Void, and null is the only
        // Void value.
        V2TIMManager.getConversationManager().setConversationDraft(conversationID, draftText, ImCallbackUtil.convertVoidCallback(null, callback));
    }

    @Override
    public void pinConversation(String conversationID, boolean isPinned, final ValueCallback<String> callback) {
        // Same adaptation as deleteConversation, with the conversation ID handed to
        // convertVoidCallback.
        V2TIMManager.getConversationManager().pinConversation(conversationID, isPinned, ImCallbackUtil.convertVoidCallback(conversationID, callback));
    }

    @Override
    public void getTotalUnreadMessageCount(ValueCallback<Long> callback) {
        // The total unread count arrives as a Long through convertValueCallback.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(ImCallbackUtil.convertValueCallback(callback));
    }

    @Override
    public void getUnreadMessageCountByFilter(V2TIMConversationListFilter filter, ValueCallback<Long> callback) {
        // Gives a one-time count for the filter. Ongoing changes come only after
        // subscribeUnreadMessageCountByFilter.
        V2TIMManager.getConversationManager().getUnreadMessageCountByFilter(filter, ImCallbackUtil.convertValueCallback(callback));
    }

    @Override
    public void subscribeUnreadMessageCountByFilter(V2TIMConversationListFilter filter) {
        // Takes no callback. Changes for this filter arrive through
        // onUnreadMessageCountChangedByFilter above, which goes to every registered listener.
        V2TIMManager.getConversationManager().subscribeUnreadMessageCountByFilter(filter);
    }

    @Override
    public void unsubscribeUnreadMessageCountByFilter(V2TIMConversationListFilter filter) {
        V2TIMManager.getConversationManager().unsubscribeUnreadMessageCountByFilter(filter);
    }

    @Override
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, ValueCallback<String> callback) {
        // The timestamp and sequence are forwarded unchanged to the SDK, and the conversation ID
        // goes to convertVoidCallback.
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationID, cleanTimestamp, cleanSequence, ImCallbackUtil.convertVoidCallback(conversationID, callback));
    }

    @Override
    public void markConversation(List<String> conversationIDList, long markType, boolean enableMark, ValueCallback<List<V2TIMConversationOperationResult>> callback) {
        // markType and enableMark go to the SDK as given. The results come back per conversation
        // ID.
        V2TIMManager.getConversationManager().markConversation(conversationIDList, markType, enableMark, ImCallbackUtil.convertValueCallback(callback));
    }

    @Override
    public void setConversationCustomData(List<String> conversationIDList, String customData, ValueCallback<List<V2TIMConversationOperationResult>> callback) {
        V2TIMManager.getConversationManager().setConversationCustomData(conversationIDList, customData, ImCallbackUtil.convertValueCallback(callback));
    }

    @Override
    public void createConversationGroup(String groupName, List<String> conversationList, ValueCallback<List<V2TIMConversationOperationResult>> callback) {
        // The member list holds conversation IDs. Group events caused by this call reach app
        // listeners through onConversationGroupCreated above.
        V2TIMManager.getConversationManager().createConversationGroup(groupName, conversationList, ImCallbackUtil.convertValueCallback(callback));
    }

    @Override
    public void getConversationGroupList(ValueCallback<List<String>> callback) {
        V2TIMManager.getConversationManager().getConversationGroupList(ImCallbackUtil.convertValueCallback(callback));
    }

    @Override
    public void deleteConversationGroup(String groupName, ValueCallback<Void> callback) {
        // Uses a Void callback with null as its value, like setConversationDraft.
        V2TIMManager.getConversationManager().deleteConversationGroup(groupName, ImCallbackUtil.convertVoidCallback(null, callback));
    }

    @Override
    public void renameConversationGroup(String oldName, String newName, ValueCallback<Void> callback) {
        V2TIMManager.getConversationManager().renameConversationGroup(oldName, newName, ImCallbackUtil.convertVoidCallback(null, callback));
    }

    @Override
    public void addConversationsToGroup(String groupName, List<String> conversationList, ValueCallback<List<V2TIMConversationOperationResult>> callback) {
        // Group membership changes are also reported through onConversationsAddedToGroup and
        // onConversationsDeletedFromGroup, which filter and convert as above.
        V2TIMManager.getConversationManager().addConversationsToGroup(groupName, conversationList, ImCallbackUtil.convertValueCallback(callback));
    }

    @Override
    public void deleteConversationsFromGroup(String groupName, List<String> conversationList, ValueCallback<List<V2TIMConversationOperationResult>> callback) {
        V2TIMManager.getConversationManager().deleteConversationsFromGroup(groupName, conversationList, ImCallbackUtil.convertValueCallback(callback));
    }

    /**
     * Holder idiom: the instance is created only when getInstance first touches this class.
     */
    private static class IMConversationManagerImplHolder{
        private static final IMConversationManagerImpl IMConversationManagerImpl = new IMConversationManagerImpl();
    }
}
