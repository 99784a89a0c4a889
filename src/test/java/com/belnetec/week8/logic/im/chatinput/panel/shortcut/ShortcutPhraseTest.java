/*
 * Checks quick-reply phrases across three places: ChatActivity's phrase panel,
 * AddShortcutPhraseActivity, and the server through ApiManager. setUp signs a user in before each
 * test, and tearDown stops that session. The helpers chain together: chat builds a chat with a
 * fixed peer, and phrasePanel taps the shortcut-phrase menu item and waits for the panel fragment.
 * submit fills and confirms the add/edit dialog, and rowText lays out a list and reads its first
 * phrase. Each test checks both what a screen lists and what the server returns.
 */
package com.belnetec.week8.logic.im.chatinput.panel.shortcut;

import static com.belnetec.week8.logic.SignedIn.await;
import static com.belnetec.week8.logic.SignedIn.first;
import static com.belnetec.week8.logic.SignedIn.shown;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.SignedIn;
import com.belnetec.week8.logic.im.chatinput.menu.ChatMenu;
import com.belnetec.week8.logic.im.chatinput.panel.adapter.ChatMenuAdapter;
import com.belnetec.week8.logic.im.message.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Quick-reply phrases: the chat's phrase panel opens the managing screen, a phrase added there in its
 * dialog is kept on the server and listed on the screen and in the panel; a tapped phrase is edited,
 * there and in the panel.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortcutPhraseTest {

    private SignedIn session;

    @Before
    public void setUp() throws Exception {
        session = SignedIn.start("13600136015", "青禾", 1);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void aPhraseAddedFromTheChatPanelIsKeptAndListedThere() {
        ChatActivity chat = chat();
        Fragment panel = phrasePanel(chat);
        // SignedIn.tap gives back the Intent the edit button started, and the managing screen is
        // built from it, so it gets whatever the panel put in that intent.
        Intent manage = SignedIn.tap(chat, panel.getView().findViewById(R.id.bt_edit));

        AddShortcutPhraseActivity screen = Robolectric.buildActivity(AddShortcutPhraseActivity.class, manage).setup().get();
        // The title's right-hand control opens the add dialog that submit waits for.
        screen.findViewById(R.id.cl_title_right).performClick();
        submit(screen, "晚上好，在忙吗？");
        RecyclerView rows = screen.findViewById(R.id.recycler);
        await("the list", () -> "晚上好，在忙吗？".equals(rowText(rows)));
        // The server is queried as well, so the phrase is proven saved and not only listed on the
        // screen.
        assertEquals("晚上好，在忙吗？", first(ApiManager.getShortcutPhrase()).getData().get(0).getPhraseContent());

        // the chat's panel lists it too, above its add row
        RecyclerView panelRows = panel.getView().findViewById(R.id.recycler);
        // The panel is the same instance that was opened before the phrase was added, so this wait
        // shows the open panel updates itself.
        await("the panel", () -> "晚上好，在忙吗？".equals(rowText(panelRows)));
    }

    @Test
    public void aTappedPhraseIsEditedAndTheChatPanelListsTheEdit() {
        // The phrase is put on the server before any screen is built, so both lists start from
        // server data.
        first(ApiManager.addShortcutPhrase("你好"));
        RecyclerView panelRows = phrasePanel(chat()).getView().findViewById(R.id.recycler);
        await("the panel", () -> "你好".equals(rowText(panelRows)));
        // Built without an intent, unlike the first test where the screen came from the panel's
        // button.
        AddShortcutPhraseActivity screen = Robolectric.buildActivity(AddShortcutPhraseActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler);
        await("the list", () -> "你好".equals(rowText(rows)));
        // Tapping a row opens the same dialog that submit fills, this time for that phrase.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        submit(screen, "你好呀");

        await("the list", () -> "你好呀".equals(rowText(rows)));
        List<ShortcutPhrase> kept = first(ApiManager.getShortcutPhrase()).getData();
        // A single kept phrase shows the edit replaced the phrase instead of adding a second one.
        assertEquals(1, kept.size());
        assertEquals("你好呀", kept.get(0).getPhraseContent());
        await("the panel", () -> "你好呀".equals(rowText(panelRows)));
    }

    private static ChatActivity chat() {
        // Opens a chat with the peer id 1001, so the chat menu and its panels can be reached.
        return Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.getChatIntent(ApplicationProvider.getApplicationContext(), 1, "1001", "小鹿", "", 0, null)).setup().get();
    }

    /** The chat's quick-phrase panel, opened from its menu. */
    private static Fragment phrasePanel(ChatActivity chat) {
        RecyclerView menus = chat.findViewById(R.id.menuitem_container);
        // The menu position is looked up by type, so the test does not depend on the order of the
        // menu items.
        int shortcuts = ((ChatMenuAdapter) menus.getAdapter()).getPositionByType(ChatMenu.CHAT_MENU_SHORTCUT_PHRASE);
        menus.findViewHolderForAdapterPosition(shortcuts).itemView.performClick();
        // shown returns null until the panel fragment is displayed, so the wait comes before the
        // fragment is fetched.
        await("the panel", () -> shown(chat.getSupportFragmentManager(), ShortcutPhraseFragment.class) != null);
        return shown(chat.getSupportFragmentManager(), ShortcutPhraseFragment.class);
    }

    /** Types the text into the add/edit dialog the screen shows and submits it. */
    private static void submit(AddShortcutPhraseActivity screen, String text) {
        // The dialog is shown by the managing screen's fragment manager, so it is found there and
        // not in the chat's.
        await("the dialog", () -> shown(screen.getSupportFragmentManager(), CommonShortcutsDialogFragment.class) != null);
        Fragment dialog = shown(screen.getSupportFragmentManager(), CommonShortcutsDialogFragment.class);
        ((EditText) dialog.getView().findViewById(R.id.edit)).setText(text);
        // Submitting after setText hands the dialog exactly the text given.
        dialog.getView().findViewById(R.id.bt_submit).performClick();
    }

    /** The first row's phrase, once the list shows one. */
    private static String rowText(RecyclerView rows) {
        // A measure spec of 0 is UNSPECIFIED with size 0. The fixed 1000 by 1000 layout then binds
        // the visible rows, so position 0 has a holder once the adapter has data.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        // Returns null when no row or phrase view is bound yet, which keeps the callers' awaits
        // polling instead of failing.
        TextView text = row == null ? null : row.itemView.findViewById(R.id.tv_shortcut_phrase);
        return text == null ? null : text.getText().toString();
    }
}
