package com.belnetec.week8.logic.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.belnetec.common.repository.ApiManager;
import com.belnetec.httputil.manage.RxUrlManager;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.PictureAddAdapter;
import com.belnetec.week8.logic.SignedIn;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import standin.StandInServer;

/**
 * Reporting a user from the report screen, as the chat and profile menus open it: the reasons
 * come from the server, the user picks one, adds a picture from the gallery and sends the report.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportScreenTest {

    private static final String MOBILE = "13800138654";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take a free port. Its url is then given to the HTTP layer, so
        // every ApiManager call goes to it.
        server = StandInServer.start(0);
        RxUrlManager.getInstance().setUrl(server.url());
        ApiManager.sendVCode(MOBILE).blockingFirst();
        // Signing in with the code the server last issued for the number leaves each test with a
        // signed-in user.
        ApiManager.mobileLogin(MOBILE, server.lastSmsCode(MOBILE), null).blockingFirst();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aUserIsReportedWithTheChosenReasonAndAPicture() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ReportActivity.class);
        intent.putExtra("userId", "1001");
        ReportActivity screen = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        // the first frame: the picture grid is drawn with the grid layout manager the screen gives it
        SignedIn.draw(screen);
        // Polls up to 200 times, about 4 s plus idle time, until the reasons arrive.
        for (int i = 0; i < 200 && screen.getBinding().reportReasonsRecycler.getAdapter().getItemCount() == 0; i++) {
            idle();
        }
        // measure(0, 0) and a fixed 480x800 layout give the list a size, so it creates child
        // views. Without them getChildAt(0) would be null.
        screen.getBinding().reportReasonsRecycler.measure(0, 0);
        screen.getBinding().reportReasonsRecycler.layout(0, 0, 480, 800);
        idle();
        screen.getBinding().reportReasonsRecycler.getChildAt(0).performClick();
        // a picture picked in the gallery the add cell opens shows in the strip before the add cell
        RecyclerView pictures = screen.getBinding().picRecycler;
        pictures.measure(0, 0);
        pictures.layout(0, 0, 480, 300);
        // the gallery takes no tap within 600 ms of the device clock's start (here, the test's start)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // a finger's tap on the add cell where it shows
        SignedIn.touch(screen, pictures.getChildAt(0));
        idle();
        // The gallery is not driven. Its result listener is called with one local photo, as if the
        // user had picked it.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(
                new ArrayList<>(Collections.singletonList(LocalMedia.generateLocalMedia(screen, photo()))));
        // A count of 2 means the picked picture plus the add cell.
        for (int i = 0; i < 200 && pictures.getAdapter().getItemCount() < 2; i++) {
            idle();
        }
        pictures.measure(0, 0);
        pictures.layout(0, 0, 480, 300);
        // After the relayout, child 0 is the picture cell and the add cell follows it.
        assertNotNull(pictures.getChildAt(0).findViewById(R.id.iv_pic));
        // The title bar's right button sends the report. Success finishes the screen and shows the
        // success toast.
        screen.getBinding().titleBar.getBinding().tvRight.performClick();
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            idle();
        }
        assertTrue(screen.isFinishing());
        assertTrue(ShadowToast.showedToast("举报成功"));
    }

    @Test
    public void aPictureUncheckedInTheGalleryLeavesTheStrip() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ReportActivity.class);
        intent.putExtra("userId", "1001");
        ReportActivity screen = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        // The guard is reset before the test and again in finally, so neither this test nor the
        // one after depends on the order in which tests run.
        resetGalleryTapGuard();
        try {
            SignedIn.draw(screen);
            RecyclerView pictures = screen.getBinding().picRecycler;
            PictureAddAdapter adapter = (PictureAddAdapter) pictures.getAdapter();
            // the user picks a first picture
            pick(screen, pictures, 0, 1);
            // opens the gallery again from the add cell, unchecks the first picture there and picks another
            pick(screen, pictures, 1, 2);
            // the strip holds the gallery's selection: the second picture only
            assertEquals(1, adapter.getResult().size());
            // The gallery's answer replaces the strip's contents instead of adding to them, so
            // picture 1 is gone.
            assertEquals(2, adapter.getResult().get(0).getId());
        } finally {
            resetGalleryTapGuard();
        }
    }

    /** Lays the strip out, taps its cell at {@code cell} and has the gallery answer with one picture of that id. */
    private static void pick(ReportActivity screen, RecyclerView pictures, int cell, long id) throws Exception {
        pictures.measure(0, 0);
        pictures.layout(0, 0, 480, 300);
        // Advancing the main looper's clock by a second gets each tap past the gallery's 600 ms
        // guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SignedIn.touch(screen, pictures.getChildAt(cell));
        idle();
        LocalMedia picture = LocalMedia.generateLocalMedia(screen, photo());
        // Both pictures come from the same file, so only their ids tell them apart.
        picture.setId(id);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(
                new ArrayList<>(Collections.singletonList(picture)));
        idle();
    }

    /**
     * The gallery's double-tap guard keeps the device clock of its last open in a static, while
     * each test's device clock starts again from zero: the guard is set back as a new process has
     * it, so the first tap of a test that runs after another opens the gallery.
     */
    private static void resetGalleryTapGuard() throws Exception {
        Field lastOpen = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpen.setAccessible(true);
        // The field is static, so the instance argument is null.
        lastOpen.setLong(null, 0L);
    }

    /** A photo in the gallery: a JPEG file of 300x300. */
    private static String photo() throws Exception {
        // Every call overwrites the same cache file, so all pictures share one path.
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            // The sleep gives the network threads time to post their results, which the next idle
            // then runs.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
