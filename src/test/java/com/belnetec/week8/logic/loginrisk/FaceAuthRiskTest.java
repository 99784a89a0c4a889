/*
 * Exercises FaceAuthRiskViewModel directly, with no screen, against a local StandInServer. setUp
 * signs a user in through ApiManager so the view model's request carries a login token. Each test
 * then sets the photo, calls loginRisk and reads the result posted to loginLiveData. awaitResult
 * polls that LiveData and checks that the value came from the audit-login-risk call.
 */
package com.belnetec.week8.logic.loginrisk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.httputil.manage.RxUrlManager;
import com.belnetec.week8.logic.loginrisk.viewmodel.FaceAuthRiskViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * A login the server flags must pass a face check: the photo taken on the check screen goes to
 * the server, which lets the user in again (or not, with its reason).
 */
@RunWith(RobolectricTestRunner.class)
public class FaceAuthRiskTest {

    private static final String MOBILE = "13800138123";

    private StandInServer server;

    private FaceAuthRiskViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        RxUrlManager.getInstance().setUrl(server.url());
        // The code request and the login must both finish before the view model is built; the
        // assertion confirms that a token was stored.
        ApiManager.sendVCode(MOBILE).blockingFirst();
        ApiManager.mobileLogin(MOBILE, server.lastSmsCode(MOBILE), null).blockingFirst();
        assertFalse(AppConfigure.getLoginToken().isEmpty());
        viewModel = new FaceAuthRiskViewModel(ApplicationProvider.<Application>getApplicationContext());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theFacePhotoLetsTheUserInAgain() {
        // A short valid Base64 value; success is judged by the returned mobile matching the
        // signed-in number.
        viewModel.setFacePhotoBase64("aGVsbG8=");
        // Drains the main looper after the setter so anything it posted runs before loginRisk.
        shadowOf(Looper.getMainLooper()).idle();
        viewModel.loginRisk();

        DataWrap<UserDetailInfo> result = awaitResult();
        assertTrue(result.isSuccess());
        // The returned user is the one signed in during setUp.
        assertEquals(MOBILE, result.getData().getMobile());
    }

    @Test
    public void withoutAPhotoTheCheckIsRefused() {
        // the screen hands over null when no frame was good enough
        viewModel.setFacePhotoBase64(null);
        shadowOf(Looper.getMainLooper()).idle();
        viewModel.loginRisk();

        DataWrap<UserDetailInfo> result = awaitResult();
        assertFalse(result.isSuccess());
        // A refusal carries its exception in the wrapper rather than arriving as an empty value.
        assertNotNull(result.getException());
    }

    private DataWrap<UserDetailInfo> awaitResult() {
        // Up to 200 rounds of 20 ms, about 4 seconds; idling each round lets the answer posted to
        // the main thread reach the LiveData.
        for (int i = 0; i < 200 && viewModel.loginLiveData.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        DataWrap<UserDetailInfo> result = viewModel.loginLiveData.getValue();
        assertNotNull("no answer from the face check", result);
        // The tag names the request that produced the value, so an answer from any other call
        // fails here.
        assertTrue(result.equalsTag("api/auditLoginRisk"));
        return result;
    }
}
