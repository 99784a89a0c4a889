/*
 * Static start-up steps for the application: the HTTP client and server address, the websocket
 * address, the databases and WorkManager, the activity lifecycle callbacks, and the outside SDKs.
 * initAppConfig starts the SDKs itself only when privacy consent was stored earlier; otherwise
 * nothing starts them here. The otherPartySdkInit flag keeps a second initOtherPartySDK call from
 * starting them again, and that flag is the only state the class holds.
 */
package com.belnetec.week8;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.belnetec.baselibrary.entity.BodyHeaderBean;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.devpkg.app.AppActivityLifecycleCallbacks;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.config.OkHttpConfig;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ExceptionEngine;
import com.belnetec.httputil.interfaces.ErrorInterceptionListener;
import com.belnetec.httputil.manage.RxUrlManager;
import com.belnetec.imlib.IMManager;
import com.belnetec.location.LocationManager;
import com.belnetec.location.LocationType;
import com.belnetec.onekeylogin.ALiOneKeyLoginManager;
import com.belnetec.paymentlibrary.db.PaymentDatabase;
import com.belnetec.week8.service.WorkUtils;
import com.belnetec.week8.utils.AppHeaderInterceptor;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * What the app sets up as it starts (from Week8Application.onCreate), and, once the user has
 * accepted the privacy policy, the outside SDKs.
 */
public class AppInitManager {

    /**
     * Tencent IM app of the builds; the "demo" flavour has its own.
     */
    private static final int IM_APP_ID = 1400633749;
    /**
     * Used instead of IM_APP_ID only when FlavorUtil reports the build flavour "demo", compared
     * exactly.
     */
    private static final int IM_APP_ID_DEMO = 1400639775;

    /**
     * Key of the carrier one-key login service (placeholder: the app's key is not part of the
     * code).
     */
    private static final String ALI_AUTH_SECRET = "YOUR_ALI_AUTH_SECRET";

    /**
     * Set once per process and never cleared; read and written only inside the synchronized
     * initOtherPartySDK.
     */
    private static boolean otherPartySdkInit;

    /**
     * The API client: the app's server (the server_url setting), the request headers, and the
     * token-failure handling that sends the user back to log in.
     */
    public static void initRetrofit(Application app) {
        // The same server_url feeds both the Retrofit base address and UrlUtil.
        String serverUrl = app.getString(R.string.server_url);
        RxUrlManager.getInstance().setUrl(serverUrl);
        // Relative addresses (pictures, H5 pages) are made whole with the same server.
        UrlUtil.init(serverUrl.endsWith("/") ? serverUrl.substring(0, serverUrl.length() - 1) : serverUrl);
        BodyHeaderBean.FLAVOR = FlavorUtil.getBuildFlavor();
        OkHttpConfig.getInstance().addInterceptor(new AppHeaderInterceptor());
        RetrofitClient.getInstance()
                .init(app)
                .errorInterceptionListener(new ErrorInterceptionListener() {
                    @Override
                    public boolean errorInterception(ApiException exception, HttpRxObserver<?> observer) {
                        // A 401 or a token failure ends the session; ApplicationViewModel observes
                        // this and opens the login again (not over the launch page, which routes on
                        // the request's own error). Every error also goes to the request's observer.
                        if (exception.isUnauthorizedException() || exception.getCode() == ExceptionEngine.ERROR.TOKEN_FAILURE) {
                            LiveEventBus.get(ExceptionEngine.TOKEN_FAILURE, ApiException.class).post(exception);
                        }
                        return false;
                    }
                });
    }

    /**
     * The address of the app's socket (the websocket_url setting); the socket itself is opened
     * after the IM login.
     */
    public static void initWebSocket(Application app) {
        UrlUtil.initWebSocket(app.getString(R.string.websocket_url));
    }

    /**
     * The databases, the background work run at each start (config refresh, expired data), and
     * the outside SDKs when the privacy policy was accepted before.
     */
    public static void initAppConfig(Application app) {
        MyRoomDatabase.getInstance(app);
        PaymentDatabase.getInstance(app);
        // WorkManager.initialize throws when WorkManager is already set up, so it is called only
        // when it is not; this runs before WorkUtils.appStart.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(app, new Configuration.Builder().build());
        }
        WorkUtils.appStart(app);
        // Consent stored from an earlier run starts the SDKs now; without it, nothing outside is
        // started here.
        if (AppConfigure.getUserAgreePrivacy()) {
            initOtherPartySDK(app);
        }
    }

    /**
     * Keeps the activity stack (AppManager) in step with the app's screens.
     */
    public static void registerActivityLifecycleCallbacks(Application app) {
        app.registerActivityLifecycleCallbacks(AppActivityLifecycleCallbacks.getInstance());
    }

    /**
     * The outside SDKs, which may only start once the user has accepted the privacy policy: IM,
     * location and the carrier one-key login. Started once.
     */
    public static synchronized void initOtherPartySDK(Context context) {
        if (otherPartySdkInit) {
            return;
        }
        // Set before the SDK calls, so an exception in one of them does not let a later call try
        // again.
        otherPartySdkInit = true;
        // The SDKs get the application context, whatever context the caller passes.
        Context appContext = context.getApplicationContext();
        int imAppId = TextUtils.equals("demo", FlavorUtil.getBuildFlavor()) ? IM_APP_ID_DEMO : IM_APP_ID;
        IMManager.getInstance().initSDK(appContext, imAppId, null);
        LocationManager.getInstance().init(appContext, LocationType.LOCATION_TENCENT);
        LocationManager.setUserAgreePrivacy(true);
        ALiOneKeyLoginManager.getInstance().init(appContext, ALI_AUTH_SECRET, null);
    }
}
