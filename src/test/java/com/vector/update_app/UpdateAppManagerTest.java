/*
 * Tests UpdateAppManager with fakes in place of the network. ReplyingHttp answers the check's POST
 * at once with a fixed string or an error, and Recorder turns that string into an UpdateAppBean
 * and logs every callback in order, so check returns the sequence the manager produced. The other
 * tests take a FragmentActivity through its lifecycle, catch the PackageInstaller session's status
 * receiver, and download through the app's own UpdateHttpUtil from a MockWebServer, draining the
 * main looper until a callback arrives.
 */
package com.vector.update_app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.belnetec.common.utils.UpdateHttpUtil;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.manage.RxUrlManager;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** The version check: the server's answer decides between the update dialog, nothing, a skipped version and an error. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAppManagerTest {

    /** Answers every check with a fixed reply, or fails it. */
    static class ReplyingHttp implements HttpManager {
        /**
         * Passed on when error is null; a non-null error always wins over the reply.
         */
        final String reply;
        final String error;
        /**
         * The last URL posted to, which check asserts so that a check that never posted fails.
         */
        String postedUrl;

        ReplyingHttp(String reply, String error) {
            this.reply = reply;
            this.error = error;
        }

        @Override
        public void asyncGet(String url, Map<String, String> params, Callback callBack) {
            // Any GET fails the test at once, because the manager is built with setPost(true).
            throw new AssertionError("the check is a POST");
        }

        @Override
        public void asyncPost(String url, Map<String, String> params, Callback callBack) {
            postedUrl = url;
            if (error != null) {
                // The callback runs on the caller's thread before asyncPost returns, so every
                // event is already recorded when checkNewApp returns.
                callBack.onError(error);
            } else {
                callBack.onResponse(reply);
            }
        }

        @Override
        public void download(String url, String path, String fileName, FileCallback callback) {
        }
    }

    /** Reads replies of the form "Yes|2.0|constraint|promptEveryTime". */
    static class Recorder extends UpdateCallback {
        final List<String> events = new ArrayList<>();

        @Override
        protected UpdateAppBean parseJson(String json) {
            // The bar is escaped because split takes a regex, where a bare | means "or". For
            // example, "Yes|2.0|false|true" gives update Yes, version 2.0, constraint false and
            // promptEveryTime true. parseBoolean reads anything but "true" as false, and a reply
            // with fewer than four parts throws here.
            String[] parts = json.split("\\|");
            return new UpdateAppBean().setUpdate(parts[0]).setNewVersion(parts[1])
                    .setConstraint(Boolean.parseBoolean(parts[2]))
                    .setPromptEveryTime(Boolean.parseBoolean(parts[3]));
        }

        @Override
        protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
            events.add("new " + updateApp.getNewVersion());
        }

        @Override
        protected void noNewApp() {
            events.add("none");
        }

        @Override
        protected void ignoreVersion(String version) {
            events.add("ignored " + version);
        }

        @Override
        protected void onError(String error) {
            events.add("error " + error);
        }

        @Override
        protected void onBefore() {
            events.add("before");
        }

        @Override
        protected void onAfter() {
            events.add("after");
        }
    }

    /**
     * The activity is built and set up once for each test instance, and the manager and the
     * skipped-version call both use it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private List<String> check(String reply, String error) {
        ReplyingHttp http = new ReplyingHttp(reply, error);
        Recorder recorder = new Recorder();
        // A new manager and a new recorder on every call, so events from an earlier check never
        // carry into the next one.
        new UpdateAppManager.Builder().setActivity(activity).setHttpManager(http)
                .setUpdateUrl("/api/checkUpdate").setPost(true).build()
                .checkNewApp(recorder);
        assertEquals("/api/checkUpdate", http.postedUrl);
        return recorder.events;
    }

    @Test
    public void serverAnswerDecidesWhatFollows() {
        // The expected lists show the order: onAfter comes before the outcome callback. "Yes"
        // leads to hasNewApp and "No" to noNewApp, while a failed request reaches onError with the
        // error text.
        assertEquals(List.of("before", "after", "new 2.0"), check("Yes|2.0|false|false", null));
        assertEquals(List.of("before", "after", "none"), check("No|1.0|false|false", null));
        assertEquals(List.of("before", "after", "error timeout"), check(null, "timeout"));
    }

    @Test
    public void aSkippedVersionIsOfferedAgainOnlyWhenAskedEveryTimeOrForced() {
        // Marks 2.0 as skipped. Index 2 in each list is the outcome, after "before" and "after".
        UpdateAppManager.ignoreVersion(activity, "2.0");
        assertEquals("ignored 2.0", check("Yes|2.0|false|false", null).get(2));
        // promptEveryTime (the fourth field) true offers 2.0 again despite the skip.
        assertEquals("new 2.0", check("Yes|2.0|false|true", null).get(2));
        // constraint (the third field) true also overrides the skip.
        assertEquals("new 2.0", check("Yes|2.0|true|false", null).get(2));
        // The skip matches only the exact version string, so 2.1 is offered.
        assertEquals("new 2.1", check("Yes|2.1|false|false", null).get(2));
    }

    @Test
    public void aNewVersionFoundInTheBackgroundIsOfferedOnReturn() {
        // The activity is stopped before the check runs, so the new version is found while it is
        // in the background.
        ActivityController<FragmentActivity> controller =
                Robolectric.buildActivity(FragmentActivity.class).setup().pause().stop();
        new UpdateAppManager.Builder().setActivity(controller.get())
                .setHttpManager(new ReplyingHttp("Yes|2.0|false|false", null))
                .setUpdateUrl("/api/checkUpdate").setPost(true).build()
                .checkNewApp(new Recorder() {
                    @Override
                    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                        // Asks for the dialog from inside the callback, with the activity still
                        // stopped.
                        updateAppManager.showDialogFragment();
                    }
                });
        controller.start().resume();
        // idle() runs the work queued on the main looper, which a fragment transaction needs
        // before findFragmentByTag can see its fragment.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag(UpdateAppManager.DIALOG_TAG));
    }

    @Test
    public void anInstallThatNeedsTheUsersConsentAsksForIt() throws Exception {
        File apk = new File(UpdateAppManager.getDownloadDir(activity), "week8.apk");
        // Sixteen zero bytes are enough for a file for the screen to hand to the installer;
        // nothing parses it here.
        Files.write(apk.toPath(), new byte[16]);
        ActivityController<InstallActivity> controller = Robolectric.buildActivity(InstallActivity.class,
                new Intent(activity, InstallActivity.class).putExtra("fileName", apk.getAbsolutePath())).setup();
        PackageInstaller installer = activity.getPackageManager().getPackageInstaller();
        // get(0) throws unless launching the screen opened an installer session for this app.
        PackageInstaller.Session session = installer.openSession(installer.getMySessions().get(0).getSessionId());
        // The IntentSender the screen gave the session, read from Robolectric's shadow of the
        // session by reflection.
        IntentSender statusReceiver = ReflectionHelpers.getField(Shadow.extract(session), "statusReceiver");

        // the installer reports that the user has to confirm, through the receiver the screen gave it
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        // Plays the installer's side: a pending-user-action status that carries the confirmation
        // intent in EXTRA_INTENT.
        statusReceiver.sendIntent(activity, 0, new Intent()
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra(Intent.EXTRA_INTENT, confirm), null, null);
        Intent status = shadowOf(activity).getNextStartedActivity();
        // The receiver leads back to InstallActivity itself, with the status in the intent.
        assertEquals(InstallActivity.class.getName(), status.getComponent().getClassName());
        // Delivering that intent to the running screen must make it start the confirmation intent
        // it was given.
        controller.newIntent(status);
        assertEquals(confirm.getAction(), shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** Downloads as the update dialog does, through the app's HttpManager; the file, or the error. */
    private Object download(UpdateHttpUtil http, String url) throws Exception {
        // An atomic holder because the callbacks may run on a thread other than the test's.
        AtomicReference<Object> result = new AtomicReference<>();
        http.download(url, UpdateAppManager.getDownloadDir(activity).getAbsolutePath(), "week8.apk",
                new HttpManager.FileCallback() {
                    @Override
                    public void onBefore() {
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                    }

                    @Override
                    public void onError(String error) {
                        // An error is stored as a String starting "error", and a success as a
                        // File, so the caller can tell them apart by type.
                        result.set("error " + error);
                    }

                    @Override
                    public void onResponse(File file) {
                        result.set(file);
                    }
                });
        // Polls for up to 10 s, draining the main looper each round so callbacks posted there run.
        // On timeout it returns null, which String.valueOf turns into "null" and assertNotNull
        // rejects, so a hang fails either check.
        long end = System.currentTimeMillis() + 10000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result.get();
    }

    @Test
    public void aRetryAfterAFailedDownloadGivesTheWholePackage() throws Exception {
        // 64 KiB of 'a', large enough that the connection can drop partway through the body.
        byte[] apk = new byte[64 * 1024];
        Arrays.fill(apk, (byte) 'a');
        MockWebServer server = new MockWebServer();
        // the connection drops halfway through the package, then the retry gets all of it; the
        // app's other requests, which the base address also sends here, get nothing
        AtomicInteger asks = new AtomicInteger();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Any path but the package gets a 404.
                if (!"/week8.apk".equals(request.getPath())) {
                    return new MockResponse().setResponseCode(404);
                }
                MockResponse response = new MockResponse().setBody(new Buffer().write(apk));
                // getAndIncrement is 0 only for the first request for the package, so only that
                // one is cut off during the body, and every later one gets the whole package.
                return asks.getAndIncrement() == 0
                        ? response.setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY) : response;
            }
        });
        server.start();
        try {
            // Without this base address the app's client would send its own requests elsewhere.
            RetrofitClient.getInstance().init(activity);
            RxUrlManager.getInstance().setUrl(server.url("/").toString());
            UpdateHttpUtil http = new UpdateHttpUtil(null);
            String url = server.url("/week8.apk").toString();

            // the dialog shows the error and offers a retry
            assertTrue(String.valueOf(download(http, url)).startsWith("error"));
            Object file = download(http, url);
            assertNotNull(file);
            // The retried file must hold exactly the 65536 bytes, with no leftovers from the
            // dropped attempt before or after them.
            assertArrayEquals(apk, Files.readAllBytes(((File) file).toPath()));
        } finally {
            // Shut down even when an assertion fails.
            server.shutdown();
        }
    }
}
