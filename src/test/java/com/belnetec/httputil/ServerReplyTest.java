/*
 * Reads the app server's reply wrapper from a MockWebServer through a service that ApiFactory
 * builds. Each test queues one reply, calls blockingFirst, and checks the parsed BaseResponse or
 * the ApiException that ExceptionEngine makes from the failure.
 */
package com.belnetec.httputil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnetec.baselibrary.entity.CheckUpdateBean;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ExceptionEngine;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.httputil.factory.ApiFactory;
import com.belnetec.httputil.manage.RxUrlManager;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.http.GET;

/**
 * Replies of the app's server, read through the services ApiFactory builds on the server address
 * registered in RxUrlManager (here a local server): the {code, msg, data} wrapper, a refusal with
 * the server's message, and a token failure (HTTP 401).
 */
@RunWith(RobolectricTestRunner.class)
public class ServerReplyTest {

    /** As the app's ApiServer declares the version check. */
    interface UpdateApi {
        /**
         * The test checks that the request arrives at exactly this path with a leading slash.
         */
        @GET("api/getAppPackageUpgradeData")
        Observable<BaseResponse<CheckUpdateBean>> appCheckUpdate();
    }

    private final MockWebServer server = new MockWebServer();

    private UpdateApi api;

    @Before
    public void setUp() throws Exception {
        server.start();
        RxUrlManager.getInstance().setUrl(server.url("/").toString());
        // The address is registered before createApi, so the service is built on this server.
        api = ApiFactory.getInstance().createApi(UpdateApi.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void codeZeroIsSuccessWithTheData() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"ok\",\"data\":"
                + "{\"app_code\":\"120\",\"package_url\":\"apk/week8.apk\",\"version_describe\":null}}"));

        // blockingFirst waits for the reply on this thread, so no looper needs to be run.
        BaseResponse<CheckUpdateBean> reply = api.appCheckUpdate().blockingFirst();

        // takeRequest returns the one recorded request, which confirms the path that was sent.
        assertEquals("/api/getAppPackageUpgradeData", server.takeRequest().getPath());
        assertTrue(reply.isSuccessful());
        assertEquals("120", reply.getData().getAppCode());
        assertEquals("apk/week8.apk", reply.getData().getPackageUrl());
        // a null string reads as ""
        assertEquals("", reply.getData().getVersionDescribe());
    }

    @Test
    public void nonZeroCodeBecomesAnErrorWithTheServersCodeAndMessage() {
        server.enqueue(new MockResponse().setBody("{\"code\":2,\"msg\":\"E币不足\",\"data\":null}"));

        // At this level a non-zero code is still a normal reply: the service does not fail, it
        // only reports isSuccessful false.
        BaseResponse<CheckUpdateBean> reply = api.appCheckUpdate().blockingFirst();
        assertFalse(reply.isSuccessful());
        assertNull(reply.getData());

        // as ServerResultFunction throws it and HttpRxObserver.onError maps it
        ApiException error = ExceptionEngine.handleException(new ServerException(reply));
        // The server's code 2 and its msg text are carried over unchanged.
        assertEquals(2, error.getCode());
        assertEquals("E币不足", error.getMessage());
    }

    @Test
    public void unauthorizedReplyIsATokenFailureCarryingTheServersText() {
        server.enqueue(new MockResponse().setResponseCode(401).setBody("token expired"));

        // A 401 makes blockingFirst throw, so the failure is caught and handed to ExceptionEngine.
        Throwable failure = null;
        try {
            api.appCheckUpdate().blockingFirst();
        } catch (RuntimeException e) {
            failure = e;
        }
        // The 401 becomes a token failure with code 401, and the reply body becomes its message.
        ApiException error = ExceptionEngine.handleException(failure);
        assertTrue(error.isUnauthorizedException());
        assertEquals(401, error.getCode());
        assertEquals("token expired", error.getMessage());
    }
}
