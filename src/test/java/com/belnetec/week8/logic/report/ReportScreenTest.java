package com.belnetec.week8.logic.report;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.belnetec.common.repository.ApiManager;
import com.belnetec.httputil.manage.RxUrlManager;
import com.belnetec.week8.logic.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Reporting a user from the report screen, as the chat and profile menus open it: the reasons
 * come from the server, the user picks one and sends the report.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportScreenTest {

    private static final String MOBILE = "13800138654";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        RxUrlManager.getInstance().setUrl(server.url());
        ApiManager.sendVCode(MOBILE).blockingFirst();
        ApiManager.mobileLogin(MOBILE, server.lastSmsCode(MOBILE), null).blockingFirst();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aUserIsReportedWithTheChosenReason() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ReportActivity.class);
        intent.putExtra("userId", "1001");
        ReportActivity screen = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        // the first frame: the picture grid is drawn with the grid layout manager the screen gives it
        SignedIn.draw(screen);
        for (int i = 0; i < 200 && screen.getBinding().reportReasonsRecycler.getAdapter().getItemCount() == 0; i++) {
            idle();
        }
        screen.getBinding().reportReasonsRecycler.measure(0, 0);
        screen.getBinding().reportReasonsRecycler.layout(0, 0, 480, 800);
        idle();
        screen.getBinding().reportReasonsRecycler.getChildAt(0).performClick();
        screen.getBinding().titleBar.getBinding().tvRight.performClick();
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            idle();
        }
        assertTrue(screen.isFinishing());
        assertTrue(ShadowToast.showedToast("举报成功"));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
