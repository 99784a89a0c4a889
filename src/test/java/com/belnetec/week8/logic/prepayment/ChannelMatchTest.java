package com.belnetec.week8.logic.prepayment;

import static com.belnetec.week8.logic.SignedIn.await;
import static com.belnetec.week8.logic.SignedIn.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.entity.UpdateUserInfo;
import com.belnetec.baselibrary.entity.request.AuditPhotoRequest;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.StandInSession;
import com.belnetec.week8.logic.login_or_register.CompleteInformationActivity;
import com.belnetec.week8.logic.prepayment.adapter.NearbyResourceAdapter;
import com.belnetec.week8.utils.AppHeaderInterceptor;
import com.contrarywind.view.WheelView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Channel users: one who installed through an ad channel and fills in the profile is taken to the
 * matching page, which shows its counts of certified women and, swiped up, shows the users the
 * server picked for her. (She is a woman: a man's profile needs a photo from the gallery.)
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelMatchTest {

    /**
     * Reassigned by switchTo, so tearDown closes the session this field holds last.
     */
    private StandInSession session;

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void aChannelUserIsShownTheServersUsersAfterTheProfile() throws Exception {
        // the install link's channel, as the login pages keep what OpenInstall reports
        AppHeaderInterceptor.OPEN_INSTALL_CHANNEL = "douyin";
        // a woman certified earlier: her profile, her goddess certification and the reviewer's pass
        session = StandInSession.signIn("13900139308");
        // Each request is blocked on through first, so the profile, height and three certification
        // steps reach the server in this order, before the review.
        first(ApiManager.completeUserInfo("oss/static/avatar_woman_1.png", "婉婉", "25", "北京", null, 2));
        UpdateUserInfo height = new UpdateUserInfo();
        height.setHeight("165");
        first(ApiManager.updateUserInfo(height, false));
        first(ApiManager.goddessCertPhoto("oss/static/avatar_woman_1.png"));
        first(ApiManager.goddessCertAlbum(List.of(new AuditPhotoRequest("oss/static/avatar_woman_1.png", "1"))));
        first(ApiManager.goddessCertInfo());
        // The assertion stops the test here if the review call returns false, before any page is
        // built.
        assertTrue(session.server.review(session.userId, "woman_cert", true));
        session = session.switchTo("13900139307");
        // From here on the pages act as the second user. The profile page is built directly, not
        // reached through the login pages.
        CompleteInformationActivity page = Robolectric.buildActivity(CompleteInformationActivity.class).setup().get();
        page.getBinding().rlFemale.performClick();
        page.getBinding().tvShowName.setText("小雨");
        // Opening a picker and pressing its confirm button, found by id in the activity, sets the
        // age. The same pair sets the city below.
        page.getBinding().clSelectAge.performClick();
        page.findViewById(R.id.btnSubmit).performClick();
        page.getBinding().clSelectCity.performClick();
        WheelView provinces = page.findViewById(R.id.options1);
        // The province wheel gets its adapter only once the cities are loaded. The wait also needs
        // the avatar label to hold text, so the confirm and the submit below run with both in
        // place.
        await("the cities", () -> provinces.getAdapter() != null && page.getBinding().tvAvatar.length() > 0);
        page.findViewById(R.id.btnSubmit).performClick();
        page.getBinding().btSubmit.performClick();

        // next fails unless the profile page's next activity is the matching page.
        MatchGirlsActivity match = Robolectric.buildActivity(MatchGirlsActivity.class, next(page, MatchGirlsActivity.class)).setup().get();
        // the counts show, and then a swipe up goes on
        await("the counts", () -> match.getBinding().matchInfo.length() > 0);
        // Both counts read 1, the woman certified above.
        assertEquals("同城已有1位认证女生，全国共1位", match.getBinding().matchInfo.getText().toString());
        swipeUp(match);

        NearbyResourceActivity nearby = Robolectric.buildActivity(NearbyResourceActivity.class, next(match, NearbyResourceActivity.class)).setup().get();
        NearbyResourceAdapter cards = (NearbyResourceAdapter) ((RecyclerView) nearby.findViewById(R.id.recycler)).getAdapter();
        Set<String> shown = new HashSet<>();
        // The adapter's items can hold entries other than OtherUserInfo. Only the users are
        // gathered, by id, into a set, so their order and any repeats do not matter.
        for (Object card : cards.getItems()) {
            if (card instanceof OtherUserInfo) {
                shown.add(((OtherUserInfo) card).getUserId());
            }
        }
        // the men of stubs/server/data/users.json
        assertEquals(Set.of("1005", "1006"), shown);
    }

    /** The screen the activity starts next (system pages, such as the permission prompt, passed over). */
    private static Intent next(Activity from, Class<?> expected) {
        // A one-element array lets the lambda keep the intent it polled.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes each intent it returns. Intents with no component, such
        // as system pages, are therefore used up and skipped until one names an activity.
        await("the next screen", () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null && started[0].getComponent() != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** A swipe up from the bottom of the screen. */
    private static void swipeUp(MatchGirlsActivity match) {
        long t = SystemClock.uptimeMillis();
        // The gesture starts 10 px above the bottom edge and ends 200 px higher, 200 ms later.
        // Both events share the down time t.
        int bottom = ScreenUtils.getScreenHeight(match) - 10;
        match.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, bottom, 0));
        match.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, bottom - 200, 0));
    }
}
