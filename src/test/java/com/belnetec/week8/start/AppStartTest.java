/*
 * Starts the launcher activity under Robolectric against a server created for each test, with
 * RxUrlManager pointed at it, and checks where the start leads: the privacy dialog, the login page
 * or the main page. setUp wipes the agreement flags, the stored profile and the activity stack,
 * because that state outlives a test in the JVM. Pages the app starts are caught as intents by
 * awaitStarted and then built, while settle pumps the main looper between short sleeps so replies
 * posted from background threads get run. Sign-in uses the app's own ApiManager calls;
 * signInElsewhere posts with a separate OkHttp client. The last two tests drive BadgeIntentService
 * and read the notification it posts.
 */
package com.belnetec.week8.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.manage.RxUrlManager;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.home.ui.HomeFragment;
import com.belnetec.week8.logic.im.message.LaunchEntryActivity;
import com.belnetec.week8.logic.im.notification.DesktopCornerMark;
import com.belnetec.week8.logic.login_or_register.LoginTransitionActivity;
import com.belnetec.week8.logic.main.MainActivity;
import com.belnetec.week8.service.BadgeIntentService;
import com.belnetec.week8.service.ConfigWork;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;

import standin.StandInServer;

/**
 * The app's start: the launcher page, the privacy terms, then the login or the stored session;
 * and the count on the launcher's badge.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Phone number every sign-in here uses; the server's lastSmsCode is looked up by it.
     */
    private static final String MOBILE = "13800138777";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // A new server each test, stopped in tearDown, so accounts and codes do not carry over
        // between tests.
        server = StandInServer.start(0);
        // All ApiManager calls go to this server from here on.
        RxUrlManager.getInstance().setUrl(server.url());
        // A first start: nothing accepted, nobody signed in, no page open; the app's state
        // outlives a test in this JVM.
        SpUtils.getPreferences().putBoolean("protocol", false);
        // The preference and the AppConfigure flag are reset separately;
        // aStoredSessionOpensTheHomeTab sets only the preference back to true.
        AppConfigure.setUserAgreePrivacy(false);
        ProfileManager.getInstance().clean(null);
        AppManager manager = AppManager.getInstance();
        // Walks a copy, since removing activities from the manager changes the stack being read.
        for (Activity left : new ArrayList<>(manager.getActivityStack())) {
            manager.removeForegroundActivity(left);
            manager.removeActivity(left);
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void firstStartShowsThePrivacyTermsThenTheLogin() throws Exception {
        launch();
        Dialog terms = awaitDialog();
        terms.findViewById(R.id.btn_agree).performClick();

        // Accepting must lead to the login page, and the agreement flag must then read true.
        awaitStarted(LoginTransitionActivity.class);
        assertTrue(AppConfigure.getUserAgreePrivacy());
    }

    @Test
    public void declinedTermsCloseTheApp() throws Exception {
        Activity launch = launch();
        awaitDialog().findViewById(R.id.btn_disagree).performClick();
        // Gives any start the dismissal might post 300 ms to run before asserting that none
        // happened.
        settle(300);
        assertTrue(launch.isFinishing());
        // Null means the app asked for no further page after the refusal.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(AppConfigure.getUserAgreePrivacy());
    }

    @Test
    public void aStoredSessionOpensTheHomeTab() throws Exception {
        // the terms were accepted at an earlier start
        SpUtils.getPreferences().putBoolean("protocol", true);
        // Signed in before launch so the session is already stored when the launcher checks for
        // it.
        signIn();
        launch();
        MainActivity main = (MainActivity) awaitStarted(MainActivity.class);
        settle(300);
        // The home tab is found by its class name as the fragment tag, and must be both added and
        // visible.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        assertNotNull(home);
        assertTrue(home.isVisible());
        assertTrue(main.findViewById(R.id.home_tab_item).isSelected());
    }

    @Test
    public void aTokenFailureDuringTheSessionGoesBackToTheLogin() throws Exception {
        SpUtils.getPreferences().putBoolean("protocol", true);
        signIn();
        launch();
        MainActivity main = (MainActivity) awaitStarted(MainActivity.class);
        settle(300);
        // Ends this device's session on the server; the mine tab's next request then meets the
        // token failure.
        signInElsewhere();
        main.findViewById(R.id.mine_tab_item).performClick();
        awaitStarted(LoginTransitionActivity.class);
        // The stored token is expected to be the empty string, not null.
        assertEquals("", AppConfigure.getLoginToken());
    }

    @Test
    public void aStartWithASessionTheServerEndedOpensTheLogin() throws Exception {
        SpUtils.getPreferences().putBoolean("protocol", true);
        signIn();
        // The session ends before launch, so it is the start itself that finds it invalid.
        signInElsewhere();
        launch();
        awaitStarted(LoginTransitionActivity.class);
    }

    /**
     * The config refresh each start runs in the background (ConfigWork) succeeds for a signed-in
     * user, and keeps its time so that the next minute's starts skip it.
     */
    @Test
    public void theStartsConfigRefreshSucceeds() throws Exception {
        signIn();
        // A saved time of 0 makes this run count as the first; the check below expects a positive
        // time afterwards.
        SpUtils.getPreferences().putLong("ConfigWork_save_time", 0);
        // Runnable::run as executor runs the work's tasks on the calling thread; the trailing
        // nulls fill parameters this work is not expected to use.
        ConfigWork work = new ConfigWork(RuntimeEnvironment.getApplication(), new WorkerParameters(UUID.randomUUID(),
                Data.EMPTY, Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run,
                EmptyCoroutineContext.INSTANCE, null, null, null, null));
        List<Object> done = new ArrayList<>();
        // Both a result and an error go into done, so the loop ends on either and the assertion
        // shows which one came.
        work.createWork().subscribe(done::add, done::add);
        // Up to 250 rounds of at least 20 ms each, so about 5 s at minimum before giving up.
        for (int i = 0; i < 250 && done.isEmpty(); i++) {
            settle(20);
        }
        assertEquals(Collections.singletonList(ListenableWorker.Result.success()), done);
        assertTrue(SpUtils.getPreferences().getLong("ConfigWork_save_time", 0) > 0);
    }

    /** The badge work the IM pushes send shows its count in the badge's notice. */
    @Test
    public void theBadgeWorkShowsItsCount() {
        Context app = RuntimeEnvironment.getApplication();
        BadgeIntentService.enqueueWork(app, new Intent(app, BadgeIntentService.class).putExtra("badgeCount", 3));
        // The notification posted under DesktopCornerMark.NOTIFY_ID carries the count in its
        // number field, 3 here.
        assertEquals(3, shadowOf(notices()).getNotification(DesktopCornerMark.NOTIFY_ID).number);
    }

    /** Once the messages are read the count drops to 0, and the notice of the earlier count goes. */
    @Test
    public void aBadgeCountOfZeroTakesTheNoticeAway() {
        BadgeIntentService.startService(RuntimeEnvironment.getApplication(), 3);
        assertNotNull(shadowOf(notices()).getNotification(DesktopCornerMark.NOTIFY_ID));
        // A count of 0 must remove the notice that the count of 3 posted just before.
        BadgeIntentService.startService(RuntimeEnvironment.getApplication(), 0);
        assertNull(shadowOf(notices()).getNotification(DesktopCornerMark.NOTIFY_ID));
    }

    private static NotificationManager notices() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private Activity launch() {
        // ACTION_MAIN with CATEGORY_LAUNCHER is the intent a launcher icon sends.
        return Robolectric.buildActivity(LaunchEntryActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    /** Signs in through the app's own login and registration calls, which store the session. */
    private void signIn() throws InterruptedException {
        ApiManager.sendVCode(MOBILE).blockingFirst();
        ApiManager.mobileLogin(MOBILE, server.lastSmsCode(MOBILE), null).blockingFirst();
        // a complete profile also signs in to IM, whose answer comes on the main thread
        List<Object> done = new ArrayList<>();
        // Completing the profile replies on the main thread, so the result is collected by polling
        // with settle rather than by blocking.
        ApiManager.completeUserInfo("oss/static/avatar_man_1.png", "阿杰", "25", "北京", null, 1)
                .subscribe(done::add, done::add);
        for (int i = 0; i < 250 && done.isEmpty(); i++) {
            settle(20);
        }
        // The message shows what done held, an error or an unsuccessful response, when the sign-in
        // fails.
        assertTrue(String.valueOf(done), !done.isEmpty() && ((BaseResponse<?>) done.get(0)).isSuccessful());
    }

    /** The same number signs in on another device: the server ends this device's session. */
    private void signInElsewhere() throws Exception {
        OkHttpClient other = new OkHttpClient();
        // These raw posts do not touch the app's own client or stored token; only the server sees
        // a second login for the number.
        post(other, "api/sendMessageCode", "{\"mobile\":\"" + MOBILE + "\"}");
        post(other, "api/mobileLogin", "{\"mobile\":\"" + MOBILE + "\",\"code\":\"" + server.lastSmsCode(MOBILE) + "\"}");
    }

    private void post(OkHttpClient client, String path, String json) throws Exception {
        client.newCall(new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build()).execute().close();
    }

    private Dialog awaitDialog() throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            // Only the newest dialog is checked, and it must also be showing, not merely created.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                return dialog;
            }
            settle(20);
        }
        throw new AssertionError("no dialog");
    }

    /** Waits for the page to be started, then opens it as the system would. */
    private Activity awaitStarted(Class<? extends Activity> page) throws Exception {
        for (int i = 0; i < 250; i++) {
            // Each call takes the next started intent off the queue, so intents for other pages
            // are dropped while waiting.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                if (next.getComponent().getClassName().equals(page.getName())) {
                    // setup runs the page through create, start and resume, then settle lets its
                    // first posted work run.
                    Activity a = Robolectric.buildActivity(page, next).setup().get();
                    settle(50);
                    return a;
                }
            }
            settle(20);
        }
        throw new AssertionError(page.getSimpleName() + " was not started");
    }

    private void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // The body runs at least once even for a small wait: idle the main looper, then sleep 10
        // ms so background threads can post to it.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        // A last idle runs whatever was posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
