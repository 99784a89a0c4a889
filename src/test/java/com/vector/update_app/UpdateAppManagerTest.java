package com.vector.update_app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The version check: the server's answer decides between the update dialog, nothing, a skipped version and an error. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAppManagerTest {

    /** Answers every check with a fixed reply, or fails it. */
    static class ReplyingHttp implements HttpManager {
        final String reply;
        final String error;
        String postedUrl;

        ReplyingHttp(String reply, String error) {
            this.reply = reply;
            this.error = error;
        }

        @Override
        public void asyncGet(String url, Map<String, String> params, Callback callBack) {
            throw new AssertionError("the check is a POST");
        }

        @Override
        public void asyncPost(String url, Map<String, String> params, Callback callBack) {
            postedUrl = url;
            if (error != null) {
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

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private List<String> check(String reply, String error) {
        ReplyingHttp http = new ReplyingHttp(reply, error);
        Recorder recorder = new Recorder();
        new UpdateAppManager.Builder().setActivity(activity).setHttpManager(http)
                .setUpdateUrl("/api/checkUpdate").setPost(true).build()
                .checkNewApp(recorder);
        assertEquals("/api/checkUpdate", http.postedUrl);
        return recorder.events;
    }

    @Test
    public void serverAnswerDecidesWhatFollows() {
        assertEquals(List.of("before", "after", "new 2.0"), check("Yes|2.0|false|false", null));
        assertEquals(List.of("before", "after", "none"), check("No|1.0|false|false", null));
        assertEquals(List.of("before", "after", "error timeout"), check(null, "timeout"));
    }

    @Test
    public void aSkippedVersionIsOfferedAgainOnlyWhenAskedEveryTimeOrForced() {
        UpdateAppManager.ignoreVersion(activity, "2.0");
        assertEquals("ignored 2.0", check("Yes|2.0|false|false", null).get(2));
        assertEquals("new 2.0", check("Yes|2.0|false|true", null).get(2));
        assertEquals("new 2.0", check("Yes|2.0|true|false", null).get(2));
        assertEquals("new 2.1", check("Yes|2.1|false|false", null).get(2));
    }
}
