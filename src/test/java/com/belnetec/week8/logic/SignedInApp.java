package com.belnetec.week8.logic;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.httputil.manage.RxUrlManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * For screen tests: the server stand-in the app is pointed at, and a user signed in as the app
 * signs in (SMS login, then the registration form), so the app holds the session it keeps after
 * a login.
 */
public final class SignedInApp {

    public final StandInServer server;

    private SignedInApp(StandInServer server) {
        this.server = server;
    }

    /** A new user of the given gender (1 man, 2 woman), registered with this mobile number. */
    public static SignedInApp start(String mobile, int gender, String nickName, String age) throws IOException {
        StandInServer server = StandInServer.start(0);
        RxUrlManager.getInstance().setUrl(server.url());
        UrlUtil.init(server.url().substring(0, server.url().length() - 1));
        SignedInApp app = new SignedInApp(server);
        app.signIn(mobile, gender, nickName, age);
        return app;
    }

    /** Registers and signs in (another) user on the same server; the app then holds his session. */
    public void signIn(String mobile, int gender, String nickName, String age) {
        ApiManager.sendVCode(mobile).blockingFirst();
        await(ApiManager.mobileLogin(mobile, server.lastSmsCode(mobile), null));
        await(ApiManager.completeUserInfo("oss/static/avatar_" + (gender == 2 ? "woman" : "man") + "_1.png",
                nickName, age, "北京", null, gender));
    }

    /** Runs a call of the app off the main thread while the main looper turns (its callbacks land there). */
    public static <T> T await(Observable<T> call) {
        AtomicReference<Object> out = new AtomicReference<>();
        call.subscribeOn(Schedulers.io()).subscribe(out::set, out::set);
        until(() -> out.get() != null);
        if (out.get() instanceof Throwable) {
            throw new AssertionError((Throwable) out.get());
        }
        @SuppressWarnings("unchecked") T t = (T) out.get();
        return t;
    }

    /** Turns the main looper (requests answer on other threads) until the condition holds, at most ~15 s. */
    public static void until(BooleanSupplier condition) {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("the screen did not get there");
        }
    }

    public void stop() {
        server.stop();
    }
}
