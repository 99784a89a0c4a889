/*
 * Relays IM conversation events from IMManager to any number of UI listeners. init stores the
 * instance in a static field and registers one listener with the conversation manager, which
 * forwards each callback to listeners added through addConversationEventListener. Those listeners
 * are held by SoftReference, so cleared entries drop out when the list is next read. getInstance
 * returns null until init has run.
 */
package com.belnetec.week8.service;

import android.content.Context;

import com.belnetec.imlib.IMManager;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imlib.listener.IMConversationListener;
import com.tencent.qcloud.tuicore.ServiceInitializer;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UIConversationService extends ServiceInitializer {

    private static final String TAG = "UIConversationService";
    private static UIConversationService instance;

    /**
     * True only between a finished server sync and the next sync start or failure. It is set after
     * listeners have been told of the finish.
     */
    private boolean syncFinished = false;

    public static UIConversationService getInstance() {
        return instance;
    }

    private final List<SoftReference<IMConversationListener>> conversationListenerList = new ArrayList<>();

    @Override
    public void init(Context context) {
        instance = this;
        initIMListener();
    }

    private void initIMListener() {
        // Each event goes to a fresh snapshot from getConversationListenerList, so listeners that
        // add or remove themselves while handling an event do not disturb the loop.
        IMManager.getConversationManager().addConversationListener(new IMConversationListener(null) {

            @Override
            public void onSyncServerStart() {
                syncFinished = false;
            }

            @Override
            public void onSyncServerFinish() {
                for (IMConversationListener listener : getConversationListenerList()) {
                    listener.onSyncServerFinish();
                }
                syncFinished = true;
            }

            @Override
            public void onSyncServerFailed() {
                syncFinished = false;
            }

            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                for (IMConversationListener listener : getConversationListenerList()) {
                    listener.onTotalUnreadMessageCountChanged(totalUnreadCount);
                }
            }

            @Override
            public void onNewConversation(List<CustomConversation> conversationList) {
                for (IMConversationListener listener : getConversationListenerList()) {
                    listener.onNewConversation(conversationList);
                }
            }

            @Override
            public void onConversationChanged(List<CustomConversation> conversationList) {
                for (IMConversationListener listener : getConversationListenerList()) {
                    listener.onConversationChanged(conversationList);
                }
            }

            @Override
            public void onConversationDeleted(List<String> conversationIdList) {
                // This is the only callback that also runs the superclass handler before
                // forwarding.
                super.onConversationDeleted(conversationIdList);
                for (IMConversationListener listener : getConversationListenerList()) {
                    listener.onConversationDeleted(conversationIdList);
                }
            }
        });
    }

    /**
     * Builds a new list of live listeners and removes cleared references through the iterator,
     * which allows removal during the walk. Example: three references with one cleared yield two
     * listeners and leave two references stored.
     */
    public List<IMConversationListener> getConversationListenerList() {
        List<IMConversationListener> conversationListenerList = new ArrayList<>();
        Iterator<SoftReference<IMConversationListener>> iterator = this.conversationListenerList.listIterator();
        while (iterator.hasNext()) {
            IMConversationListener listener = iterator.next().get();
            if (listener == null) {
                iterator.remove();
                continue;
            }
            conversationListenerList.add(listener);
        }
        return conversationListenerList;
    }

    /**
     * Duplicates are found by identity among live referents, so adding the same object twice keeps
     * one entry. Cleared entries are not pruned here.
     */
    public void addConversationEventListener(IMConversationListener listener) {
        if (listener == null) {
            return;
        }
        for (SoftReference<IMConversationListener> conversationListener : conversationListenerList) {
            if (conversationListener.get() == listener) {
                return;
            }
        }
        conversationListenerList.add(new SoftReference<>(listener));
    }

    public void removeConversationEventListener(IMConversationListener listener) {
        if (listener == null) {
            return;
        }
        for (SoftReference<IMConversationListener> conversationListener : conversationListenerList) {
            if (conversationListener.get() == listener) {
                // Returning right after the remove ends the for-each loop before its iterator sees
                // the changed list, which would otherwise throw ConcurrentModificationException.
                conversationListenerList.remove(conversationListener);
                return;
            }
        }
    }

}
