// Part of the Tencent IM SDK stand-in (com.tencent.imsdk.v2): the in-memory store that takes the
// place of the IM service. It keeps, per user, the conversations and the messages of each, and the
// groups with their members. A message sent is stored for the sender and delivered, unread, to the
// receiver's (or each other group member's) store; the listeners registered in this process hear
// about the changes to the signed-in user's store. Answers and events are posted to the main
// thread, as the SDK delivers them. Nothing is answered that no user sent.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.group.GroupMemberInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

final class LocalIM {

    static final int ERR_INVALID_PARAMETERS = 1;
    static final int ERR_NOT_LOGGED_IN = 2;
    static final int ERR_NOT_FOUND = 3;
    static final int ERR_NOT_SUPPORTED = 4;
    static final int ERR_NOT_ALLOWED = 6;
    /** An unknown or dismissed group (the app reads this code as "group disbanded"). */
    static final int ERR_GROUP_NOT_FOUND = 10010;

    static final String C2C_PREFIX = "c2c_";
    static final String GROUP_PREFIX = "group_";

    static final LocalIM INSTANCE = new LocalIM();

    /** Made at the first post: the main looper may not be there yet when the store is first used. */
    private Handler mainHandler;

    String loginUser;
    private long seq;
    private final Map<String, UserStore> users = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();

    final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMAdvancedMsgListener> advancedMsgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListFilter> unreadFilters = new CopyOnWriteArrayList<>();

    static final class UserStore {
        final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
        final Map<String, List<V2TIMMessage>> messages = new HashMap<>();
        V2TIMUserFullInfo profile;
        String customStatus;
        /** Receive option by conversation id. */
        final Map<String, Integer> receiveOpts = new HashMap<>();
        int allReceiveOpt;
        long allReceiveOptStart;
        long allReceiveOptDuration;
    }

    static final class Group {
        final V2TIMGroupInfo info;
        final String owner;
        final Set<String> members = new LinkedHashSet<>();

        Group(V2TIMGroupInfo info, String owner) {
            this.info = info;
            this.owner = owner;
        }

        /**
         * Only owner and member come out here; the IM SDK also has an admin role, which no member
         * of these groups can hold.
         */
        int roleOf(String userID) {
            return userID.equals(owner) ? GroupMemberInfo.MEMBER_ROLE_OWNER : GroupMemberInfo.MEMBER_ROLE_MEMBER;
        }
    }

    private LocalIM() {
    }

    // ---- delivery -------------------------------------------------------------------------------

    void post(Runnable runnable) {
        synchronized (this) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(runnable);
    }

    void success(final V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    <T> void success(final V2TIMValueCallback<T> callback, final T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    void error(final V2TIMCallback callback, final int code, final String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    <T> void error(final V2TIMValueCallback<T> callback, final int code, final String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    void notSupported(V2TIMCallback callback) {
        error(callback, ERR_NOT_SUPPORTED, "Not supported by this IM stand-in");
    }

    <T> void notSupported(V2TIMValueCallback<T> callback) {
        error(callback, ERR_NOT_SUPPORTED, "Not supported by this IM stand-in");
    }

    // ---- users ----------------------------------------------------------------------------------

    synchronized UserStore store(String userID) {
        UserStore store = users.get(userID);
        if (store == null) {
            store = new UserStore();
            users.put(userID, store);
        }
        return store;
    }

    /** The signed-in user's store, or null when nobody is signed in. */
    synchronized UserStore self() {
        return loginUser == null ? null : store(loginUser);
    }

    synchronized long nextSeq() {
        return ++seq;
    }

    // ---- conversations --------------------------------------------------------------------------

    static String conversationId(String userID, String groupID) {
        return groupID != null ? GROUP_PREFIX + groupID : C2C_PREFIX + userID;
    }

    /** The conversation with that id, created (and not yet listed) when there is none. */
    synchronized V2TIMConversation conversation(UserStore store, String conversationID) {
        V2TIMConversation conversation = store.conversations.get(conversationID);
        if (conversation != null) {
            return conversation;
        }
        if (conversationID.startsWith(GROUP_PREFIX)) {
            String groupID = conversationID.substring(GROUP_PREFIX.length());
            conversation = new V2TIMConversation(conversationID, null, groupID);
            Group group = groups.get(groupID);
            if (group != null && group.info.getGroupName() != null) {
                conversation.showName = group.info.getGroupName();
            }
            return conversation;
        }
        String userID = conversationID.startsWith(C2C_PREFIX) ? conversationID.substring(C2C_PREFIX.length()) : conversationID;
        return new V2TIMConversation(C2C_PREFIX + userID, userID, null);
    }

    synchronized List<V2TIMMessage> messages(UserStore store, String conversationID) {
        List<V2TIMMessage> list = store.messages.get(conversationID);
        if (list == null) {
            list = new ArrayList<>();
            store.messages.put(conversationID, list);
        }
        return list;
    }

    /** Recounts the unread messages and finds the last message shown. */
    synchronized void refresh(UserStore store, V2TIMConversation conversation) {
        int unread = 0;
        V2TIMMessage last = null;
        for (V2TIMMessage message : messages(store, conversation.conversationID)) {
            if (!message.self && !message.read && !message.isExcludedFromUnreadCount()) {
                unread++;
            }
            if (!message.isExcludedFromLastMessage()) {
                last = message;
            }
        }
        conversation.unreadCount = unread;
        conversation.lastMessage = last;
        if (last != null) {
            conversation.orderKey = Math.max(conversation.orderKey, last.seq);
        }
    }

    synchronized long totalUnread(UserStore store, V2TIMConversationListFilter filter) {
        long total = 0;
        for (V2TIMConversation conversation : store.conversations.values()) {
            if (filter == null || filter.matches(conversation)) {
                total += conversation.unreadCount;
            }
        }
        return total;
    }

    /** Listed conversations, pinned first, then the latest activity first. */
    synchronized List<V2TIMConversation> sortedConversations(UserStore store, V2TIMConversationListFilter filter) {
        List<V2TIMConversation> list = new ArrayList<>();
        for (V2TIMConversation conversation : store.conversations.values()) {
            if (filter == null || filter.matches(conversation)) {
                list.add(conversation);
            }
        }
        Collections.sort(list, (a, b) -> {
            if (a.pinned != b.pinned) {
                return a.pinned ? -1 : 1;
            }
            return Long.compare(b.orderKey, a.orderKey);
        });
        return list;
    }

    /**
     * Tells the listeners that the conversation of the signed-in user changed (or is new), and the
     * unread totals when they moved from before.
     */
    void notifyConversation(String owner, final V2TIMConversation conversation, final boolean isNew, long unreadBefore) {
        UserStore store;
        synchronized (this) {
            if (!owner.equals(loginUser)) {
                return;
            }
            store = store(owner);
        }
        final List<V2TIMConversation> changed = Collections.singletonList(conversation);
        post(() -> {
            for (V2TIMConversationListener listener : conversationListeners) {
                if (isNew) {
                    listener.onNewConversation(changed);
                } else {
                    listener.onConversationChanged(changed);
                }
            }
        });
        notifyUnread(store, unreadBefore);
    }

    void notifyUnread(UserStore store, long unreadBefore) {
        final long total = totalUnread(store, null);
        if (total == unreadBefore) {
            return;
        }
        final Map<V2TIMConversationListFilter, Long> byFilter = new LinkedHashMap<>();
        for (V2TIMConversationListFilter filter : unreadFilters) {
            byFilter.put(filter, totalUnread(store, filter));
        }
        post(() -> {
            for (V2TIMConversationListener listener : conversationListeners) {
                listener.onTotalUnreadMessageCountChanged(total);
                for (Map.Entry<V2TIMConversationListFilter, Long> entry : byFilter.entrySet()) {
                    listener.onUnreadMessageCountChangedByFilter(entry.getKey(), entry.getValue());
                }
            }
        });
    }

    // ---- messages -------------------------------------------------------------------------------

    /**
     * Adds the message to the owner's store, lists its conversation and tells the listeners; an
     * announced message that the signed-in user did not send is reported as received.
     */
    void addMessage(String owner, V2TIMMessage message, boolean announce) {
        UserStore store;
        V2TIMConversation conversation;
        boolean isNew;
        long unreadBefore;
        synchronized (this) {
            store = store(owner);
            unreadBefore = totalUnread(store, null);
            String id = conversationId(message.userID, message.groupID);
            conversation = conversation(store, id);
            isNew = !store.conversations.containsKey(id);
            store.conversations.put(id, conversation);
            messages(store, id).add(message);
            refresh(store, conversation);
        }
        notifyConversation(owner, conversation, isNew, unreadBefore);
        // Announcing never consults the receive options kept in UserStore; in the IM SDK a
        // conversation set not to receive messages gets none delivered online.
        if (announce && owner.equals(loginUser) && !message.self) {
            notifyReceived(message);
        }
    }

    private void notifyReceived(final V2TIMMessage message) {
        post(() -> {
            for (V2TIMAdvancedMsgListener listener : advancedMsgListeners) {
                listener.onRecvNewMessage(message);
            }
            for (V2TIMSimpleMsgListener listener : simpleMsgListeners) {
                boolean text = message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
                boolean custom = message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
                if (message.groupID == null) {
                    V2TIMUserInfo sender = new V2TIMUserInfo(message.sender);
                    if (text) {
                        listener.onRecvC2CTextMessage(message.msgID, sender, message.textElem.getText());
                    } else if (custom) {
                        listener.onRecvC2CCustomMessage(message.msgID, sender, message.customElem.getData());
                    }
                } else {
                    V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo(message.sender);
                    if (text) {
                        listener.onRecvGroupTextMessage(message.msgID, message.groupID, sender, message.textElem.getText());
                    } else if (custom) {
                        listener.onRecvGroupCustomMessage(message.msgID, message.groupID, sender, message.customElem.getData());
                    }
                }
            }
        });
    }

    /** Why a message could not be sent. */
    static final class Failure {
        final int code;
        final String desc;

        Failure(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }
    }

    /**
     * Sends as the signed-in user: stores the message for the sender and delivers a copy to the
     * receiver, or to every other member of the group (only the targeted ones when it is targeted).
     * Returns null when sent, else why it could not be.
     */
    Failure send(V2TIMMessage message, String receiver, String groupID) {
        String from;
        synchronized (this) {
            from = loginUser;
        }
        return sendAs(from, message, receiver, groupID);
    }

    /**
     * Sends as the given user, signed in here or (for tests) on another device: the same storing
     * and delivery as send.
     */
    Failure sendAs(String from, V2TIMMessage message, String receiver, String groupID) {
        List<String> recipients = new ArrayList<>();
        String sender;
        synchronized (this) {
            if (from == null) {
                return new Failure(ERR_NOT_LOGGED_IN, "Not logged in");
            }
            boolean toUser = receiver != null && !receiver.isEmpty();
            boolean toGroup = groupID != null && !groupID.isEmpty();
            if (toUser == toGroup) {
                return new Failure(ERR_INVALID_PARAMETERS, "Give either a receiver or a group");
            }
            if (toGroup) {
                Group group = groups.get(groupID);
                if (group == null) {
                    return new Failure(ERR_GROUP_NOT_FOUND, "Group " + groupID + " does not exist");
                }
                if (!group.members.contains(from)) {
                    return new Failure(ERR_NOT_ALLOWED, "Not a member of group " + groupID);
                }
                for (String member : group.members) {
                    if (!member.equals(from)
                            && (message.targetedReceivers == null || message.targetedReceivers.contains(member))) {
                        recipients.add(member);
                    }
                }
            } else if (!receiver.equals(from)) {
                recipients.add(receiver);
            }
            sender = from;
            message.sender = sender;
            message.userID = toUser ? receiver : null;
            message.groupID = toGroup ? groupID : null;
            message.self = true;
            message.read = true;
            // The time is this device's clock, where the IM service stamps a message with its own
            // server time.
            message.timestamp = System.currentTimeMillis() / 1000;
            message.seq = nextSeq();
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        }
        addMessage(sender, message, false);
        for (String recipient : recipients) {
            V2TIMMessage copy = message.copy();
            copy.self = false;
            copy.read = false;
            copy.peerRead = false;
            if (copy.groupID == null) {
                copy.userID = sender;
            }
            addMessage(recipient, copy, true);
        }
        return null;
    }

    /** Every stored copy of the message, in whichever user's store. */
    synchronized List<V2TIMMessage> copiesOf(String msgID) {
        List<V2TIMMessage> copies = new ArrayList<>();
        for (UserStore store : users.values()) {
            for (List<V2TIMMessage> list : store.messages.values()) {
                for (V2TIMMessage message : list) {
                    if (message.msgID.equals(msgID)) {
                        copies.add(message);
                    }
                }
            }
        }
        return copies;
    }

    /** The signed-in user's copy of the message, or null. */
    synchronized V2TIMMessage find(String msgID) {
        UserStore store = self();
        if (store == null || msgID == null) {
            return null;
        }
        for (List<V2TIMMessage> list : store.messages.values()) {
            for (V2TIMMessage message : list) {
                if (message.msgID.equals(msgID)) {
                    return message;
                }
            }
        }
        return null;
    }

    /** Refreshes the signed-in user's conversation of the message after a change to it. */
    void changed(V2TIMMessage message) {
        UserStore store;
        V2TIMConversation conversation;
        long unreadBefore;
        synchronized (this) {
            store = self();
            if (store == null) {
                return;
            }
            conversation = store.conversations.get(conversationId(message.userID, message.groupID));
            if (conversation == null) {
                return;
            }
            unreadBefore = totalUnread(store, null);
            refresh(store, conversation);
        }
        notifyConversation(loginUser, conversation, false, unreadBefore);
    }

    /**
     * A page of a conversation's history: count messages before lastMsg, newest first, or after
     * it, oldest first. Without lastMsg, older starts from the newest message and newer from the
     * oldest.
     */
    synchronized List<V2TIMMessage> history(String userID, String groupID, int count, V2TIMMessage lastMsg, boolean older) {
        UserStore store = self();
        List<V2TIMMessage> page = new ArrayList<>();
        if (store == null) {
            return page;
        }
        List<V2TIMMessage> all = messages(store, conversationId(userID, groupID));
        int index = older ? all.size() : -1;
        if (lastMsg != null) {
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).msgID.equals(lastMsg.msgID)) {
                    index = i;
                    break;
                }
            }
        }
        if (older) {
            for (int i = index - 1; i >= 0 && page.size() < count; i--) {
                page.add(all.get(i));
            }
        } else {
            for (int i = index + 1; i < all.size() && page.size() < count; i++) {
                page.add(all.get(i));
            }
        }
        return page;
    }

    /**
     * Marks the signed-in user's incoming messages of the conversation as read, up to the given
     * time (seconds; 0 = all), and tells each sender's copies that they were read.
     */
    void markRead(String conversationID, long upToTimestamp) {
        UserStore store;
        V2TIMConversation conversation;
        long unreadBefore;
        List<V2TIMMessage> readNow = new ArrayList<>();
        synchronized (this) {
            store = self();
            if (store == null) {
                return;
            }
            conversation = store.conversations.get(conversationID);
            if (conversation == null) {
                return;
            }
            unreadBefore = totalUnread(store, null);
            for (V2TIMMessage message : messages(store, conversationID)) {
                if (!message.self && !message.read && (upToTimestamp == 0 || message.timestamp <= upToTimestamp)) {
                    message.read = true;
                    readNow.add(message);
                }
            }
            for (V2TIMMessage message : readNow) {
                if (message.groupID == null) {
                    for (V2TIMMessage copy : copiesOf(message.msgID)) {
                        if (copy.self) {
                            copy.peerRead = true;
                        }
                    }
                }
            }
            refresh(store, conversation);
        }
        if (!readNow.isEmpty()) {
            notifyConversation(loginUser, conversation, false, unreadBefore);
        }
    }

    /** Removes messages from the signed-in user's store. */
    void remove(List<String> msgIDs) {
        UserStore store;
        long unreadBefore;
        List<V2TIMConversation> touched = new ArrayList<>();
        synchronized (this) {
            store = self();
            if (store == null) {
                return;
            }
            unreadBefore = totalUnread(store, null);
            for (Map.Entry<String, List<V2TIMMessage>> entry : store.messages.entrySet()) {
                if (entry.getValue().removeIf(message -> msgIDs.contains(message.msgID))) {
                    V2TIMConversation conversation = store.conversations.get(entry.getKey());
                    if (conversation != null) {
                        refresh(store, conversation);
                        touched.add(conversation);
                    }
                }
            }
        }
        for (V2TIMConversation conversation : touched) {
            notifyConversation(loginUser, conversation, false, unreadBefore);
            unreadBefore = totalUnread(store, null);
        }
    }

    /** Deletes the signed-in user's conversation (and its messages); false when there is none. */
    boolean deleteConversation(final String conversationID, boolean clearMessages) {
        UserStore store;
        long unreadBefore;
        synchronized (this) {
            store = self();
            if (store == null || !store.conversations.containsKey(conversationID)) {
                return false;
            }
            unreadBefore = totalUnread(store, null);
            store.conversations.remove(conversationID);
            if (clearMessages) {
                store.messages.remove(conversationID);
            }
        }
        final List<String> ids = Collections.singletonList(conversationID);
        post(() -> {
            for (V2TIMConversationListener listener : conversationListeners) {
                listener.onConversationDeleted(ids);
            }
        });
        notifyUnread(store, unreadBefore);
        return true;
    }

    // ---- groups ---------------------------------------------------------------------------------

    synchronized Group group(String groupID) {
        return groups.get(groupID);
    }

    synchronized void putGroup(Group group) {
        groups.put(group.info.getGroupID(), group);
    }

    synchronized void removeGroup(String groupID) {
        groups.remove(groupID);
    }

    synchronized List<V2TIMGroupInfo> joinedGroups(String userID) {
        List<V2TIMGroupInfo> list = new ArrayList<>();
        for (Group group : groups.values()) {
            if (group.members.contains(userID)) {
                list.add(group.info.withRole(group.roleOf(userID)));
            }
        }
        return list;
    }
}
