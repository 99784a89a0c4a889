/*
 * Tests chat as reached from the main screen's messages tab: the conversation list, unread badges,
 * the unlocked page, and sending and receiving in ChatActivity. One server runs for the whole
 * class. Before each test, setUp points the HTTP client at it, starts the IM SDK, and signs up a
 * new user whose number comes from the run counter. fromOther injects incoming messages built with
 * MsgConverter and then drains the main looper. waitForRow, page and texts find and lay out list
 * rows, and open builds the activity a tap started.
 */
package com.belnetec.week8.logic.im.message;

import static com.belnetec.week8.logic.SignedIn.await;
import static com.belnetec.week8.logic.SignedIn.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.UnlockManager;
import com.belnetec.db.entity.user.BaseUser;
import com.belnetec.imlib.MsgConverter;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.SentImMessage;
import com.belnetec.imlib.entity.WechatCard;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.httputil.manage.RxUrlManager;
import com.belnetec.week8.AppInitManager;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.SignedIn;
import com.belnetec.week8.logic.im.chatinput.menu.ChatMenu;
import com.belnetec.week8.logic.im.chatinput.panel.adapter.ChatMenuAdapter;
import com.belnetec.week8.logic.main.MainActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import standin.StandInServer;

/**
 * Chat as the user meets it: the messages tab of the main screen lists the conversations, a chat
 * opened from there sends through the app's IM layer and shows what was sent and received.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {

    /**
     * Static because JUnit makes a new instance per test; it is counted up in setUp so each test
     * gets a different mobile number on the shared server.
     */
    private static int run;

    /** One server for the class: each test signs up a new user, who is new to the IM service too. */
    private static StandInServer server;
    private String mobile;

    @BeforeClass
    public static void startServer() throws IOException {
        // Started once for the class, then given to the HTTP client in every setUp.
        server = StandInServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        // The base url is set before any API call in the test, because every call below goes to
        // this server.
        RxUrlManager.getInstance().setUrl(server.url());
        Application app = ApplicationProvider.getApplicationContext();
        // the user accepted the privacy policy: the IM SDK starts (LaunchEntryActivity)
        AppConfigure.setUserAgreePrivacy(true);
        // The privacy flag is set before the SDK is initialized, so initialization goes ahead as
        // it would after consent.
        AppInitManager.initOtherPartySDK(app);
        run++;
        // The counter is padded to four digits, for example run 2 gives 1390000 followed by 0002.
        mobile = "1390000" + String.format("%04d", run);
        first(ApiManager.sendVCode(mobile));
        // Logs in with the SMS code the server recorded for that number, then completes the
        // profile, so the account is fully set up before any screen is built.
        first(ApiManager.mobileLogin(mobile, server.lastSmsCode(mobile), null));
        first(ApiManager.completeUserInfo("oss/static/avatar_man_1.png", "阿杰", "28", "北京", "", 1));
    }

    @Test
    public void aReplySentInAChatOpenedFromTheListShowsThereAndTopsTheList() {
        fromOther("1001", "default_type_text", "你好");
        fromOther("1002", "default_type_text", "在吗");
        // she was unlocked before (from her profile), paid in E-coins
        server.addECoins(server.userIdByMobile(mobile), 30);
        // The E-coins added just above pay for this unlock, which must succeed before the main
        // screen is built.
        first(UnlockManager.unlockUser(4, "1001"));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.message_tab_item).performClick();
        // each row under the other user's nickname
        waitForRow(main.get(), "晚星", "在吗");

        // The row's click starts ChatActivity, which open then builds from the started intent.
        waitForRow(main.get(), "小鹿", "你好").performClick();
        ActivityController<ChatActivity> chat = open(main.get());
        EditText input = chat.get().findViewById(R.id.chat_input_edit);
        input.setText("你好呀");
        chat.get().findViewById(R.id.bt_send).performClick();
        await("the chat", () -> texts(chat.get().findViewById(R.id.recycler)).containsAll(List.of("你好", "你好呀")));
        // the panel opens on the page of the icon tapped: the emoji icon shows the emoji page
        RecyclerView menus = chat.get().findViewById(R.id.menuitem_container);
        int emoji = ((ChatMenuAdapter) menus.getAdapter()).getPositionByType(ChatMenu.CHAT_MENU_EMOJI);
        menus.findViewHolderForAdapterPosition(emoji).itemView.performClick();
        // Runs the work the menu click posted, so the panel has switched pages before it is read.
        idle();
        ViewPager2 panel = chat.get().findViewById(R.id.bottom_container);
        // ViewPager2's first child is its inner RecyclerView, and the shown page is the holder at
        // getCurrentItem.
        View page = ((RecyclerView) panel.getChildAt(0)).findViewHolderForAdapterPosition(panel.getCurrentItem()).itemView;
        assertNotNull(page.findViewById(R.id.emoji_container));

        chat.get().findViewById(R.id.iv_back).performClick();
        // The back click only asks the chat to finish; the controller then takes it through its
        // lifecycle, and main is resumed as it would be on returning.
        chat.pause().stop().destroy();
        main.resume();
        // her conversation, now the newest, comes before the other one
        await("the chat", () -> {
            List<String> list = texts(main.get().findViewById(R.id.conversation_recycler));
            // indexOf gives -1 for a missing text, so the check also fails while the other
            // conversation's row is not shown.
            return list.indexOf("你好呀") >= 0 && list.indexOf("你好呀") < list.indexOf("在吗");
        });
        // she is unlocked, so her conversation is on the "unlocked" page too
        await("the chat", () -> texts(page(main.get(), 1)).contains("你好呀"));
    }

    @Test
    public void unreadMessagesCountOnTheListUntilTheChatIsRead() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.message_tab_item).performClick();
        // Drains the looper before the first message arrives, so the list is already in place to
        // count it.
        idle();
        fromOther("1002", "default_type_text", "在吗");
        waitForRow(main.get(), "晚星", "在吗", "1");
        WechatCard card = new WechatCard();
        card.setWechat("wanxing_88");
        fromOther("1002", "wechat", card);
        // The card arrives as the second unread message, so the row's count goes from 1 to 2.
        View row = waitForRow(main.get(), "晚星", "[微信名片]", "2");
        TextView tabBadge = main.get().findViewById(R.id.bottom_tab).findViewById(R.id.badgeView);
        // The bottom tab's badge shows the same total of 2 as the row.
        assertEquals("2", tabBadge.getText().toString());

        // the chat shows both, the card by the WeChat card's holder, still locked
        row.performClick();
        ActivityController<ChatActivity> chat = open(main.get());
        await("the chat", () -> texts(chat.get().findViewById(R.id.recycler)).containsAll(List.of("在吗", "wanxing_88", "解锁")));
        // what she sends while the chat is open shows there as it arrives, and is read
        fromOther("1002", "default_type_text", "加我吧");
        // This message arrives while the chat is open; the badge hidden later shows it was marked
        // read there.
        await("the chat", () -> texts(chat.get().findViewById(R.id.recycler)).contains("加我吧"));

        chat.get().findViewById(R.id.iv_back).performClick();
        chat.pause().stop().destroy();
        main.resume();
        await("the chat", () -> tabBadge.getVisibility() == View.GONE);
        // The row's first two texts are the nickname and the newest message.
        assertEquals(List.of("晚星", "加我吧"), texts(waitForRow(main.get(), "加我吧")).subList(0, 2));
        // No count of 3 shows that the message received in the open chat was not counted as
        // unread.
        assertFalse(texts(waitForRow(main.get(), "加我吧")).contains("3"));
        // she is not unlocked: the "unlocked" page still leaves her out
        assertFalse(texts(page(main.get(), 1)).contains("晚星"));
    }

    // ---- helpers ----

    /** The row of the first conversation list page that shows the texts, once it shows. */
    static View waitForRow(MainActivity main, String... text) {
        AtomicReference<View> row = new AtomicReference<>();
        await("the chat", () -> {
            RecyclerView list = main.findViewById(R.id.conversation_recycler);
            if (list != null) {
                texts(list); // laid out tall enough to hold every row
            }
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).containsAll(List.of(text))) {
                    row.set(list.getChildAt(i));
                    return true;
                }
            }
            return false;
        });
        return row.get();
    }

    /** The messages tab's page at the position (all, unlocked, not replied). */
    private static View page(MainActivity main, int position) {
        // The pager's first child is its inner RecyclerView; page positions are 0 for all, 1 for
        // unlocked and 2 for not replied.
        ViewGroup pager = main.findViewById(R.id.conversation_viewPager);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the activity the screen started last. */
    static <A extends Activity> ActivityController<A> open(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        @SuppressWarnings("unchecked")
        Class<A> cls = (Class<A>) classOf(intent);
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private static Class<?> classOf(Intent intent) {
        try {
            // The component's class name is loaded so the activity can be built as its real class.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Another user sends this user a message from her own phone: built as the app builds it
     * (MsgConverter), delivered by the IM stand-in.
     */
    private static void fromOther(String other, String type, Object content) {
        CustomMsg<Object> msg = CustomMsg.create();
        msg.setType(type);
        msg.setContent(content);
        BaseUser sender = new BaseUser();
        sender.setUserId(other);
        String me = ProfileManager.getInstance().getUserModel().getImUserId();
        V2TIMManager.getInstance().deliverMessage(other, me, MsgConverter.convertToV2TIMMessage(
                new SentImMessage.Builder<CustomMsg<Object>>(V2TIMConversation.V2TIM_C2C)
                        .targetId(me).check(false).sendUser(sender).data(msg).build()));
        idle();
    }

    static void idle() {
        // Runs every task queued on the main looper, including ones posted by the tasks it runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts shown under the view, in order. */
    private static List<String> texts(View view) {
        // A 1600 height, twice the home tests' 800, leaves room for every row before the texts are
        // collected in order.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
        return SignedIn.texts(view);
    }
}
