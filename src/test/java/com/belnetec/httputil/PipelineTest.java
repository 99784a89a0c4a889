/*
 * Sends replies from a local MockWebServer through RetrofitClient, a converter and an
 * HttpRxObserver, and records every observer callback in order in the shared seen list. setUp
 * starts the server, clears the client's error interceptor and points RxUrlManager at the server,
 * so each test only has to call reply() before it subscribes. Callbacks are posted to the main
 * looper, so await() idles that looper until the expected number of entries is there. Two tests
 * skip the network: one writes a serialized cache row and goes offline, the other registers a
 * download listener under a URL.
 */
package com.belnetec.httputil;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.ConnectivityManager;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;

import com.belnetec.baselibrary.entity.CheckUpdateBean;
import com.belnetec.httputil.cache.CacheEntity;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.convert.SimpleConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.progress.ProgressManager;
import com.belnetec.httputil.server.InternalProgressListener;
import com.belnetec.httputil.server.download.ProgressResponseBody;
import com.belnetec.httputil.manage.RxUrlManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.http.GET;

/** A reply through the whole request pipeline (RetrofitClient, ServerResultFunction, HttpRxObserver). */
@RunWith(RobolectricTestRunner.class)
public class PipelineTest {
    /**
     * Built against the server's base URL; its path is the suffix that the dispatcher in reply()
     * looks for.
     */
    interface UpdateApi {
        @GET("api/getAppPackageUpgradeData")
        Observable<BaseResponse<CheckUpdateBean>> appCheckUpdate();
    }
    MockWebServer server = new MockWebServer();
    /**
     * Each test asserts on positions in this list: the data or the exception first, then the
     * finish marker.
     */
    List<Object> seen = new ArrayList<>();

    @Before public void setUp() throws Exception {
        server.start();
        // The client is a singleton, so the interceptor that unauthorizedGoesToInterceptor
        // installs is set back to null before every test.
        RetrofitClient.getInstance().init(ApplicationProvider.getApplicationContext()).errorInterceptionListener(null);
        // The base URL ends in a slash, which Retrofit needs to resolve relative paths such as
        // api/... under it.
        RxUrlManager.getInstance().setUrl(server.url("/").toString());
    }
    @After public void tearDown() throws Exception { server.shutdown(); }

    /** The reply to the update check; the work the app's start enqueues (config refresh) calls other paths here too. */
    void reply(MockResponse response) {
        server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) {
                // Every other path gets a 404, so other requests reaching the same server never
                // receive the reply under test.
                return request.getPath().endsWith("api/getAppPackageUpgradeData") ? response : new MockResponse().setResponseCode(404);
            }
        });
    }

    void await(int n) throws Exception {
        // Ten-second ceiling: when the count is never reached the loop ends, and the assertions
        // that follow fail instead of hanging.
        long end = System.currentTimeMillis() + 10000;
        // Idling runs the callbacks posted to the main looper; the short sleep gives the network
        // thread time to deliver the reply.
        while (seen.size() < n && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
    }

    <T> HttpRxObserver<T> observer() {
        return new HttpRxObserver<T>() {
            @Override public void onSuccess(T t) { seen.add(t); }
            @Override public void onError(ApiException e) { seen.add(e); }
            // Records "finish true" or "finish false", so a test can check that the finish call
            // comes after success or error.
            @Override public void onFinish(boolean ok, ApiException e) { seen.add("finish " + ok); }
        };
    }

    @Test public void codeZeroReachesSuccess() throws Exception {
        reply(new MockResponse().setBody("{\"code\":0,\"msg\":\"ok\",\"data\":{\"app_code\":\"120\"}}"));
        // SimpleConverter unwraps the BaseResponse, so onSuccess gets the CheckUpdateBean itself,
        // as the cast below expects.
        RetrofitClient.get(new SimpleConverter<BaseResponse<CheckUpdateBean>, CheckUpdateBean>() {})
            .transformation(RetrofitClient.create(UpdateApi.class).appCheckUpdate(), null)
            .subscribe(this.<CheckUpdateBean>observer());
        await(2);
        assertEquals("120", ((CheckUpdateBean) seen.get(0)).getAppCode());
        assertEquals("finish true", seen.get(1));
    }

    @Test public void nonZeroReachesError() throws Exception {
        // A 200 reply with a non-zero code still ends in onError, with an ApiException that
        // carries the server's code and msg.
        reply(new MockResponse().setBody("{\"code\":2,\"msg\":\"E币不足\",\"data\":null}"));
        RetrofitClient.get(new ResponseConverter<BaseResponse<CheckUpdateBean>>() {})
            .transformation(RetrofitClient.create(UpdateApi.class).appCheckUpdate(), null)
            .subscribe(this.<BaseResponse<CheckUpdateBean>>observer());
        await(2);
        ApiException e = (ApiException) seen.get(0);
        assertEquals(2, e.getCode()); assertEquals("E币不足", e.getMessage());
        assertEquals("finish false", seen.get(1));
    }

    @Test public void unauthorizedGoesToInterceptor() throws Exception {
        List<ApiException> intercepted = new ArrayList<>();
        // Returning true for an unauthorized error keeps it from onError: the assertion below
        // finds only the finish marker.
        RetrofitClient.getInstance().errorInterceptionListener((e, obs) -> { intercepted.add(e); return e.isUnauthorizedException(); });
        // The plain-text body of the 401 becomes the exception's message, as the last assertion
        // checks.
        reply(new MockResponse().setResponseCode(401).setBody("token expired"));
        RetrofitClient.get(new ResponseConverter<BaseResponse<CheckUpdateBean>>() {})
            .transformation(RetrofitClient.create(UpdateApi.class).appCheckUpdate(), null)
            .subscribe(this.<BaseResponse<CheckUpdateBean>>observer());
        await(1);
        assertEquals(List.of("finish false"), seen);
        assertEquals("token expired", intercepted.get(0).getMessage());
    }

    @Test public void offlineAnObserverReadsTheCacheOfItsOwnTag() throws Exception {
        // A CacheEntity whose private data field is set, Java-serialized and written as the data
        // column of row "update" in the cache table of the private HttpDbHelper singleton.
        CacheEntity<String> entity = new CacheEntity<>();
        Field data = CacheEntity.class.getDeclaredField("data");
        data.setAccessible(true);
        data.set(entity, "cached");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) { out.writeObject(entity); }
        Method helper = Class.forName("com.belnetec.httputil.db.HttpDbHelper").getDeclaredMethod("getInstance");
        helper.setAccessible(true);
        ContentValues row = new ContentValues();
        row.put("key", "update"); row.put("data", bytes.toByteArray());
        ((SQLiteOpenHelper) helper.invoke(null)).getWritableDatabase().replace("cache", null, row);
        // With no active network the observers go offline, and that is what makes them read the
        // cache.
        shadowOf(ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        // Only the observer whose tag matches the row key gets the cached value. It arrives during
        // onSubscribe, since the assertion runs with no idling or waiting.
        for (String tag : new String[]{"other", "update"}) {
            new HttpRxObserver<String>(tag) {
                @Override public void onSuccess(String s) { seen.add(tag + " " + s); }
            }.onSubscribe(Disposable.empty());
        }
        assertEquals(List.of("update cached"), seen);
    }

    @SuppressWarnings("unchecked")
    @Test public void downloadReportsItsProgressToTheListenerOfItsUrl() throws Exception {
        String url = server.url("/apk/week8.apk").toString();
        // Puts a listener for this URL straight into the private static map of download listeners,
        // which is keyed by URL.
        Field listeners = ProgressManager.class.getDeclaredField("downloadListeners");
        listeners.setAccessible(true);
        ((Map<String, InternalProgressListener>) listeners.get(null)).put(url, (u, read, length) -> seen.add(read + "/" + length));

        // Reads all three bytes of "abc" through the progress wrapper.
        new ProgressResponseBody(url, url, ResponseBody.create("abc", null)).source().readUtf8();
        // Progress is delivered on the main looper; the single entry "3/3" shows exactly one
        // report, made when all three bytes were read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("3/3"), seen);
    }
}
