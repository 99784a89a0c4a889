/*
 * Runs the SMS login against StandInServer through services built by ApiFactory. The flow is:
 * request a code, read it from the server, check that a wrong code is refused with code 1, log in
 * with the right code, store the returned token, then ask for the user. setUp clears the stored
 * token and registers the server address before building the service. A second test expects an
 * unknown token to map to a token failure.
 */
package com.belnetec.httputil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ExceptionEngine;
import com.belnetec.httputil.factory.ApiFactory;
import com.belnetec.httputil.manage.RxUrlManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import standin.StandInServer;

/**
 * The login path against the server stand-in, through the services ApiFactory builds: an SMS code
 * (read where the stand-in prints it), the mobile login's token, and the user that token finds.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerStandInLoginTest {

    /** As the app's ApiServer / UserApi declare these calls; the token goes in the header the app's start adds. */
    interface LoginApi {
        @POST("api/sendMessageCode")
        Observable<BaseResponse<Object>> sendVCode(@Body Map<String, Object> parameter);

        @POST("api/mobileLogin")
        Observable<BaseResponse<JsonElement>> mobileLogin(@Body Map<String, Object> parameter);

        @GET("api/getUserInfo")
        Observable<BaseResponse<JsonObject>> getUserInfo();
    }

    private static final String MOBILE = "13800138000";

    private StandInServer server;

    private LoginApi api;

    @Before
    public void setUp() throws Exception {
        // Its address, read by url(), is registered below.
        server = StandInServer.start(0);
        // no session yet (the app's preferences outlive a test in this JVM)
        AppConfigure.setLoginToken("");
        // The address is registered before createApi, so the service is built on this server.
        RxUrlManager.getInstance().setUrl(server.url());
        api = ApiFactory.getInstance().createApi(LoginApi.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theSmsCodeLogsInAndTheTokenFindsTheUser() {
        assertTrue(api.sendVCode(body("mobile", MOBILE)).blockingFirst().isSuccessful());
        String code = server.lastSmsCode(MOBILE);

        // The wrong code is "0000", or "1111" if the real code is "0000", so it can never match.
        BaseResponse<JsonElement> wrong = api.mobileLogin(body("mobile", MOBILE, "code", code.equals("0000") ? "1111" : "0000")).blockingFirst();
        assertFalse(wrong.isSuccessful());
        assertEquals(1, wrong.getCode());

        // Login data is read as a JSON object with token, complete_status and user_id.
        JsonObject login = api.mobileLogin(body("mobile", MOBILE, "code", code)).blockingFirst().getData().getAsJsonObject();
        String token = login.get("token").getAsString();
        assertFalse(token.isEmpty());
        // a new user: registration is still to be completed
        assertEquals(0, login.get("complete_status").getAsInt());

        // stored as the app stores it after a login; the app's header interceptor sends it
        AppConfigure.setLoginToken(token);
        // The user found with the stored token must have the login's user_id and the mobile number
        // used.
        JsonObject self = api.getUserInfo().blockingFirst().getData();
        assertEquals(login.get("user_id").getAsString(), self.get("user_id").getAsString());
        assertEquals(MOBILE, self.get("mobile").getAsString());
    }

    @Test
    public void anUnknownTokenIsATokenFailure() {
        Throwable failure = null;
        try {
            // The unknown token is stored before the call, so the request carries it and
            // getUserInfo fails.
            AppConfigure.setLoginToken("not-a-token");
            api.getUserInfo().blockingFirst();
        } catch (RuntimeException e) {
            failure = e;
        }
        ApiException error = ExceptionEngine.handleException(failure);
        // Only the token-failure flag is checked, not the code or message.
        assertTrue(error.isUnauthorizedException());
    }

    /**
     * Reads the arguments in pairs: even positions are keys and the next position is the value. An
     * odd count throws at the last key's missing value.
     */
    private static Map<String, Object> body(String... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
