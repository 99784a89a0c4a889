package com.belnetec.week8.logic;

import androidx.test.core.app.ApplicationProvider;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.factory.ApiFactory;
import com.belnetec.httputil.manage.RxUrlManager;
import com.google.gson.JsonElement;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import standin.StandInServer;

/**
 * Test support: the server stand-in with a user signed in by SMS, and the session stored as the app
 * keeps it after a login (token, the user, no wallet of an earlier user), before the profile is filled in.
 */
public final class StandInSession {

    /**
     * Declared here so the SMS login runs without ApiManager's login chain, which has to be called
     * through the main looper.
     */
    interface LoginApi {
        @POST("api/sendMessageCode")
        Observable<BaseResponse<Object>> sendVCode(@Body Map<String, Object> parameter);

        @POST("api/mobileLogin")
        Observable<BaseResponse<JsonElement>> mobileLogin(@Body Map<String, Object> parameter);
    }

    public final StandInServer server;
    public final String userId;

    private StandInSession(StandInServer server, String userId) {
        this.server = server;
        this.userId = userId;
    }

    /**
     * Port 0, as in SignedIn.
     */
    public static StandInSession signIn(String mobile) throws Exception {
        return signIn(StandInServer.start(0), mobile);
    }

    /** Signs another user in on the same server, in place of this one. */
    public StandInSession switchTo(String mobile) {
        return signIn(server, mobile);
    }

    private static StandInSession signIn(StandInServer server, String mobile) {
        // as AppInitManager does with the server_url setting: the API client and the whole-URL host
        RxUrlManager.getInstance().setUrl(server.url());
        UrlUtil.init(server.url().substring(0, server.url().length() - 1));
        LoginApi login = ApiFactory.getInstance().createApi(LoginApi.class);
        login.sendVCode(body("mobile", mobile)).blockingFirst();
        // The token is read from the data object's "token" field; a missing field or a non-object
        // data throws here.
        String token = login.mobileLogin(body("mobile", mobile, "code", server.lastSmsCode(mobile)))
                .blockingFirst().getData().getAsJsonObject().get("token").getAsString();
        String userId = server.userIdByMobile(mobile);
        // Stored before the database and the self-info call, so that request already carries it.
        AppConfigure.setLoginToken(token);
        MyRoomDatabase db = MyRoomDatabase.getInstance(ApplicationProvider.getApplicationContext());
        // Clears the users and wallets of any earlier session, so nothing of a previous user
        // remains.
        db.getUserDao().deleteAll();
        db.walletDao().deleteAll();
        // A bare user with only id and token, inserted and made the login user before the
        // self-info call fills in the rest.
        UserDetailInfo me = new UserDetailInfo(userId);
        me.setToken(token);
        UserManager.getInstance().insertOrReplace(true, me);
        UserManager.getInstance().setLoginUser(me);
        // Blocks until the self info has come back; the result itself is not used.
        ApiManager.getSelfInfo().blockingFirst();
        return new StandInSession(server, userId);
    }

    public void close() {
        // The user and the token are cleared before the server stops, so the next test starts
        // signed out.
        UserManager.getInstance().clean();
        AppConfigure.setLoginToken("");
        server.stop();
    }

    /**
     * Pairs arguments as key, value, e.g. ("mobile", "137", "code", "1234") gives {mobile=137,
     * code=1234}. An odd count throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static Map<String, Object> body(String... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
