package com.belnetec.week8.logic;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.httputil.manage.RxUrlManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import standin.StandInServer;

/**
 * Test support for the screens: starts the server stand-in, points the app at it and
 * signs a new user in as the app does (SMS code, mobile login, completed profile), so the token
 * and the user are stored where the screens read them.
 */
public final class SignedIn {

    /**
     * The same server is reused by another, so several users share its state.
     */
    public final StandInServer server;
    /**
     * The server's id for the mobile number, looked up after the profile is completed.
     */
    public final String userId;
    public final String mobile;

    private SignedIn(StandInServer server, String userId, String mobile) {
        this.server = server;
        this.userId = userId;
        this.mobile = mobile;
    }

    /** A man ("gender" 1) or woman (2) with the given nickname, signed in. */
    public static SignedIn start(String mobile, String nickName, int gender) throws Exception {
        // Port 0 here, whereas LaunchApp uses the app's configured 8080.
        StandInServer server = StandInServer.start(0);
        // as AppInitManager does with the server_url setting: the API client and the whole-URL host
        RxUrlManager.getInstance().setUrl(server.url());
        // Passes the server URL minus its last character, so a base ending in "/" is handed over
        // without the slash.
        UrlUtil.init(server.url().substring(0, server.url().length() - 1));
        return signIn(server, mobile, nickName, gender);
    }

    /** Another user (new, or one signed in before) signed in on the same server, in place of this one. */
    public SignedIn another(String mobile, String nickName, int gender) {
        return signIn(server, mobile, nickName, gender);
    }

    private static SignedIn signIn(StandInServer server, String mobile, String nickName, int gender) {
        // blockingFirst is enough for the code request; only the login chain needs the main
        // looper.
        ApiManager.sendVCode(mobile).blockingFirst();
        // a returning user's login ends with the IM login too: the main looper runs meanwhile
        first(ApiManager.mobileLogin(mobile, server.lastSmsCode(mobile), null));
        // Any gender other than 2 gets the man's avatar.
        String avatar = gender == 2 ? "oss/static/avatar_woman_1.png" : "oss/static/avatar_man_1.png";
        // the IM login at the end of the chain answers on the main thread: run its looper meanwhile
        UserDetailInfo me = first(ApiManager.completeUserInfo(avatar, nickName, "25", "北京", null, gender)).getData();
        assertNotNull(me);
        // Replaces any earlier user in the app; the returned object only carries this user's id
        // and number.
        return new SignedIn(server, server.userIdByMobile(mobile), mobile);
    }

    public void stop() {
        server.stop();
    }

    /** The first item of a call whose answer may need the main looper (which this thread runs). */
    public static <T> T first(Observable<T> call) {
        // Holds either the first item or the error; the two are told apart by type below.
        AtomicReference<Object> result = new AtomicReference<>();
        // subscribeOn(io) keeps the call off the test thread, which has to stay free to idle the
        // main looper. take(1) ends the subscription after the first item. A call that completes
        // with no item never sets the result, so await times out.
        call.subscribeOn(Schedulers.io()).take(1).subscribe(result::set, result::set);
        await("the answer", () -> result.get() != null);
        if (result.get() instanceof Throwable) {
            throw new AssertionError((Throwable) result.get());
        }
        // Unchecked but sound: anything other than a Throwable can only have come through the
        // onNext path.
        @SuppressWarnings("unchecked") T t = (T) result.get();
        return t;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void await(String what, BooleanSupplier condition) {
        // 1500 rounds of at least 10 ms each gives about 15 s, plus the time the idling takes.
        for (int i = 0; i < 1500; i++) { // up to ~15 s: the machine is shared
            // Runs first so work posted by other threads is handled before the condition is
            // checked; a condition that already holds returns in the first round.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Taps the view and returns the activity it starts from the given screen. */
    public static Intent tap(Activity from, View view) {
        // performClick runs the listener at once; the idle flushes anything it posted.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Consumes the intent; null if the click started nothing.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Lays the screen out on a 480x800 window and draws one frame of it, as the device does. */
    public static void draw(Activity screen) {
        layOut(screen).draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
    }

    /** A finger's tap on the middle of the view where it shows on the laid-out screen. */
    public static void touch(Activity screen, View view) {
        // Laying out first gives the view a real position and size; without it both are zero and
        // the tap lands at the origin.
        View root = layOut(screen);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For example, a 200x40 view at (20, 100) is tapped at (120, 120).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // DOWN and UP at the same point, 50 ms apart, is read as a click rather than a long press.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click handling posted by the UP event.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the screen out on a 480x800 window, as the device does; its root view. */
    public static View layOut(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        return root;
    }

    /** The texts the view shows, in order: those of its visible text views that hold any. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden group contributes nothing, not even its visible children.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        // Depth first, parent before children, so the list follows the order in which the tree is
        // drawn.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The shown fragment of the type, anywhere under the fragment manager. */
    public static Fragment shown(FragmentManager fm, Class<?> type) {
        // getView() != null means the fragment's view has been created; a type match without a
        // view falls through to its children.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f;
            }
            // Only added fragments are searched further down; the recursion covers any depth of
            // nesting.
            Fragment inner = f.isAdded() ? shown(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
