/*
 * Drives the messaging layer end to end under Robolectric. Each test logs in as one user, sends
 * custom messages through MessageUtil, then reads chat history and the conversation list back
 * through IMManager's managers. Every asynchronous call is settled by idling the main looper, so
 * helpers such as send and await return only after their callbacks have run. User ids change per
 * test through a static counter, so conversations from earlier tests never share ids with later
 * ones while the same IMManager instance is reused. The adapters are then fed that data to check
 * ordering, summaries and view types.
 */
package com.belnetec.imui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.belnetec.db.entity.user.BaseUser;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.imlib.IMManager;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.ImMessageType;
import com.belnetec.imlib.entity.SentImMessage;
import com.belnetec.imlib.entity.WechatCard;
import com.belnetec.imlib.listener.ImMessageListener;
import com.belnetec.imlib.listener.SendMsgListener;
import com.belnetec.imlib.util.IMConversationUtil;
import com.belnetec.imui.conversation.adapter.ConversationAdapter;
import com.belnetec.imui.message.adpater.MessageAdapter;
import com.belnetec.imui.utils.MessageUtil;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * Chat through the app's IM layer over the IM stand-in: sent as ChatActivity sends (MessageUtil),
 * read back as the chat loads its history, and the conversation list as MessageViewModel loads it
 * and ConversationAdapter orders it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Counts setUp calls across the whole class. It is static so it survives JUnit creating a
     * fresh instance per test, giving ids such as me1 and bob1, then me2 and bob2.
     */
    private static int run;
    private String me;
    private String bob;
    private String carol;

    @Before
    public void setUp() {
        run++;
        me = "me" + run;
        bob = "bob" + run;
        carol = "carol" + run;
        IMManager.getInstance().initSDK(ApplicationProvider.getApplicationContext(), 1400000001, null);
    }

    /**
     * Runs every task queued on the paused main looper. Without it, posted callbacks stay unrun
     * and any result read afterwards would still be empty.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs out first so that a second login in the same test replaces the first user. Idling after
     * each step lets the logout finish before the new login starts.
     */
    private static void login(String user) {
        IMManager.getInstance().logout(null);
        idle();
        IMManager.getInstance().login(user, "sig", null);
        idle();
    }

    /** Sends as ChatActivity does: a CustomMsg of the given type, through MessageUtil. */
    private static ImMessage send(String from, String to, String type, Object content) {
        // The message is wrapped in a C2C SentImMessage with check(false) and the sender set to
        // from; to is the peer's user id.
        CustomMsg<Object> msg = CustomMsg.create();
        msg.setType(type);
        msg.setContent(content);
        BaseUser self = new BaseUser();
        self.setUserId(from);
        SentImMessage<CustomMsg<Object>> sent = new SentImMessage.Builder<CustomMsg<Object>>(V2TIMConversation.V2TIM_C2C)
                .targetId(to).check(false).sendUser(self).data(msg).build();
        // The anonymous listener can only write to an effectively final holder. It is read after
        // idle, so the method returns null if onCreateMsg never ran.
        AtomicReference<ImMessage> created = new AtomicReference<>();
        MessageUtil.sendMessage(sent, new SendMsgListener<ImMessage>() {
            @Override
            public void onCreateMsg(ImMessage message, int code, String desc) {
                created.set(message);
            }

            @Override
            public void onProgress(ImMessage message, int progress) {
            }

            @Override
            public void onSuccess(ImMessage message) {
            }

            @Override
            public void onError(ImMessage message, int code, String desc) {
                // A send failure becomes a test failure carrying the SDK's code and description,
                // thrown wherever the callback runs.
                throw new AssertionError(code + " " + desc);
            }
        });
        idle();
        return created.get();
    }

    /**
     * Adapts a callback-style API to a return value. call receives a ValueCallback that stores the
     * result, the looper is idled so the callback fires, and the stored value is returned, null if
     * onSuccess never ran.
     */
    private static <T> T await(Consumer<ValueCallback<T>> call) {
        AtomicReference<T> result = new AtomicReference<>();
        call.accept(new ValueCallback<T>() {
            @Override
            public void onSuccess(T data) {
                result.set(data);
            }

            @Override
            public void onError(int code, String msg) {
                throw new AssertionError(code + " " + msg);
            }
        });
        idle();
        return result.get();
    }

    /** The conversation list as MessageViewModel loads it. */
    private static List<CustomConversation> conversations() {
        V2TIMConversationListFilter filter = new V2TIMConversationListFilter();
        filter.setConversationType(0);
        V2TIMConversationResult result = ChatTest.<V2TIMConversationResult>await(cb ->
                IMManager.getConversationManager().getConversationListByFilter(filter, 0, 50, cb));
        List<CustomConversation> list = new ArrayList<>();
        for (V2TIMConversation conversation : result.getConversationList()) {
            // Each SDK conversation is wrapped in CustomConversation, the type the adapter sorts
            // and the summaries are built from.
            list.add(new CustomConversation(conversation));
        }
        return list;
    }

    private static List<ImMessage> history(String peer) {
        return ChatTest.<List<ImMessage>>await(cb ->
                IMManager.getMessageManager().getC2CHistoryMessageList(peer, 20, null, cb));
    }

    /** The conversation list in the order ConversationAdapter shows it. */
    private static List<CustomConversation> shownConversations() {
        List<CustomConversation> list = conversations();
        // The return value is ignored: callers rely on soft reordering the list it was given in
        // place.
        new ConversationAdapter<CustomConversation>().soft(list);
        return list;
    }

    /** A row of the list: whether the user sent its last message, its unread count, its time. */
    private static CustomConversation row(boolean selfSentLast, long unread, long timestamp) {
        // An anonymous subclass over a null SDK conversation overrides the three getters this
        // file's ordering check classifies rows by, so sorting can be tested without sending any
        // messages.
        return new CustomConversation(null) {
            @Override
            public boolean isSelfSendLastMessage() {
                return selfSentLast;
            }

            @Override
            public long getUnreadCount() {
                return unread;
            }

            @Override
            public long getTimestamp() {
                return timestamp;
            }
        };
    }

    private static String summary(CustomConversation conversation) {
        // Builds the summary with a null argument and keeps only the plain text of its spannable
        // builder, dropping any spans.
        return conversation.getSummary(null).spannableStringBuilder.toString();
    }

    @Test
    public void sentMessageIsInItsChatAndItsConversationGoesOnTop() {
        login(me);
        // the chat marks its row sent when the message manager reports it (ChatActivity's listener)
        List<String> reportedSent = new ArrayList<>();
        // Messages go to carol first and bob second, so the listener's entry at index 1 is the
        // send to bob.
        ImMessageListener chatListener = new ImMessageListener(null) {
            @Override
            public void onSendMessage(ImMessage msg) {
                reportedSent.add(msg.getMsgID());
            }
        };
        IMManager.getMessageManager().addImMsgListener(chatListener);
        send(me, carol, "default_type_text", "hi carol");
        ImMessage sent = send(me, bob, "default_type_text", "hello bob");
        // Removed before the assertions, so a failing assert cannot leave the listener attached.
        IMManager.getMessageManager().removeImMsgListener(chatListener);
        assertEquals(sent.getMsgID(), reportedSent.get(1));

        List<ImMessage> chat = history(bob);
        // Only one message comes back for bob, which shows the message to carol went to its own
        // chat.
        assertEquals(1, chat.size());
        assertEquals(sent.getMsgID(), chat.get(0).getMsgID());
        assertEquals("hello bob", chat.get(0).getTextContent());
        assertTrue(chat.get(0).isSelfSend());
        assertEquals(2, chat.get(0).getStatus()); // sent

        // Bob's chat received the later message, so after sorting it is on top with carol's below
        // it.
        List<CustomConversation> list = shownConversations();
        assertEquals(2, list.size());
        assertEquals(bob, list.get(0).getTargetId());
        assertEquals("hello bob", summary(list.get(0)));
        assertEquals(carol, list.get(1).getTargetId());
    }

    @Test
    public void unreadCountsUntilTheChatIsRead() {
        login(bob);
        // Bob sends two messages to me; after logging in as me they are incoming and unread, in
        // the only conversation, which is therefore at index 0.
        send(bob, me, "default_type_text", "one");
        send(bob, me, "default_type_text", "two");
        login(me);

        assertEquals(2, shownConversations().get(0).getUnreadCount());
        assertEquals(Long.valueOf(2), ChatTest.<Long>await(cb -> IMManager.getConversationManager().getTotalUnreadMessageCount(cb)));

        // The conversation id is derived from bob's user id by IMConversationUtil. Clearing it
        // drops the total unread count from 2 to 0.
        ChatTest.<String>await(cb -> IMManager.getConversationManager().cleanConversationUnreadMessageCount(
                IMConversationUtil.getConversationId(bob, null), 0, 0, cb));
        assertEquals(Long.valueOf(0), ChatTest.<Long>await(cb -> IMManager.getConversationManager().getTotalUnreadMessageCount(cb)));
        assertEquals(0, shownConversations().get(0).getUnreadCount());
    }

    @Test
    public void aLongListMixingSentUnreadAndReadChatsIsOrdered() {
        // 100 chats in no order: some whose last message the user sent, some with unread messages, the rest read
        Random random = new Random(5);
        List<CustomConversation> list = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            int kind = random.nextInt(3);
            list.add(row(kind == 0, kind == 1 ? 1 + random.nextInt(3) : 0, 1000 + i));
        }
        Collections.shuffle(list, random);

        new ConversationAdapter<CustomConversation>().soft(list);

        assertEquals(100, list.size());
        // the chats of each kind come newest first
        for (int kind = 0; kind < 3; kind++) {
            long previous = Long.MAX_VALUE;
            for (CustomConversation conversation : list) {
                // A self-sent row counts as kind 0 whatever its unread count, though rows built
                // above never have both.
                int rowKind = conversation.isSelfSendLastMessage() ? 0 : conversation.getUnreadCount() > 0 ? 1 : 2;
                if (rowKind == kind) {
                    // Within each kind, timestamps must strictly decrease; this loop does not fix
                    // the order between kinds.
                    assertTrue(conversation.getTimestamp() < previous);
                    previous = conversation.getTimestamp();
                }
            }
        }
    }

    @Test
    public void wechatCardArrivesAsACardMessage() {
        login(bob);
        WechatCard card = new WechatCard();
        card.setWechat("bob_wx");
        // The custom type wechat makes the message arrive as a WeChat card element rather than
        // text.
        send(bob, me, "wechat", card);
        login(me);

        ImMessage received = history(bob).get(0);
        assertEquals(ImMessageType.IM_ELEM_TYPE_WECHAT_CART, received.getElemType());
        // The TypeToken's anonymous subclass keeps the generic type, so Gson can parse the content
        // back into a WechatCard.
        CustomMsg<WechatCard> customMsg = received.getCustomMsg(new TypeToken<CustomMsg<WechatCard>>() {
        });
        assertNotNull(customMsg);
        assertEquals("bob_wx", customMsg.getContent().getWechat());
        // A card's conversation summary is a fixed label, not the card's content.
        assertEquals("[微信名片]", summary(shownConversations().get(0)));

        // the chat's list shows it with the WeChat card holder's type, a text with the text holder's
        send(me, bob, "default_type_text", "thanks");
        // After the reply, history comes back newest first, so position 0 is the text thanks and
        // position 1 is the card.
        MessageAdapter<ImMessage> adapter = new MessageAdapter<>(bob);
        adapter.setList(history(bob));
        assertEquals(ImMessageType.IM_ELEM_TYPE_TEXT, adapter.getItemViewType(0));
        assertEquals(ImMessageType.IM_ELEM_TYPE_WECHAT_CART, adapter.getItemViewType(1));
    }
}
