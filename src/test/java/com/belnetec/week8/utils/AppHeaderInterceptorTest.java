/*
 * Sends requests through an OkHttp client that carries AppHeaderInterceptor to a local
 * MockWebServer, then checks the headers that arrive. setUp fixes the login token, the device id
 * and the clock, so the test can work out the time and signature it expects, and tearDown removes
 * the clock and stops the server. Each call queues one reply, makes one GET and returns the
 * request as the server recorded it, after the interceptor has run.
 */
package com.belnetec.week8.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DeviceManager;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The headers every API call carries: the login token, a request id and the server's time, signed
 * with Request-Sign = MD5(Request-Id + Request-Time + token), the device's id, and the app's version
 * code (the manifest's), by which the server offers an update.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHeaderInterceptorTest {

    private final MockWebServer server = new MockWebServer();
    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AppHeaderInterceptor()).build();

    @Before
    public void setUp() throws Exception {
        server.start();
        AppConfigure.setLoginToken("tk-1");
        DeviceManager.getInstance().mDeviceId = "device-1";
        // The clock is fixed at 1_700_000_000_000 ms, so Request-Time must read exactly
        // 1700000000000.
        DateTimeManager.getInstance().setDate(() -> 1_700_000_000_000L);
    }

    @After
    public void tearDown() throws Exception {
        // DateTimeManager is a shared instance, so the fixed clock is taken off here rather than
        // left in place for other tests.
        DateTimeManager.getInstance().setDate(null);
        server.shutdown();
    }

    private RecordedRequest call(String path) throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        // The response is closed so its connection is released before the next call.
        client.newCall(new Request.Builder().url(server.url(path)).build()).execute().close();
        return server.takeRequest();
    }

    @Test
    public void requestsAreSignedWithIdTimeAndToken() throws Exception {
        RecordedRequest request = call("/api/getUserInfo");

        String id = request.getHeader("Request-Id");
        // The id is generated per request, so the test checks only its length and reuses the
        // received value to rebuild the signature.
        assertEquals(16, id.length());
        assertEquals("1700000000000", request.getHeader("Request-Time"));
        assertEquals("tk-1", request.getHeader("Access-Token"));
        byte[] md5 = MessageDigest.getInstance("MD5")
                .digest((id + "1700000000000" + "tk-1").getBytes(StandardCharsets.UTF_8));
        // %032x pads with zeros to 32 hex digits, so a digest whose first byte is 0x0a reads "0a…"
        // and not "a…", and the header must match that padded form.
        assertEquals(String.format("%032x", new BigInteger(1, md5)), request.getHeader("Request-Sign"));
        assertEquals("device-1", request.getHeader("Device-Code"));
        assertEquals("13", request.getHeader("App-Version"));
        assertEquals(1, request.getHeaders().values("User-Agent").size());

        // a new id, and so a new signature, on every call
        assertNotEquals(id, call("/api/getUserInfo").getHeader("Request-Id"));
    }
}
