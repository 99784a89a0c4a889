// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the signed-in user's conversations in
// the in-memory store (LocalIM): listing them (pinned first, then latest activity first) a page at
// a time, unread counts, marking read, pinning, drafts, marks and deleting. Conversation groups
// (folders) are not part of this stand-in and are answered with an error.
package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMConversationManager {

    private final LocalIM im = LocalIM.INSTANCE;

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !im.conversationListeners.contains(listener)) {
            im.conversationListeners.add(listener);
        }
    }

    /** nextSeq is where the page starts (0 for the first page). */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        getConversationListByFilter(null, nextSeq, count, callback);
    }

    public void getConversationListByFilter(V2TIMConversationListFilter filter, long nextSeq, int count,
                                            V2TIMValueCallback<V2TIMConversationResult> callback) {
        LocalIM.UserStore store = im.self();
        if (store == null) {
            im.error(callback, LocalIM.ERR_NOT_LOGGED_IN, "Not logged in");
            return;
        }
        List<V2TIMConversation> all = im.sortedConversations(store, filter);
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(from + Math.max(count, 0), all.size());
        im.success(callback, new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size()));
    }

    public void getConversationList(List<String> conversationIDList, V2TIMValueCallback<List<V2TIMConversation>> callback) {
        LocalIM.UserStore store = im.self();
        if (store == null) {
            im.error(callback, LocalIM.ERR_NOT_LOGGED_IN, "Not logged in");
            return;
        }
        List<V2TIMConversation> list = new ArrayList<>();
        synchronized (im) {
            for (String id : conversationIDList) {
                V2TIMConversation conversation = store.conversations.get(id);
                if (conversation != null) {
                    list.add(conversation);
                }
            }
        }
        im.success(callback, list);
    }

    /** The conversation, also when it has no messages yet. */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        LocalIM.UserStore store = im.self();
        if (store == null) {
            im.error(callback, LocalIM.ERR_NOT_LOGGED_IN, "Not logged in");
            return;
        }
        if (conversationID == null || conversationID.isEmpty()) {
            im.error(callback, LocalIM.ERR_INVALID_PARAMETERS, "conversationID is empty");
            return;
        }
        im.success(callback, im.conversation(store, conversationID));
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        if (im.deleteConversation(conversationID, true)) {
            im.success(callback);
        } else {
            im.error(callback, LocalIM.ERR_NOT_FOUND, "No conversation " + conversationID);
        }
    }

    public void deleteConversationList(List<String> conversationIDList, boolean clearMessage,
                                       V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        List<V2TIMConversationOperationResult> results = new ArrayList<>();
        for (String id : conversationIDList) {
            boolean deleted = im.deleteConversation(id, clearMessage);
            results.add(new V2TIMConversationOperationResult(id, deleted ? 0 : LocalIM.ERR_NOT_FOUND, deleted ? "" : "No such conversation"));
        }
        im.success(callback, results);
    }

    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        V2TIMConversation conversation = listed(conversationID);
        if (conversation == null) {
            im.error(callback, LocalIM.ERR_NOT_FOUND, "No conversation " + conversationID);
            return;
        }
        conversation.draftText = draftText;
        im.success(callback);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        V2TIMConversation conversation = listed(conversationID);
        if (conversation == null) {
            im.error(callback, LocalIM.ERR_NOT_FOUND, "No conversation " + conversationID);
            return;
        }
        conversation.pinned = isPinned;
        im.notifyConversation(im.loginUser, conversation, false, im.totalUnread(im.self(), null));
        im.success(callback);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        getUnreadMessageCountByFilter(null, callback);
    }

    public void getUnreadMessageCountByFilter(V2TIMConversationListFilter filter, V2TIMValueCallback<Long> callback) {
        LocalIM.UserStore store = im.self();
        if (store == null) {
            im.error(callback, LocalIM.ERR_NOT_LOGGED_IN, "Not logged in");
            return;
        }
        im.success(callback, im.totalUnread(store, filter));
    }

    public void subscribeUnreadMessageCountByFilter(V2TIMConversationListFilter filter) {
        if (filter != null && !im.unreadFilters.contains(filter)) {
            im.unreadFilters.add(filter);
        }
    }

    public void unsubscribeUnreadMessageCountByFilter(V2TIMConversationListFilter filter) {
        im.unreadFilters.remove(filter);
    }

    /** Marks the conversation read up to cleanTimestamp (seconds; 0 = everything). */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        // cleanSequence is ignored here, and an ID with no listed conversation, the empty ID
        // included, fails as not found; the SDK uses cleanSequence to mark group conversations
        // read and takes an empty ID to mean all conversations.
        if (listed(conversationID) == null) {
            im.error(callback, LocalIM.ERR_NOT_FOUND, "No conversation " + conversationID);
            return;
        }
        im.markRead(conversationID, cleanTimestamp);
        im.success(callback);
    }

    public void markConversation(List<String> conversationIDList, long markType, boolean enableMark,
                                 V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        List<V2TIMConversationOperationResult> results = new ArrayList<>();
        for (String id : conversationIDList) {
            V2TIMConversation conversation = listed(id);
            if (conversation == null) {
                results.add(new V2TIMConversationOperationResult(id, LocalIM.ERR_NOT_FOUND, "No such conversation"));
                continue;
            }
            String mark = String.valueOf(markType);
            conversation.markList.remove(mark);
            if (enableMark) {
                conversation.markList.add(mark);
            }
            results.add(new V2TIMConversationOperationResult(id, 0, ""));
        }
        im.success(callback, results);
    }

    public void setConversationCustomData(List<String> conversationIDList, String customData,
                                          V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        List<V2TIMConversationOperationResult> results = new ArrayList<>();
        for (String id : conversationIDList) {
            V2TIMConversation conversation = listed(id);
            if (conversation == null) {
                results.add(new V2TIMConversationOperationResult(id, LocalIM.ERR_NOT_FOUND, "No such conversation"));
                continue;
            }
            conversation.customData = customData == null ? null : customData.getBytes(StandardCharsets.UTF_8);
            results.add(new V2TIMConversationOperationResult(id, 0, ""));
        }
        im.success(callback, results);
    }

    public void createConversationGroup(String groupName, List<String> conversationIDList,
                                        V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        // Conversation groups are not kept in this stub, so this call and the other group edits
        // below always answer with an error, and the group list always comes back empty; the SDK
        // stores named groups of conversations and reports their changes to the conversation
        // listener.
        im.notSupported(callback);
    }

    public void getConversationGroupList(V2TIMValueCallback<List<String>> callback) {
        im.success(callback, Collections.<String>emptyList());
    }

    public void deleteConversationGroup(String groupName, V2TIMCallback callback) {
        im.notSupported(callback);
    }

    public void renameConversationGroup(String oldName, String newName, V2TIMCallback callback) {
        im.notSupported(callback);
    }

    public void addConversationsToGroup(String groupName, List<String> conversationIDList,
                                        V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        im.notSupported(callback);
    }

    public void deleteConversationsFromGroup(String groupName, List<String> conversationIDList,
                                             V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        im.notSupported(callback);
    }

    /** The signed-in user's listed conversation, or null. */
    private V2TIMConversation listed(String conversationID) {
        LocalIM.UserStore store = im.self();
        if (store == null) {
            return null;
        }
        synchronized (im) {
            return store.conversations.get(conversationID);
        }
    }
}
