/*
 * Walks through a woman sending her reviewed WeChat ID to a man as a card from the chat's WeChat
 * panel. The test switches the session between the two accounts with another. As her, it gets her
 * certification and WeChat ID through the audit API calls and server reviews, then saves the ID in
 * EditWeChatIDActivity. It then opens a chat with him, picks the ID in SendWechatFragment and
 * confirms it. Finally it switches back to him and reads his conversation history from the IM SDK
 * to check the card's payload. text reads the last row of a list and returns null until one is
 * laid out, so await can poll on it.
 */
package com.belnetec.week8.logic.im.chatinput.panel.wechat;

import static com.belnetec.week8.logic.SignedIn.await;
import static com.belnetec.week8.logic.SignedIn.first;
import static com.belnetec.week8.logic.SignedIn.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.belnetec.baselibrary.entity.request.AuditPhotoRequest;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.SignedIn;
import com.belnetec.week8.logic.im.chatinput.menu.ChatMenu;
import com.belnetec.week8.logic.im.chatinput.panel.adapter.ChatMenuAdapter;
import com.belnetec.week8.logic.im.message.ChatActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Sending my WeChat card in a chat: a certified woman's reviewed WeChat ID is offered in the chat's
 * WeChat panel; tapped and confirmed, it is sent as a WeChat card that shows in the chat and reaches him.
 */
@RunWith(RobolectricTestRunner.class)
public class SendWechatCardTest {

    /**
     * Reassigned each time the test switches accounts, so tearDown stops whichever session is
     * current.
     */
    private SignedIn session;

    @Before
    public void setUp() throws Exception {
        session = SignedIn.start("13600136161", "阿明", 1);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void herWechatIdTappedInThePanelIsSentAsACard() {
        // His id is kept before the switch, because session.userId then refers to her.
        String him = session.userId;
        // the chat's WeChat panel is a woman's
        session = session.another("13600136162", "晓雨", 2);
        String her = session.userId;
        // her WeChat tools are for certified real persons: her video-interview certification passes
        first(ApiManager.auditUserPhoto(List.of(new AuditPhotoRequest("oss/static/avatar_woman_1.png", "1"))));
        first(ApiManager.auditUserWechat("wx_xiaoyu9", ""));
        first(ApiManager.auditUserCompleted());
        assertTrue(session.server.review(her, "real_cert", true));
        // Her own info is fetched after the review, so what follows starts from her profile as it
        // stands after approval.
        first(ApiManager.getSelfInfo());
        // she saves her WeChat ID in the editor; the panel offers only reviewed ones
        EditWeChatIDActivity editor = Robolectric.buildActivity(EditWeChatIDActivity.class).setup().get();
        ((EditText) editor.findViewById(R.id.edit_wx)).setText("wx_xiaoyu9");
        // Saving sends the typed ID; the editor finishing is taken as the save being done.
        editor.findViewById(R.id.bt_save).performClick();
        await("the editor", editor::isFinishing);
        // This second review approves the saved WeChat ID, and it runs after the save because the
        // panel offers only reviewed IDs.
        assertTrue(session.server.review(her, "wechat", true));

        // The chat is addressed to his id while she is signed in, so the card goes from her to
        // him.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.getChatIntent(ApplicationProvider.getApplicationContext(), 1, him, "阿明", "", 0, null)).setup().get();
        RecyclerView menus = chat.findViewById(R.id.menuitem_container);
        // The WeChat menu item is found by type, then tapped to show SendWechatFragment.
        int wechat = ((ChatMenuAdapter) menus.getAdapter()).getPositionByType(ChatMenu.CHAT_MENU_WECHAT);
        menus.findViewHolderForAdapterPosition(wechat).itemView.performClick();
        await("the panel", () -> shown(chat.getSupportFragmentManager(), SendWechatFragment.class) != null);
        Fragment panel = shown(chat.getSupportFragmentManager(), SendWechatFragment.class);
        RecyclerView rows = panel.getView().findViewById(R.id.recycler);
        await("her WeChat ID", () -> "wx_xiaoyu9".equals(text(rows, R.id.tv_wx)));

        // Tapping the row's content area asks for confirmation through a dialog held by the
        // panel's child fragment manager, not the activity's.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_content).performClick();
        await("the confirmation", () -> shown(panel.getChildFragmentManager(), CommonDialogFragment.class) != null);
        shown(panel.getChildFragmentManager(), CommonDialogFragment.class).getView().findViewById(R.id.btn_confirm).performClick();

        // the card shows in the chat, and reaches him
        RecyclerView messages = chat.findViewById(R.id.refresh_layout).findViewById(R.id.recycler);
        // The card counts as shown once the newest row of the message list carries the ID.
        await("the card", () -> "wx_xiaoyu9".equals(text(messages, R.id.tv_right_wechat)));
        // Switches back to him so the history below is read from his side of the conversation.
        session = session.another("13600136161", "阿明", 1);
        AtomicReference<List<V2TIMMessage>> his = new AtomicReference<>();
        // Asks for up to 10 messages of his one-to-one conversation with her; the callback stores
        // them in the reference that await polls.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(her, 10, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> messages) {
                        his.set(messages);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        throw new AssertionError(desc);
                    }
                });
        await("his messages", () -> his.get() != null);
        // Exactly one message proves the card was sent once and nothing else was sent.
        assertEquals(1, his.get().size());
        // The card travels as a custom element; its bytes are decoded as UTF-8 and checked for the
        // wechat key and the ID.
        String card = new String(his.get().get(0).getCustomElem().getData(), StandardCharsets.UTF_8);
        assertTrue(card.contains("\"wechat\"") && card.contains("wx_xiaoyu9"));
    }

    /** The text of the view with the id in the list's last row, once the list shows one. */
    private static String text(RecyclerView rows, int id) {
        // A spec of 0 is UNSPECIFIED, and the 1000 by 1000 layout binds the rows so the last child
        // is the newest laid-out row.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        View text = rows.getChildCount() == 0 ? null : rows.getChildAt(rows.getChildCount() - 1).findViewById(id);
        // Returns null when the list has no children or the id is not a TextView in that row.
        return text instanceof TextView ? ((TextView) text).getText().toString() : null;
    }
}
