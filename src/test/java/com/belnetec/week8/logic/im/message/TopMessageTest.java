/*
 * Drives the main screen's messages tab for a user signed in through SignedIn and follows the
 * server's pinned official-notice row. It checks the row's unread dot, the detail page's store
 * button, and the read state afterwards, both in the list and on the server. setUp must set the
 * privacy flag, then start the SDKs, then sign in, in that order. Row lookup and page opening use
 * ChatScreenTest's static helpers, and await polls until a condition holds.
 */
package com.belnetec.week8.logic.im.message;

import static com.belnetec.week8.logic.SignedIn.await;
import static com.belnetec.week8.logic.SignedIn.first;
import static com.belnetec.week8.logic.im.message.ChatScreenTest.idle;
import static com.belnetec.week8.logic.im.message.ChatScreenTest.open;
import static com.belnetec.week8.logic.im.message.ChatScreenTest.waitForRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.belnetec.common.repository.ApiManager;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.week8.AppInitManager;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.SignedIn;
import com.belnetec.week8.logic.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The server's pinned message on the messages tab (its own class: the conversation list's IM
 * listeners stay registered for the life of the process, and a second list in one JVM misses the
 * chats of ChatScreenTest).
 */
@RunWith(RobolectricTestRunner.class)
public class TopMessageTest {

    /**
     * The signed-in session, created fresh in setUp for each test and stopped in tearDown.
     */
    private SignedIn app;

    @Before
    public void setUp() throws Exception {
        // the user accepted the privacy policy: the IM SDK starts (LaunchEntryActivity)
        AppConfigure.setUserAgreePrivacy(true);
        // Runs after the privacy flag is set so the SDKs it starts see consent; it needs the
        // application context that Robolectric provides.
        AppInitManager.initOtherPartySDK(ApplicationProvider.getApplicationContext());
        // Signs a user in before any activity is built, so MainActivity opens as a logged-in user.
        app = SignedIn.start("13600136141", "阿杰", 1);
    }

    @After
    public void tearDown() {
        // Stops the session so the next test's start begins from its own state.
        app.stop();
    }

    /** J14: the server's pinned message shows unread (a dot) on the list; opening its page reads it there and on the server. */
    @Test
    public void thePinnedMessageOpensItsPageAndIsThenRead() {
        // setup() runs create, start and resume, so the tab views exist before the click.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.message_tab_item).performClick();
        // waitForRow blocks until a row with both this title and this preview text is shown, so
        // the dot check sees the loaded row rather than an empty list.
        View row = waitForRow(main.get(), "官方通知", "欢迎加入！完善资料和真人认证后更容易被推荐哦。");
        assertEquals(View.VISIBLE, row.findViewById(R.id.badgeView).getVisibility());

        row.performClick();
        // open picks up the activity the row click started and builds it from that intent.
        ActivityController<TopMessageActivity> top = open(main.get());
        // no download URL from the server: the page's button goes to the app's store page
        top.get().findViewById(R.id.bt_goto_market).performClick();
        // Drains the main looper so the click's start is recorded before the shadow is queried.
        idle();
        // getNextStartedActivity consumes the queued intent; its data must be the market URI for
        // this app's own package.
        assertEquals("market://details?id=com.belnetec.week8", shadowOf(top.get()).getNextStartedActivity().getDataString());

        // The dot turns from VISIBLE to GONE only after the read is reported, so this polls rather
        // than checking once; the lookup here matches by title alone.
        await("the pinned row read", () -> waitForRow(main.get(), "官方通知").findViewById(R.id.badgeView).getVisibility() == View.GONE);
        // Confirms the read on the server too: first takes the first emission of getTopMessage,
        // and its waiting count must now be the string "0".
        assertEquals("0", first(ApiManager.getTopMessage()).getData().getWaitMsgCount());
    }
}
