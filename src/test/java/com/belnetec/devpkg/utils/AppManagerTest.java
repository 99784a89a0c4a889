/*
 * Checks the activity stack that AppManager keeps through AppActivityLifecycleCallbacks as
 * Robolectric pages are created, finished and destroyed. Before each test, pages that earlier
 * tests left in the stack are removed and an app-exit counter is registered as the callback. Pages
 * are opened through open, which keeps their controllers so a test can destroy a page on purpose
 * and tearDown can destroy the rest. The tests cover lookup of the current and previous page,
 * finishing other pages, and the exit signal when the last page goes.
 */
package com.belnetec.devpkg.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belnetec.devpkg.app.AppActivityLifecycleCallbacks;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The activity stack AppManager keeps through the lifecycle callbacks. */
@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    public static class Launch extends Activity {
    }

    public static class Home extends Activity {
    }

    public static class Login extends Activity {
    }

    /**
     * The controllers are kept so that a page can be destroyed by identity and any still alive can
     * be torn down after the test.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    /**
     * Counts onAppExit calls made through the registered callback.
     */
    private int appExits;

    @Before
    public void register() {
        // The app's start registered AppActivityLifecycleCallbacks; pages that earlier tests in
        // this JVM left open are no part of this start.
        AppManager manager = AppManager.getInstance();
        // The loop walks a copy, because the removals below change the stack it was read from.
        for (Activity left : new ArrayList<>(manager.getActivityStack())) {
            manager.removeForegroundActivity(left);
            manager.removeActivity(left);
        }
        // Replaces any earlier callback, so the count starts at 0 for each test.
        AppActivityLifecycleCallbacks.getInstance().setCallback(new AppActivityLifecycleCallbacks.Callback() {
            @Override
            public void onAppExit() {
                appExits++;
            }
        });
    }

    @After
    public void unregister() {
        for (ActivityController<? extends Activity> controller : opened) {
            // Pages already destroyed by the test are skipped, so destroy runs at most once per
            // controller.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        // Clearing the callback keeps pages torn down now, or in later tests, from changing this
        // test's count.
        AppActivityLifecycleCallbacks.getInstance().setCallback(null);
    }

    private <T extends Activity> T open(Class<T> cls) {
        ActivityController<T> controller = Robolectric.buildActivity(cls).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Finds the controller by identity and runs the full lifecycle down to destroy, so AppManager
     * sees the same callbacks as for a real close.
     */
    private void destroy(Activity activity) {
        for (ActivityController<? extends Activity> controller : opened) {
            if (controller.get() == activity) {
                controller.pause().stop().destroy();
            }
        }
    }

    @Test
    public void previousPageIsTheOneBelowTheCurrent() {
        Activity launch = open(Launch.class);
        Activity home = open(Home.class);
        Activity login = open(Login.class);
        AppManager manager = AppManager.getInstance();
        assertSame(login, manager.currentActivity());
        assertSame(home, manager.findActivity(Home.class, false));

        // With the stack launch, home, login, the call with (1, 1) is expected to finish home
        // only, the page directly below the current one.
        manager.finishPreviousActivity(1, 1);

        assertTrue(home.isFinishing());
        assertFalse(launch.isFinishing());
        assertFalse(login.isFinishing());
        // A finishing page no longer counts as open.
        assertNull(manager.findActivity(Home.class, false));
        assertSame(home, manager.findActivity(Home.class, true));
    }

    @Test
    public void finishOtherActivityKeepsOnlyTheCurrentPage() {
        Activity launch = open(Launch.class);
        Activity home = open(Home.class);
        Activity login = open(Login.class);

        // With login on top, every page but login is expected to be finishing afterwards.
        AppManager.getInstance().finishOtherActivity();

        assertTrue(launch.isFinishing());
        assertTrue(home.isFinishing());
        assertFalse(login.isFinishing());
    }

    @Test
    public void appExitsWhenTheLastPageIsDestroyed() {
        Activity home = open(Home.class);
        Activity login = open(Login.class);
        AppManager manager = AppManager.getInstance();
        assertTrue(manager.isForeground());
        assertEquals(2, manager.getActivityStack().size());

        // Home is still open, so the app has not exited and the callback has not run.
        destroy(login);
        assertFalse(manager.isAppExit());
        assertEquals(0, appExits);

        // Destroying the last page sets the exit state, clears the foreground and the current
        // page, and calls onAppExit exactly once.
        destroy(home);
        assertTrue(manager.isAppExit());
        assertFalse(manager.isForeground());
        assertNull(manager.currentActivity());
        assertEquals(1, appExits);
    }
}
